// Stand-in for the Mapbox Maps SDK v10 (not served): a loaded map style: its URI and the layers the style DSL added.
package com.mapbox.maps

import com.mapbox.maps.extension.style.StyleContract

class Style internal constructor(val styleURI: String, val layers: List<StyleContract.LayerExtension>) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    /**
     * Only layers added through the style DSL count here; the SDK also finds layers that come from
     * the style URI.
     */
    fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }
}
