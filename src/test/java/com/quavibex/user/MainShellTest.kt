/*
 * Robolectric tests of MainActivity as the app's shell: routing of push bundles, bottom-bar
 * visibility driven by the channel config, tab switching, the agent review dialog and the
 * double-back exit. Each test builds its own MainActivity. The backend is touched before each test
 * and the saved user is cleared after it, so sign-in state does not leak from one test into the
 * next. Started activities are read from the application's shadow queue.
 */
package com.quavibex.user

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavibex.user.zcommon.ui.vm.LoadState
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tab.TabType
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @After
    fun logOut() {
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    @Test
    fun pushIntentOnCreateRoutesToItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent(app, MainActivity::class.java)
            .putExtra("bundle", """{"code":"news","name":"新闻详情","params":{"putId":"5"}}""")
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Other activities may start as well, but exactly one of them must be the Flutter page.
        val page = started.single { it.component?.className == FlutterActivityExt::class.java.name }
        assertEquals("flutter://news/detail", page.getStringExtra("url"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("5", (page.getSerializableExtra("url_param") as Map<String, Any?>)["putId"])
    }

    @Test
    fun channelConfigHidesTheTabsItsChannelLacks() {
        val app = RuntimeEnvironment.getApplication()
        // The stand-in backend's "huawei" channel has no insurance platform; finance stays.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "huawei") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channel = ViewModelProvider(main)[ChannelViewModel::class.java]
        // Waits until the channel load has succeeded with insurance hidden.
        waitUntil { channel.loadState.get() == LoadState.SUCCESS && channel.insuranceVisible.get() == false }
        assertEquals(true, channel.financeVisible.get())
        // Idles so that the new visibility reaches the bar views.
        ShadowLooper.idleMainLooper()
        // Of the five items, only the second is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), barItems(main).map { it.visibility })
    }

    /** The five items of the bottom bar, in tab order. */
    private fun barItems(main: MainActivity): List<View> =
        main.findViewById<ViewGroup>(R.id.bottomNav).let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }

    @Test
    fun tappingEachBarItemShowsItsTab() {
        TestBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tags of every TabType; fragments with any other tag are ignored when checking which tab
        // is visible.
        val tabTags = TabType.values().map { it.tag }
        val items = barItems(main)
        // The taps do not go in bar order, so each switch leaves a tab other than its neighbour.
        for (index in listOf(0, 1, 3, 4, 2)) {
            main.tapTab(index)
            // Exactly one tab fragment is visible, and it is the one just tapped.
            assertEquals(listOf(tabTags[index]), main.supportFragmentManager.fragments.filter { !it.isHidden && it.tag in tabTags }.map { it.tag })
            // Exactly one bar item is selected.
            assertEquals(listOf(index), items.indices.filter { items[it].isSelected })
        }
    }

    @Test
    fun userUnderAgentReviewIsToldOnStart() {
        // The saved user with status 1 is the case that is expected to show the review dialog on
        // start.
        LoginServiceImplWarp.getService()!!.saveLocalUserData(User().apply { id = 1001; accountNo = "13800000001"; status = 1 })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("代言人申请正在审核中，请等待通知", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<TextView>(R.id.tvPositive).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(shadows = [NullTextToastShadow::class])
    fun backTwiceWithinTwoSecondsExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first press only shows the toast and leaves the activity running.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"))
        // The second press follows at once, well inside two seconds.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun unknownOrMalformedPushOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        // An unknown code, a code with no name or params, and text that is not JSON.
        for (bundle in listOf("""{"code":"no_such_page","name":"x"}""", """{"code":"measure"}""", "not json")) {
            val push = Intent(app, MainActivity::class.java).putExtra("bundle", bundle)
            val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
            waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
            skipPermissionRequests()
            // The drained queue is empty, so no activity of any kind was started.
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none())
        }
    }
}
