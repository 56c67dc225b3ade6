/*
 * Robolectric tests that drive the machine tab, the home rank pager and the add-machine flow
 * against TestBackend. They reach each screen through real clicks and check the intents that the
 * app starts. Helpers walk the view tree, turn a label into the view that owns its click listener,
 * and pop started intents off the application's shadow queue. Because that queue keeps every
 * start, a test has to drain the starts it does not check before it expects the next one. A static
 * click timestamp is reset before each test so that the app's double-click guard never compares
 * against an earlier test's clock.
 */
package com.quavibex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.agent.AuditPrefs
import app.location2.ZoneInfoCache
import app.log.SystemUtils
import app.machine.repository.MachineRepository
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.user.zcommon.ui.PreImgViewActivity
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.runBlocking
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.machine.activity.AddCarActivity
import com.quavibex.user.machine.activity.CarPortActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.views.cformview.editview.NormalFormView
import mainpage.MachineFragment
import backend.AdvertDesk
import backend.StandInBackend
import banner.ImageBannerAdapter
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// app.log is instrumented so that its double-click guard reads Robolectric's clock, which click() advances.
@Config(shadows = [NullTextToastShadow::class], instrumentedPackages = ["app.log"])
class MachinesTest {

    @Before
    fun backend() {
        // The value is discarded; the property is read so the server exists before any activity is
        // built.
        TestBackend.server
        // The app's click guard keeps its last click in a static, while Robolectric's clock restarts with each test.
        SystemUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    @After
    fun logOut() {
        // Saving null clears the stored user, so a sign-in made by one test does not carry into
        // the next.
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    /**
     * Depth-first, pre-order list of v and every descendant, with siblings in child-index order,
     * so firstOrNull and indexOf see views in layout order; a leaf yields a one-item list.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Text of each TextView whose isShown is true (it and all its ancestors visible), in the order
     * views() returns; the rank test compares positions in this list.
     */
    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Exact whole-text match only, and hidden views with the same label are skipped; null when
     * nothing matches.
     */
    private fun shown(v: View, text: String) = views(v).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Clicks as a user would: after the app's one-second double-click guard; then runs half a
     * second of frames, drawing the screen as a device does, so that a drawer slides open or shut.
     */
    private fun click(v: View) {
        // 1100 ms of looper time passes the one-second guard, so consecutive click() calls are not
        // dropped as double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        v.performClick()
        val screen = v.rootView
        // The bitmap matches the laid-out root; createBitmap throws if the root has zero width or
        // height, so click() needs an attached, measured view.
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // 30 frames of 16 ms, about 480 ms in all, each followed by a draw so that animations
        // advanced during drawing keep moving.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            screen.draw(canvas)
        }
    }

    /** The view that handles a click on [v]: itself or its nearest ancestor with a click listener. */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    /** The Flutter page last opened: its url and its arguments. */
    @Suppress("UNCHECKED_CAST")
    private fun flutterPage(): Pair<String?, Map<String, Any?>> {
        val app = RuntimeEnvironment.getApplication()
        // Starts may be posted later, so this waits for the queue to hold at least one intent.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Drains the whole queue and keeps only the last intent, so earlier starts such as a
        // permission request are thrown away.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(FlutterActivityExt::class.java.name, page.component?.className)
        // url_param is read back as a serializable Map, which is why the unchecked cast is
        // suppressed.
        return page.getStringExtra("url") to page.getSerializableExtra("url_param") as Map<String, Any?>
    }

    /**
     * Unlike flutterPage, this takes only the next intent and not the last; it then builds the
     * activity from that same intent so its extras arrive as the app sent them.
     */
    private fun <T : Activity> startedFrom(activity: Class<T>): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(activity.name, intent.component?.className)
        return Robolectric.buildActivity(activity, intent).setup()
    }

