/*
 * Console appender that prints messages passing the level filter, prefixed with level and tag.
 */
package logging2

/**
 * Koin SDK Console Logger
 */
class ConsoleLogger(level: Level = Level.INFO) : Logger(level) {

    override fun log(level: Level, msg: String) {
        if (this.level <= level) {
            // ERROR and NONE go to standard error; lower levels go to stdout.
            if (level >= Level.ERROR) {
                System.err.println("[$level] ${LogTags.TAG} $msg")
            } else {
                println("[$level] ${LogTags.TAG} $msg")
            }
        }
    }
}
