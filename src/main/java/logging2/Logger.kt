package logging2

/**
 * Abstract Logger
 */
abstract class Logger(var level: Level = Level.INFO) {

    /**
     * Validate if should log or not
     */
    private fun isLoggable(level: Level) = this.level <= level

    /**
     * Print the message in wanted level
     */
    private fun logIfEnabled(level: Level, msg: String) {
        if (isLoggable(level)) {
            log(level, msg)
        }
    }

    /**
     * Each shortcut passes its own fixed level; the message string is built before the level check
     * runs.
     */
    fun debug(msg: String) = logIfEnabled(Level.DEBUG, msg)

    fun error(msg: String) = logIfEnabled(Level.ERROR, msg)

    fun info(msg: String) = logIfEnabled(Level.INFO, msg)

    /**
     * Same comparison as isLoggable, exposed so callers can skip building costly messages.
     */
    fun isLevelEnabled(lvl: Level) = level <= lvl

    /**
     * Should log message to appender
     */
    abstract fun log(level: Level, msg: String)
}
