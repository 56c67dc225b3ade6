/*
 * Robolectric tests of the message centre and of push handling: unread badges and read marking
 * against the backend's message store, each push type routed to its page, notifications that
 * reopen MainActivity, and the dialog activities that pushes open. Activities built through launch
 * are recorded and closed after the logout that follows each test. started() drains the queue of
 * started intents, so a test calls it to throw away earlier starts before it checks the next one.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tab.TabType
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.msg.MessageListActivity
import com.quavibex.user.msg.tnps.activity.AccountDisableActivity
import com.quavibex.user.msg.tnps.activity.AgentApplyPassActivity
import com.quavibex.user.msg.tnps.activity.AppForceUpdateActivity
import com.quavibex.user.msg.tnps.activity.TelephoneChangedDialogActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.tencent.android.tpush.XGPushBaseReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class MessagesTest {
    /**
     * Getters, so each access fetches the current test's application and server.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server

    @Before
    fun backend() {
        TestBackend.server
    }

    /**
     * Controllers created by launch, in build order; they are closed in logOut.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Builds and shows an activity that is destroyed after the test (FlutterBoost and the router keep live ones). */
    private fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(activity, intent).setup().also { controllers += it }

    @After
    fun logOut() {
        LoginServiceImplWarp.logout()
        controllers.forEach { it.close() }
    }

    /**
     * Depth-first search for the first TextView whose text is exactly this, or null; visibility is
     * not checked, so a hidden view still matches.
     */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Each call returns every intent started since the previous call and removes them from the
     * queue.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Signs a new account with one unread message of each kind in, oldest first; returns its id. */
    private fun signedInWithMessages(vararg types: Int): Int {
        // A phone number built from the server's next id gives each account its own number.
        val account = server.addAccount("1390000" + server.nextId(), "李四", 0)
        // One unread message per type, added in the order given.
        types.forEach { server.messages.add(account.id, it) }
        TestBackend.signIn(account.id)
        return account.id
    }

    private fun openMessageList(): Pair<MessageListActivity, RecyclerView> {
        val intent = Intent(app, MessageListActivity::class.java)
        val list = launch(MessageListActivity::class.java, intent).get()
        // Breadth-first search, level by level from the content root, for the first RecyclerView;
        // the sequence ends at the first level with no children.
        val recycler = list.window.decorView.findViewById<ViewGroup>(android.R.id.content).let { root ->
            generateSequence(listOf<View>(root)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<RecyclerView>().first()
        }
        return list to recycler
    }

    @Test
    fun mineOpensMessageCentreAndReadingOneLowersTheBadges() {
        // Three unread messages, of types 1, 5 and 6.
        val accountId = signedInWithMessages(1, 5, 6)
        // The index extra opens the ME tab directly.
        val controller = launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", TabType.ME.ordinal))
        val main = controller.get()
        val tabBadge = main.findViewById<TextView>(R.id.textCount)
        waitUntil { tabBadge.text.toString() == "3" && main.window.decorView.withText("消息中心") != null }
        assertEquals(View.VISIBLE, tabBadge.visibility)
        val row = main.window.decorView.withText("消息中心")!!.parent as ViewGroup
        // The row's third child is its count text, expected to match the tab badge.
        assertEquals("3", (row.getChildAt(2) as TextView).text.toString())
        started()

        row.performClick()
        assertEquals(MessageListActivity::class.java.name, started().single().component?.className)
        // The started intent is not run; the list is launched separately with a fresh intent.
        val (list, recycler) = openMessageList()
        waitUntil { recycler.adapter!!.itemCount == 3 && recycler.childCount == 3 }
        // Newest first: the insurance rebate message, which opens no page.
        recycler.getChildAt(0).performClick()
        // Reading one message lowers the server's unread count from 3 to 2.
        waitUntil { server.messages.unread(accountId) == 2 }
        assertTrue(started().isEmpty())

        list.onBackPressed()
        // Backing out of the list returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // Restarting MainActivity is expected to bring the badge down to 2.
        controller.pause().stop().restart()
        waitUntil { tabBadge.text.toString() == "2" }
    }

    @Test
    fun systemMessageOpensItsDetailAndMarkAllReadClearsTheCount() {
        // One message each of types 11 and 5.
        val accountId = signedInWithMessages(11, 5)
        val (list, recycler) = openMessageList()
        waitUntil { recycler.childCount == 2 }
        started()
        recycler.getChildAt(0).performClick()
        val page = started().single { it.component?.className == FlutterActivityExt::class.java.name }
        assertEquals("flutter://messages/detail", page.getStringExtra("url"))
        waitUntil { server.messages.unread(accountId) == 1 }

        // Marking all as read empties the server's unread count, and then the action hides itself.
        list.window.decorView.withText("全部已读")!!.performClick()
        waitUntil { server.messages.unread(accountId) == 0 }
        waitUntil { list.window.decorView.withText("全部已读")!!.visibility == View.GONE }
    }

    @Test
    fun signedOutMessageCentreShowsItsEmptyState() {
        LoginServiceImplWarp.logout()
        val (list, _) = openMessageList()
        // isShown being true means the empty-state text and all its ancestors are visible.
        waitUntil { list.window.decorView.withText("暂无消息")?.isShown == true }
    }

    /**
     * Broadcasts a push to this package with a fixed msgId; msgType goes into custom_content as
     * JSON, or "{}" when it is null. notification selects the notification kind, and intentUri
     * becomes its click intent. The main looper is idled so that the receiver has run before the
     * caller checks anything.
     */
    private fun push(msgType: Int?, content: String? = null, notification: Boolean = false, intentUri: String? = null) {
        app.sendBroadcast(
            Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.packageName)
                .putExtra("type", if (notification) "notification" else "text").putExtra("msgId", 9L)
                .putExtra("title", "通知").putExtra("content", content).putExtra("intent", intentUri)
                .putExtra("custom_content", if (msgType == null) "{}" else """{"msgType":$msgType}""")
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushOfEachMessageTypeReachesItsPage() {
        TestBackend.signIn()
        LoginServiceImplWarp.getService()!!.saveLocalUserData(LoginServiceImplWarp.getUser()!!.apply { isFaceRecognize = 1 })
        // Each entry gives a msgType, its content JSON, and the expected url or activity class
        // name.
        val expected = listOf(
            Triple(2, null, AccountDisableActivity::class.java.name),
            Triple(3, null, TelephoneChangedDialogActivity::class.java.name),
            Triple(4, """{"versionId":2,"upgradeText":"新版本。"}""", AppForceUpdateActivity::class.java.name),
            Triple(5, null, AgentApplyPassActivity::class.java.name),
            Triple(11, """{"putId":5}""", "flutter://news/detail"),
            Triple(12, """{"code":"machine","name":"农机详情","params":{"machineId":"3"}}""", "flutter://machine/detail"),
            Triple(13, """{"code":"rank","name":"排行榜","params":{}}""", "flutter://rank/list"),
            Triple(14, """{"code":"sys","name":"系统通知","params":{"id":"8"}}""", "flutter://messages/detail"),
            Triple(15, """{"url":"flutter://gift/list","params":{"from":"push"}}""", "flutter://gift/list"),
            Triple(16, """{"urlPath":"https://h5.example/a","titleName":"活动"}""", BaseUrlShowActivity::class.java.name),
        )
        // Drains earlier starts so that each push below accounts for exactly one start.
        started()
        for ((msgType, content, page) in expected) {
            push(msgType, content)
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            val intent = started().single()
            // A Flutter start is recognised by its url extra, and any other start by its component
            // class.
            assertEquals("msgType $msgType", page, intent.getStringExtra("url") ?: intent.component?.className)
        }
        // An old version, an unknown type or no type opens nothing.
        push(4, """{"versionId":1}""")
        push(7)
        push(null)
        assertTrue(started().isEmpty())

        // A type 1 push is expected to log the user out.
        push(1)
        assertFalse(LoginServiceImplWarp.isLoggedIn())
    }

    @Test
    fun notificationIsShownAndItsClickOpensMainOnItsPage() {
        val bundle = Intent(app, MainActivity::class.java)
            .putExtra("bundle", """{"code":"news","name":"新闻详情","params":{"putId":"6"}}""")
        // The URI carries the MainActivity intent with its bundle, and the notification's click is
        // expected to rebuild it.
        push(7, "内容", notification = true, intentUri = bundle.toUri(Intent.URI_INTENT_SCHEME))
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent.
        val click = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, click.component?.className)
        launch(MainActivity::class.java, click)
        waitUntil { started().any { it.getStringExtra("url") == "flutter://news/detail" } }
    }

    private fun dialogButton(positive: Boolean): TextView =
        ShadowDialog.getLatestDialog().findViewById(if (positive) R.id.tvPositive else R.id.tvNegative)

    @Test
    fun dialogActivitiesLogOutAndGoOn() {
        // Each dialog activity paired with the button that logs out: the positive one, except for
        // the phone-change dialog, where it is the negative one.
        for ((activity, login) in listOf(
            AccountDisableActivity::class.java to true, TelephoneChangedDialogActivity::class.java to false,
            AgentApplyPassActivity::class.java to true,
        )) {
            TestBackend.signIn()
            launch(activity)
            started()
            // The dialog cannot be cancelled, so a button must be used to leave it.
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
            dialogButton(positive = login).performClick()
            assertFalse(activity.simpleName, LoginServiceImplWarp.isLoggedIn())
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            assertTrue(started().any { it.component?.className == MainActivity::class.java.name })
        }
        launch(AppForceUpdateActivity::class.java, Intent().putExtra("content", """{"upgradeText":"修复问题。"}"""))
        // The message is expected to be "修复问题\n\n": the upgrade text without its final full stop,
        // followed by two line breaks.
        assertEquals("修复问题\n\n", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
        // The negative button is absent or hidden, so the update cannot be declined.
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).takeIf { it.isShown })
        dialogButton(positive = true).performClick()
        val start = started().single()
        assertEquals(StartPageActivity::class.java.name, start.component?.className)
        // The start page receives a dismissUpdateTip extra whose value is the same string.
        assertEquals("dismissUpdateTip", start.getStringExtra("dismissUpdateTip"))
    }
}
