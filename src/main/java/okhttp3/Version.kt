/*
 * Holds the library version string as a compile-time constant.
 */
package okhttp3

object Version {
  const val version = "4.9.0"
}
