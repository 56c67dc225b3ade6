/*
 * Wraps a status, an optional message and a geocode result; result is var, so it can be replaced
 * after construction.
 */
package app.bean

import java.io.Serializable

/**
 * POI结果封装
 */

data class PoiResponse(
    val msg: String? = null,
    val status: String?,
    var result: GeocodeResult?
) : Serializable {

    override fun toString(): String {
        return "PoiResultContainerBean(msg=$msg, status=$status, result=$result)"
    }
}
