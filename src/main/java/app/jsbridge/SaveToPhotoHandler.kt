package app.jsbridge

import android.content.Context
import android.graphics.Bitmap
import app.bridge2.Command
import app.bridge2.ResultListener
import i5.n_2
import j5.f_2
import k4.b_2
import app.log.MainThread
import app.log.ToastUtils
import app.log.UriUtils

/**
 * Bridge command that loads the image at the given address and saves it to the device, then toasts
 * the saved location.
 */
class SaveToPhotoHandler : Command {
    override val name: String = "saveToPhoto"
    override val code: Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        MainThread.runOnMain {
            saveImageToPhoto(context, param)
        }
    }

    private fun saveImageToPhoto(context: Context?, param: String?) {
        // A null context does nothing and gives no feedback to the page.
        context?.let {
            b_2.E(it)
                .t()
                .load(param)
                .h1(object : n_2<Bitmap>() {
                    override fun c(resource: Bitmap, transition: f_2<in Bitmap>?) {
                        // Runs only once the bitmap has loaded; a failed load saves nothing and
                        // shows no toast.
                        val uri = UriUtils.saveImage(it, resource)
                        ToastUtils.showLong("图片已保存至：$uri")
                    }
                })
        }
    }
}
