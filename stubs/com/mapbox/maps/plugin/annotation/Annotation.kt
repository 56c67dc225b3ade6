// Stand-in for the Mapbox Maps SDK v10 (not served): annotations and their managers. Managers keep the
// annotations they are given (nothing is drawn); ids are unique per manager.
package com.mapbox.maps.plugin.annotation

import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView

/** Where a manager's layer goes: below belowLayerId, with its own layer and source ids. */
data class AnnotationConfig @JvmOverloads constructor(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)

abstract class Annotation<T : Geometry>(val id: Long) {
    abstract val geometry: T
}

interface AnnotationOptions<G : Geometry, T : Annotation<G>> {
    fun build(id: Long): T
}

abstract class AnnotationManager<G : Geometry, T : Annotation<G>, S : AnnotationOptions<G, T>>(
    val annotationConfig: AnnotationConfig?,
) {
    private var nextId = 0L
    private val items = LinkedHashMap<Long, T>()

    val annotations: List<T>
        get() = items.values.toList()

    fun create(option: S): T {
        val annotation = option.build(nextId++)
        items[annotation.id] = annotation
        return annotation
    }

    fun create(options: List<S>): List<T> = options.map { create(it) }

    /** Takes the annotation's current values; an annotation this manager does not hold is ignored. */
    fun update(annotation: T) {
        if (items.containsKey(annotation.id)) items[annotation.id] = annotation
    }

    fun update(annotations: List<T>) = annotations.forEach { update(it) }

    fun delete(annotation: T) {
        items.remove(annotation.id)
    }

    fun delete(annotations: List<T>) = annotations.forEach { delete(it) }

    fun deleteAll() {
        items.clear()
    }

    open fun onDestroy() {
        items.clear()
    }
}

class AnnotationPlugin internal constructor() {
    private val managers = mutableListOf<AnnotationManager<*, *, *>>()

    fun <M : AnnotationManager<*, *, *>> register(manager: M): M = manager.also { managers.add(it) }

    internal fun onDestroy() {
        managers.forEach { it.onDestroy() }
        managers.clear()
    }
}

val MapView.annotations: AnnotationPlugin
    get() = annotationPluginImpl
