/*
 * Reads the cover path at a position, falling back to an empty string.
 */
package app.news.config

import com.quavibex.user.news.model.CoverBean

object CoverUtils {
    fun getCoverPath(list: List<CoverBean>?, position: Int): String {
        var coverUrl = ""
        // With 3 covers, positions 0 to 2 pass this check; position 3 returns the empty string.
        if (list != null && list.size - 1 >= position) {
            val cover = list[position]
            if (cover.path != null) {
                coverUrl = cover.path!!
            }
        }
        return coverUrl
    }
}
