/*
 * Holds fixed download limits, the app files directory, and a Range header asking from byte zero.
 */
package download

import zlc.season.claritypotion.ClarityPotion

object DownloadConfig {
    const val cacheSize = 5 * 1024 * 1024L
    const val maxRetries = 5
    const val maxTasks = 3

    val filesDirPath = ClarityPotion.clarityPotion.filesDir.path

    val headers: Map<String, String> = mapOf("Range" to "bytes=0-")
}
