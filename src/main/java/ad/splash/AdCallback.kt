/*
 * Four listener hooks for an ad's show, click, close and failure events.
 */
package ad.splash

interface AdCallback {
    fun onShow()
    fun onClick()
    fun onClose()
    fun onFail()
}
