/*
 * Binds a CustomSlidingTabLayout to badge counts on its tabs and to the ViewPager or ViewPager2 it
 * follows, given either as a view or by id.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.quavibex.user.zcommon.views.CustomSlidingTabLayout

/**
 * CustomTabBottomLayout 相关绑定
 *
 */

object CustomTabLayoutBindings {

    @BindingAdapter("notifyDataSetChanged")

    @JvmStatic

    fun setTabBadges(layout: CustomSlidingTabLayout, tabBadges: List<TabBadgeInfo>?) {

        // Tabs are refreshed before badges are drawn. A badge whose count is null or 0 is skipped,
        // and no hide call is made for that tab.
        layout.notifyDataSetChanged()

        tabBadges?.forEach {

            if ((it.badgeCount ?: 0) > 0) {

                layout.showMsg(it.position, it.badgeCount!!)

            }

        }

    }


    @BindingAdapter(value = ["viewPager", "pageAdapter"], requireAll = true)

    @JvmStatic

    fun setViewPagerWithAdapter(tabLayout: CustomSlidingTabLayout,

                                viewpager: ViewPager,

                                adapter: PagerAdapter) {

        // The adapter is set before the pager goes to the tab layout, so the layout gets a pager
        // that already has one.
        viewpager.adapter = adapter

        tabLayout.setViewPager(viewpager)

    }


    @BindingAdapter(value = ["viewPager2"])

    @JvmStatic

    fun setViewPager2(tabLayout: CustomSlidingTabLayout,

                      viewpager: ViewPager2) {

        tabLayout.setViewPager2(viewpager)

    }


    @BindingAdapter("viewPagerId")

    @JvmStatic

    fun setViewPagerId(tabLayout: CustomSlidingTabLayout, id: Int) {

        // Looks up the pager in the tab layout's root view; if no view has this id, the call does
        // nothing.
        val vp = tabLayout.rootView.findViewById<ViewPager>(id)

        if (vp != null) {

            tabLayout.setViewPager(vp)

        }

    }

}
