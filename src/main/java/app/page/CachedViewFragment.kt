package app.page

import android.view.View
import com.kunminx.architecture.ui.page.BaseFragment

/**
 * 优化点：
 * 提供缓存，通过缓存来读取view，如果当前没有view则重复findViewById
 */

abstract class CachedViewFragment : BaseFragment() {
    /**
     * Only found views are stored; an id that was not found is looked up again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache holds views of the old hierarchy, so it must be emptied when that hierarchy is
        // destroyed.
        clearViewCache()
    }

    open fun initView() {}

    /** The user tapped this tab while it was already selected. */
    open fun onTabReselected() = scrollToTop()

    open fun scrollToTop() = initView()

    /**
     * Clear view cache
     */
    fun clearViewCache() = viewCache.clear()

    /**
     * Find view by id
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: run{
            view?.findViewById<View?>(id)?.let {
                viewCache[id] = it
                return it
            }
            null
        }
    }
}
