/*
 * Common type for keys that expose a String value, implemented by name-based and class-based keys.
 */
package app.key

interface Key {
    val value: String
}
