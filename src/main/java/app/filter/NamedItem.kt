/*
 * Open selectable item whose label is an optional name, with its selection state set at
 * construction.
 */
package app.filter

open class NamedItem constructor(selected: Boolean, private var name: String? = null) : SelectableItem() {

    init {
        isSelected = selected
    }

    override fun getLabel(): String? {
        return name
    }
}
