/*
 * Checks a nullable index against a list's bounds; null gives false.
 */
package app.common

fun <T> List<T>.isValidIndex(index: Int?) = index in 0 until size
