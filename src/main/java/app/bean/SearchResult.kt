/*
 * Groups a search answer's count, result type, POI list and status, all nullable.
 */
package app.bean

import java.io.Serializable

/**
 * 查询结果
 */
data class SearchResult(
    val count: Long?,
    val resultType: Int?,
    val pois: List<PoiItem>?,
    val status: StatusInfo?
) : Serializable {
    /**
     * pois prints through List.toString, which calls each PoiItem's own toString.
     */
    override fun toString(): String {
        return "SearchResultBean(" +
                "count=" + count +
                ", resultType=" + resultType +
                ", pois=" + pois +
                ", status=" + status + ")"
    }
}
