/*
 * Shows a share popup for a web link sent from Dart. When a target is picked, it shares the page
 * through WeChatShare and reports it through ApiRepository.shareContent. The handle method stores
 * the call's arguments in fields and loads the "thumb" image with Glide. Once the bitmap arrives,
 * it opens MachinePopWindow with the tip and type, and the popup callback calls shareToPlatform,
 * which shares and then reports. These later callbacks read the fields, so a second call made
 * before the first popup is used replaces the values the first share sends. Dart gets its null
 * reply as soon as the load starts.
 */
package app.flutter.channel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.idlefish.flutterboost.FlutterBoost
import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.flutter.channel.msg.MachinePopWindow

import app.advert.ApiRepository

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import wechatshare.WeChatShare

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import razerdp.basepopup.BasePopupWindow

class ShareLinkHandler : ChannelHandler() {
    /**
     * The fields below are set in handle and read later by the popup callback and the report
     * coroutine.
     */
    private var url: String? = null
    private var title: String? = null
    private var des: String? = null
    private var thumb: String? = null
    private var tip: String? = null
    private var type: String? = null
    private var shareId: String? = null
    private var shareName: String? = null

    private fun reportShare(type: Int, content: String?) {
        // The request runs in GlobalScope on Dispatchers.IO, so it is not tied to the activity and
        // continues after the popup closes.
        GlobalScope.launch(Dispatchers.IO) {
            // A popup type of 0 becomes content type "2" and any other value becomes "1". For
            // example, choosing 1 sends "1".
            val contentType = if (type == 0) {
                "2"
            } else {
                "1"
            }
            // The Int parameter named type shadows this field, so the field needs the qualified
            // name. A null type is sent as "-1".
            ApiRepository().shareContent(this@ShareLinkHandler.type ?: "-1",
                contentType,
                shareId,
                shareName,
                content)
        }
    }

    private fun shareToPlatform(context: Context, tye: Int, bitmap: Bitmap) {
        WeChatShare(context).shareWebpage(tye, url, bitmap, title, des)
        reportShare(tye, url)
    }

    private fun showSharePopup(activity: Activity, logo: Bitmap) {
        val popup: BasePopupWindow = MachinePopWindow(activity, tip, type
        ) { type: Int ->
            shareToPlatform(activity, type, logo)
        }
        popup.setBackground(R.drawable.soild_black_bg)
        popup.showPopupWindow()
        // After this call, touches outside the popup do not close it; only the popup's own
        // controls do.
        popup.setOutSideDismiss(false)
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val flutterActivity = FlutterBoost.instance().currentActivity()
        url = call.argument<String>("url")
        title = call.argument<String>("title")
        des = call.argument<String>("des")
        thumb = call.argument<String>("thumb")
        tip = call.argument<String>("tip")
        type = call.argument<String>("type")

        shareId = call.argument<String>("shareId")
        shareName = call.argument<String>("shareName")

        // Glide is bound to the current activity, so the load, and the popup with it, is dropped
        // if that activity is destroyed first. If the load fails, onResourceReady never runs and
        // no popup appears.
        Glide.with(flutterActivity).asBitmap().load(thumb)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    showSharePopup(flutterActivity, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        result.success(null)
    }
}
