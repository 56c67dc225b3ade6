// Stand-in for the Mapbox Maps SDK v10 (not served): the style DSL; a style is its URI plus the layers added.
package com.mapbox.maps.extension.style

interface StyleContract {
    interface StyleExtension {
        val styleUri: String
        val layers: List<LayerExtension>
    }

    interface LayerExtension {
        val layerId: String
    }
}

class StyleExtensionImpl private constructor(
    override val styleUri: String,
    override val layers: List<StyleContract.LayerExtension>,
) : StyleContract.StyleExtension {
    class Builder(private val styleUri: String) {
        private val layers = mutableListOf<StyleContract.LayerExtension>()

        fun addLayer(layer: StyleContract.LayerExtension) {
            layers.add(layer)
        }

        fun build(): StyleExtensionImpl = StyleExtensionImpl(styleUri, layers.toList())
    }
}

fun style(styleUri: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl.Builder(styleUri).apply(block).build()
