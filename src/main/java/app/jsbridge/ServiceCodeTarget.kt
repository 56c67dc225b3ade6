/*
 * Glide target that, once the bitmap has loaded, hands it to the onLoaded callback first and then
 * shows it in the given ImageView.
 */
package app.jsbridge

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ServiceCodeTarget(private val onLoaded: (Bitmap) -> Unit, private val view: ImageView): SimpleTarget<Bitmap>() {
    // 图片加载完成: 回传图片并显示
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onLoaded(resource)
        view.setImageBitmap(resource)
    }

}
