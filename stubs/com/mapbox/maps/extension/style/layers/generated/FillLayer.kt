// Stand-in for the Mapbox Maps SDK v10 (not served): a fill layer and its DSL.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.StyleContract

interface FillLayerDsl {
    fun fillColor(fillColor: Int): FillLayer
    fun fillOpacity(fillOpacity: Double): FillLayer
}

class FillLayer(override val layerId: String, val sourceId: String) : StyleContract.LayerExtension, FillLayerDsl {
    var fillColor: Int? = null
        private set
    var fillOpacity: Double? = null
        private set

    override fun fillColor(fillColor: Int): FillLayer = apply { this.fillColor = fillColor }

    override fun fillOpacity(fillOpacity: Double): FillLayer = apply { this.fillOpacity = fillOpacity }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayerDsl.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
