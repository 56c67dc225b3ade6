/*
 * Handles saveToPhoto. It treats param as an image source, loads it as a Bitmap with Glide on the
 * main thread, saves it with UriUtils and toasts the location that UriUtils returns.
 */
package app.jsbridge

import android.content.Context
import android.graphics.Bitmap
import app.bridge2.Command
import app.bridge2.ResultListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import app.log.MainThread
import app.log.ToastUtils
import app.log.UriUtils

class SaveToPhotoHandler : Command {
    override fun getName(): String = "saveToPhoto"
    override fun getCode(): Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        // Glide's into() must be called on the main thread, hence the post.
        MainThread.runOnMain {
            saveImageToPhoto(context, param)
        }
    }

    private fun saveImageToPhoto(context: Context?, param: String?) {
        // A null context skips the save without any message.
        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(param)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Runs only after a successful load; a failed load reaches no code here,
                        // so nothing is saved or shown.
                        val uri = UriUtils.saveImage(it, resource)
                        ToastUtils.showLong("图片已保存至：$uri")
                    }
                })
        }
    }
}
