/*
 * Exception subclass passing its message straight to the Exception constructor.
 */
package app.error

class ServerException(msg: String) : Exception(msg)
