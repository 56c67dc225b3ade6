package app.map

/**
 * Layer style of the measuring map, saved per MeasureType through PlaybackPrefs.getLayerStyle.
 * NORMAL is the Tianditu standard style (asset://tianditu_normal.json) and GPS the satellite style
 * (asset://tianditu.json). The numbers are the ones the layer-style dialog binding checks
 * (styleIndex 1 and 2) and the ones sent to the server as layerType; code and value are the same
 * number under the two names callers use.
 */
enum class MapStyle(val code: Int) {
    /**
     * These numbers are stored per mode and sent to the server, so keep them unchanged.
     */
    NORMAL(1),
    GPS(2),
    ;

    val value: Int
        get() = code
}
