/*
 * Exception subclass whose sole state is the supplied message text.
 */
package app.error

class DownloadException(msg: String) : Exception(msg)
