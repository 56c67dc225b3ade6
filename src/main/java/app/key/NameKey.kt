/*
 * String key whose equality, hash and toString all come from its value alone.
 */
package app.key

data class NameKey(override val value: String) : Key {

    override fun toString() = value
}
