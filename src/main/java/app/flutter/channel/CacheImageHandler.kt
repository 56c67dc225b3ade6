/*
 * Takes the "path" argument, loads that image as a bitmap with Glide and hands the bitmap to
 * WeChatShare.shareImage with a first argument of 0. The handle method only reads the argument and
 * posts the load. The bitmap arrives later in the CustomTarget callback, after handle has already
 * returned.
 */
package app.flutter.channel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import app.log.AppContextHolder
import app.log.MainThread

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import wechatshare.WeChatShare

class CacheImageHandler : ChannelHandler() {

    private fun loadImageAndCache(path: String?) {
        Glide.with(AppContextHolder.getAppContext())
            .asBitmap().load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val wxShare = WeChatShare(AppContextHolder.getAppContext())
                    wxShare.shareImage(0, resource)
                }

                // Nothing needs releasing here because the bitmap is used once in onResourceReady
                // and no reference to it is kept.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val path = call.argument<String>("path")
        // Glide's into() must be called on the main thread, so the load is posted there instead of
        // starting on the thread that delivered the call.
        MainThread.post {
            loadImageAndCache(path)
        }
    }
}
