// Stand-in for the Mapbox Maps SDK v10 (not served): told when style data has loaded.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.StyleDataLoadedEventData

fun interface OnStyleDataLoadedListener {
    fun onStyleDataLoaded(eventData: StyleDataLoadedEventData)
}
