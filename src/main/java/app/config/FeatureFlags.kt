package app.config

/**
 * App-wide switches set from the channel config (ChannelViewModel) and read by the pages.
 * pushEnabled is true when the channel hides a tab; soundEnabled is false while insurance is
 * under review.
 */
object FeatureFlags {
    /**
     * Plain fields with no synchronization; these defaults hold until the channel config sets
     * them.
     */
    var pushEnabled = false
    var soundEnabled = true
}
