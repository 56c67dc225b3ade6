/*
 * Holds the method names accepted on the map view's channel.
 */
package flutter.mapview

object MapActions {
    const val ACTION_ADD_MARKER = "addMarker"
    const val ACTION_SEARCH = "search"
    const val ACTION_MOVE = "move"
    const val ACTION_LOCATION = "location"

}
