package app.bean

import java.io.Serializable

/**
 * @des 逆地理编码结果
 */
data class AddressComponentBean(
    val address: String?,
    val city: String?,
    val county_code: String?,
    val nation: String?,
    val poi_position: String?,
    val county: String?,
    val city_code: String?,
    val address_position: String?,
    val poi: String?,
    val province_code: String?,
    val province: String?,
    val road: String?,
    val road_distance: Int?,//(location值所处位置 距各个参考底图的距离
    val poi_distance: Int?,
    val address_distance: Int?,
) : Serializable
