/*
 * Serializable holder for an optional list of MediaBean entries, initially null.
 */
package app.ad.bean

import com.quavibex.user.zcommon.bean.MediaBean

import java.io.Serializable

class MediaList : Serializable {
    var list: List<MediaBean>? = null
}
