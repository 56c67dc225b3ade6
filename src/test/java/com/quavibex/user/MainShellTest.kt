package com.quavibex.user

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavibex.user.zcommon.ui.vm.LoadState
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun backend() {
        TestBackend.server
    }

    @Test
    fun pushIntentOnCreateRoutesToItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent(app, MainActivity::class.java)
            .putExtra("bundle", """{"code":"news","name":"新闻详情","params":{"putId":"5"}}""")
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val page = started.single { it.component?.className == FlutterBoostActivity::class.java.name }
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
        waitUntil { channel.loadState.get() == LoadState.SUCCESS && channel.insuranceVisible.get() == false }
        assertEquals(true, channel.financeVisible.get())
    }

    @Test
    fun unknownPushCodeOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent(app, MainActivity::class.java)
            .putExtra("bundle", """{"code":"no_such_page","name":"x"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none())
    }
}
