/*
 * Plain Exception subclass; the constructor forwards its message string unchanged.
 */
package app.error

class LoginException(message: String) : Exception(message)