    @Test
    fun machineTabListsClassesHotProductsAndBrands() {
        // The advert below runs from one minute before now to one minute after, so it is live for
        // the whole test.
        val now = System.currentTimeMillis()
        // Given linkType 6 and newsId 3, the banner click is expected below to open the machine
        // detail page with machineId "3".
        TestBackend.server.addAdvert(StandInBackend.AD_BANNER, "2", null, "农机节", "machine-fair.png",
            AdvertDesk.plainImage("png", 0x1565C0), now - 60_000, now + 60_000).apply { linkType = 6; newsId = 3 }
        // The app's own channel (the manifest's) asks for the location at start; refused, the tab goes on without one and loads its banner.
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is found by its fragment tag; requireView throws if its view does not exist yet.
        val root = (main.supportFragmentManager.findFragmentByTag("machine") as MachineFragment).requireView()
        val brands = root.findViewById<RecyclerView>(R.id.brandList)
        // Waits for a hot product and exactly three brands before the permission request is
        // answered.
        waitUntil { shown(root, "雷沃M1004拖拉机") != null && brands.adapter!!.itemCount == 3 }
        main.refuseLocation()
        assertEquals("位置权限未开启！", ShadowToast.getTextOfLatestToast())
        val banner = root.findViewById<Banner<*, *>>(R.id.bannerImg)
        waitUntil { banner.adapter != null }
        val ads = banner.adapter as ImageBannerAdapter
        // single() fails when no banner item, or more than one, carries that name.
        val fair = (0 until ads.realCount).single { ads.getData(it).name == "农机节" }
        // Counting the sequence drains the queue, so flutterPage below sees only the start caused
        // by the banner click.
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the permission request
        // The holder is created and bound by hand instead of waiting for the banner to lay out
        // this item, and then its image view is clicked.
        ads.onCreateViewHolder(banner, 0).also { ads.onBindView(it, ads.getData(fair), fair, ads.realCount) }.imageView.performClick()
        assertEquals("flutter://machine/detail" to mapOf<String, Any?>("machineId" to "3"), flutterPage())
        val texts = texts(root)
        assertTrue(texts.containsAll(listOf("拖拉机", "收割机", "插秧机", "全部", "热门拖拉机", "热门收割机", "东方红LX904拖拉机")))
        assertFalse(texts.contains("雷沃谷神GE70收割机"))

        click(clickable(shown(root, "拖拉机")!!))
        val (search, type) = flutterPage()
        assertEquals("flutter://machine/search/result", search)
        // nodeIdPath must be "0." followed by digits, e.g. "0.12".
        assertTrue(type["nodeIdPath"].toString().matches(Regex("0\\.\\d+")))
        click(clickable(shown(root, "全部")!!))
        assertEquals("flutter://machine/category", flutterPage().first)
        click(clickable(shown(root, "东方红LX904拖拉机")!!))
        val (detail, machine) = flutterPage()
        assertEquals("flutter://machine/detail", detail)
        // Any all-digit id passes, so the test does not depend on the backend's numbering.
        assertTrue(machine["machineId"].toString().matches(Regex("\\d+")))
    }

