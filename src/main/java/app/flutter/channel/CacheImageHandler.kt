package app.flutter.channel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import app.log.AppContextHolder
import app.log.MainThread

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import i5.e_2
import j5.f_2
import k4.b_2
import wechatshare.WeChatShare

class CacheImageHandler : ChannelHandler() {

    /**
     * Any path that loads is shared straight away as an image to target 0, not only cached.
     */
    private fun loadImageAndCache(path: String?) {
        b_2.E(AppContextHolder.getAppContext())
            .t().load(path)
            .h1(object : e_2<Bitmap>() {
                override fun c(resource: Bitmap, transition: f_2<in Bitmap>?) {
                    val wxShare = WeChatShare(AppContextHolder.getAppContext())
                    wxShare.shareImage(0, resource)
                }

                override fun i(placeholder: Drawable?) {

                }
            })
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val path = call.argument<String>("path")
        // Loading starts on the main thread; no result is ever sent to Flutter.
        MainThread.post {
            loadImageAndCache(path)
        }
    }
}
