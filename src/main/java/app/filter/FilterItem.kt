/*
 * A selectable filter item with an index character and an optional label, which is also its
 * initial selected state.
 */
package app.filter

class FilterItem constructor(selected: Boolean, override val indexChar: String, private var name: String? = null) : IndexedItem() {

    init {
        isSelected = selected
    }

    override fun getLabel(): String? {
        return name
    }
}
