/*
 * Feeds welcome pages to a pager: one WelcomeFragment for each entry in
 * WelcomePageActivity.guideImages, built from its page position.
 */
package app.agent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.quavibex.user.WelcomePageActivity

import mainpage.WelcomeFragment

/**
 * desc   : 欢迎页 适配器
 */
class WelcomePagerAdapter(fm:FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = WelcomeFragment.newInstance(position)

    override fun getCount(): Int = WelcomePageActivity.guideImages.size
}
