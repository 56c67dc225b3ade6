/*
 * Top-level key factories, several of them aliases with the same result: nameKey, key and getKey
 * all wrap a string in NameKey.
 */
package app.key

fun nameKey(name: String) = NameKey(name)

inline fun <reified T : Any> typeKey() = TypeKey(T::class)

/**
 * Lowercases the enum's toString, so the constant RED yields NameKey("red").
 */
fun <E : Enum<E>> Enum<E>.enumKey(): Key = NameKey(toString().toLowerCase())

fun <E : Enum<E>> enumKeyOf(e: Enum<E>) = e.enumKey()

fun key(name: String) = NameKey(name)

inline fun <reified T : Any> keyByType() = TypeKey(T::class)

fun <E : Enum<E>> key(e: Enum<E>) = e.enumKey()

fun getKey(name: String) = NameKey(name)

inline fun <reified T : Any> typeOf() = TypeKey(T::class)
