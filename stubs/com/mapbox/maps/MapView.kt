// Stand-in for the Mapbox Maps SDK v10 (not served): the map view is a plain FrameLayout; its plugins keep
// their settings and the annotations they are given. Nothing is drawn.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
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
    internal val cameraPlugin by lazy { CameraAnimationsPlugin(mapboxMap) }
    internal val annotationPlugin by lazy { AnnotationPlugin() }
    internal val gesturesPlugin by lazy { GesturesPlugin(context) }
    internal val locationPlugin by lazy { LocationComponentPlugin() }
    internal val logoPlugin by lazy { LogoPlugin() }
    internal val attributionPlugin by lazy { AttributionPlugin() }
    internal val scaleBarPlugin by lazy { ScaleBarPlugin() }

    fun getMapboxMap(): MapboxMap = mapboxMap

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
        annotationPlugin.onDestroy()
    }
}
