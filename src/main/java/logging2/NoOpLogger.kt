package logging2

/**
 * NoOP logger appender - to avoid log printing
 */
class NoOpLogger : Logger(Level.NONE) {
    /**
     * Level NONE is above every level debug, info or error pass, so logIfEnabled never reaches
     * this.
     */
    override fun log(level: Level, msg: String) = System.err.println("should not see this - $level - $msg")
}
