/*
 * Holds map search parameters: a nullable, mutable keyword plus read-only settings that all have
 * defaults.
 */
package com.quavibex.map.bean

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class SearchParamsBean(
    var keyWord: String?,
    val mapBound: String = "73.00,3.00,136.00,54.00",
    val specify: String = "156000000",
    val level: Int = 12,
    val queryType: Int = 1,
    val start: Int = 0,
    val count: Int = 20,
    val show: String = "2"
)