    @Test
    fun locationAtStartResolvesTheZoneForTheBannersAndTheNextSplashAd() {
        val now = System.currentTimeMillis()
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted up front, so no permission request stands between
        // the start and the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fix near 龙华区, the nearest of the zones that the backend's geocoder places.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 110.291; latitude = 19.981; accuracy = 5f; time = now
        })
        // The zone is resolved asynchronously, so the banner check runs only after ZoneInfoCache
        // holds the expected baseZoneId.
        waitUntil { ZoneInfoCache.getLocationInfo()?.baseZoneId == 3232 }
        val banner = main.supportFragmentManager.findFragmentByTag("machine")!!.requireView().findViewById<Banner<*, *>>(R.id.bannerImg)
        waitUntil { banner.adapter != null }
        // Passes if any banner item has that name; neither order nor count is checked.
        assertTrue((banner.adapter as ImageBannerAdapter).let { ads -> (0 until ads.realCount).any { ads.getData(it).name == "农机横幅" } })

        // The next start (consent given, guide seen) shows the splash ad of that zone's province (seeded for 0.2199).
        AuditPrefs.setCompliance(true)
        // Stores the running version name through saveKeyAsValue, the step that the comment above
        // calls guide seen.
        AuditPrefs.saveKeyAsValue(SystemUtils.getVersionName(app))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val start = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        // The skip text appearing is taken as the splash screen having loaded.
        waitUntil { start.findViewById<View>(R.id.skipText) != null }
        // The request log holds "METHOD path" strings; the advert selection call must be among
        // them.
        assertTrue(TestBackend.server.requests().contains("POST /open/advert/customer/select"))
    }

    @Test
    fun homeShowsTheMachineRanksMostVisitedFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        skipPermissionRequests()
        main.tapTab(0)
        // The pager may not exist until the home tab has loaded, hence the safe call.
        waitUntil { main.findViewById<ViewPager>(R.id.rankPager)?.let { shown(it, "热门拖拉机榜") } != null }
        val pager = main.findViewById<ViewPager>(R.id.rankPager)
        assertEquals(2, pager.adapter!!.count)
        val texts = texts(pager)
        // indexOf returns -1 for a missing text, so the range check fails when either product is
        // absent or they are out of order; for example indices 2 and 5 pass, while 5 and 2 fail.
        assertTrue(texts.indexOf("东方红LX904拖拉机") in 0 until texts.indexOf("雷沃M1004拖拉机"))

        click(clickable(shown(pager, "东方红LX904拖拉机")!!))
        val (detail, machine) = flutterPage()
        assertEquals("flutter://machine/detail", detail)
        assertTrue(machine["machineId"].toString().matches(Regex("\\d+")))
    }

    @Test
    fun userAddsAMachineSeesItAndUnbindsIt() {
        TestBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tapTab(4)
        // Lets the tab switch settle before the car port cell is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        click(main.findViewById(R.id.cellCarPort))
        // Kept as a controller so the screen can be paused, stopped and restarted at the end,
        // after which the new machine is expected in its list.
        val carPortController = startedFrom(CarPortActivity::class.java)
        val carPort = carPortController.get().window.decorView
        waitUntil { shown(carPort, "您还没有添加农机") != null }
        click(shown(carPort, "添加农机")!!)

        val addCar = startedFrom(AddCarActivity::class.java).get()
        val screen = addCar.window.decorView
        // Form rows in layout order; the assertions below treat index 0 as type, 1 as brand and 2
        // as model.
        val forms = views(screen).filterIsInstance<NormalFormView>()
        val submit = shown(screen, "提交")!!
        // Submit starts disabled while the form is empty.
        assertFalse(submit.isEnabled)
        click(forms[0])
        waitUntil { shown(screen, "拖拉机") != null }
        click(shown(screen, "拖拉机")!!)
        waitUntil { shown(screen, "轮式拖拉机") != null }
        click(shown(screen, "轮式拖拉机")!!)
        // Searching only this fragment's view avoids matching another "确定" elsewhere on the
        // screen.
        val typeConfirm = views(addCar.supportFragmentManager.findFragmentByTag("ChoseCarTypeFragment")!!.requireView())
            .first { it is TextView && it.text == "确定" }
        assertTrue(typeConfirm.isEnabled)
        click(typeConfirm)
        click(forms[1])
        waitUntil { shown(screen, "雷沃") != null }
        click(shown(screen, "雷沃")!!)
        click(views(addCar.supportFragmentManager.findFragmentByTag("ChoseBrandFragment")!!.requireView())
            .first { it is TextView && it.text == "确定" })
        // The model is typed straight into the third row's edit field, without a click.
        forms[2].valueEdit.setText("M1004")
        // The nameplate photo: picked from the album (the picker hands back a file), uploaded, previewed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(views(screen).first { it.contentDescription == "添加照片" })
        // Choosing the album option starts the picker; its result is supplied by hand below.
        click(shown(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "从手机相册中选择")!!)
        // A real 40x40 JPEG, so the upload has actual file content.
        val photo = File.createTempFile("plate", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Answers request code 1004 with an extra_result_items list that holds the temp file, as
        // if the album had returned it.
        shadowOf(addCar).receiveResult(shadowOf(addCar).nextStartedActivityForResult.intent, 1004,
            Intent().putExtra("extra_result_items", arrayListOf(ImageItem().apply { path = photo.path; mimeType = "image/jpeg" })))
        // Drains the picker's start so that startedFrom below gets the preview activity.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count() // the picker
        val preview = views(screen).first { it.contentDescription == "预览照片" }
        waitUntil { preview.isShown }
        click(preview)
        val pictures = startedFrom(PreImgViewActivity::class.java).get().findViewById<ViewPager>(R.id.viewpager)
        assertEquals(1, pictures.adapter!!.count)
        // machineModel holds the uploaded photo's URL, which must sit under the backend's files/
        // path.
        val uploaded = addCar.addCarVm.machineModel.get()!!
        assertTrue(uploaded.startsWith(TestBackend.server.baseUrl() + "files/"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("轮式拖拉机", forms[0].valueEdit.text.toString())
        assertEquals("雷沃", forms[1].valueEdit.text.toString())
        // Submit becomes enabled only now that type, brand, model and photo are all set.
        assertTrue(submit.isEnabled)
        click(submit)
        waitUntil { addCar.isFinishing }
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast())
        // Reads the car port directly through the repository, blocking on the suspend call, and
        // expects exactly one machine whose machineNoPath is the uploaded URL.
        val added = runBlocking { MachineRepository().loadCarPortModels() } as NetResult.Success
        assertEquals(uploaded, added.data.data!!.single().machineNoPath)

        // Cycling the car port screen back to resumed is what the test relies on to bring the new
        // machine into view.
        carPortController.pause().stop().restart().resume()
        waitUntil { shown(carPort, "M1004") != null }
        assertTrue(texts(carPort).contains("轮式拖拉机"))
        click(views(carPort).first { it.contentDescription == "移除" })
        // Confirms the removal in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        // Removing the only machine brings the empty state back.
        waitUntil { shown(carPort, "您还没有添加农机") != null }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun machineWithoutBrandOrTypeIsRefused() {
        TestBackend.signIn()
        // Built directly rather than from the car port screen, with no type, brand or photo
        // chosen.
        val addCar = Robolectric.buildActivity(AddCarActivity::class.java).setup().get()
        val screen = addCar.window.decorView
        views(screen).filterIsInstance<NormalFormView>()[2].valueEdit.setText("M1004")
        shadowOf(Looper.getMainLooper()).idle()
        // A model alone does not enable submit.
        assertFalse(shown(screen, "提交")!!.isEnabled)
        // Calls resetData on a new MediaPopActions; the test expects this to end in the brand
        // prompt toast, with the activity left open.
        addCar.MediaPopActions().resetData()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择农机品牌", ShadowToast.getTextOfLatestToast())
        assertFalse(addCar.isFinishing)
    }
}
