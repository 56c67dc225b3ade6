// Stand-in for the Mapbox Maps SDK v10 (not served): where an icon sits relative to its point.
package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * This stub has five anchors; the SDK also has the four corners, such as TOP_LEFT and
 * BOTTOM_RIGHT.
 */
enum class IconAnchor(val value: String) {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
}
