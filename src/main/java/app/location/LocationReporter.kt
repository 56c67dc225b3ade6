/*
 * Streams device locations to a Flutter event sink: requestLocationUpdates gets the best Mapbox
 * location engine and asks it for updates on the main looper, with this object as the callback.
 * Each fix is reverse-geocoded through GeocodeRepository, and the coordinates, the address fields
 * and pluginKey go out as one map through eventSink.success. Failures go to eventSink.error with
 * code -1001 for missing coordinates, -1002 for failed geocoding and -1003 when the engine reports
 * a failure. Call release to stop updates and drop the engine.
 */
package app.location

import android.content.Context
import android.os.Looper
import app.geocode.GeocodeRepository
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineResult
import io.flutter.plugin.common.EventChannel
import java.util.HashMap

/**
 * eventSink may be null; then onSuccess does nothing and errors are dropped.
 */
class LocationReporter(private var context: Context, private var pluginKey: String?, private var eventSink: EventChannel.EventSink?) :
    LocationEngineCallback<LocationEngineResult> {


    /**
     * Minimum displacement between location updates
     */
    private val minDisplacement = 5f

    /**
     * Maximum wait time for delivery of location updates
     */
    private val maxWaitTime = 10000L

    /**
     * The fastest interval at which location updates are delivered
     */
    private val fastestInterval = 2000L

    /**
     * Desired interval for active location updates
     */
    private val interval = 5000L
    private var locationClient: LocationEngine? = null
    /**
     * Built once at construction from the fields above, which must stay declared before it because
     * Kotlin runs property initializers in order: 5000 ms interval, 2000 ms fastest, 10000 ms max
     * wait, 5 m displacement.
     */
    private val locationRequest: LocationEngineRequest = LocationEngineRequest.Builder(
        interval
    ).setPriority(0).setDisplacement(minDisplacement).setMaxWaitTime(maxWaitTime).setFastestInterval(fastestInterval).build()
    fun handleArguments(argsMap: Map<*, *>?) {}

    fun requestLocationUpdates() {
        // Each call creates a fresh engine and overwrites locationClient, so stopLocationUpdates
        // reaches only the most recent one.
        locationClient = LocationEngineProvider.getBestLocationEngine(context)
        // Passing the main looper makes onSuccess and onFailure run on the main thread.
        locationClient?.requestLocationUpdates(locationRequest, this, Looper.getMainLooper())
    }

    fun stopLocationUpdates() {
        // Does nothing when no engine has been requested or after release.
        locationClient?.removeLocationUpdates(this)
    }

    fun release() {
        stopLocationUpdates()
        // After this, stopLocationUpdates does nothing until requestLocationUpdates runs again.
        locationClient = null
    }

    override fun onFailure(e: Exception) {
        eventSink?.error("-1003", "定位初始化失败", null)
    }

    override fun onSuccess(o: LocationEngineResult) {
        // With no sink, the fix is skipped before any geocoding request is made.
        if (eventSink != null) {
            val lon = o.lastLocation?.longitude
            val lat = o.lastLocation?.latitude
            // lastLocation may be null, making both values null; the details string then reads
            // lon=null,lat=null.
            if (lon == null || lat == null) {
                eventSink?.error("-1001", "经纬度异常", "lon=$lon,lat=$lat")
                return
            }
            // A new GeocodeRepository is made for each fix; the first lambda gets the address
            // info, which may be null, and the second reports -1002.
            GeocodeRepository().reverseGeocode(lon, lat, { addressInfo ->
                val location = HashMap<String, Any?>()
                location["lon"] = lon
                location["lat"] = lat
                // Address fields are added only when present, so the map may hold just lon, lat
                // and pluginKey.
                addressInfo?.formatted_address?.let {
                    location["formatted_address"] = it
                }
                // All fifteen component fields are copied under keys that match their names.
                addressInfo?.addressComponent?.let { addressComponent ->
                    location["province_code"] = addressComponent.province_code
                    location["province"] = addressComponent.province
                    location["city_code"] = addressComponent.city_code
                    location["city"] = addressComponent.city
                    location["county_code"] = addressComponent.county_code
                    location["county"] = addressComponent.county
                    location["nation"] = addressComponent.nation
                    location["address"] = addressComponent.address
                    location["address_position"] = addressComponent.address_position
                    location["address_distance"] = addressComponent.address_distance
                    location["poi"] = addressComponent.poi
                    location["poi_position"] = addressComponent.poi_position
                    location["poi_distance"] = addressComponent.poi_distance
                    location["road"] = addressComponent.road
                    location["road_distance"] = addressComponent.road_distance
                }
                // pluginKey is added to every result, even when it is null.
                location["pluginKey"] = pluginKey
                // 回调结果
                eventSink?.success(location)
            }, {
                eventSink?.error("-1002", "位置转换失败", "lon=$lon,lat=$lat")
            })
        }

    }
}
