/*
 * Describes a search: only keyWord is required and mutable. The other fields take fixed defaults
 * and need copy() to change.
 */
package app.bean

import java.io.Serializable

/**
* 搜索条件信息
**/

data class SearchParams(
    var keyWord: String?,
    val mapBound: String = "73.00,3.00,136.00,54.00",
    val level: Int = 12,
    val queryType: Int = 1,
    val start: Int = 0,
    val count: Int = 20,
    val show: Int = 2
) : Serializable {

    /**
     * Lists every field in declaration order, replacing the data class's generated text.
     */
    override fun toString(): String {
        return "SearchParamsBean(" +
                "keyWord=" + keyWord +
                ", mapBound=" + mapBound +
                ", level=" + level +
                ", queryType=" + queryType +
                ", start=" + start +
                ", count=" + count +
                ", show=" + show + ")"
    }
}
