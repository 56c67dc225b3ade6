/*
 * Enumerates map kinds, each with a number code, a type key and a name, and finds one by its key.
 */
package app.geocode

import android.text.TextUtils

enum class MapType(var code: Int, var type: String, var geocodeName: String) {
    TIANDITU(1, "tianditu", "天地图"),
    BAIDU(2, "baidu", "百度地图"),
    JU_MEI(3, "jm", "聚美地图"),
    ;

    companion object {

        /**
         * The match is exact and case-sensitive, and any unmatched key returns TIANDITU.
         */
        fun fromType(type: String): MapType {
            MapType.values().forEach {
                if (TextUtils.equals(it.type, type))
                    return it
            }
            return TIANDITU
        }
    }
}
