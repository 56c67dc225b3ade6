/*
 * Handles shareNews by parsing a JSON map, loading the share image with Glide on the main thread
 * and, once it has loaded, showing a SharePopupWindow at the bottom of the Activity. Each of the
 * popup's two WeChat buttons shares the same page, title, intro and bitmap with a different scene
 * flag. When a putId was given, a share record is then sent in the background. The record goes to
 * the logged-in API or the anonymous API, depending on the login state.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import app.advert.ApiRepository
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.widget.SharePopupWindow
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wechatshare.WeChatShare

class ShareNewsHandler : Command {
    override fun getName(): String = "shareNews"
    override fun getCode(): Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        MainThread.runOnMain {
            runShareNews(context, param, callback)
        }
    }

    private fun runShareNews(context: Context?, param: String?, callback: ResultListener?) {
        parseNewsAndShare(context, param, callback)
    }

    private fun parseNewsAndShare(context: Context?, param: String?, callback: ResultListener?) {
        // putId and model arrive as Double, so 12 in the JSON becomes 12.0 and then 12 after
        // toInt.
        val ret: MutableMap<String, Any> = GsonHolder.gson()
            .fromJson(param, MutableMap::class.java) as MutableMap<String, Any>
        var path: String? = null
        var shareTitle: String? = null
        var shareIntro: String? = null
        val shareImgPath: String?
        var putId: Int? = null
        var model: Int? = null
        // An absent key leaves its value null; a present path, title, intro or image path must be
        // a string.
        ret["path"]?.let { path = it as String }
        ret["shareTitle"]?.let { shareTitle = it as String }
        ret["shareIntro"]?.let { shareIntro = it as String }
        shareImgPath = ret["shareImgPath"]?.let { it as String }
        ret["putId"]?.let { putId = (it as Double).toInt() }
        ret["model"]?.let { model = (it as Double).toInt() }

        Glide.with(context!!)
            .asBitmap()
            .load(shareImgPath)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val sharePopupWindow = SharePopupWindow(context)
                    sharePopupWindow.setListener(object : SharePopupWindow.Listener {
                        // onWxFriendClicked passes scene 1 and onWxClicked passes scene 0 to the
                        // same share path.
                        override fun onWxFriendClicked() {
                            showShareNews(context, 1, path, resource, shareTitle, shareIntro, putId, model)
                        }

                        override fun onWxClicked() {
                            showShareNews(context, 0, path, resource, shareTitle, shareIntro, putId, model)
                        }
                    })
                    // The context must be an Activity, because the decor view of its window
                    // anchors the popup at bottom centre.
                    sharePopupWindow.showAtLocation((context as Activity).window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            })
    }

    private fun showShareNews(
        context: Context?,
        wxFlag: Int,
        path: String?,
        iconBitmap: Bitmap,
        shareTitle: String?,
        shareIntro: String?,
        putId: Int?,
        model: Int?
    ) {
        shareNewsToWx(context, wxFlag, path, iconBitmap, shareTitle, shareIntro, putId, model)
    }

    private fun shareNewsToWx(
        context: Context?,
        wxFlag: Int,
        path: String?,
        iconBitmap: Bitmap,
        shareTitle: String?,
        shareIntro: String?,
        putId: Int?,
        model: Int?
    ) {
        WeChatShare(context!!).shareWebpage(wxFlag,path,iconBitmap,shareTitle,shareIntro)
        // Without a putId only the share happens and no record is sent.
        if (putId != null) {
            // GlobalScope on Dispatchers.IO keeps the record call off the main thread and outside
            // any Activity lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                // Scene 1 gives flag "1" and scene 0 gives "2"; model may still be null here.
                val shareFlag = if (wxFlag == 1) "1" else "2"
                if (LoginServiceImplWarp.isLoggedIn()) {
                    ApiRepository().submitPutRecord(putId, model, shareFlag)
                } else {
                    ApiRepository().submitPutRecordAnonymous(putId, model, shareFlag)
                }
            }
        }
    }
}
