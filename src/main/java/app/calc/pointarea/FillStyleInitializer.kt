/*
 * Sets the style asset URL and adds a half-transparent blue fill layer whose layer and source ids
 * match the polygon layer the map fragment configures.
 */
package app.calc.pointarea

import com.mapbox.maps.extension.style.StyleExtensionImpl
import com.mapbox.maps.extension.style.layers.generated.fillLayer

object FillStyleInitializer {
    const val TIANDITU_URL = "asset://tianditu.json"

    fun addFillLayer(builder: StyleExtensionImpl.Builder) {
        builder.addLayer(
            fillLayer("fill-layer-id", "fill-source-id") {
                fillColor(android.graphics.Color.parseColor("#0080ff"))
                fillOpacity(0.5)
            }
        )
    }

}
