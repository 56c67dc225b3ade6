package filter

/**
 * Scroll callbacks bound into a layout (e.g. the home page's rank pager): start, every scroll
 * step, and the end of a scroll.
 */
interface FilterModel {
    fun onScrollStarted(state: Int)

    fun onScrolled(scrollX: Int, scrollY: Int)

    fun onScrollFinished(scrollX: Int, scrollY: Int)
}
