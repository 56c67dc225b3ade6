/*
 * Exception subclass that forwards its single string argument as message.
 */
package app.error

class ParseException(str: String) : Exception(str)
