// Stand-in for the Mapbox Maps SDK v10 (not served): polygon annotations (filled areas).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PolygonAnnotation internal constructor(id: Long, var points: List<List<Point>>) : Annotation<Polygon>(id) {
    override val geometry: Polygon
        get() = Polygon.fromLngLats(points)
}

class PolygonAnnotationOptions : AnnotationOptions<Polygon, PolygonAnnotation> {
    private var points: List<List<Point>>? = null

    fun withPoints(points: List<List<Point>>) = apply { this.points = points.map { it.toList() } }

    override fun build(id: Long): PolygonAnnotation {
        val p = points ?: throw IllegalArgumentException("points are required to create a polygon annotation")
        return PolygonAnnotation(id, p)
    }
}

class PolygonAnnotationManager internal constructor(config: AnnotationConfig?) :
    AnnotationManager<Polygon, PolygonAnnotation, PolygonAnnotationOptions>(config)

fun AnnotationPlugin.createPolygonAnnotationManager(annotationConfig: AnnotationConfig? = null): PolygonAnnotationManager =
    register(PolygonAnnotationManager(annotationConfig))
