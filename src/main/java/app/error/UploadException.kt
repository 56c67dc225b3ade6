/*
 * Exception subclass built from a message alone, with no cause.
 */
package app.error

class UploadException(msg: String) : Exception(msg)
