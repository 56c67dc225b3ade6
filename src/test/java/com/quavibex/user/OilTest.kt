/*
 * Runs the oil-drop campaign screens end to end against TestBackend's server: opening a campaign
 * from a push, signing in, doing tasks, claiming a gift to an address, answering shares as WeChat
 * would, and the drop history. Each test signs in a new account through openCampaign, which
 * launches MainActivity with an action_detail push and then launches the ActiveActivity it starts.
 * Activities go through launch, which keeps their controllers so logOut can close them after
 * signing out. Views are found by walking view trees for their text, backend balances are checked
 * through server.oil, and asynchronous work is awaited with waitUntil.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityViewModel
import app.active.databinding.ActivityActiveBinding
import app.activity.TaskType
import app.quavofen.ActiveHelper
import com.quavibex.user.active.oil.ui.ActiveActivity
import com.quavibex.user.active.oil.ui.DrawGiftActivity
import com.quavibex.user.active.oil.ui.OilDetailActivity
import com.quavibex.agent.wxapi.WXEntryActivity
import com.quavibex.user.setting.address.ui.AddressManagerListActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.quavibex.user.news.NewsListActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import app.address.api.AddressRepository
import com.quavibex.user.setting.address.bean.AddressCommitBean
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class OilTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads TestBackend.server at the time of the call.
     */
    private val server get() = TestBackend.server
    /**
     * Each activity built through launch is recorded here so that logOut can close it after the
     * test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun backend() {
        // The property is read and its value dropped, so whatever its getter does has happened
        // before each test body.
        TestBackend.server
    }

    @After
    fun logOut() {
        // Signs out before closing the activities; the next test signs in its own account.
        LoginServiceImplWarp.logout()
        controllers.forEach { it.close() }
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> launch(activity: Class<T>, intent: Intent) =
        Robolectric.buildActivity(activity, intent).setup().also { controllers += it }.get()

    /**
     * A lazy pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /**
     * Drains the application's started-activity queue; each intent is returned only once, so a
     * later call sees only activities started since.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** A new account signed in, then the campaign opened as its push (code action_detail) opens it. */
    private fun openCampaign(activityId: Int = server.oil.activityId): Pair<Int, ActiveActivity> {
        // The phone number is 1370000 followed by 1000 plus server.nextId(), e.g. 13700001005 when
        // nextId returns 5.
        val account = server.addAccount("1370000" + (1000 + server.nextId()), "王五", 0)
        TestBackend.signIn(account.id)
        val push = Intent(app, MainActivity::class.java).putExtra("bundle",
            """{"code":"action_detail","name":"活动","params":{"active_code":4,"id":$activityId}}}""")
        // MainActivity handles the push itself; the campaign page is then found among the
        // activities it starts.
        launch(MainActivity::class.java, push)
        lateinit var page: Intent
        // Polls the started queue until the ActiveActivity intent shows up; any other intents
        // drained on the way are dropped.
        waitUntil { started().firstOrNull { it.component?.className == ActiveActivity::class.java.name }?.also { page = it } != null }
        val active = launch(ActiveActivity::class.java, page)
        // The campaign counts as open only once its task list has at least one row.
        waitUntil { tasks(active).adapter?.itemCount ?: 0 > 0 }
        return account.id to active
    }

    /**
     * The first RecyclerView in pre-order, which the tests use on the campaign, address and
     * history pages.
     */
    private fun tasks(active: Activity) = active.window.decorView.all().filterIsInstance<RecyclerView>().first()

    /**
     * Keyed on the activity, so this is the ViewModel instance the page itself holds.
     */
    private fun vm(active: ActiveActivity) = ViewModelProvider(active)[ActivityViewModel::class.java]

    private fun taskRow(active: Activity, name: String): View {
        val list = tasks(active)
        // Measures and lays the list out by hand at 1080 by 4000 so its rows exist as children; a
        // row below that height is not found.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // The first row that contains a TextView with exactly this text; first throws when there
        // is none.
        return (0 until list.childCount).map(list::getChildAt).first { it.all().any { v -> v is TextView && v.text == name } }
    }

    @Test
    fun signInForTheDayAddsDropsOnce() {
        val (accountId, active) = openCampaign()
        // before the campaign's rules arrive, the total shows no "null"
        val unloaded = ActivityActiveBinding.inflate(active.layoutInflater).apply { setViewModel(ActivityViewModel()); executePendingBindings() }
        assertEquals("", unloaded.tvTotalOil.text.toString())
        val taskId = vm(active).taskList.value!!.first { it.taskId == TaskType.TASK_SIGN.taskId }.id
        taskRow(active, "每日签到").findViewById<TextView>(com.quavibex.user.active.R.id.tv_status).performClick()
        // Signing in raises the usable drops to 10, first in the ViewModel and then on the server.
        waitUntil { vm(active).userOilInfo.get()?.usableScore == 10 }
        assertEquals(10, server.oil.usable(accountId, server.oil.activityId))
        // A second sign-in that day is refused by the backend and told.
        ActiveHelper.completeTask(taskId) {}
        waitUntil { ShadowToast.getTextOfLatestToast() == "今日任务已完成" }
        assertEquals(10, server.oil.usable(accountId, server.oil.activityId))
    }

    /**
     * Taps the first TextView with exactly this text; first throws if none is on the page.
     */
    private fun tap(page: Activity, text: String) = page.window.decorView.all().first { it is TextView && it.text == text }.performClick()

    private fun signIn(active: ActiveActivity, drops: Int) {
        taskRow(active, "每日签到").findViewById<TextView>(com.quavibex.user.active.R.id.tv_status).performClick()
        // Signing in is complete when the ViewModel shows the expected usable total.
        waitUntil { vm(active).userOilInfo.get()?.usableScore == drops }
    }

    private fun startedForResult(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        // Drains the activity's for-result queue on each poll, keeping the last intent for the
        // wanted class; found is a var so the lambda can set it.
        waitUntil {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }.map { it.intent }.lastOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /**
     * Searches only dialogs still showing, so a closed dialog's buttons are not found.
     */
    private fun dialogView(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { it.window!!.decorView.all().toList() }.firstOrNull { it is TextView && it.text == text }

    private fun shows(page: Activity, text: String) = page.window.decorView.all().any { it is TextView && it.text == text }

    /**
     * Runs the repository call to completion before the test goes on.
     */
    private fun addAddress() = runBlocking { AddressRepository().addAddress(AddressCommitBean().apply {
        receiverName = "赵六"; receiverTelephone = "13900001111"; zoneNamePath = "海南省>海口市>市区"; address = "农机路8号" }) }

    /** A campaign whose gift costs one sign-in, opened and signed in. */
    private fun cheapCampaign(): Pair<Int, ActiveActivity> {
        // One day in milliseconds, so the campaign runs from a day ago until a day ahead.
        val day = 24L * 3600 * 1000
        val cheap = server.oil.addActivity("签到换礼", System.currentTimeMillis() - day, System.currentTimeMillis() + day, "签到即可兑换", 10, 5)
        // Signs in once, so the account holds 10 usable drops before the claim screen opens.
        return openCampaign(cheap).also { signIn(it.second, 10) }
    }

    /** The claim screen, as the campaign's button opens it. */
    private fun claimScreen(active: ActiveActivity): Pair<Intent, DrawGiftActivity> {
        tap(active, "立即兑换")
        // The claim screen is launched from the intent the campaign started for a result, so the
        // test can hand a result back later.
        val claimIntent = startedForResult(active, DrawGiftActivity::class.java)
        val claim = launch(DrawGiftActivity::class.java, claimIntent)
        waitUntil { shows(claim, "10油滴兑换加油卡") }
        return claimIntent to claim
    }

    @Test
    fun aGiftIsClaimedToAPickedAddressOnce() {
        val (accountId, active) = cheapCampaign()
        val (claimIntent, claim) = claimScreen(active)
        // Without an address the claim asks for one and sends nothing.
        waitUntil { shows(claim, "选择收货地址") }
        tap(claim, "确认领取")
        addAddress()
        // The address is picked in the account's address list.
        claim.findViewById<View>(com.quavibex.user.active.R.id.address_layout).performClick()
        val pickIntent = startedForResult(claim, AddressManagerListActivity::class.java)
        val pick = launch(AddressManagerListActivity::class.java, pickIntent)
        waitUntil { tasks(pick).adapter?.itemCount == 1 }
        // Name and phone are joined by two spaces in the address list row.
        taskRow(pick, "赵六  13900001111").performClick()
        // The pick's result is passed to the claim screen by hand, since separately built
        // activities do not pass results to each other here.
        shadowOf(claim).receiveResult(pickIntent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        waitUntil { shows(claim, "赵六  13900001111") }
        // The balance is still 10, so the claim tapped before an address was picked took nothing.
        assertEquals(10, server.oil.usable(accountId, vm(active).selectedTaskId.get()!!))
        tap(claim, "确认领取")
        waitUntil { dialogView("返回活动") != null }
        dialogView("返回活动")!!.performClick()
        assertTrue(claim.isFinishing)
        // The claim is closed with RESULT_CANCELED, and the campaign still refreshes its totals
        // afterwards.
        shadowOf(active).receiveResult(claimIntent, Activity.RESULT_CANCELED, null)
        // The claim moved 10 drops from usable to used: usable 10 becomes 0 and used becomes 10.
        waitUntil { vm(active).userOilInfo.get()?.usableScore == 0 && vm(active).userOilInfo.get()?.usedScore == 10 }
        // The claim shows in the history; a second claim is refused.
        tap(active, "明细")
        val history = launch(OilDetailActivity::class.java, started().last { it.component?.className == OilDetailActivity::class.java.name })
        // Two history rows: the sign-in and the claim.
        waitUntil { tasks(history).adapter?.itemCount == 2 }
        assertTrue(taskRow(history, "兑换加油卡").all().any { it is TextView && it.text == "-10" })
        tap(active, "立即兑换")
        // A second claim on the same campaign is refused with a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "礼品已兑换" }
    }

    /** WeChat hands its answer to a share back to the app's WXEntryActivity. */
    private fun weChatAnswers(transaction: String) {
        // A WeChat share response with errCode 0 whose transaction carries the JSON the app reads
        // back.
        val resp = Bundle().also { SendMessageToWX.Resp().apply { errCode = 0; this.transaction = transaction }.toBundle(it) }
        // Sends the response to WXEntryActivity as WeChat's SDK would, with the token in its
        // arguments.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            bundle = resp
        })
        val sent = started().last { it.component?.className == WXEntryActivity::class.java.name }
        // The token is also put on the intent under wx_token_key before the entry activity is
        // launched.
        launch(WXEntryActivity::class.java, sent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"))
    }

    private fun sharedToMissingWeChat() {
        // Shares here end in the toast for WeChat not being installed.
        waitUntil { ShadowToast.getTextOfLatestToast() == "未检测到微信客户端" }
        // Clears toasts so the next wait needs a new toast, not this one again.
        ShadowToast.reset()
    }

    @Test
    fun sharesGoToWeChatWhoseAnswersFinishTheShareTaskAndCloseTheClaim() {
        val (accountId, active) = cheapCampaign()
        // The campaign id the share answers and the balance checks use.
        val activityId = vm(active).selectedTaskId.get()!!
        // The invite task asks in its dialog, then shares (WeChat is not installed here).
        taskRow(active, "邀请新人").findViewById<TextView>(com.quavibex.user.active.R.id.tv_status).performClick()
        waitUntil { dialogView("分享给微信好友") != null }
        dialogView("分享给微信好友")!!.performClick()
        sharedToMissingWeChat()
        // The share task shares, and WeChat's answer for it finishes the task.
        tap(active, "去分享")
        sharedToMissingWeChat()
        // The share task's id goes into the transaction, so WeChat's answer names the task it
        // finishes.
        val shareTask = vm(active).taskLiveData.get()!!.id
        weChatAnswers("""{"taskId":"$shareTask","activityId":"$activityId","baseTaskId":"${TaskType.TASK_SHARE.taskId}","channel":"oilShare"}""")
        // The account reaches 30 usable drops; the later claim takes 10 of them, which is why the
        // last check waits for 20.
        waitUntil { server.oil.usable(accountId, activityId) == 30 }
        // A claimed gift is shared from its success dialog; WeChat's "drawShare" answer closes the claim.
        addAddress()
        val (claimIntent, claim) = claimScreen(active)
        waitUntil { shows(claim, "赵六  13900001111") }
        tap(claim, "确认领取")
        waitUntil { dialogView("分享到朋友圈") != null }
        dialogView("分享到朋友圈")!!.performClick()
        sharedToMissingWeChat()
        // Sharing from the success dialog leaves the claim screen open until WeChat answers.
        assertTrue(!claim.isFinishing)
        // A drawShare answer with placeholder ids finishes the claim screen with RESULT_OK.
        weChatAnswers("""{"activityId":"-1","taskId":"0","baseTaskId":"0","channel":"drawShare"}""")
        waitUntil { claim.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(claim).resultCode)
        // The claim screen's RESULT_OK is handed to the campaign by hand, after which it shows 20
        // usable drops.
        shadowOf(active).receiveResult(claimIntent, Activity.RESULT_OK, null)
        waitUntil { vm(active).userOilInfo.get()?.usableScore == 20 }
    }

    @Test
    fun aTaskOpensItsPageAndItsDropsShowInTheHistory() {
        val (accountId, active) = openCampaign()
        val status = taskRow(active, "浏览新闻").findViewById<TextView>(com.quavibex.user.active.R.id.tv_status)
        status.performClick()
        // Tapping the news task marks it done with status 1 and opens the news list.
        waitUntil { vm(active).taskList.value!!.first { it.taskId == TaskType.TASK_NEWS.taskId }.status == 1 }
        assertTrue(started().any { it.component?.className == NewsListActivity::class.java.name })
        assertEquals("已完成", taskRow(active, "浏览新闻").findViewById<TextView>(com.quavibex.user.active.R.id.tv_status).text)
        assertEquals(10, server.oil.usable(accountId, server.oil.activityId))
        // The title's "more" opens the history of the drops.
        tap(active, "明细")
        // Exactly one history page was started since the last drain of the queue.
        val history = launch(OilDetailActivity::class.java, started().single { it.component?.className == OilDetailActivity::class.java.name })
        waitUntil { tasks(history).adapter?.itemCount == 1 }
        val row = taskRow(history, "浏览新闻")
        assertTrue(row.all().any { it is TextView && it.text == "+10" })
        // The history page shows the 10-drop total as well as the +10 row.
        assertTrue(history.window.decorView.all().any { it is TextView && it.text == "10" })
    }

    @Test
    fun aGiftNeedsEnoughDrops() {
        // A new account has no drops, so the claim button is refused with a toast.
        openCampaign().second.window.decorView.all().first { it is TextView && it.text == "立即兑换" }.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "油滴数量不足，快去做任务吧！" }
        // The refusal starts no claim screen.
        assertTrue(started().none { it.component?.className == DrawGiftActivity::class.java.name })
    }
}
