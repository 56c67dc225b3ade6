package com.quavibex.user

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.agent.AuditPrefs
import app.banner2.BannerDialog
import app.databinding2.FragmentMainPageBinding
import androidx.databinding.DataBindingUtil
import app.location2.ZoneInfoCache
import app.log.SystemUtils
import app.tab.TabType
import backend.AdvertDesk
import backend.StandInBackend
import banner.ImageBannerAdapter
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.active.oil.ui.ActiveActivity
import com.quavibex.user.login.LoginEasyActivity
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.quavibex.user.zcommon.ui.H5DataActivity
import com.quavibex.widget.view.FloatWidgetView
import com.youth.banner.Banner
import mainpage.MainPageFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * Toasts go through NullTextToastShadow in every test of this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class AdsTest {
    private val server get() = TestBackend.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. Each advert runs from a day before
     * now to a day after, so it is live whenever the test runs.
     */
    private val day = 24L * 3600 * 1000

    @Before
    fun backend() {
        // The backend is read through a shared getter, so adverts are cleared here to keep one
        // test's adverts out of the next test's screens.
        server.clearAdverts()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After
    fun logOut() {
        // Clears the stored user so a sign-in made by one test does not carry into the next.
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    /**
     * The name is also the image file name ("news" serves "news.png"). setUp runs on the advert
     * after it has been added, so its fields change the stored advert.
     */
    private fun advert(type: Int, putModel: String?, name: String, setUp: StandInBackend.Advert.() -> Unit = {}) =
        System.currentTimeMillis().let { now ->
            server.addAdvert(type, putModel, null, name, "$name.png", AdvertDesk.plainImage("png", 0x1565C0), now - day, now + day)
        }.apply(setUp)

    /**
     * Each nextStartedActivity call removes the intent it returns, so this drains the queue and a
     * later call sees only newer starts.
     */
    private fun startedActivities(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** A later launch (consent given, guide seen) in the zone that an earlier run's location left behind. */
    private fun launchWithSplashAd(): ViewGroup {
        AuditPrefs.setCompliance(true)
        AuditPrefs.saveKeyAsValue(SystemUtils.getVersionName(app))
        // A saved zone means the start page already has a location when it asks for adverts.
        ZoneInfoCache.saveLocation(BaseZoneInfoBean(3231, "市区", "0.2199.2200.3231", null, null))
        val start = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        val container = start.findViewById<ViewGroup>(R.id.container)
        // The skip text exists only once the splash advert is on screen, so the test waits for it
        // rather than for a fixed time.
        waitUntil { container.findViewById<View>(R.id.skipText) != null }
        return container
    }

    @Test
    fun splashAdShowsOnStartAndItsClickOpensItsLink() {
        val ad = advert(StandInBackend.AD_SPLASH, null, "splash-link") {
            linkType = 4
            linkPath = "web?urlPath=https://h5.example/spring"
        }
        val container = launchWithSplashAd()
        assertTrue(container.findViewById<android.widget.TextView>(R.id.skipText).text.startsWith("跳过"))
        container.findViewById<ImageView>(R.id.adImg).performClick()
        // The click reaches the backend asynchronously, so the test polls for it.
        waitUntil { ad.clicks == 1 }
        // the start page goes on to the main screen and the link's page opens over it
        val started = startedActivities()
        assertTrue(started.any { it.component?.className == MainActivity::class.java.name })
        val page = started.single { it.component?.className == BaseUrlShowActivity::class.java.name }
        assertEquals("https://h5.example/spring", page.getStringExtra("urlPath"))
        assertEquals("splash-link", page.getStringExtra("titleName"))
    }

    @Test
    fun skippingTheSplashAdGoesOnToMain() {
        val ad = advert(StandInBackend.AD_SPLASH, null, "splash-skip") { time = 5 }
        val container = launchWithSplashAd()
        container.findViewById<View>(R.id.skipText).performClick()
        // Skipping starts only the main screen and records no click.
        assertEquals(listOf(MainActivity::class.java.name), startedActivities().map { it.component?.className })
        assertEquals(0, ad.clicks)
    }

    @Test
    fun homeBannerClickRoutesByItsLinkType() {
        // The order here is the order click(i) and opened[i] rely on; indices below refer to this
        // list.
        val banners = listOf(
            advert(StandInBackend.AD_BANNER, "1", "news") { linkType = 1; putId = 7 },
            advert(StandInBackend.AD_BANNER, "1", "input") { linkType = 4; linkPath = "web?urlPath=https://h5.example/a&isAuth=1" },
            advert(StandInBackend.AD_BANNER, "1", "h5") { linkType = 5; newsId = 9 },
            advert(StandInBackend.AD_BANNER, "1", "machine") { linkType = 6; newsId = 3 },
            advert(StandInBackend.AD_BANNER, "1", "old") { linkType = 7; linkPath = "flutter?id=12" },
            advert(StandInBackend.AD_BANNER, "1", "price") { linkType = 9 },
            advert(StandInBackend.AD_BANNER, "1", "brand") { linkType = 12; linkPath = "f?brandId=5&brandName=b&factoryFullName=F" },
            advert(StandInBackend.AD_BANNER, "1", "oil") { linkType = 13; linkPath = "active?type=4&id=2" },
        )
        // The index extra takes the tab's ordinal, so the home tab is shown first.
        val intent = Intent(app, MainActivity::class.java).putExtra("index", TabType.HOME.ordinal)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag(TabType.HOME.tag) != null }
        val home = main.supportFragmentManager.findFragmentByTag(TabType.HOME.tag) as MainPageFragment
        val view = home.requireView().findViewById<Banner<*, *>>(R.id.banner)
        waitUntil { view.adapter != null }
        val adapter = view.adapter as ImageBannerAdapter
        assertEquals(banners.size, adapter.realCount)
        // Discards starts made while the screen was set up, so single() in click() sees only the
        // click's own start.
        startedActivities()
        // Binds a fresh holder at position i instead of scrolling the banner. single() fails if a
        // click starts no activity or more than one.
        fun click(i: Int): Intent {
            val holder = adapter.onCreateViewHolder(view, 0)
            adapter.onBindView(holder, adapter.getData(i), i, adapter.realCount)
            holder.imageView.performClick()
            waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            return startedActivities().single()
        }
        // a link that asks for login (isAuth=1) goes to login first
        assertEquals(LoginEasyActivity::class.java.name, click(1).component?.className)
        TestBackend.signIn()
        // After sign-in every banner is clicked once, so opened[i] belongs to banners[i].
        val opened = (0 until adapter.realCount).map { click(it) }
        fun flutter(i: Int) = opened[i].also { assertEquals(FlutterActivityExt::class.java.name, it.component?.className) }
            .let { it.getStringExtra("url") to (it.getSerializableExtra("url_param") as Map<*, *>) }
        assertEquals("flutter://news/detail" to mapOf("putId" to "7"), flutter(0))
        assertEquals(BaseUrlShowActivity::class.java.name, opened[1].component?.className)
        assertEquals("https://h5.example/a", opened[1].getStringExtra("urlPath"))
        assertEquals(H5DataActivity::class.java.name, opened[2].component?.className)
        assertEquals(9L, opened[2].getLongExtra("detailsId", -1))
        assertEquals("flutter://machine/detail" to mapOf("machineId" to "3"), flutter(3))
        // This link's values come back as numbers (12 and 2), while the other flutter links give
        // strings.
        assertEquals("flutter://secondhand_machine/detail" to mapOf("id" to 12, "type" to 2), flutter(4))
        assertEquals("flutter://price/page", flutter(5).first)
        // brandName is filled from factoryFullName, and brandShortName from brandName.
        assertEquals("flutter://machine/brand/detail" to mapOf("brandId" to "5", "brandName" to "F", "brandShortName" to "b"), flutter(6))
        assertEquals(ActiveActivity::class.java.name, opened[7].component?.className)
        assertEquals(2, opened[7].getIntExtra("activeId", -1))
        // banners[1] counts two clicks: the one that went to login and the one after sign-in.
        waitUntil { banners[1].clicks == 2 && banners.all { it.clicks >= 1 } }
    }

    @Test
    fun homeAdDialogShowsOnceThenItsFloatIcon() {
        val ad = advert(StandInBackend.AD_DIALOG, "1", "dialog") {
            floatIconStatus = 1
            floatIconFile = "float.gif"
        }
        // The float icon is a separate file from the advert's own image and must be served before
        // the home page asks for it.
        server.putFile("float.gif", AdvertDesk.plainImage("gif", 0xF57C00))
        fun openHome(): FloatWidgetView {
            val intent = Intent(app, MainActivity::class.java).putExtra("index", TabType.HOME.ordinal)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // The test waits for the fragment's view, not only the fragment, because the binding
            // is looked up from that view.
            waitUntil { main.supportFragmentManager.findFragmentByTag(TabType.HOME.tag)?.view != null }
            val root = main.supportFragmentManager.findFragmentByTag(TabType.HOME.tag)!!.requireView()
            return DataBindingUtil.findBinding<FragmentMainPageBinding>(root)!!.floatWidget
        }
        val float = openHome()
        waitUntil { ShadowDialog.getLatestDialog() is BannerDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The float icon stays hidden while the dialog is up and appears only after the dialog is
        // cancelled.
        assertEquals(View.GONE, float.visibility)
        dialog.findViewById<View>(R.id.cancelBtn).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, float.visibility)
        waitUntil { float.binding.imgSrc.drawable is pl.droidsonroids.gif.GifDrawable }
        // The shown-dialog count is kept so the second home page can be checked for opening no
        // dialog.
        val shown = ShadowDialog.getShownDialogs().size

        // the second time the home page opens, the ad comes back as the float icon only
        val again = openHome()
        waitUntil { again.visibility == View.VISIBLE }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        again.binding.imgSrc.performClick()
        waitUntil { ad.clicks == 1 }
        // Deleting the float icon hides it.
        again.binding.deleteImg.performClick()
        assertEquals(View.GONE, again.visibility)
    }
}
