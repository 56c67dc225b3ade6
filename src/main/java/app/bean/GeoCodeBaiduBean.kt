package app.bean

import java.io.Serializable

/**
 * @des 百度地理编码结果
 */
data class GeoCodeBaiduBean(
    val lat: String,
    val lon: String,
    val address: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
    val type: String,
) : Serializable
