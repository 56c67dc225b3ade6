/*
 * Wraps a single tag string in a data class whose equality and hashCode come from that string.
 */
package app.model2

data class Tag(val tag: String)
