/*
 * Data binding adapter that gives a pager adapter to the ViewPager in the tab layout's view tree
 * and links the tabs to that pager.
 */
package binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.quavibex.user.news.R

object TabLayoutBindings {
    @JvmStatic
    @BindingAdapter(value = ["tabAdapter"], requireAll = false)
    fun setTabAdapter(tabLayout: XTabLayout, adapter: PagerAdapter?) {
        adapter?.let {
            // The search starts from the root view, so the pager can sit anywhere in the same
            // hierarchy. With a null adapter or no view_pager id, nothing changes.
            val viewPager = tabLayout.rootView.findViewById<ViewPager>(R.id.view_pager)
            viewPager?.let {
                it.adapter = adapter
                tabLayout.setupWithViewPager(it)
            }
        }
    }
}
