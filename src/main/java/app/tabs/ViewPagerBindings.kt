package app.tabs

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout

/**
 * Binding adapters that link an XTabLayout to a ViewPager.
 */
object ViewPagerBindings {

    /**
     * Gives the adapter to the ViewPager that sits beside the tab layout and links the two. With no
     * such pager, or a null adapter, nothing happens.
     */
    @BindingAdapter("pagerAdapter")
    @JvmStatic
    fun setXTabLayoutPagerAdapter(tabLayout: XTabLayout, adapter: PagerAdapter?) {
        if (adapter == null) return
        // Only direct siblings are searched, and the first ViewPager found is used.
        val parent = tabLayout.parent as? ViewGroup ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewPager) {
                // The adapter is set before linking, so the tabs are built from its pages.
                child.adapter = adapter
                tabLayout.setupWithViewPager(child)
                return
            }
        }
    }
}
