// Stand-in for the Mapbox Maps SDK v10 (not served): the map view is a plain FrameLayout; its plugins keep
// their settings and the annotations they are given. Nothing is drawn; a tap on the view is a click on the map
// at the coordinate under it.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mapboxMap = MapboxMap(this)
    internal val cameraPluginImpl by lazy { CameraAnimationsPlugin(mapboxMap) }
    internal val annotationPluginImpl by lazy { AnnotationPlugin() }
    internal val gesturesPluginImpl by lazy { GesturesPlugin(context) }
    internal val locationPluginImpl by lazy { LocationComponentPlugin(context) }
    internal val logoPluginImpl by lazy { LogoPlugin() }
    internal val attributionPluginImpl by lazy { AttributionPlugin() }
    internal val scaleBarPluginImpl by lazy { ScaleBarPlugin() }

    fun getMapboxMap(): MapboxMap = mapboxMap

    private var downX = 0f
    private var downY = 0f

    /** A press released close to where it went down is a click at that pixel. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (Math.abs(event.x - downX) <= slop && Math.abs(event.y - downY) <= slop) {
                    val point = mapboxMap.coordinateForPixel(ScreenCoordinate(event.x.toDouble(), event.y.toDouble()))
                    mapboxMap.mapClickListeners.toList().firstOrNull { it.onMapClick(point) }
                }
            }
        }
        return true
    }

    fun interface OnSnapshotReady {
        fun onSnapshotReady(bitmap: Bitmap?)
    }

    /** Draws the view into a bitmap; null when the view has no size yet. */
    fun snapshot(listener: OnSnapshotReady) {
        if (width <= 0 || height <= 0) {
            listener.onSnapshotReady(null)
            return
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        listener.onSnapshotReady(bitmap)
    }

    fun onDestroy() {
        locationPluginImpl.onDestroy()
        annotationPluginImpl.onDestroy()
    }
}
