/*
 * Serializable base for filter items: a mutable selection flag plus an abstract, nullable label.
 */
package app.filter

import java.io.Serializable

abstract class SelectableItem : Serializable {

    var isSelected: Boolean = false

    abstract fun getLabel(): String?
}
