/*
 * Names two map style JSON files read from the app's assets.
 */
package tianditu

object TiandituStyles {
    const val styleUrl = "asset://tianditu.json"
    const val normalStyleUrl = "asset://tianditu_normal.json"
}
