/*
 * Single callback contract that asks an implementer to refresh its data.
 */
package app.advert

interface EmptyPopHandler {
    /**
     * 刷新数据
     */
    fun refresh()
}
