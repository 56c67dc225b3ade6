package app.router

/**
 * Bundle Key 常量
 */
object BundleKey {
    /**
     * Changing this value breaks readers still using the "bundle" key.
     */
    const val BUNDLE = "bundle"
}
