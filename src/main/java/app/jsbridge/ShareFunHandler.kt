/*
 * Handles shareFun by parsing a JSON map of strings, loading the share icon with Glide and sending
 * a web page to WeChat through WeChatShare. The work is posted to the main thread, then
 * runShareFun, parseFunAndShare, the Glide callback, shareFunToWx and shareFunNow run in that
 * order. After the share call, the bridge callback receives a shareCallBack map whose type
 * reflects the chosen WeChat scene.
 */
package app.jsbridge

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.log.ToastUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import wechatshare.WeChatShare
import java.util.HashMap

class ShareFunHandler : Command {
    override fun getName(): String = "shareFun"
    override fun getCode(): Int = 273

    override fun execute(context: Context?,param: String?, callback: ResultListener?) {
        MainThread.runOnMain {
            runShareFun(context, param, callback)
        }
    }

    private fun runShareFun(context: Context?,param: String?, callback: ResultListener?) {
        parseFunAndShare(context, param, callback)
    }

    private fun parseFunAndShare(context: Context?, param: String?, callback: ResultListener?) {
        // The map is typed as String to String, so every value read below, sceneSession included,
        // is expected to arrive as a JSON string.
        val ret: MutableMap<String, String> = GsonHolder.gson().fromJson(param, MutableMap::class.java) as MutableMap<String, String>

        val shareIcon = ret["sharePhoto"]
        val sharePath = ret["baseUrl"]
        val shareTitle = ret["shareTitle"]
        val shareIntro = ret["shareMemo"]
        val sceneSession = ret["sceneSession"]
        // Without a scene the user gets a toast and nothing is loaded or shared; otherwise the
        // text becomes the Int scene flag, e.g. "1" becomes 1.
        val shareFlag = if (TextUtils.isEmpty(sceneSession)) {
            ToastUtils.showLong("未获取到分享场景")
            return
        } else {
            sceneSession!!.toInt()
        }


        val sharePhone = ret["telephone"]

        Glide.with(context!!)
            .asBitmap()
            .load(shareIcon)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareFunToWx(
                        context,
                        shareFlag,
                        sharePath,
                        resource,
                        shareTitle!!,
                        sharePhone,
                        shareIntro!!,
                        callback
                    )
                }
            })
    }

    /**
     * Public entry that forwards to shareFunNow and requires a non-null title.
     */
    fun shareFunToWx(
        context: Context?,
        wxFlag: Int,
        path: String?,
        iconBitmap: Bitmap,
        shareTitle: String,
        phone: String?,
        shareIntro: String?,
        callback: ResultListener?
    ) {
        shareFunNow(context, wxFlag, path, iconBitmap, shareTitle, phone, shareIntro, callback)
    }

    private fun shareFunNow(
        context: Context?,
        wxFlag: Int,
        path: String?,
        iconBitmap: Bitmap,
        shareTitle: String?,
        phone: String?,
        shareIntro: String?,
        callback: ResultListener?
    ) {
        var shareTitle = shareTitle
        // The placeholders %P and %p in the title are both replaced by the phone, e.g. "Tel %P"
        // with "123" becomes "Tel 123"; a null phone or an empty title leaves the title unchanged.
        if (phone != null && !TextUtils.isEmpty(shareTitle)) {
            shareTitle = shareTitle!!.replace("%P".toRegex(), phone)
            shareTitle = shareTitle.replace("%p".toRegex(), phone)
        }
        WeChatShare(context!!).shareWebpage(wxFlag, path, iconBitmap, shareTitle, shareIntro)
        val map: HashMap<String, String> = HashMap()
        map["callbackname"] = "shareCallBack"
        // The type is "2" for scene 0 and "1" for any other scene. Here name is this handler's
        // getName value, shareFun, and code 0 is sent right after shareWebpage is called.
        map["type"] = if (wxFlag == 0) "2" else "1"
        callback?.onResult(0, name, map)
    }
}
