package app.jsbridge

import android.content.Context
import android.graphics.Bitmap
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import i5.n_2
import j5.f_2
import k4.b_2
import wechatshare.WeChatShare

/**
 * Bridge command whose param is the image address itself, not JSON.
 */
class ShareToWeixinHandler : Command {
    override val name: String = "shareToWeixin"
    override val code: Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        // A null context skips the call entirely; the other handlers instead force-unwrap the
        // context.
        context?.let {
            MainThread.runOnMain { shareToWeixinImage(it, param) }
        }
    }

    private fun shareToWeixinImage(context: Context, param: String?) {
        b_2.E(context)
            .t()
            .load(param)
            .h1(object : n_2<Bitmap>() {
                override fun c(resource: Bitmap, transition: f_2<in Bitmap>?) {
                    WeChatShare(context).shareImage(0, resource)
                }
            })
    }
}
