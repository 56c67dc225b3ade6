/*
 * Binds a SlidingTabLayout to tab badges and to the ViewPager or ViewPager2 it follows, given
 * either as a view or by id.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout

/**
 * SlidingTabLayout 相关绑定
 *
 */

object SlidingTabLayoutBindings {

    @BindingAdapter("notifyDataSetChanged")

    @JvmStatic

    fun setTabBadges(layout: SlidingTabLayout, tabBadges: List<TabBadgeInfo>?) {

        layout.notifyDataSetChanged()

        // Each entry either shows or hides its badge: a count of 3 shows 3, while null or 0 hides
        // it, so the list can also clear badges.
        tabBadges?.forEach {

            if ((it.badgeCount ?: 0) > 0) {

                layout.showMsg(it.position, it.badgeCount!!)

            } else {

                layout.hideMsg(it.position)

            }

        }

    }


    @BindingAdapter(value = ["viewPager", "pageAdapter"], requireAll = true)

    @JvmStatic

    fun setViewPagerWithAdapter(tabLayout: SlidingTabLayout,

                                viewpager: ViewPager,

                                adapter: PagerAdapter) {

        // The adapter is set before setViewPager, so the tab layout gets a pager that already has
        // one. Because requireAll is true, both attributes must be present.
        viewpager.adapter = adapter

        tabLayout.setViewPager(viewpager)

    }


    @BindingAdapter(value = ["viewPager2"])

    @JvmStatic

    fun setViewPager2(tabLayout: SlidingTabLayout,

                      viewpager: ViewPager2) {

        tabLayout.setViewPager2(viewpager)

    }


    @BindingAdapter("viewPagerId")

    @JvmStatic

    fun setViewPagerId(tabLayout: SlidingTabLayout, id: Int) {

        // If no view in the root view has this id, the call does nothing.
        val vp = tabLayout.rootView.findViewById<ViewPager>(id)

        if (vp != null) {

            tabLayout.setViewPager(vp)

        }

    }

}
