/*
 * Callback with separate handlers for confirming and for cancelling a filter choice.
 */
package app.filter

interface FilterCallback {
    fun onConfirm()
    fun onCancel()
}
