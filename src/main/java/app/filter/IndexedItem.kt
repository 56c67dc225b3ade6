/*
 * Selectable item that must also provide an index character string.
 */
package app.filter

abstract class IndexedItem : SelectableItem() {
   abstract val indexChar: String
}
