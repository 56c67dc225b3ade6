// Stand-in for the Mapbox Maps SDK v10 (not served): the attribution button's settings.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin internal constructor() {
    var enabled: Boolean = true
}

val MapView.attribution: AttributionPlugin
    get() = attributionPluginImpl
