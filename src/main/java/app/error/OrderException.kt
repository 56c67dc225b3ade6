/*
 * Exception subclass carrying just a message, with no cause attached.
 */
package app.error

class OrderException(msg: String) : Exception(msg)
