/*
 * Handles the showVideoNoProgress bridge command by opening NuProgressVideoPreActivity for the
 * path given in the JSON argument, with an empty name and thumb. A Handler wrapped in a Messenger
 * goes with the intent. Each message it receives is forwarded to the ResultListener as
 * playCallBack, with the message's what value as the flag.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.log.ToastUtils
import com.quavibex.user.zcommon.ui.NuProgressVideoPreActivity
import java.util.HashMap

/**
 * 播放视频,没有进度条
 */
class ShowVideoNoProgress : Command {
    override fun getName(): String =
            "showVideoNoProgress"
    override fun getCode(): Int =
            273

    override fun execute(context: Context?, s: String?, g: ResultListener?) {
        val map = GsonHolder.getInstance().fromJson(s, MutableMap::class.java)

        // A missing path only shows a toast; no activity starts and the listener is not called.
        val path = map?.get("path") as String?
        if (path == null) {
            ToastUtils.showLong("未获得到视频文件地址")
            return
        }

        MainThread.post {
            val msg = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val data = HashMap<String, Any>()
                    data["callbackname"] = "playCallBack"
                    // data is a JSON string rather than a nested map; for example, a message with
                    // what 1 yields {"flag":1}.
                    data["data"] = GsonHolder.getInstance().toJson(HashMap<String, Int>().apply {
                        this["flag"] = msg.what
                    })
                    g!!.onResult(0, name, data)
                }
            }
            val messenger = Messenger(msg)
            val intent = Intent(context, NuProgressVideoPreActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("path", map["path"] as String)
            intent.putExtra("messenger", messenger)
            intent.putExtra("name", "")
            intent.putExtra("thumb", "")
            context!!.startActivity(intent)
        }

    }
}
