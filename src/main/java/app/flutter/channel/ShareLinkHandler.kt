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

import i5.e_2
import j5.f_2
import k4.b_2
import wechatshare.WeChatShare

import kotlinx.coroutines.b2_2
import kotlinx.coroutines.h_2
import kotlinx.coroutines.i1_2

import razerdp.basepopup.BasePopupWindow

class ShareLinkHandler : ChannelHandler() {
    private var url: String? = null
    private var title: String? = null
    private var des: String? = null
    private var thumb: String? = null
    private var tip: String? = null
    private var type: String? = null
    private var shareId: String? = null
    private var shareName: String? = null

    /**
     * Type 0 is reported as content type "2" and any other as "1", the reverse of
     * ShareWithPopupHandler.
     */
    private fun reportShare(type: Int, content: String?) {
        h_2.f(b2_2.a, i1_2.c()) {
            val contentType = if (type == 0) {
                "2"
            } else {
                "1"
            }
            // A missing "type" argument is reported as "-1".
            ApiRepository().shareContent(this@ShareLinkHandler.type ?: "-1",
                contentType,
                shareId,
                shareName,
                content)
        }
    }

    private fun shareToPlatform(context: Context, tye: Int, bitmap: Bitmap) {
        WeChatShare(context).shareWebpage(tye, url, bitmap, title, des)
        // The shared url is sent as the reported content.
        reportShare(tye, url)
    }

    private fun showSharePopup(activity: Activity, logo: Bitmap) {
        // The tip and type strings given to the popup set what it shows; the lambda's type is the
        // platform picked, not this field.
        val popup: BasePopupWindow = MachinePopWindow(activity, tip, type
        ) { type: Int ->
            shareToPlatform(activity, type, logo)
        }
        popup.L0(R.drawable.soild_black_bg)
        popup.L1()
        popup.t1(false)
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

        // No thumb means no popup, since the failure callback i is empty.
        b_2.C(flutterActivity).t().load(thumb)
            .h1(object : e_2<Bitmap>() {
                override fun c(resource: Bitmap, transition: f_2<in Bitmap>?) {
                    showSharePopup(flutterActivity, resource)
                }

                override fun i(placeholder: Drawable?) {

                }
            })
        result.success(null)
    }
}
