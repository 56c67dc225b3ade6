/*
 * Pairs an integer total with an optional DataHolder payload.
 */
package app.ad.bean

data class EmptyContainerBean(
        val total: Int,
        val data: DataHolder?
)
