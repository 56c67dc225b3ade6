// Stand-in for the Mapbox Maps SDK v10 (not served): data of a style-data-loaded event.
package com.mapbox.maps.extension.observable.eventdata

data class StyleDataLoadedEventData(val begin: Long, val end: Long?, val type: String)
