package app.jsbridge2

/**
 * Names under which web pages call bridge commands (values follow the constant names).
 */
object BridgeMethodNames {
    /** The page hands over a token it has refreshed itself. */
    const val REFRESH_TOKEN_CALL_BACK = "refreshTokenCallBack"

    /** The page asks to play a video full screen. */
    const val preview_video = "previewVideo"
}
