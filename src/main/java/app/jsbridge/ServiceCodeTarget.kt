package app.jsbridge

import android.graphics.Bitmap
import android.widget.ImageView
import i5.n_2
import j5.f_2

class ServiceCodeTarget(private val onLoaded: (Bitmap) -> Unit, private val view: ImageView): n_2<Bitmap>() {
    // 图片加载完成: 回传图片并显示
    override fun c(resource: Bitmap, transition: f_2<in Bitmap>?) {
        // The callback runs before the view is updated, so the caller holds the bitmap as soon as
        // it is shown.
        onLoaded(resource)
        view.setImageBitmap(resource)
    }

}
