/*
 * Exception subclass holding only the message string passed to Exception.
 */
package app.error

class ConfigException(msg: String) : Exception(msg)
