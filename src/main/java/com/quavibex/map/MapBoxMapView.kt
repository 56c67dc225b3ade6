/*
 * A Mapbox MapView subclass that only passes through the XML inflation constructors, with the
 * two-argument one using defStyleAttr 0.
 */
package com.quavibex.map

import android.content.Context
import android.util.AttributeSet
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.InvalidPluginConfigurationException

class MapBoxMapView : MapView {

    @Throws(InvalidPluginConfigurationException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @Throws(InvalidPluginConfigurationException::class)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
