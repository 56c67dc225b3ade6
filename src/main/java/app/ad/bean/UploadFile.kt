/*
 * Describes an uploaded file's stored metadata and converts it into a MediaBean for use elsewhere.
 */
package app.ad.bean

import com.quavibex.user.zcommon.bean.MediaBean

import java.io.Serializable

class UploadFile : Serializable {
    var countUpload = 0
    var createTime = 0L
    var fileType = 0
    var fileTypeView: String? = null
    var flag = 0
    var host: String? = null
    var id = 0
    var md5: String? = null
    var originalName: String? = null
    var path: String? = null
    var prefixPath: String? = null
    var size = 0L
    var suffixPath: String? = null
    var url: String? = null
    /**
     * The MediaBean's path becomes the remote url, not this object's path field.
     */
    fun toMediaBean(localPath: String?): MediaBean {
        val bean = MediaBean()
        bean.path = url
        bean.md5 = md5
        // A null localPath leaves the MediaBean's own default untouched.
        if (localPath != null) {
            bean.localPath = localPath
        }
        return bean
    }

}
