// Stand-in for the Mapbox Maps SDK v10 (not served): the logo's settings.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled: Boolean = true
}

val MapView.logo: LogoPlugin
    get() = logoPluginImpl
