/*
 * Robolectric tests of the in-app update flow: the test backend reports a newer release, the start
 * page opens the update prompt activity, and the prompt downloads the package, offers to install
 * it and then hands control back. Every test goes through startWithNewerVersion. That helper
 * writes the release to the shared TestBackend server and adds each activity controller it builds
 * to a list. restoreVersion closes those controllers after the test, then writes back the baseline
 * release so later tests see no update. consentGiven runs before each test so the prefs the app
 * reads at start are already filled.
 */
package com.quavibex.user

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import app.agent.AuditPrefs
import app.log.SystemUtils
import com.quavibex.user.zcommon.ui.AppUpdateDialogActivity
import com.xuexiang.xupdate.widget.NumberProgressBar
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import zlc.season.claritypotion.ClarityPotion

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class UpdateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Payload the backend serves as the new package: 300,000 bytes counting 0..250 over and over.
     * The period of 251 divides no power-of-two chunk size, so a chunk written at the wrong offset
     * changes the content and fails the byte-for-byte comparison.
     */
    private val apk = ByteArray(300_000) { (it % 251).toByte() }

    @Before
    fun consentGiven() {
        // Evaluated only for its side effect; the value is discarded, but the server exists before
        // any activity asks it for the latest version.
        TestBackend.server
        // On a device the manifest's providers start with the app; here they are set up by hand.
        Robolectric.setupContentProvider(ClarityPotion::class.java, "com.quavibex.user.claritypotion")
        // Consent flag and the saved key are set before any activity is built; the key is the
        // app's own running version name.
        AuditPrefs.setCompliance(true)
        AuditPrefs.saveKeyAsValue(SystemUtils.getVersionName(app))
    }

    /**
     * Every activity controller built by startWithNewerVersion; restoreVersion closes them all so
     * no activity outlives its test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun restoreVersion() {
        controllers.forEach { it.close() }
        // Baseline release: the second argument is 1 here against 2 in startWithNewerVersion, it
        // is not forced, and its payload is a few bytes.
        TestBackend.server.setLatestVersion(8, 1, "1.0.0", false, "首个版本", "app-1.0.0.apk", "apk".toByteArray())
    }

    /**
     * Drains every pending started-activity intent. nextStartedActivity removes each one it
     * returns, so a later call sees only newer starts, and single() on the result asserts exactly
     * one start since the last drain.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Starts the start page with a newer version on the backend; returns it and the update prompt it opens. */
    private fun startWithNewerVersion(force: Boolean) = run {
        TestBackend.server.setLatestVersion(8, 2, "2.0.0", force, "修复问题", "app-2.0.0.apk", apk)
        val start = Robolectric.buildActivity(StartPageActivity::class.java).setup().also { controllers += it }
        // The version check finishes asynchronously; peek waits for the prompt's intent without
        // consuming it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = started().single()
        assertEquals(AppUpdateDialogActivity::class.java.name, intent.component?.className)
        // The prompt is built from the very intent the start page sent, so it gets whatever extras
        // were put there.
        start to Robolectric.buildActivity(AppUpdateDialogActivity::class.java, intent).setup().also { controllers += it }
    }

    @Test
    fun newerVersionPromptDownloadsWithProgressThenCloseGoesOn() {
        val (start, prompt) = startWithNewerVersion(force = false)
        val dialog = prompt.get()
        // Granted before the click, so the download runs without a permission request;
        // refusedStoragePermissionEndsThePrompt covers the other branch.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val update = dialog.findViewById<Button>(R.id.btn_update)
        update.performClick()
        val progress = dialog.findViewById<NumberProgressBar>(R.id.npb_progress)
        // The same button turns into the install button once the download completes; both its
        // visibility and its label are awaited.
        waitUntil { update.isShown && update.text.toString() == "安装" }
        assertEquals(100, progress.progress)
        val file = File(app.filesDir, "app-2.0.0.apk")
        assertArrayEquals(apk, file.readBytes())
        // Second click on that button starts the install intent: ACTION_VIEW with the APK MIME
        // type.
        update.performClick()
        val install = started().single()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)

        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(dialog.isFinishing)
        // After the prompt closes, the start page goes on by itself and its only next start is
        // MainActivity.
        waitUntil { shadowOf(start.get()).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, started().single().component?.className)
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        val (start, prompt) = startWithNewerVersion(force = true)
        val dialog = prompt.get()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_close).visibility)
        // onKeyDown returning true means the back key was consumed, so a forced prompt cannot be
        // left with back.
        assertTrue(dialog.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(!dialog.isFinishing && !start.get().isFinishing)
    }

    @Test
    fun refusedStoragePermissionEndsThePrompt() {
        val (start, prompt) = startWithNewerVersion(force = false)
        val dialog = prompt.get()
        dialog.findViewById<Button>(R.id.btn_update).performClick()
        // Feeds a denied result (-1 is PackageManager.PERMISSION_DENIED) for storage straight into
        // the prompt, since the click was made without a grant.
        dialog.onRequestPermissionsResult(111, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        assertTrue(dialog.isFinishing)
        assertEquals("没有存储权限，无法下载新版本", ShadowToast.getTextOfLatestToast())
        // Refusal closes only the prompt and shows a toast; the start page keeps running.
        assertTrue(!start.get().isFinishing)
    }
}
