/*
 * Wraps a single message string in a data class that compares by value.
 */
package app.model2

data class Message(val message: String)
