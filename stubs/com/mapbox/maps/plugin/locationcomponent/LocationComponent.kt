// Stand-in for the Mapbox Maps SDK v10 (not served): the location indicator's settings and listeners. While
// enabled, the indicator follows the device's GPS fixes from the system LocationManager and reports each one to
// its position listeners.
package com.mapbox.maps.plugin.locationcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

class LocationComponentSettings {
    var enabled: Boolean = false
    var locationPuck: LocationPuck2D = LocationPuck2D()
    var layerBelow: String? = null
}

class LocationComponentPlugin internal constructor(private val context: Context) {
    val settings = LocationComponentSettings()
    private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var following = false
    /**
     * Each GPS fix reaches the position listeners once, as it arrives; the SDK instead animates
     * the puck between fixes and reports the in-between positions frame by frame.
     */
    private val fixListener = LocationListener { location ->
        val point = Point.fromLngLat(location.longitude, location.latitude)
        positionListeners.toList().forEach { it.onIndicatorPositionChanged(point) }
        if (location.hasBearing()) bearingListeners.toList().forEach { it.onIndicatorBearingChanged(location.bearing.toDouble()) }
    }

    var enabled: Boolean
        get() = settings.enabled
        set(value) {
            settings.enabled = value
            follow()
        }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        follow()
    }

    @SuppressLint("MissingPermission")
    private fun follow() {
        if (settings.enabled && !following) {
            following = true
            // Fixes come straight from the system GPS provider, with no minimum time or distance;
            // the SDK takes them from its own location engine.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, fixListener, Looper.getMainLooper())
        } else if (!settings.enabled && following) {
            following = false
            locationManager.removeUpdates(fixListener)
        }
    }

    internal fun onDestroy() {
        settings.enabled = false
        follow()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.remove(listener)
    }

    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners.add(listener)
    }

    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners.remove(listener)
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationPluginImpl
