// Stand-in for the Mapbox Maps SDK v10 (not served): the scale bar's settings.
package com.mapbox.maps.plugin.scalebar

import android.view.Gravity
import com.mapbox.maps.MapView

class ScaleBarPlugin internal constructor() {
    var enabled: Boolean = true
    var position: Int = Gravity.TOP or Gravity.START
}

val MapView.scalebar: ScaleBarPlugin
    get() = scaleBarPluginImpl
