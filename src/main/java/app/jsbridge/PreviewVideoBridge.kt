/*
 * Opens the video preview screen with a path taken from the page's JSON arguments; nothing is
 * reported back through the listener.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import app.bridge2.Command
import app.bridge2.ResultListener
import app.jsbridge2.BridgeMethodNames
import app.log.GsonHolder
import com.quavibex.user.zcommon.video.VideoPreviewActivity

class PreviewVideoBridge : Command {
    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        val params: Map<*, *> =
            GsonHolder.getInstance().fromJson<Map<*, *>>(json, MutableMap::class.java)
        val path = params["path"] as String?
        val intent = Intent(context, VideoPreviewActivity::class.java)
        // The extra is put even when path is null, so a missing path still starts the preview with
        // a null extra.
        intent.putExtra("path", path)
        context?.startActivity(intent)
    }

    override fun getName(): String = BridgeMethodNames.preview_video

    override fun getCode(): Int = 273
}
