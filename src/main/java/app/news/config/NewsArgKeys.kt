/*
 * Declares file-private bundle key names for the news list arguments.
 */
package app.news.config

private const val KEY_NEWS_TYPE = "newsType"
private const val KEY_TYPES = "types"
