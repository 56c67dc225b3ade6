/*
 * Carries one point of interest as nullable strings: area names with their codes, type, contact
 * and position text. No field is parsed or checked here.
 */
package app.bean

import java.io.Serializable

/**
 * poi信息
 */
data class PoiItem(
    val province: String?,  //所属省
    val provinceCode: String?,  //省编码
    val city: String?,  //所属市
    val cityCode: String?,  //市编码
    val county: String?,  //所属区县
    val countyCode: String?,  //区县编码
    val name: String?,  //名称
    val typeName: String?,  //类型名字
    val typeCode: String?,  //类型编码
    val address: String?,  //地址
    val distance: String?,  //距离
    val phone: String?,  //电话
    val poiType: String?,  //poi类型
    val source: String?,  //来源
    val hotPointID: String?,  //热点ID
    val lonlat: String?  //经纬度
) : Serializable {
    /**
     * String concatenation prints null fields as "null". The output has no class name or brackets,
     * only comma-joined name=value pairs.
     */
    override fun toString(): String {
        return ("province=" + province + ",provinceCode=" + provinceCode + ",city=" + city
                + ",cityCode=" + cityCode + ",county=" + county + ",countyCode=" + countyCode
                + ",name=" + name + ",typeName=" + typeName + ",typeCode=" + typeCode
                + ",address=" + address + ",distance=" + distance + ",phone=" + phone
                + ",poiType=" + poiType + ",source=" + source + ",hotPointID=" + hotPointID
                + ",lonlat=" + lonlat)
    }
}
