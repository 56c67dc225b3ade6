/*
 * Exception subclass storing only the given message, without any cause.
 */
package app.error

class PermissionException(msg: String) : Exception(msg)
