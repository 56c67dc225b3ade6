// Stand-in for the Mapbox Maps SDK v10 (not served): point annotations (markers).
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotation internal constructor(
    id: Long,
    var point: Point,
    var iconImageBitmap: Bitmap?,
    var iconAnchor: IconAnchor?,
    var isDraggable: Boolean,
) : Annotation<Point>(id) {
    override val geometry: Point
        get() = point
}

class PointAnnotationOptions : AnnotationOptions<Point, PointAnnotation> {
    private var point: Point? = null
    private var iconImage: Bitmap? = null
    private var iconAnchor: IconAnchor? = null
    private var draggable = false

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: Bitmap) = apply { this.iconImage = iconImage }
    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }
    fun withDraggable(draggable: Boolean) = apply { this.draggable = draggable }

    override fun build(id: Long): PointAnnotation {
        val p = point ?: throw IllegalArgumentException("point is required to create a point annotation")
        return PointAnnotation(id, p, iconImage, iconAnchor, draggable)
    }
}

interface OnPointAnnotationDragListener {
    fun onAnnotationDragStarted(annotation: Annotation<*>)
    fun onAnnotationDrag(annotation: Annotation<*>)
    fun onAnnotationDragFinished(annotation: Annotation<*>)
}

class PointAnnotationManager internal constructor(config: AnnotationConfig?) :
    AnnotationManager<Point, PointAnnotation, PointAnnotationOptions>(config) {
    /**
     * Drag listeners are stored here but never called, because this stub neither draws nor drags
     * markers; the SDK calls them while the user drags a draggable marker.
     */
    val dragListeners = mutableListOf<OnPointAnnotationDragListener>()

    fun addDragListener(listener: OnPointAnnotationDragListener) {
        dragListeners.add(listener)
    }

    fun removeDragListener(listener: OnPointAnnotationDragListener) {
        dragListeners.remove(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        dragListeners.clear()
    }
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    register(PointAnnotationManager(annotationConfig))
