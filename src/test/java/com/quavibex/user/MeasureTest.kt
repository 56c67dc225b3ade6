/*
 * Exercises the land-area measuring screens under Robolectric. In point mode, taps on the Mapbox
 * map add corners; in walk-around mode, location fixes fed to the LocationManager shadow reach the
 * area through MLocationService. Each test reads the result from the mode fragment's ViewModel,
 * saves through the name dialog, and follows the started intents to the plot list and detail
 * screens, building each activity itself. TestBackendPlots reads saved plots back through
 * AreaRepository and signs in as the account it reads. Setup signs in and grants location, storage
 * and phone-state permissions before any screen opens, and teardown clears the stored user.
 */
package com.quavibex.user

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.norrito.viewmodel.NorriToViewModel
import app.click.ClickUtils
import app.geo.PlaybackPrefs
import app.util3.MapNavigation
import com.tencent.mmkv.MMKV
import calcarea.AreaRepository
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.geojson.Point
import com.quavibex.user.tools.calc_area.AreaListActivity
import com.quavibex.user.tools.calc_area.CalcContainerActivity
import com.quavibex.user.tools.calc_area.MapboxAreaDetailActivity
import com.quavibex.user.tools.calc_area.service.MLocationService
import app.norrito.viewmodel.AreaMeasureViewModel
import app.calc.pointarea.AroundMeasureFragment
import app.calc.pointarea.PointAreaMapFragment
import com.quavibex.user.zcommon.video.VideoPreviewActivity
import android.location.GnssStatus
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class MeasureTest {
    /**
     * A getter, so each access reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The server is accessed before signing in; its value is not used.
        TestBackend.server
        TestBackend.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // The course flags' store outlives one test's application: point it at this one's.
        PlaybackPrefs::class.java.getDeclaredField("kv").apply { isAccessible = true }.set(PlaybackPrefs, MMKV.defaultMMKV())
    }

    @After
    fun logOut() {
        // Saving null user data clears the stored user between tests.
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    /**
     * Type 1 opens point mode and type 2 walk-around mode, as the tests below use them.
     */
    private fun measure(type: Int) = open(Intent(app, CalcContainerActivity::class.java).putExtra(CalcContainerActivity.measureTypeKey, type))

    private fun open(intent: Intent): CalcContainerActivity {
        val activity = Robolectric.buildActivity(CalcContainerActivity::class.java, intent).setup().get()
        // The course tip shows on a mode's first use; the map loads once the location permissions are in.
        waitUntil { activity.findViewById<MapView>(R.id.mapView) != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * single() fails while zero or two mode fragments are attached, so it is called after the
     * looper has settled any switch.
     */
    private fun mode(activity: CalcContainerActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<fragments.CalcBaseFragment>().single()

    private fun tap(view: View, x: Float, y: Float) {
        // Both events share the down time, with the up 50 ms later at the same point, making a
        // short tap rather than a long press. They are dispatched straight to the view.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Presses start in walk-around mode, playing the system's part: the service it starts runs and binds. */
    private fun startWalking(fragment: Fragment): View {
        // The service is created by hand because Robolectric does not run services on its own. Its
        // binder is registered, so a bindService call for this component gets this instance.
        val service = Robolectric.buildService(MLocationService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MLocationService::class.java), service.get().onBind(null))
        val start = fragment.requireView().findViewById<View>(R.id.aroundStartButton)
        start.performClick()
        // Drains started services until the MLocationService one; first throws if the start button
        // did not ask for it.
        generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == MLocationService::class.java.name }
        // startCommand with flags 0 and start id 1 runs the start the system would deliver; the
        // idle then lets the fragment react.
        service.startCommand(0, 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return start
    }

    /** Types name into the open name dialog and presses its positive button. */
    private fun nameDialog(name: String) {
        // The dialog's buttons take one press in half a second of wall time.
        Thread.sleep(ClickUtils.MIN_INTERVAL_MS)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The latest dialog is taken to be the name dialog opened by the preceding click.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.contentEv).setText(name)
        dialog.findViewById<View>(R.id.tvPositive).performClick()
    }

    /**
     * Polls the started-activity queue for the class, with 20_000 passed to waitUntil. Each poll
     * drains the queue, so intents for other classes started meanwhile are lost.
     */
    private fun startedActivity(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        try {
            waitUntil(20_000) {
                generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
                    ?.let { found = it }
                found != null
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the wait becomes an assertion failure that names the
            // class and the last toast.
            throw AssertionError("no ${cls.simpleName} started; last toast: ${ShadowToast.getTextOfLatestToast()}", e)
        }
        return found!!
    }

    @Test
    fun pointModeMeasuresFourTappedPointsAndSavesThePlot() {
        val activity = measure(1)
        val mapView = activity.findViewById<MapView>(R.id.mapView)
        val map = mapView.getMapboxMap()
        // Fixing the camera at 116.4, 39.9 and zoom 16 gives each pixel a known ground size.
        map.setCamera(CameraOptions.Builder().center(Point.fromLngLat(116.4, 39.9)).zoom(16.0).build())
        val cx = mapView.width / 2f
        val cy = mapView.height / 2f
        // Taps 100 px off the centre in each direction, clockwise on screen, marking a 200 px
        // square.
        listOf(-100 to -100, 100 to -100, 100 to 100, -100 to 100).forEach { (dx, dy) -> tap(mapView, cx + dx, cy + dy) }

        // A 200 px square at zoom 16 (512 px tiles) on latitude 39.9.
        val metresPerPixel = 2 * PI * 6378137.0 * cos(Math.toRadians(39.9)) / (512 * 2.0.pow(16))
        val expected = (200 * metresPerPixel).pow(2)
        val fragment = mode(activity)
        // Using the fragment as the owner returns the fragment's own ViewModel instance, holding
        // the points it collected.
        val points = ViewModelProvider(fragment)[NorriToViewModel::class.java]
        assertEquals(4, points.markers.size)
        assertEquals(expected, points.areaSquareMeter.get()!!.toDouble(), expected * 0.01)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the looper runs, the perimeterTag view shows the same string as areaSquareMeter.
        assertEquals(points.areaSquareMeter.get(), activity.findViewById<TextView>(R.id.perimeterTag).text.toString())

        activity.findViewById<View>(R.id.pointSaveTv).performClick()
        nameDialog("东头地")
        val list = startedActivity(AreaListActivity::class.java)
        // of signs in as account 1001 before reading, and first takes the first plot it lists.
        val saved = TestBackendPlots.of(1001).first()
        assertEquals("东头地", saved["name"])
        assertEquals(points.areaMu.get(), saved["areaMu"])

        val areaList = Robolectric.buildActivity(AreaListActivity::class.java, list).setup().get()
        val rows = areaList.findViewById<RecyclerView>(R.id.areaRecycler)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals("东头地", rows.getChildAt(0).findViewById<TextView>(R.id.areaNameTv).text.toString())

        // The plot's page shares its uploaded map picture; WeChat is not installed here.
        rows.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(MapboxAreaDetailActivity::class.java,
            startedActivity(MapboxAreaDetailActivity::class.java)).setup().get()
        detail.findViewById<View>(R.id.shareImage).performClick()
        // The share popup is added straight to the window manager. It is therefore found among the
        // shadow's views by its wxFriendTv child rather than as a PopupWindow.
        val windows = shadowOf(detail.getSystemService(android.view.WindowManager::class.java)) as ShadowWindowManagerImpl
        var popup: View? = null
        waitUntil { windows.views.firstOrNull { it.findViewById<View>(R.id.wxFriendTv) != null }?.also { popup = it } != null }
        popup!!.findViewById<View>(R.id.wxFriendTv).performClick()
        assertEquals("未检测到微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun walkAroundModeTakesFixesFromTheLocationManagerAndSavesItsArea() {
        val activity = measure(2)
        val fragment = mode(activity)
        val start = startWalking(fragment)
        // A second press while walking does not end the walk; it only shows a toast asking for a
        // long press.
        start.performClick()
        assertEquals("长按结束按钮，进行保存", ShadowToast.getTextOfLatestToast())

        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Reports six GPS satellites before any fix, each with 30 dB-Hz, elevation 45° and azimuth
        // 90°, with ephemeris and almanac, and used in the fix.
        locations.simulateGnssStatus(GnssStatus.Builder().apply {
            (1..6).forEach { addSatellite(GnssStatus.CONSTELLATION_GPS, it, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f) }
        }.build())
        // A 100 m square walked corner by corner, one fix every three seconds.
        val dLat = 100 / 111319.49079327357
        // dLat is 100 / 111319.49 ≈ 0.000898°, where 111319.49 is 2π·6378137/360 metres per
        // degree. Dividing by cos 39.9° ≈ 0.767 gives dLng ≈ 0.001171°, so both sides measure 100
        // m at that latitude.
        val dLng = dLat / cos(Math.toRadians(39.9))
        listOf(0.0 to 0.0, 0.0 to dLng, dLat to dLng, dLat to 0.0).forEach { (north, east) ->
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 39.9 + north; longitude = 116.4 + east; accuracy = 5f; speed = 1.2f
                // Stamping the current clocks makes each fix count as fresh.
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val around = ViewModelProvider(fragment)[AreaMeasureViewModel::class.java]
        assertEquals(4, around.points.size)
        // 10,000 m² divided by 667 is about 14.99, and 0.15 is allowed either way.
        assertEquals(10000 / 667.0, around.areaMu.get()!!.toDouble(), 0.15)

        // A long press ends the walk and opens the name dialog.
        start.performLongClick()
        nameDialog("河边地")
        startedActivity(AreaListActivity::class.java)
        val saved = TestBackendPlots.of(1001).first()
        assertEquals("河边地", saved["name"])
        // The saved type 2 matches the walk-around mode.
        assertEquals(2, saved["type"])
        assertEquals(around.areaMu.get(), saved["areaMu"])
    }

    @Test
    fun walkAroundWithoutAPlotCannotBeSaved() {
        // A long press straight after starting, with no fix taken, is refused.
        startWalking(mode(measure(2))).performLongClick()
        assertEquals("请走出一个地块来~", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun leavingRightAfterNamingAPlotDoesNotCrash() {
        // Keeping the controller lets the test take the screen through pause, stop and destroy.
        val screen = Robolectric.buildActivity(CalcContainerActivity::class.java,
            Intent(app, CalcContainerActivity::class.java).putExtra(CalcContainerActivity.measureTypeKey, 1)).setup()
        val mapView = screen.get().findViewById<MapView>(R.id.mapView)
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(116.4, 39.9)).zoom(16.0).build())
        // Three taps are enough to save, unlike the two in fewerThanThreePointsCannotBeSaved.
        listOf(-100 to -100, 100 to -100, 100 to 100).forEach { (dx, dy) -> tap(mapView, mapView.width / 2f + dx, mapView.height / 2f + dy) }
        screen.get().findViewById<View>(R.id.pointSaveTv).performClick()
        nameDialog("东头地")
        // The screen is destroyed right after naming, then 3 s of looper time runs whatever the
        // save posted; the test passes if nothing throws.
        screen.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
    }

    @Test
    fun aPlotSavedWithoutPointsOpens() {
        // A fresh account means the list holds only the plot saved below.
        TestBackend.signIn(TestBackend.server.addAccount("13800000010", "赵六", 0).id)
        // Saves a plot with no points straight through AreaRepository, bypassing the screens.
        runBlocking { AreaRepository().saveArea(hashMapOf("name" to "无点地", "type" to "1", "layerType" to "2", "areaMu" to "1.5")) }
        val activity = measure(1)
        activity.findViewById<View>(R.id.calcAreaListIv).performClick()
        val list = Robolectric.buildActivity(AreaListActivity::class.java, startedActivity(AreaListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.areaRecycler)
        waitUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(MapboxAreaDetailActivity::class.java,
            startedActivity(MapboxAreaDetailActivity::class.java)).setup().get()
        // The detail screen still shows the plot's areaMu of 1.5.
        waitUntil { detail.findViewById<TextView>(R.id.areaInfoTv).text.contains("1.5") }
    }

    @Test
    fun plotListRenamesOpensDeletesAndAddsAPlot() {
        val owner = TestBackend.server.addAccount("13800000009", "李四", 0).id
        TestBackend.signIn(owner)
        runBlocking {
            // The points field is a JSON array of three coordinates, stored as a string.
            AreaRepository().saveArea(hashMapOf("name" to "老宅地", "type" to "1", "layerType" to "2", "areaMu" to "1.5",
                "areaSquareMeter" to "1000.5", "areaHectare" to "0.1", "perimeter" to "130",
                "points" to """[{"latitude":39.9,"longitude":116.4},{"latitude":39.901,"longitude":116.4},{"latitude":39.901,"longitude":116.401}]"""))
        }
        val activity = measure(1)
        activity.findViewById<View>(R.id.calcAreaListIv).performClick()
        val list = Robolectric.buildActivity(AreaListActivity::class.java, startedActivity(AreaListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.areaRecycler)
        waitUntil { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        val row = rows.getChildAt(0)

        row.findViewById<View>(R.id.areaRemarkTv).performClick()
        // A blank name is refused with a toast, and the next call types into the latest dialog
        // again.
        nameDialog(" ")
        assertEquals("请输入地块名称", ShadowToast.getTextOfLatestToast())
        nameDialog("新宅地")
        waitUntil { rows.getChildAt(0).findViewById<TextView>(R.id.areaNameTv).text.toString() == "新宅地" }
        // The rename reaches the backend's only plot for this account.
        assertEquals("新宅地", TestBackendPlots.of(owner).single()["name"])

        rows.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(MapboxAreaDetailActivity::class.java,
            startedActivity(MapboxAreaDetailActivity::class.java)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.areaInfoTv).text.contains("1.5") }
        // the route is offered in the map apps that are installed, here Amap alone
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = MapNavigation.AMAP_PACKAGE })
        // A depth-first search that returns the first TextView whose text equals the given text,
        // or null.
        fun View.withText(text: String): View? = if (this is TextView && this.text == text) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }
        detail.window.decorView.withText("导航到地块")!!.performClick()
        val routes = shadowOf(app).latestPopupWindow.contentView
        assertEquals(View.GONE, routes.findViewById<View>(R.id.baiduMapGroup).visibility)
        assertEquals(View.VISIBLE, routes.findViewById<View>(R.id.gaodeMapGroup).visibility)
        routes.findViewById<View>(R.id.gaodeMap).performClick()
        // The route goes to that app: the last started activity targets its package.
        assertEquals(MapNavigation.AMAP_PACKAGE, generateSequence { shadowOf(app).nextStartedActivity }.last().`package`)

        rows.getChildAt(0).findViewById<View>(R.id.areaDeleteIv).performClick()
        // tvNegative is the button that goes on with deleting.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).performClick()
        waitUntil { rows.adapter?.itemCount == 0 }
        assertTrue(TestBackendPlots.of(owner).isEmpty())

        list.findViewById<View>(R.id.areaAddButton).performClick()
        // The walk-around choice in the add dialog starts the container with type 2.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.aroundMeasureLy).performClick()
        assertEquals(2, startedActivity(CalcContainerActivity::class.java).getIntExtra(CalcContainerActivity.measureTypeKey, 0))
    }

    @Test
    fun pushOpensTheContainerWhichShowsTheCourseOnFirstUseAndSwitchesModes() {
        // A push with the code "measure" goes through the route tools/CalcContainerActivity; point mode is the default.
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("bundle", """{"code":"measure","name":"测亩"}""")).setup()
        // MainActivity starts the container through its route; the test builds it from that intent
        // with open.
        val activity = open(startedActivity(CalcContainerActivity::class.java))
        assertTrue(mode(activity) is PointAreaMapFragment)
        val course = activity.findViewById<View>(R.id.courseStartIv)
        // The course tip's parent is visible because the setup reset the course flags, which makes
        // this the first use.
        assertEquals(View.VISIBLE, (course.parent as View).visibility)
        course.performClick()
        val video = startedActivity(VideoPreviewActivity::class.java)
        assertEquals("点测视频教程", video.getStringExtra("title"))

        // calcAroundTv swaps in AroundMeasureFragment once the looper runs.
        activity.findViewById<View>(R.id.calcAroundTv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(mode(activity) is AroundMeasureFragment)
    }

    @Test
    fun fewerThanThreePointsCannotBeSaved() {
        // No camera is set, and the two taps make fewer points than a plot needs.
        val activity = measure(1)
        val mapView = activity.findViewById<MapView>(R.id.mapView)
        tap(mapView, 100f, 100f)
        tap(mapView, 150f, 150f)
        activity.findViewById<View>(R.id.pointSaveTv).performClick()
        assertEquals("画好地块才能保存", ShadowToast.getTextOfLatestToast())
        // The refusal shows a toast and opens no name dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }
}

/** The plots the stand-in backend holds for an account, read through the list endpoint. */
object TestBackendPlots {
    /**
     * Signs in as the given account first, so that account stays signed in for the rest of the
     * test. listAreas is called with 1 and 100, and the cast throws ClassCastException on any
     * result but Success. Each plot is reduced to its name, areaMu and type, and the list is empty
     * when the response holds none.
     */
    fun of(accountId: Int): List<Map<String, Any?>> = runBlocking {
        TestBackend.signIn(accountId)
        val result = AreaRepository().listAreas(1, 100) as com.quavibex.znet.model.NetResult.Success
        result.data.data?.toolsAreaMeasures.orEmpty().map { mapOf("name" to it.name, "areaMu" to it.areaMu, "type" to it.type) }
    }
}
