/*
 * Robolectric checks of what the application sets up at start: the manifest's application class,
 * the context holder, the component framework config, the bridge command registry, the router
 * table and the receiver that shows an "expired login" dialog. Every test reads global singletons
 * filled when Robolectric created the application, so no test does its own setup. The dialog test
 * drives a broadcast through the main looper and inspects the activities the dialog's buttons
 * start.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.bridge2.Command
import app.bridge2.CommandRegistry
import app.log.AppContextHolder
import com.quavibex.user.login.LoginEasyActivity
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.impl.RouterCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserApplicationTest {

    @Test
    fun manifestApplicationRunsUserApplication() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest names the stub class, yet the context the app registers is a
        // UserApplication, so the stub must end up running UserApplication.
        assertEquals(SophixStubApplication::class.java.name, app.packageManager.getApplicationInfo(app.packageName, 0).className)
        assertTrue(AppContextHolder.getAppContext() is UserApplication)
        assertNotNull(Component.getConfig())
    }

    @Test
    fun all26BridgeCommandsAreRegisteredByName() {
        // Reads the registry's map through the declared field "commands"; if that field is
        // renamed, getDeclaredField throws NoSuchFieldException and the test fails.
        val field = CommandRegistry::class.java.getDeclaredField("commands").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val commands = field.get(CommandRegistry.getInstance()) as Map<String, Command>
        // Every key must equal the command's own name, so a lookup by a name finds the command
        // that reports that name.
        commands.forEach { (name, command) -> assertEquals(name, command.name) }
        // The size check guards the expected list itself. Only containsKey is asserted, so
        // commands registered beyond these 26 still pass.
        listOf("pushUserInfo", "refreshTokenCallBack", "previewVideo", "downloadCpicAidl", "userInvalid", "showBaseDialog", "jumpToLoginPage", "backToPrePage",
            "takeTelephone", "uploadBatchFile", "scanImg", "ocrFile", "shareFun", "showQrCodeDialog",
            "shareQrCode2Wx", "saveToPhoto", "shareToWeixin", "toast", "jumpToRecognize", "shareNews",
            "watchCpicPdf", "showServiceCode", "showVideoNoProgress", "doAuth", "showPayPage", "requestBaseInfo")
            .also { assertEquals(26, it.size) }
            .forEach { assertTrue(it, commands.containsKey(it)) }
    }

    @Test
    fun componentModulesRegisterTheirRoutes() {
        val scheme = Component.getConfig().defaultScheme
        mapOf(
            "base/StartActivity" to StartPageActivity::class.java,
            "base/MainActivity" to MainActivity::class.java,
            "base/web/BaseUrlShowActivity" to com.quavibex.user.zcommon.ui.BaseUrlShowActivity::class.java,
            "login/loginEasyActivity" to LoginEasyActivity::class.java,
            "news/detail" to com.quavibex.user.news.NewsDetailsActivity::class.java,
            "machine/CarPortActivity" to com.quavibex.user.machine.activity.CarPortActivity::class.java,
            "active/ui/ActiveActivity" to com.quavibex.user.active.oil.ui.ActiveActivity::class.java,
        ).forEach { (path, target) -> assertEquals(path, target, RouterCenter.findRoute("$scheme://$path")?.targetClass) }
    }

    @Test
    fun loginOnOtherDeviceShowsExpiredDialogWhoseButtonsRestartMain() {
        // A bare activity is set up first, so an activity is running when the broadcast arrives
        // and the dialog is shown.
        Robolectric.buildActivity(Activity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        // "不用了" restarts the main screen; "去登录" restarts it and then opens the login page.
        val expected = mapOf(
            R.id.tvNegative to listOf(MainActivity::class.java.name),
            R.id.tvPositive to listOf(MainActivity::class.java.name, LoginEasyActivity::class.java.name),
        )
        // One broadcast per button. Each pass drains the started intents, so the second pass sees
        // only what its own button started.
        for ((button, screens) in expected) {
            app.sendBroadcast(Intent("com.quavibex.user.login.loginOnOtherDevice"))
            // Runs the receiver and the dialog's creation, both queued on the main looper.
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals("用户信息已过期，重新登录吧～", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
            dialog.findViewById<TextView>(button).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isShowing)
            // Reversed so the list reads like the expected map: main screen first, then the login
            // page for the positive button.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
            assertEquals(screens, started.map { it.component?.className })
            // The first of these starts, the main screen restart, must carry
            // FLAG_ACTIVITY_NEW_TASK.
            assertTrue(started.first().flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }
}
