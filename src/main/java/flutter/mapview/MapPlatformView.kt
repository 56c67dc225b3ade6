/*
 * Embeds a Mapbox map in a Flutter platform view and drives it through a method channel, with one
 * channel per view. The constructor inflates the layout, sets up gestures and ornaments and starts
 * loading a style asset. Once the style is loaded, it creates the point annotation manager,
 * registers map clicks, takes the location plugin and asks the permission delegate. Map taps,
 * "move" calls and the first location fix all go through selectPoint. selectPoint places a single
 * selection marker, recenters the camera and reverse-geocodes the point. Keyword and
 * reverse-geocode results both go back to Dart as "poiSearchResult". The annotation manager and
 * location plugin stay null until the style loads, so marker work requested earlier does nothing.
 */
package flutter.mapview

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.quavibex.map_plugin.PermissionRequester
import com.quavibex.map_plugin.R
import app.geocode.GeocodeRepository
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.platform.PlatformView
import flutter.mapview.MapActions.ACTION_ADD_MARKER
import flutter.mapview.MapActions.ACTION_LOCATION
import flutter.mapview.MapActions.ACTION_MOVE
import flutter.mapview.MapActions.ACTION_SEARCH

class MapPlatformView(
    private val context: Context,
    viewId: Int,
    args: Any?,
    messenger: BinaryMessenger?,
    delegate: PermissionRequester?
) : PlatformView,
    MethodCallHandler,
    OnIndicatorBearingChangedListener,
    OnIndicatorPositionChangedListener,
    OnMapClickListener {

    private val channel: MethodChannel
    private val view: View
    private val mapView: MapView
    private var annotationPlugin: AnnotationPlugin? = null
    private var pointAnnotationManager: PointAnnotationManager? = null
    private var locationPlugin: LocationComponentPlugin? = null
    /**
     * Set only by the first location fix; the my-position button reads it.
     */
    private var lastPoint: Point? = null
    /**
     * The one reusable selection marker; markers made by addMarker are not kept here and never
     * move.
     */
    private var pointAnnotation: PointAnnotation? = null


    init {
        // The view id is appended with no separator, so view 3 listens on CHANNEL_NAME followed by
        // "3"; Dart must build the same name.
        channel =
            MethodChannel(messenger, "${CHANNEL_NAME}${viewId}")
        channel.setMethodCallHandler(this)
        view = LayoutInflater.from(context).inflate(R.layout.map_view_layout, null)
        mapView = view.findViewById(R.id.mapView)
        // Before any location fix has arrived, lastPoint is null and tapping the button does
        // nothing.
        view.findViewById<ImageView?>(R.id.myPosImg).setOnClickListener {
            if (lastPoint != null) {
                moveCamera(lastPoint!!)
            }
        }
        val map = mapView.getMapboxMap()
        mapView.gestures.rotateEnabled = false
        mapView.gestures.pitchEnabled = false
        mapView.logo.enabled = false
        mapView.attribution.enabled = false
        mapView.scalebar.position = Gravity.BOTTOM or Gravity.START
        // The code in this block runs only after the style has loaded. Annotation and location
        // objects created here need the style to exist.
        map.loadStyleUri("asset://tianditu_normal.json") {
            annotationPlugin = mapView.annotations
            // The marker layer is placed relative to the style's "pitch-outline" layer.
            // updateLocationPuck later reuses POINT_LAYER_ID to order the puck against it.
            pointAnnotationManager = annotationPlugin?.createPointAnnotationManager(
                AnnotationConfig(
                    "pitch-outline",
                    POINT_LAYER_ID,
                    POINT_LAYER_SOURCE_ID
                )
            )
            map.addOnMapClickListener(this)
            locationPlugin = mapView.location
            // Asking for permission here means a grant can configure a location plugin that
            // already exists.
            bindDelegate(delegate)
        }

        // Zoom is clamped to the range 1 to 18, and the camera starts at zoom 14. These are
        // applied at once, without waiting for the style load.
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .minZoom(1.0) // 最小缩放级别
            .maxZoom(18.0) // 最大缩放级别
            .build()

        val cameraOptions = CameraOptions.Builder()
            .zoom(14.0) // 地图缩放级别
            .build()
        map.setCamera(cameraOptions)
        map.setBounds(cameraBoundsOptions)
    }


    /**
     * Returns null while the annotation manager has not been created yet.
     */
    private fun createMarker(point: Point): PointAnnotation? {
        val markerOptions = MarkerOptionsFactory.createMarkerOptionsForPoint(
            context,
            point,
            R.drawable.blue_marker_view
        )
        return pointAnnotationManager?.create(markerOptions)
    }

    private fun startLocationTracking() {
        // getStyle defers registration until the style is available. The listener removes itself
        // after one fix, so each "location" call yields at most one selectPoint.
        mapView.getMapboxMap().getStyle { style ->
            locationPlugin?.addOnIndicatorPositionChangedListener(this)
        }
    }

    /**
     * 移动到某点
     */
    private fun moveCamera(point: Point) {
        // The first call creates the marker and later calls move it. If the manager was still
        // null, pointAnnotation stays null and the next call tries again.
        if (pointAnnotation == null) {
            pointAnnotation = createMarker(point)
        } else {
            updateMarker(point, pointAnnotation!!)
        }
        val mapBoxMap = mapView.getMapboxMap()
        val options = CameraOptions.Builder()
            .center(point)
            .build()
        mapBoxMap.setCamera(options)
    }

    private fun searchPoi(keyWord: String?, lonlat: String?) {
        // A null or empty keyword returns without sending anything to Dart, so no poiSearchResult
        // arrives.
        if (TextUtils.isEmpty(keyWord)) return
        val geocodeRepository = GeocodeRepository()
        // On success, status is 0 and result holds the JSON of the returned data. On failure,
        // status is -1 and result is an empty string.
        geocodeRepository.searchPlace(keyWord!!, success = {
            val result = HashMap<String, Any>()
            result["status"] = 0
            result["result"] = Gson().toJson(it)
            channel.invokeMethod("poiSearchResult", result)
        }, failed = {
            val result = HashMap<String, Any>()
            result["status"] = -1
            result["result"] = ""
            channel.invokeMethod("poiSearchResult", result)
        })
    }


    private fun searchNearby(point: Point) {
        val geocodeRepository = GeocodeRepository()
        // Takes longitude first, then latitude. It reports through the same method name as keyword
        // search, so Dart cannot tell the two apart by method.
        geocodeRepository.reverseGeocodeToPlace(point.longitude(), point.latitude(), success = {
            val result = HashMap<String, Any>()
            result["status"] = 0
            result["result"] = Gson().toJson(it)
            channel.invokeMethod("poiSearchResult", result)
        }, failed = {
            val result = HashMap<String, Any>()
            result["status"] = -1
            result["result"] = ""
            channel.invokeMethod("poiSearchResult", result)
        })
    }

    private fun selectPoint(point: Point) {
        // Marker and camera move first, so the map responds before the asynchronous geocode
        // returns.
        moveCamera(point)
        searchNearby(point)
    }


    /**
     * 将标记移动到新位置
     */
    private fun updateMarker(point: Point, marker: PointAnnotation?) {
        if (marker != null) {
            marker.point = point
            // Changing marker.point alone does not redraw; update pushes the new position to the
            // manager.
            pointAnnotationManager?.update(marker)
        }
    }

    private fun updateLocationPuck() {
        locationPlugin?.updateSettings {
            enabled = true
            locationPuck = LocationPuck2D(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.mapbox_mylocation_icon_default),
                null
            )
            // Draws the location puck below the marker layer, so the selection marker stays
            // visible over it.
            layerBelow = POINT_LAYER_ID
        }
    }

    companion object {
        const val CHANNEL_NAME = "plugins.quavibex/flutter_2d_amap"
        const val POINT_LAYER_ID = "point_layer_id"
        const val POINT_LAYER_SOURCE_ID = "point_layer_source_id"
    }

    override fun dispose() {
        // Destroys the embedded map when Flutter disposes this view.
        mapView.onDestroy()
    }

    override fun getView(): View {
        return view
    }

    override fun onIndicatorBearingChanged(bearing: Double) {
    }

    /**
     * One-shot handler: it records the fix and selects it, then unregisters itself, so later
     * movement neither recenters nor re-queries.
     */
    override fun onIndicatorPositionChanged(point: Point) {
        lastPoint = point
        selectPoint(point)
        locationPlugin?.apply {
            removeOnIndicatorPositionChangedListener(this@MapPlatformView)
        }
    }

    override fun onMapClick(point: Point): Boolean {
        selectPoint(point)
        // Returning true marks the tap as handled.
        return true
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // Missing arguments become an empty map, so every lookup yields null. A non-Double value
        // for lon or lat throws ClassCastException at the cast.
        val params: MutableMap<String, Any?> = call.arguments() ?: HashMap<String, Any?>()
        when (call.method) {
            ACTION_SEARCH -> {
                searchPoi(params["keyWord"] as String?, params["lonlat"] as String?)
            }

            ACTION_ADD_MARKER -> {
                val lon = params["lon"] as Double?
                val lat = params["lat"] as Double?
                if (lon != null && lat != null) {
                    // Adds an extra marker with the default icon. It is not tracked and does not
                    // move the camera or trigger a search.
                    pointAnnotationManager?.create(MarkerOptionsFactory.createMarkerOptions(context, lon, lat))
                }
            }

            ACTION_MOVE -> {
                val lon = params["lon"] as Double?
                val lat = params["lat"] as Double?
                if (lon != null && lat != null) {
                    val point = Point.fromLngLat(lon, lat)
                    // Behaves exactly like a map tap: marker, camera and reverse geocode.
                    selectPoint(point)
                }
            }

            ACTION_LOCATION -> {
                startLocationTracking()
            }
        }
    }

    fun bindDelegate(delegate: PermissionRequester?){
        // With a null delegate, no request is made and the puck is never configured. The factory
        // can call this again once a delegate is supplied.
        delegate?.requestPermissions(object : PermissionCallback {
            override fun onPermissionGranted() {
                updateLocationPuck()
            }

            override fun onPermissionDenied() {
                // A denial only shows a short toast; location tracking is not disabled.
                Toast.makeText(context, "定位失败，请检查定位权限是否开启！", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
