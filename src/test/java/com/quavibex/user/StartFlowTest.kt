/*
 * Follows the app's start: StartPageActivity's privacy dialog, the welcome guide, and MainActivity
 * opening the tab named by its "index" extra. What the start page does depends on two AuditPrefs
 * values: the consent flag and a marker stored under the app's version name. @Before resets both
 * so each test begins as a first launch. Robolectric only records started activities, so each test
 * builds the next activity from the recorded intent.
 */
package com.quavibex.user

import android.content.DialogInterface
import android.widget.TextView
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ActivityWelcomePageBinding
import androidx.viewpager.widget.ViewPager
import app.agent.AuditPrefs
import app.log.SystemUtils
import app.tab.TabType
import com.quavibex.user.insurance.InsuranceFragment
import mainpage.MachineFragment
import mainpage.MainPageFragment
import mainpage.SecondhandMachineFragment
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun backend() {
        // Starts the loopback backend before any activity is built.
        TestBackend.server
        // AuditPrefs keeps the MMKV it opened first for the whole JVM (one process in the app), so
        // each test starts from no stored consent and no guide seen for this version.
        AuditPrefs.setCompliance(false)
        // Stores null under the version-name key so the guide counts as not yet seen for this
        // version.
        AuditPrefs.mmkv.encode(SystemUtils.getVersionName(RuntimeEnvironment.getApplication()), null as String?)
    }

    private fun launchStartPage() = Robolectric.buildActivity(StartPageActivity::class.java).setup()

    /**
     * Asserts that the latest dialog is showing with the expected title, then returns its positive
     * or negative button.
     */
    private fun privacyDialogButton(positive: Boolean): TextView {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("个人信息保护指引", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        return dialog.findViewById(if (positive) R.id.tvPositive else R.id.tvNegative)
    }

    @Test
    fun firstLaunchAgreeShowsGuideThenMainOnMachineTab() {
        val start = launchStartPage().get()
        privacyDialogButton(positive = true).performClick()
        assertTrue(AuditPrefs.isCompliance())
        // The start page moves on after consent without a synchronous start, so the test polls for
        // the intent.
        waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        val welcomeIntent = shadowOf(start).nextStartedActivity
        assertEquals(WelcomePageActivity::class.java.name, welcomeIntent.component?.className)

        val welcome = Robolectric.buildActivity(WelcomePageActivity::class.java, welcomeIntent).setup().get()
        val pager = welcome.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(4, pager.adapter!!.count)
        // The start button is on the last of the four pages, index 3. Idling lets the page change
        // settle.
        pager.currentItem = 3
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // findBinding searches up from the pager to the bound layout root.
        val binding = DataBindingUtil.findBinding<ActivityWelcomePageBinding>(pager)!!
        assertEquals(View.VISIBLE, binding.textStart.visibility)
        binding.textStart.performClick()
        val mainIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        // Tapping start stores a non-empty marker under this version, which later launches check.
        assertFalse(AuditPrefs.getString(SystemUtils.getVersionName(welcome)).isNullOrEmpty())

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // Leaving the guide lands on the machine tab, and the fragment is attached asynchronously.
        waitUntil { main.supportFragmentManager.findFragmentByTag(TabType.MACHINE.tag) != null }
        assertTrue(main.supportFragmentManager.findFragmentByTag(TabType.MACHINE.tag) is MachineFragment)
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        val app = RuntimeEnvironment.getApplication()
        // Presets consent and the version marker as a finished first launch leaves them.
        AuditPrefs.setCompliance(true)
        AuditPrefs.saveKeyAsValue(SystemUtils.getVersionName(app))
        val start = launchStartPage().get()
        waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        // The start page finishes once it forwards.
        assertTrue(start.isFinishing)
    }

    @Test
    fun disagreeFinishesWithoutConsent() {
        val start = launchStartPage().get()
        // Declining finishes the start page and stores no consent.
        privacyDialogButton(positive = false).performClick()
        assertTrue(start.isFinishing)
        assertFalse(AuditPrefs.isCompliance())
    }

    @Test
    fun eachIndexOpensItsTab() {
        // Each TabType's expected fragment class.
        val expected = mapOf<TabType, Class<out Fragment>>(
            TabType.HOME to MainPageFragment::class.java,
            TabType.INSURANCE to InsuranceFragment::class.java,
            TabType.MACHINE to MachineFragment::class.java,
            TabType.FINANCE to SecondhandMachineFragment::class.java,
            TabType.ME to MineFragment::class.java,
        )
        for ((type, fragmentClass) in expected) {
            // The tab index is the TabType ordinal.
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("index", type.ordinal)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            waitUntil { main.supportFragmentManager.findFragmentByTag(type.tag) != null }
            // The tab name is the failure message, so a failing case names its tab.
            assertTrue(type.name, fragmentClass.isInstance(main.supportFragmentManager.findFragmentByTag(type.tag)))
        }
    }
}
