/*
 * Lifecycle contract for an auth page: show, resume and release.
 */
package login2

interface AuthPage {
    /**
     * 显示UI
     */
    fun show()

    /**
     * 界面回到前台
     */
    fun onResume()

    /**
     * 界面销毁
     */
    fun release()
}
