/*
 * Handles shareToWeixin. param is the image source: Glide loads it as a Bitmap on the main thread,
 * and WeChatShare then shares it as an image with scene 0.
 */
package app.jsbridge

import android.content.Context
import android.graphics.Bitmap
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import wechatshare.WeChatShare

class ShareToWeixinHandler : Command {
    override fun getName(): String = "shareToWeixin"
    override fun getCode(): Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        // A null context skips everything, including the main-thread post.
        context?.let {
            MainThread.runOnMain { shareToWeixinImage(it, param) }
        }
    }

    private fun shareToWeixinImage(context: Context, param: String?) {
        Glide.with(context)
            .asBitmap()
            .load(param)
            .into(object : SimpleTarget<Bitmap>() {
                // Called only after a successful load, so a failed load shares nothing.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    WeChatShare(context).shareImage(0, resource)
                }
            })
    }
}
