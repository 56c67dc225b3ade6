/*
 * Shows a share popup for a web link. After a target is picked, it shares the link through
 * WeChatShare and records the share using the putId and model sent from Dart. The handle method
 * stores the arguments in fields, parses putId and model from strings and loads the thumb with
 * Glide. Once the bitmap is ready, it opens MachinePopWindow with no tip or type. The popup
 * callback calls shareToPlatform, which shares and then calls reportShare. Dart receives null
 * right after the load starts.
 */
package app.flutter.channel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.idlefish.flutterboost.FlutterBoost
import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.flutter.channel.msg.MachinePopWindow
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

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

class ShareWithPopupHandler : ChannelHandler() {
    private var url: String? = null
    private var title: String? = null
    private var des: String? = null
    private var thumb: String? = null

    /**
     * Both are parsed from string arguments. They stay null until a call provides them, and they
     * keep the value from an earlier call when a later call omits them or sends text that cannot
     * be parsed.
     */
    private var putId: Int? = null
    private var model: Int? = null

    private fun reportShare(type: Int) {
        // The mutable field cannot be smart-cast, so it is copied to a local value. The null check
        // then holds for the value the coroutine uses.
        val mPutId = putId
        // Without a putId no record is sent, but the share itself has already happened.
        if (mPutId != null) {
            GlobalScope.launch(Dispatchers.IO) {
                // Popup type 1 is sent as "1" and any other value as "2". This local model shadows
                // the field, which is why the calls below read the field through
                // this@ShareWithPopupHandler.
                val model = if (type == 1) {
                    "1"
                } else {
                    "2"
                }
                // Login state is checked when the record is sent, not when handle ran. It decides
                // between the logged-in and the anonymous endpoint.
                if (LoginServiceImplWarp.isLoggedIn()) {
                    ApiRepository()
                        .submitPutRecord(mPutId, this@ShareWithPopupHandler.model, model)
                } else {
                    ApiRepository()
                        .submitPutRecordAnonymous(
                            mPutId,
                            this@ShareWithPopupHandler.model,
                            model
                        )
                }
            }
        }
    }

    private fun shareToPlatform(context: Context, type: Int, bitmap: Bitmap) {
        WeChatShare(context).shareWebpage(
            type, url, bitmap, title, des
        )
        reportShare(type)
    }

    private fun showSharePopup(activity: Activity, logo: Bitmap) {
        val popup: BasePopupWindow = MachinePopWindow(activity, null, null
        ) { type: Int ->
            shareToPlatform(activity, type, logo)
        }
        popup.setBackground(R.drawable.soild_black_bg)
        popup.showPopupWindow()
        popup.setOutSideDismiss(false)
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val flutterActivity = FlutterBoost.instance().currentActivity()
        url = call.argument<String>("url")
        title = call.argument<String>("title")
        des = call.argument<String>("des")
        thumb = call.argument<String>("thumb")

        val putIdStr = call.argument<String>("putId")
        val modelStr = call.argument<String>("model")

        // toInt throws NumberFormatException on text that is not a number. Here it is caught and
        // printed, and the field keeps its previous value; the same happens for model below.
        try {
            if (putIdStr != null) {
                putId = putIdStr.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (modelStr != null) {
                model = modelStr.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The request is bound to the current activity through Glide, so it is dropped if that
        // activity is destroyed first. A failed load opens no popup.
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
