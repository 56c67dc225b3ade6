package app.callback

/**
 * Receives Flutter's reply to a message sent over the message channel (null when Flutter replies
 * with nothing).
 */
interface SyncCallback {
    /**
     * result is whatever Flutter replied, possibly null, so implementations must handle null.
     */
    fun onSync(result: Any?)
}
