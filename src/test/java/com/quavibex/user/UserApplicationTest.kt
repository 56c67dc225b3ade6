package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.bridge2.Command
import app.bridge2.CommandRegistry
import app.log.AppContextHolder
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.impl.RouterCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
        assertTrue(app is SophixStubApplication)
        assertSame(app, AppContextHolder.getAppContext())
        assertNotNull(Component.getConfig())
    }

    @Test
    fun all26BridgeCommandsAreRegisteredByName() {
        val field = CommandRegistry::class.java.getDeclaredField("commands").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val commands = field.get(CommandRegistry.getInstance()) as Map<String, Command>
        assertEquals(26, commands.size)
        commands.forEach { (name, command) -> assertEquals(name, command.name) }
        listOf("pushUserInfo", "userInvalid", "showBaseDialog", "jumpToLoginPage", "backToPrePage",
            "takeTelephone", "uploadBatchFile", "scanImg", "ocrFile", "shareFun", "showQrCodeDialog",
            "shareQrCode2Wx", "saveToPhoto", "shareToWeixin", "toast", "jumpToRecognize", "shareNews",
            "watchCpicPdf", "showServiceCode", "showVideoNoProgress", "doAuth", "showPayPage", "requestBaseInfo")
            .forEach { assertTrue(it, commands.containsKey(it)) }
    }

    @Test
    fun componentModulesRegisterTheirRoutes() {
        val scheme = Component.getConfig().defaultScheme
        assertEquals(StartPageActivity::class.java, RouterCenter.findRoute("$scheme://base/StartActivity")?.targetClass)
        assertEquals(MainActivity::class.java, RouterCenter.findRoute("$scheme://base/MainActivity")?.targetClass)
    }

    @Test
    fun loginOnOtherDeviceShowsExpiredDialogWhoseButtonsRestartMain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        for (button in listOf(android.content.DialogInterface.BUTTON_NEGATIVE, android.content.DialogInterface.BUTTON_POSITIVE)) {
            app.sendBroadcast(Intent("com.quavibex.user.login.loginOnOtherDevice"))
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val message = dialog.findViewById<TextView>(R.id.tvMessage)
            assertEquals("用户信息已过期，重新登录吧～", message.text.toString())
            dialog.findViewById<TextView>(if (button == android.content.DialogInterface.BUTTON_NEGATIVE) R.id.tvNegative else R.id.tvPositive).performClick()
            ShadowLooper.idleMainLooper()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component?.className)
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }
}
