/*
 * Offers an init entry point whose body performs no work.
 */
package app.storage

object AppStartup {
    fun init() {
    }
}
