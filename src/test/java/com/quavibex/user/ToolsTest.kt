/*
 * Exercises the subsidy query tools and the coupon center under Robolectric, with a fixed 360x800
 * dp screen and NullTextToastShadow. Most tests sign in a fresh account, open the subsidy page
 * from the home tab, pick a year, region and machine type through popups and lists, then query.
 * Follow-up screens are opened from buttons in the first result row. Navigation is observed
 * through the application's recorded started intents, and each target is built from that intent.
 * Every built controller is kept in built and torn down in @After so it cannot react to a later
 * test's backend work.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrawCouponBinding
import app.tab.TabType
import app.databinding.ProductSubsidyBinding
import app.databinding.SubsidyAddressBinding
import app.databinding.SubsidyBinding
import app.channel.PluginRouter
import app.coupon.CouponAdapter
import backend.StandInBackend
import backend.ToolsDesk
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.quavibex.user.tools.ProductSubsidyActivity
import com.quavibex.user.tools.SubsidyActivity
import com.quavibex.user.tools.SubsidyAddressActivity
import com.quavibex.user.tools.YearChangeSubsidyActivity
import com.quavibex.user.tools.coupon.DrawCouponActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class], qualifiers = "w360dp-h800dp")
class ToolsTest {

    @Before
    fun backend() {
        // Reading the lazy property starts the backend and sets the app's base URL.
        TestBackend.server
    }

    /** Activities this test built; destroyed after it, so none of them observes a later test's work. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun logOut() {
        // Lifecycle goes down in order (pause, stop, destroy) for every controller built here.
        built.forEach { it.pause().stop().destroy() }
        // Signs out after the activities are gone.
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    /**
     * The controller is registered before setup(), so it is still torn down if setup throws.
     */
    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    // ------------------------------------------------------------------ helpers

    /** A new account signed in, so each test has its own daily queries and coupons. */
    private fun signInNewAccount(): StandInBackend.Tokens =
        TestBackend.signIn(TestBackend.server.addAccount("139" + System.nanoTime() % 100000000, "测试", 0).id)

    /**
     * The first child of android.R.id.content is the root set by setContentView. The !! fails if
     * that root was not bound through data binding.
     */
    private fun <T : ViewDataBinding> Activity.binding(): T =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Starts the activity that [open] asks for, with the intent it sends. */
    private fun <T : Activity> started(type: Class<T>, open: () -> Unit): T {
        // Started intents are recorded on the application, not on a single activity.
        val app = RuntimeEnvironment.getApplication()
        open()
        // Each poll first drops queued permission requests, so MainActivity's location request is
        // not taken for the awaited start.
        waitUntil { skipPermissionRequests(); shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        // Fails if the first remaining start is a different activity.
        assertEquals(type.name, intent.component?.className)
        return build(type, intent)
    }

    /**
     * Pre-order list that includes view itself, so a TextView passed directly is matched too.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the row of a popup list or grid that shows [text]. */
    private fun AdapterView<*>.tap(text: String) {
        // Each check inflates a fresh row with no convertView and reads its first TextView as the
        // row's label.
        fun row(i: Int) = views(adapter.getView(i, null, this)).filterIsInstance<TextView>().first()
        // Rows may fill from a network load, so the test waits until one has exactly text.
        waitUntil { (0 until adapter.count).any { row(it).text == text } }
        // Clicks the label if it has a listener, otherwise its parent row. The click goes to a
        // view built outside the list, so it only works through listeners the adapter sets on it.
        row((0 until adapter.count).first { row(it).text == text }).let { if (it.hasOnClickListeners()) it else it.parent as View }
            .performClick()
    }

    /** The list of the popup that [open] shows. */
    private fun popupList(open: () -> Unit): AdapterView<*> {
        // The popup is detected by a change of the latest popup window, not by its content.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val before = app.latestPopupWindow
        open()
        waitUntil { app.latestPopupWindow != before }
        // Fails if the new popup has no picker_list_view.
        return app.latestPopupWindow.contentView.findViewById(R.id.picker_list_view)
    }

    /** The laid-out row of a list, once it is there. */
    private fun RecyclerView.row(position: Int): View {
        // A row exists only after layout, so the test waits for it.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** From the home tab's subsidy entry: 2024, 海南省, 耕整地机械 › 耕地机械 › 旋耕机 › 1.5-2m, then 查询. */
    private fun queryFromHome(): SubsidyActivity {
        signInNewAccount()
        // The tab index is TabType.HOME's ordinal.
        val home = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", TabType.HOME.ordinal)
        val main = build(MainActivity::class.java, home)
        // The home page's subsidy entry appears after its content loads.
        waitUntil { main.findViewById<View>(R.id.subsidyTool) != null }
        val subsidy = started(SubsidyActivity::class.java) { main.findViewById<View>(R.id.subsidyTool).performClick() }
        val page = subsidy.binding<SubsidyBinding>()
        popupList { page.typeText.performClick() }.tap("2024")
        // The region choice appears inline in addressGv on the activity, not in a popup.
        page.filterText.performClick()
        subsidy.findViewById<AdapterView<*>>(R.id.addressGv).tap("海南省")
        // One popup list serves every type level; each tap refills it with the next level's rows.
        val types = popupList { page.rangeText.performClick() }
        for (level in listOf("耕整地机械", "耕地机械", "旋耕机", "1.5-2m")) types.tap(level)
        // Query is enabled only after year, region and all type levels are chosen.
        waitUntil { page.confirmButton.isEnabled }
        page.confirmButton.performClick()
        // A successful query fills the results list.
        waitUntil { page.recyclerView.adapter!!.itemCount > 0 }
        return subsidy
    }

    private fun <T : Activity> openFromFirstRow(type: Class<T>, button: String): T {
        // Opens the target through the first TextView in row 0 whose text equals button exactly.
        val row = queryFromHome().binding<SubsidyBinding>().recyclerView.row(0)
        return started(type) { views(row).filterIsInstance<TextView>().first { it.text == button }.performClick() }
    }

    // ------------------------------------------------------------------ subsidy query

    @Test
    fun homeEntryQueriesTheChosenYearRegionAndType() {
        val page = queryFromHome().binding<SubsidyBinding>()
        assertEquals("海南省", page.filterText.text.toString())
        assertEquals("旋耕机", page.areaText.text.toString())
        assertEquals(1, page.recyclerView.adapter!!.itemCount)
        // Row texts include the size band and both subsidy amounts, in any order.
        assertTrue(texts(page.recyclerView.row(0)).containsAll(listOf("1.5-2m", "1350", "320", "单轴")))
        // Reopening the year picker without a choice keeps the query and its results.
        popupList { page.typeText.performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The chosen type and the result stay as they were.
        assertEquals("旋耕机", page.areaText.text.toString())
        assertEquals(1, page.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun flutterJumpOpensTheQueryAtItsYearAndRegion() {
        signInNewAccount()
        // The arguments as the Flutter side sends them: the year as a string, the zone id as an
        // int and the zone name.
        val args = mapOf("year" to "2024", "zoneId" to 2199, "zoneName" to "海南省")
        val subsidy = started(SubsidyActivity::class.java) {
            // Feeds the call straight to PluginRouter; the result callbacks are ignored.
            PluginRouter.handleMethodCall(MethodCall("jumpToSubsidy", args), object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        }
        val page = subsidy.binding<SubsidyBinding>()
        // The region is filled in asynchronously, so the test waits for it.
        waitUntil { page.filterText.text.toString() == "海南省" }
        assertEquals("2024", page.typeText.text.toString())
    }

    @Test
    fun regionAndTypeWaitForTheChoiceBeforeThem() {
        signInNewAccount()
        val subsidy = build(SubsidyActivity::class.java)
        val page = subsidy.binding<SubsidyBinding>()
        // Without a year, the region picker refuses and asks for the time.
        page.filterText.performClick()
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast())
        // Without a region, the type picker refuses and asks for the region.
        page.rangeText.performClick()
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast())
        assertFalse(page.confirmButton.isEnabled)
    }

    @Test
    fun dailyLimitIsLiftedBySharing() {
        val subsidy = queryFromHome()
        val page = subsidy.binding<SubsidyBinding>()
        // queryFromHome already used one query, so FREE_QUERIES_PER_DAY − 1 more use up the day.
        // For example, with a limit of 3, two more succeed and the third is refused.
        repeat(ToolsDesk.FREE_QUERIES_PER_DAY - 1) {
            page.confirmButton.performClick()
            waitUntil { page.recyclerView.adapter!!.itemCount > 0 }
        }
        page.confirmButton.performClick()
        // The refusal dialog is found by the prefix of its message.
        waitUntil { ShadowDialog.getLatestDialog()?.let { d -> texts(d.window!!.decorView).any { it.startsWith("今天的查询次数已经用完") } } == true }
        val dialog = ShadowDialog.getLatestDialog()
        // A refused query clears the shown results.
        assertEquals(0, page.recyclerView.adapter!!.itemCount)
        // Accepting the dialog opens the share popup.
        dialog.findViewById<TextView>(R.id.tvPositive).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.wxFriendTv) != null }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.wxFriendTv).performClick()
        // Sharing reports to the backend, which lifts the limit for the next query.
        waitUntil { TestBackend.server.requests().contains("POST /financial/membership/daily/clock/use/share") }
        page.confirmButton.performClick()
        waitUntil { page.recyclerView.adapter!!.itemCount > 0 }
    }

    @Test
    fun regionComparisonRanksTheProvincesWithTheGap() {
        val compare = openFromFirstRow(SubsidyAddressActivity::class.java, "地区对比")
        val page = compare.binding<SubsidyAddressBinding>()
        val list = views(page.root).filterIsInstance<RecyclerView>().single()
        // Two provinces have this item.
        waitUntil { list.adapter!!.itemCount == 2 }
        // The first row shows "--" in the gap column. The second shows its gap to the first: 1350
        // − 1100 = 250.
        assertEquals(listOf("海南省", "1350", "--"), texts(list.row(0)))
        assertEquals(listOf("广东省", "1100", "250"), texts(list.row(1)))
        // Tapping the sort control reverses the order, putting the lower province first.
        page.configLayout.performClick()
        waitUntil { texts(list.row(0)).first() == "广东省" }
    }

    @Test
    fun productsOfTheRowCanBeSearched() {
        val products = openFromFirstRow(ProductSubsidyActivity::class.java, "补贴产品")
        val page = products.binding<ProductSubsidyBinding>()
        // The page header repeats the row's central subsidy.
        assertEquals("1350", products.findViewById<TextView>(R.id.centralSubsidy).text.toString())
        waitUntil { page.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("天成旋耕机", "1GQN-180", "海南天成农机"), texts(page.recyclerView.row(0)))
        // Filters the row's products by a keyword that no product matches; tapping totalTv runs
        // the search.
        page.inputEdit.setText("沃得")
        page.totalTv.performClick()
        waitUntil { page.recyclerView.adapter!!.itemCount == 0 }
        // No match shows the empty text.
        assertEquals(View.VISIBLE, products.findViewById<View>(R.id.emptyText).visibility)
    }

    @Test
    fun yearChangeChartsEveryYearOfTheItem() {
        val years = openFromFirstRow(YearChangeSubsidyActivity::class.java, "历年变化")
        val central = years.findViewById<BarChart>(R.id.mBarChart)
        waitUntil { central.data != null }
        val set = central.data.getDataSetByIndex(0) as BarDataSet
        // One bar per year, in the order the backend returns them.
        assertEquals(listOf(1200f, 1350f), (0 until set.entryCount).map { set.getEntryForIndex(it).y })
        // The x-axis formatter turns bar position 1 into this year label.
        assertEquals("2023年", central.xAxis.getFormattedLabel(1f))
        val province = years.findViewById<BarChart>(R.id.mProvinceChart).data.getDataSetByIndex(0) as BarDataSet
        // The province chart's second bar matches the row's province subsidy of 320.
        assertEquals(320f, province.getEntryForIndex(1).y)
    }

    // ------------------------------------------------------------------ coupons

    @Test
    fun couponClaimShowsTheResultAndAClaimedOneIsRefused() {
        val tokens = signInNewAccount()
        val app = RuntimeEnvironment.getApplication()
        // A push-style "bundle" extra whose code sends MainActivity on to the coupon center at
        // start.
        val push = Intent(app, MainActivity::class.java).putExtra("bundle", """{"code":"draw_coupon_center","name":"领券中心"}""")
        val coupons = started(DrawCouponActivity::class.java) { build(MainActivity::class.java, push) }
        val list = coupons.binding<DrawCouponBinding>().rvList
        // Waits for the coupon adapter and both coupons from the backend.
        waitUntil { list.adapter is CouponAdapter && list.adapter!!.itemCount == 2 }
        assertTrue(texts(list.row(0)).containsAll(listOf("农机保险优惠券", "8.5", "点击领取")))
        list.row(0).findViewById<View>(R.id.drawBtn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("8.5折", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.discountTv).text.toString())
        // After a claim, the row's button shows it as claimed.
        assertEquals("已领取", (list.row(0).findViewById<TextView>(R.id.drawBtn)).text.toString())
        // The second coupon is claimed from another device while this list still offers it.
        val orderId = (list.adapter as CouponAdapter).getItemData(1).id
        val other = URL(TestBackend.server.baseUrl() + "resource/coupon/order/agent/receive?access_token=" + tokens.accessToken)
            .openConnection() as HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        // Form body carrying the order id, as the app's request sends it.
        other.outputStream.use { it.write("orderId=$orderId".toByteArray()) }
        // Code 0 in the response means the direct claim succeeded.
        assertTrue(other.inputStream.reader().readText().contains("\"code\":0"))
        list.row(1).findViewById<View>(R.id.drawBtn).performClick()
        // Tapping the stale coupon is refused by the backend, and the refusal is shown as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该优惠券已领取" }
    }
}
