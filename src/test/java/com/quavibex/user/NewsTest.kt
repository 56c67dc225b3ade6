package com.quavibex.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.news.config.NewsListFragment
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.quavibex.user.news.NewsListActivity
import com.quavibex.user.news.model.NewsItemBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.impl.Router
import me.jingbin.library.ByRecyclerView
import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import mainpage.MainPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @After
    fun logOut() {
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first page's list of [pager]'s host, once its first page of news is shown. */
    private fun firstList(pager: ViewPager, fragments: () -> List<Any>): ByRecyclerView {
        waitUntil { (pager.adapter?.count ?: 0) > 0 && fragments().any { it is NewsListFragment } }
        val list = fragments().filterIsInstance<NewsListFragment>().first()
        val recycler = list.requireView().findViewById<ByRecyclerView>(R.id.recycleView)
        waitUntil { recycler.adapter is BaseByRecyclerViewAdapter<*, *> && recycler.adapter!!.itemCount > 0 }
        return recycler
    }

    @Suppress("UNCHECKED_CAST")
    private fun ByRecyclerView.item(position: Int) =
        (adapter as BaseByRecyclerViewAdapter<NewsItemBean, *>).getItemData(position)

    @Test
    fun homeTabListsTheTypesAndNewsAndLoadsTheNextPage() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 0)).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainPageFragment>().single()
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager)
        val recycler = firstList(pager) { home.childFragmentManager.fragments }
        assertEquals(listOf("头条", "政策", "技术"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        // newest first: the last seeded headline
        assertEquals(20, recycler.adapter!!.itemCount)
        waitUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(recycler.findViewHolderForAdapterPosition(0)!!.itemView).contains("打捆机使用心得"))
        // the person scrolls to the end of the first page: the next page is appended
        recycler.scrollToPosition(19)
        waitUntil { !recycler.canScrollVertically(1) }
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        waitUntil { recycler.adapter!!.itemCount == 24 }
        assertEquals("拖拉机市场行情", recycler.item(23).title)
    }

    @Test
    fun listItemOpensTheDetailWithItsId() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 0)).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainPageFragment>().single()
        val recycler = firstList(home.requireView().findViewById(R.id.view_pager)) { home.childFragmentManager.fragments }
        waitUntil { recycler.findViewHolderForAdapterPosition(2) != null }
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == FlutterBoostActivity::class.java.name }
        assertEquals("flutter://news/detail", page.getStringExtra("url"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(recycler.item(2).id.toString(), (page.getSerializableExtra("url_param") as Map<String, Any?>)["putId"])
    }

    @Test
    fun newsListActivityRouteShowsTheTypesAndTheirNews() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Router.with(host).hostAndPath("news/NewsListActivity").forward()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NewsListActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(NewsListActivity::class.java, started).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val recycler = firstList(pager) { activity.supportFragmentManager.fragments }
        assertEquals(listOf("头条", "政策", "技术"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals("打捆机使用心得", recycler.item(0).title)
    }
}
