/*
 * Data binding adapters for a ViewPager's offscreen page limit and current page, with optional
 * smooth scrolling.
 */
package app.binding4

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindings {

    @JvmStatic
    @BindingAdapter("offscreen_page_limit")
    fun setOffscreenPageLimit(v: ViewPager, limit: Int) {
        v.offscreenPageLimit = limit
    }

    @BindingAdapter(
        value =
        [
            "curPos",
            "smoothScroll",
        ],
        requireAll = false
    )
    @JvmStatic
    fun setCurrentPage(v: ViewPager, pos: Int?, smooth: Boolean?) {
        // A null pos does nothing. Because let returns Unit, the one-argument setCurrentItem runs
        // only when smooth is null.
        pos?.let { p ->
            smooth?.let {
                v.setCurrentItem(p, it)
            } ?: v.setCurrentItem(p)
        }
    }

}
