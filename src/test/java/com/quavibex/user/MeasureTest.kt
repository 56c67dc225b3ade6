package com.quavibex.user

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.norrito.viewmodel.NorriToViewModel
import calcarea.AreaRepository
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.geojson.Point
import com.quavibex.user.tools.calc_area.AreaListActivity
import com.quavibex.user.tools.calc_area.CalcContainerActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

@RunWith(RobolectricTestRunner::class)
class MeasureTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.server
        TestBackend.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun logOut() {
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    private fun measure(type: Int): CalcContainerActivity {
        val intent = Intent(app, CalcContainerActivity::class.java).putExtra(CalcContainerActivity.measureTypeKey, type)
        val activity = Robolectric.buildActivity(CalcContainerActivity::class.java, intent).setup().get()
        // The course tip shows on a mode's first use; the map loads once the location permissions are in.
        waitUntil { activity.findViewById<MapView>(R.id.mapView) != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun tagged(root: View, tag: String): View = root.findViewWithTag(tag)

    /** Types name into the open name dialog and presses its positive button. */
    private fun nameDialog(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.contentEv).setText(name)
        dialog.findViewById<View>(R.id.tvPositive).performClick()
    }

    private fun startedActivity(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        waitUntil(20_000) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
                ?.let { found = it }
            found != null
        }
        return found!!
    }

    @Test
    fun pointModeMeasuresFourTappedPointsAndSavesThePlot() {
        val activity = measure(1)
        val mapView = activity.findViewById<MapView>(R.id.mapView)
        val map = mapView.getMapboxMap()
        map.setCamera(CameraOptions.Builder().center(Point.fromLngLat(116.4, 39.9)).zoom(16.0).build())
        val cx = mapView.width / 2f
        val cy = mapView.height / 2f
        listOf(-100 to -100, 100 to -100, 100 to 100, -100 to 100).forEach { (dx, dy) -> tap(mapView, cx + dx, cy + dy) }

        // A 200 px square at zoom 16 (512 px tiles) on latitude 39.9.
        val metresPerPixel = 2 * PI * 6378137.0 * cos(Math.toRadians(39.9)) / (512 * 2.0.pow(16))
        val expected = (200 * metresPerPixel).pow(2)
        val fragment = activity.supportFragmentManager.fragments.single()
        val points = ViewModelProvider(fragment)[NorriToViewModel::class.java]
        assertEquals(4, points.markers.size)
        assertEquals(expected, points.areaSquareMeter.get()!!.toDouble(), expected * 0.01)
        assertEquals(points.areaSquareMeter.get(), activity.findViewById<TextView>(R.id.perimeterTag).text.toString())

        tagged(fragment.requireView(), "binding_10").performClick()
        nameDialog("东头地")
        val list = startedActivity(AreaListActivity::class.java)
        val saved = TestBackendPlots.of(1001).single()
        assertEquals("东头地", saved["name"])
        assertEquals(points.areaMu.get(), saved["areaMu"])

        val areaList = Robolectric.buildActivity(AreaListActivity::class.java, list).setup().get()
        val rows = tagged(areaList.window.decorView, "binding_5") as RecyclerView
        waitUntil { rows.adapter?.itemCount == 1 }
        assertEquals("东头地", (tagged(rows.getChildAt(0), "binding_6") as TextView).text.toString())
    }

    @Test
    fun fewerThanThreePointsCannotBeSaved() {
        val activity = measure(1)
        val mapView = activity.findViewById<MapView>(R.id.mapView)
        tap(mapView, 100f, 100f)
        tap(mapView, 150f, 150f)
        tagged(activity.supportFragmentManager.fragments.single().requireView(), "binding_10").performClick()
        assertEquals("画好地块才能保存", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }
}

/** The plots the stand-in backend holds for an account, read through the list endpoint. */
object TestBackendPlots {
    fun of(accountId: Int): List<Map<String, Any?>> = runBlocking {
        TestBackend.signIn(accountId)
        val result = AreaRepository().listAreas(1, 100) as com.quavibex.znet.model.NetResult.Success
        result.data.data?.toolsAreaMeasures.orEmpty().map { mapOf("name" to it.name, "areaMu" to it.areaMu, "type" to it.type) }
    }
}
