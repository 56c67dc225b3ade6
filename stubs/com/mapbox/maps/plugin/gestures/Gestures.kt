// Stand-in for the Mapbox Maps SDK v10 (not served): gesture settings and map click listeners. No touch is
// turned into map clicks here; listeners are kept in registration order.
package com.mapbox.maps.plugin.gestures

import android.content.Context
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

class GesturesPlugin internal constructor(context: Context) {
    var rotateEnabled: Boolean = true
    var pitchEnabled: Boolean = true
    private val gesturesManager = AndroidGesturesManager(context)

    fun getGesturesManager(): AndroidGesturesManager = gesturesManager
}

val MapView.gestures: GesturesPlugin
    get() = gesturesPluginImpl

fun MapboxMap.addOnMapClickListener(onMapClickListener: OnMapClickListener) {
    mapClickListeners.add(onMapClickListener)
}

fun MapboxMap.removeOnMapClickListener(onMapClickListener: OnMapClickListener) {
    mapClickListeners.remove(onMapClickListener)
}
