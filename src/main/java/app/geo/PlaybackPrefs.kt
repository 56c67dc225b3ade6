/*
 * Keeps per-id flags and ints in the default MMKV store, taken when the object is first accessed,
 * with keys made from the prefix and the id, so id 7 uses "isCourseVideoPlay7" and
 * "layer_style_pr7".
 */
package app.geo

import com.tencent.mmkv.MMKV

object PlaybackPrefs {
    private var kv: MMKV = MMKV.defaultMMKV()
    private const val KEY_COURSE_VIDEO_PLAY = "isCourseVideoPlay"
    private const val KEY_LAYER_STYLE_PREFIX = "layer_style_pr"

    fun isCourseVideoPlayed(id: Int): Boolean {
        return kv.decodeBool("${KEY_COURSE_VIDEO_PLAY}$id", false)
    }

    fun markCourseVideoPlayed(id: Int) {
        kv.encode("${KEY_COURSE_VIDEO_PLAY}$id", true)
    }

    fun getLayerStyle(id: Int,default:Int): Int {
        return kv.decodeInt("${KEY_LAYER_STYLE_PREFIX}$id", default)
    }

    fun setLayerStyle(id: Int, style: Int) {
        kv.encode("${KEY_LAYER_STYLE_PREFIX}$id", style)
    }
}
