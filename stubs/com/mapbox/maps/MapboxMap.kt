// Stand-in for the Mapbox Maps SDK v10 (not served): the map's camera and style. Nothing is rendered; the
// camera keeps its values (clamped to the bounds) and a style "loads" on the next main-loop turn.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.StyleDataLoadedEventData
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.plugin.delegates.listeners.OnStyleDataLoadedListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapboxMap internal constructor(private val mapView: MapView) {
    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    private var minZoom = 0.0
    private var maxZoom = 22.0
    private var style: Style? = null
    private val pendingStyleCallbacks = mutableListOf<Style.OnStyleLoaded>()
    private val styleDataLoadedListeners = mutableListOf<OnStyleDataLoadedListener>()
    internal val mapClickListeners = mutableListOf<OnMapClickListener>()
    private val handler = Handler(Looper.getMainLooper())

    val cameraState: CameraState
        get() = camera

    fun setCamera(options: CameraOptions) {
        // Pitch and bearing are stored as given here, while the SDK keeps pitch within its allowed
        // range.
        camera = CameraState(
            options.center ?: camera.center,
            options.padding ?: camera.padding,
            (options.zoom ?: camera.zoom).coerceIn(minZoom, maxZoom),
            options.bearing ?: camera.bearing,
            options.pitch ?: camera.pitch,
        )
    }

    fun setBounds(options: CameraBoundsOptions) {
        minZoom = options.minZoom ?: 0.0
        maxZoom = options.maxZoom ?: 22.0
        setCamera(CameraOptions.Builder().build())
    }

    /**
     * Centres the geometry's bounding box and picks the largest zoom (Web Mercator, 512 px tiles)
     * at which it fits the view inside the padding.
     */
    fun cameraForGeometry(geometry: Geometry, geometryPadding: EdgeInsets = EdgeInsets(0.0, 0.0, 0.0, 0.0),
                          bearing: Double? = null, pitch: Double? = null): CameraOptions {
        val points = mutableListOf<Point>()
        collectPoints(geometry.toJson(), points)
        if (points.isEmpty()) {
            return CameraOptions.Builder().build()
        }
        val west = points.minOf { it.longitude() }
        val east = points.maxOf { it.longitude() }
        val south = points.minOf { it.latitude() }
        val north = points.maxOf { it.latitude() }
        val xWest = mercatorX(west)
        val xEast = mercatorX(east)
        val yNorth = mercatorY(north)
        val ySouth = mercatorY(south)
        val width = max(1.0, mapView.width - geometryPadding.left - geometryPadding.right)
        val height = max(1.0, mapView.height - geometryPadding.top - geometryPadding.bottom)
        val spanX = max(xEast - xWest, 1e-12)
        val spanY = max(ySouth - yNorth, 1e-12)
        // This fit uses only the view size, the padding and the bounding box, and ignores bearing
        // and pitch, which the SDK takes into account when fitting.
        val zoom = min(log2(width / (spanX * TILE_SIZE)), log2(height / (spanY * TILE_SIZE)))
        val centerX = (xWest + xEast) / 2
        val centerY = (yNorth + ySouth) / 2
        val center = Point.fromLngLat(centerX * 360.0 - 180.0,
            Math.toDegrees(2 * kotlin.math.atan(kotlin.math.exp(PI - 2 * PI * centerY))) - 90.0)
        return CameraOptions.Builder().center(center).zoom(zoom.coerceIn(minZoom, maxZoom))
            .bearing(bearing).pitch(pitch).padding(geometryPadding).build()
    }

    /** The coordinate under a pixel of the view, for the current camera (Web Mercator, 512 px tiles). */
    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        // Unlike the SDK, this projection and pixelForCoordinate below ignore bearing, pitch and
        // camera padding, and measure from the view's centre.
        val worldSize = TILE_SIZE * 2.0.pow(camera.zoom)
        val x = mercatorX(camera.center.longitude()) + (pixel.x - mapView.width / 2.0) / worldSize
        val y = mercatorY(camera.center.latitude()) + (pixel.y - mapView.height / 2.0) / worldSize
        return Point.fromLngLat(x * 360.0 - 180.0, Math.toDegrees(2 * kotlin.math.atan(kotlin.math.exp(PI - 2 * PI * y))) - 90.0)
    }

    /** The pixel of the view that shows a coordinate, for the current camera. */
    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val worldSize = TILE_SIZE * 2.0.pow(camera.zoom)
        return ScreenCoordinate(
            mapView.width / 2.0 + (mercatorX(coordinate.longitude()) - mercatorX(camera.center.longitude())) * worldSize,
            mapView.height / 2.0 + (mercatorY(coordinate.latitude()) - mercatorY(camera.center.latitude())) * worldSize,
        )
    }

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        loadStyle(Style(styleUri, emptyList()), onStyleLoaded)
    }

    fun loadStyle(styleExtension: StyleContract.StyleExtension, onStyleLoaded: Style.OnStyleLoaded? = null) {
        loadStyle(Style(styleExtension.styleUri, styleExtension.layers), onStyleLoaded)
    }

    /**
     * No style is fetched or parsed here, so any URI loads on the next main-loop turn, while the
     * SDK reports a loading error for one it cannot load.
     */
    private fun loadStyle(newStyle: Style, onStyleLoaded: Style.OnStyleLoaded?) {
        style = null
        handler.post {
            style = newStyle
            val data = StyleDataLoadedEventData(System.nanoTime(), null, "style")
            styleDataLoadedListeners.toList().forEach { it.onStyleDataLoaded(data) }
            onStyleLoaded?.onStyleLoaded(newStyle)
            val waiting = pendingStyleCallbacks.toList()
            pendingStyleCallbacks.clear()
            waiting.forEach { it.onStyleLoaded(newStyle) }
        }
    }

    /** Calls back at once when a style is loaded, otherwise once the loading style is ready. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val current = style
        if (current != null) onStyleLoaded.onStyleLoaded(current) else pendingStyleCallbacks.add(onStyleLoaded)
    }

    fun addOnStyleDataLoadedListener(listener: OnStyleDataLoadedListener) {
        styleDataLoadedListeners.add(listener)
    }

    private fun collectPoints(json: String, out: MutableList<Point>) {
        val coordinates = org.json.JSONObject(json).opt("coordinates") ?: return
        fun walk(value: Any?) {
            if (value is org.json.JSONArray) {
                if (value.length() >= 2 && value.opt(0) is Number && value.opt(1) is Number) {
                    out.add(Point.fromLngLat(value.getDouble(0), value.getDouble(1)))
                } else {
                    for (i in 0 until value.length()) walk(value.opt(i))
                }
            }
        }
        walk(coordinates)
    }

    private fun mercatorX(longitude: Double) = (longitude + 180.0) / 360.0

    private fun mercatorY(latitude: Double): Double {
        val lat = Math.toRadians(latitude.coerceIn(-85.051129, 85.051129))
        return (1 - ln(tan(lat) + 1 / kotlin.math.cos(lat)) / PI) / 2
    }

    private companion object {
        const val TILE_SIZE = 512.0
    }
}
