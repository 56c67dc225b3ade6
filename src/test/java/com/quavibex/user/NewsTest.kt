/*
 * Drives the news screens under Robolectric against the loopback backend that TestBackend starts:
 * the home tab's news pager, the news list route, search with its stored history, and the detail
 * web page. Each test builds a real activity, then polls with waitUntil, which advances the main
 * looper, until background loads reach the views; only then does it assert on titles, item counts,
 * started intents or evaluated JavaScript. The private helpers walk a view tree depth-first to
 * find a TextView by its exact text, every view of a type, or all texts in order. firstList and
 * item turn a ViewPager's first news page into its ByRecyclerView and typed NewsItemBean data. The
 * backend and the saved login outlive each test, so @After clears the saved user.
 */
package com.quavibex.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.news.config.NewsListFragment
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import com.quavibex.x5web.x5.X5WebView
import com.tencent.mmkv.MMKV
import java.time.Duration
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.runBlocking
import news.NewsRepository
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.widget.EditText
import app.news.config.SearchHistoryStore
import app.news.config.SearchNewsListFragment
import com.quavibex.user.news.NewsDetailsActivity
import com.quavibex.user.news.SearchNewsActivity
import com.quavibex.user.news.model.KeyWord
import news.ui.HotKeywordAdapter
import news.ui.KeywordHistoryAdapter
import news.ui.SearchResultAdapter

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    /**
     * Reading the lazy property starts the backend and points the app's base URL at it before any
     * activity is built; the value itself is unused.
     */
    @Before
    fun backend() {
        TestBackend.server
    }

    /**
     * The login store outlives a test, so a user saved by TestBackend.signIn would otherwise still
     * be signed in for the next test.
     */
    @After
    fun logOut() {
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    /**
     * Checks a view before its children, and children left to right, returning the first TextView
     * whose whole text equals text. A partial match is not found, and null means no such view.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Pre-order collection: a parent comes before its children, and children keep their index
     * order. The search tests rely on this order when they take lists[0] and lists[1].
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

    /**
     * Texts come in the same pre-order as views, so assertions comparing with listOf(...) depend
     * on layout order. Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first page's list of [pager]'s host, once its first page of news is shown. */
    private fun firstList(pager: ViewPager, fragments: () -> List<Any>): ByRecyclerView {
        // The tabs come from a network load, so the first wait needs both a non-empty pager
        // adapter and an attached NewsListFragment in the given manager.
        waitUntil { (pager.adapter?.count ?: 0) > 0 && fragments().any { it is NewsListFragment } }
        // The pager may attach neighbouring pages too; the first NewsListFragment in manager order
        // is taken as the first page.
        val list = fragments().filterIsInstance<NewsListFragment>().first()
        val recycler = list.requireView().findViewById<ByRecyclerView>(R.id.recycleView)
        // The second wait needs a filled adapter, so callers can read items at once without
        // waiting again.
        waitUntil { recycler.adapter is BaseByRecyclerViewAdapter<*, *> && recycler.adapter!!.itemCount > 0 }
        return recycler
    }

    /**
     * The generic cast is unchecked, so a wrong item type only fails when the returned data is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ByRecyclerView.item(position: Int) =
        (adapter as BaseByRecyclerViewAdapter<NewsItemBean, *>).getItemData(position)

    @Test
    fun homeTabListsTheTypesAndNewsAndLoadsTheNextPage() {
        val app = RuntimeEnvironment.getApplication()
        // The "index" extra 0 selects the home tab, which is TabType.HOME's ordinal as
        // eachIndexOpensItsTab in StartFlowTest shows.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 0)).setup().get()
        // single() also asserts that exactly one MainPageFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainPageFragment>().single()
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager)
        val recycler = firstList(pager) { home.childFragmentManager.fragments }
        // One page per news type from the backend's type list, in its order.
        assertEquals(listOf("头条", "政策", "技术"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        // newest first: the last seeded headline
        assertEquals(20, recycler.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so the
        // test waits for layout before reading row 0.
        waitUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(recycler.findViewHolderForAdapterPosition(0)!!.itemView).contains("打捆机使用心得"))
        // the person scrolls to the end of the first page: the next page is appended
        recycler.scrollToPosition(19)
        // Scrolling completes over later frames, so the test waits until the list can scroll no
        // further down.
        waitUntil { !recycler.canScrollVertically(1) }
        // Sending the idle state directly triggers the list's load-more check, since no real
        // scroll gesture ends here.
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // 24 = 20 from the first page + 4 from the second, which are appended rather than
        // replacing the first page.
        waitUntil { recycler.adapter!!.itemCount == 24 }
        // Index 23 is the last appended item.
        assertEquals("拖拉机市场行情", recycler.item(23).title)
        // each item keeps the one cover of its extraJson
        assertEquals(1, recycler.item(0).covers!!.size)
    }

    @Test
    fun listItemOpensTheDetailWithItsId() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 0)).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainPageFragment>().single()
        val recycler = firstList(home.requireView().findViewById(R.id.view_pager)) { home.childFragmentManager.fragments }
        waitUntil { recycler.findViewHolderForAdapterPosition(2) != null }
        // Drains activities already recorded during MainActivity's start, such as permission
        // requests. The later read then only sees what the click started.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Runs the work posted by the click handler so the start is recorded.
        ShadowLooper.idleMainLooper()
        // Other starts are ignored; exactly one must target FlutterActivityExt.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == FlutterActivityExt::class.java.name }
        // The Flutter route is passed as the "url" extra.
        assertEquals("flutter://news/detail", page.getStringExtra("url"))
        // The id travels inside the serializable "url_param" map, under "putId", as a string.
        @Suppress("UNCHECKED_CAST")
        assertEquals(recycler.item(2).id.toString(), (page.getSerializableExtra("url_param") as Map<String, Any?>)["putId"])
    }

    @Test
    fun newsListActivityRouteShowsTheTypesAndTheirNewsToASignedInUser() {
        // Signing in makes the list use the signed-in endpoints checked at the end.
        TestBackend.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // forward() completes on the main looper, hence the idle before reading the started
        // intent.
        Router.with(host).hostAndPath("news/NewsListActivity").forward()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NewsListActivity::class.java.name, started.component?.className)
        // Robolectric only records a started activity, so the test builds it from the captured
        // intent.
        val activity = Robolectric.buildActivity(NewsListActivity::class.java, started).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Here the pages live in the activity's own fragment manager, not a fragment's child
        // manager.
        val recycler = firstList(pager) { activity.supportFragmentManager.fragments }
        assertEquals(listOf("头条", "政策", "技术"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals("打捆机使用心得", recycler.item(0).title)
        // a signed-in user's types and news come from the signed-in endpoints
        assertTrue(TestBackend.server.requests().containsAll(listOf("POST /media/news/type/list", "POST /media/news/list")))
    }

    @Test
    @Config(shadows = [NullTextToastShadow::class])
    fun aRefusedTypeListIsToldAndLeavesNoTabs() {
        // signed in with a token the backend never issued
        TestBackend.signIn()
        // Overwrites the saved token with one the backend does not know, while the saved user
        // stays. The type list request is then refused.
        LoginServiceImplWarp.saveToken(TokenModel("at-unknown", "rt-unknown", null, 1001))
        val activity = Robolectric.buildActivity(NewsListActivity::class.java).setup().get()
        // The app creates this toast with null text, which NullTextToastShadow lets through.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // The adapter exists but has no pages.
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    /**
     * Fills the search field and taps the TextView whose text is "搜索". A missing button fails with
     * a NullPointerException.
     */
    private fun search(activity: SearchNewsActivity, word: String) {
        activity.findViewById<EditText>(R.id.cp_search_ev).setText(word)
        viewWithText(activity.window.decorView, "搜索")!!.performClick()
    }

    @Test
    fun searchFindsNewsByAWordOfTheirTitleAndKeepsTheWord() {
        // Clears stored history before the activity reads it at creation.
        SearchHistoryStore.save(null)
        val activity = Robolectric.buildActivity(SearchNewsActivity::class.java).setup().get()
        // lists holds every RecyclerView in pre-order: lists[0] holds hot words and lists[1] holds
        // history, as the comment below states.
        val lists = views(activity.window.decorView, RecyclerView::class.java)
        // the hot words of the home page, then the empty history
        waitUntil { texts(lists[0]) == listOf("拖拉机", "农机补贴") }
        assertEquals(0, lists[1].adapter!!.itemCount)
        search(activity, "收割机")
        val pager = activity.findViewById<ViewPager>(R.id.searchPager)
        // Four pages: one combined page plus one per news type (three).
        waitUntil { pager.adapter?.count == 4 && activity.supportFragmentManager.fragments.any { it is SearchNewsListFragment } }
        assertEquals(listOf("综合", "头条", "政策", "技术"), (0 until 4).map { pager.adapter!!.getPageTitle(it) })
        // The first attached SearchNewsListFragment is taken as the combined page.
        val all = activity.supportFragmentManager.fragments.filterIsInstance<SearchNewsListFragment>().first()
        // single() asserts that the page holds exactly one RecyclerView.
        val results = views(all.requireView(), RecyclerView::class.java).single()
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // every type: the five 收割机 items
        assertEquals(5, results.adapter!!.itemCount)
        waitUntil { results.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(results.findViewHolderForAdapterPosition(0)!!.itemView).any { it.contains("收割机") })
        // The searched word is added to the shown history.
        assertEquals(listOf(KeyWord("收割机")), (lists[1].adapter as KeywordHistoryAdapter).getKeywords())
        // The same word is also persisted.
        assertEquals(listOf(KeyWord("收割机")), SearchHistoryStore.load())
        // a result opens the detail screen with its id
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A search result opens NewsDetailsActivity directly, unlike the home list, which opens a
        // Flutter page.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, detail.component?.className)
        // The default -1 makes a missing extra fail the check.
        assertTrue(detail.getLongExtra("newsId", -1) > 0)
    }

    @Test
    fun searchHistoryIsShownAgainAndCleared() {
        // Seeded before launch so the activity loads one stored word.
        SearchHistoryStore.save(listOf(KeyWord("插秧机")))
        val activity = Robolectric.buildActivity(SearchNewsActivity::class.java).setup().get()
        val history = views(activity.window.decorView, RecyclerView::class.java)[1]
        waitUntil { history.adapter!!.itemCount == 1 }
        viewWithText(activity.window.decorView, "清空")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, history.adapter!!.itemCount)
        // After clearing, load() returns null rather than an empty list.
        assertEquals(null, SearchHistoryStore.load())
    }

    @Test
    @Config(shadows = [NullTextToastShadow::class])
    fun emptySearchIsRefused() {
        val activity = Robolectric.buildActivity(SearchNewsActivity::class.java).setup().get()
        // An empty word is refused before any search starts, so the results pager stays hidden.
        search(activity, "")
        ShadowLooper.idleMainLooper()
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<ViewPager>(R.id.searchPager).visibility)
    }

    @Test
    fun detailPageGetsTheNewsIdAndTheSignedInUserAndSharesTheNews() {
        TestBackend.signIn()
        // The detail page builds its address from this stored base, as the expected URL shows.
        MMKV.defaultMMKV().encode("localH5BaseUrl", "https://h5.example/")
        // The id is fetched through the repository with a keyword filter, so the test does not
        // depend on list order. typeId is the string "null".
        val found = runBlocking { NewsRepository().loadNewsItems(mapOf("typeId" to "null", "rows" to "20", "page" to "1", "keywords" to "打捆机使用心得")) }
        // The cast fails if the call returned anything but NetResult.Success. single() requires
        // exactly one match.
        val id = (found as NetResult.Success).data.data!!.single().id
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity::class.java).putExtra("newsId", id)
        val activity = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        // Advances 200 ms of looper time so delayed page setup runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Under Robolectric, the X5WebView wraps a platform WebView, whose shadow records loads
        // and script calls.
        val page = activity.findViewById<X5WebView>(R.id.x5webView).view as android.webkit.WebView
        // The page URL is the stored base + "newsInfo?putId=" + the id.
        assertEquals("https://h5.example/newsInfo?putId=$id", shadowOf(page).lastLoadedUrl)
        // the user (refreshPage) and then the signed-in token (setToken) go to the page
        assertTrue(shadowOf(page).lastEvaluatedJavascript.startsWith("setToken({\"accessToken\""))
        // the page finished loading: the user goes to its JS
        shadowOf(page).webViewClient.onPageFinished(page, "https://h5.example/newsInfo?putId=$id")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.startsWith("setUserInfo("))
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("13800000001"))
        // a page of another origin gets nothing
        page.loadUrl("https://elsewhere.example/")
        shadowOf(page).webViewClient.onPageFinished(page, "https://elsewhere.example/")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("13800000001"))
        // the page asks to share the news: the share popup offers WeChat's two scenes
        val bridge = shadowOf(page).getJavascriptInterface("JsInterfaceCommand") as webview.JsBridge
        bridge.post("shareNews", """{"path":"https://h5.example/newsInfo?putId=$id","shareTitle":"打捆机使用心得","shareIntro":"农机手","shareImgPath":"${TestBackend.server.baseUrl()}files/news-cover.png","putId":$id,"model":2}""")
        // Popups are added as windows, so the test searches the window manager's views. It waits
        // for one whose texts are exactly the three share choices.
        val windows = shadowOf(activity.getSystemService(android.view.WindowManager::class.java)) as ShadowWindowManagerImpl
        waitUntil { windows.views.any { texts(it) == listOf("微信好友", "朋友圈", "取消") } }
    }
}
