/*
 * Converts area coordinate lists to and from JSON through the shared GsonHolder instance. It also
 * turns stored JSON strings into AreaLatLngModel entries.
 */
package com.quavibex.user.tools.calc_area.model

import app.log.GsonHolder

object AreaGsonHelper {

    fun latLngsToJson(list: List<LatLng>?): String {
        return GsonHolder.getInstance().toJson(list)
    }
    fun locationDetailsToJson(list: List<LocationDetailBean>?): String {
        return GsonHolder.getInstance().toJson(list)
    }

    fun parseLatLngs(string: String): List<LatLng>? {
        return try {
            // The type token keeps the LatLng element type. Malformed JSON is logged and gives
            // null.
            GsonHolder.getInstance().fromJson(string, LatLngListTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Null or empty input returns an empty list. Each string gives one model, with a null list if
     * parsing fails, so positions match the input.
     */
    fun toAreaLatLngModels(areaKmlDatas: List<String>?): List<AreaLatLngModel> {
        val areaLatLngModels = ArrayList<AreaLatLngModel>()
        if (areaKmlDatas?.isNotEmpty() == true) {
            areaKmlDatas.forEach {
                areaLatLngModels.add(AreaLatLngModel(parseLatLngs(it)))
            }
        }
        return areaLatLngModels
    }
}
