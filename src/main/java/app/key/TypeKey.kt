/*
 * Key built from a Kotlin class, with equality and hashCode based only on type; toString wraps the
 * derived value, so value x prints q:'x'.
 */
package app.key

import kotlin.reflect.KClass
import ur.c_2

data class TypeKey(val type: KClass<*>) : Key {

    override val value: String = c_2.a(type)

    override fun toString() = "q:'$value'"
}
