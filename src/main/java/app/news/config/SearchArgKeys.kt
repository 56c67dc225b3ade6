/*
 * Declares a file-private bundle key name for the news type argument.
 */
package app.news.config

private const val KEY_NEWS_TYPE = "newsType"
