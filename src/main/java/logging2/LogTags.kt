package logging2

/**
 * Logger Saved Tags
 */
object LogTags {
    /**
     * Prefix printed by ConsoleLogger after the level on every line.
     */
    const val TAG = "[Koin]"
}
