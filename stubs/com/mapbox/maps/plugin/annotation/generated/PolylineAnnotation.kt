// Stand-in for the Mapbox Maps SDK v10 (not served): polyline annotations (lines).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolylineAnnotation internal constructor(
    id: Long,
    var points: List<Point>,
    var lineColorInt: Int?,
    var lineWidth: Double?,
) : Annotation<LineString>(id) {
    override val geometry: LineString
        get() = LineString.fromLngLats(points)
}

class PolylineAnnotationOptions : AnnotationOptions<LineString, PolylineAnnotation> {
    private var points: List<Point>? = null
    private var lineColor: Int? = null
    private var lineWidth: Double? = null

    fun withPoints(points: List<Point>) = apply { this.points = points.toList() }
    fun withLineColor(lineColor: Int) = apply { this.lineColor = lineColor }
    fun withLineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }

    override fun build(id: Long): PolylineAnnotation {
        val p = points ?: throw IllegalArgumentException("points are required to create a polyline annotation")
        return PolylineAnnotation(id, p, lineColor, lineWidth)
    }
}

class PolylineAnnotationManager internal constructor(config: AnnotationConfig?) :
    AnnotationManager<LineString, PolylineAnnotation, PolylineAnnotationOptions>(config)

fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null): PolylineAnnotationManager =
    register(PolylineAnnotationManager(annotationConfig))
