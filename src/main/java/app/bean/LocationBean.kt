package app.bean

import java.io.Serializable

/**
 * @des 经纬度
 */
data class LocationBean(
    val lon: Double?,
    val lat: Double?
):Serializable
