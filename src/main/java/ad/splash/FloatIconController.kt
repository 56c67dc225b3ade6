/*
 * Drives a floating widget from the page's touch stream and loads its animated icon from a banner.
 * onTouch collapses the widget during a vertical drag and expands it on release, tracking only the
 * last seen Y position. bindFloatIcon shows the widget only when the banner enables it, then has
 * Glide fetch the GIF into FloatIconTarget. That target resizes the image view to the GIF's aspect
 * ratio and displays the raw bytes through a separate GIF decoder.
 */
package ad.splash

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.load.resource.gif.GifDrawable as GifResource
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.widget.view.FloatWidgetView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import pl.droidsonroids.gif.GifDrawable
import kotlin.math.abs

class FloatIconController {


    private var lastTouchY = 0f

    /**
     * A GONE widget ignores touches; a null view still updates lastTouchY. Any other action,
     * including a null event, does nothing.
     */
    fun onTouch(event: MotionEvent?, view: FloatWidgetView?) {
        if (view != null) {
            if (view.visibility == View.GONE) {
                return
            }
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Compared with the previous event rather than the down position, since lastTouchY
                // moves on every step: going from y 100 to 112 (12 px) collapses, while several 5
                // px steps never do.
                if (abs(event.y - lastTouchY) > 10f) {
                    view?.collapse()
                }
                lastTouchY = event.y
            }
            MotionEvent.ACTION_UP -> {
                view?.expand()
            }
        }
    }

    fun bindFloatIcon(banner: BannerBean, view: FloatWidgetView?) {
        if (view == null) return

        // 检查 floatIconStatus 是否为 1
        if (banner.floatIconStatus == 1) {
            // 显示 floatIcon
            view.visibility = View.VISIBLE

            Glide.with(view.context)
                .asGif()
                .load(banner.floatIconUrl)
                .into(FloatIconTarget(view))
        }

    }

    // 创建一个自定义的 SimpleTarget 来处理 GIF 资源的加载
    class FloatIconTarget(private val view: FloatWidgetView) : SimpleTarget<GifResource>() {
        /**
         * Glide's GifDrawable supplies the first frame's size and the raw byte buffer; the buffer
         * is decoded again by the second GIF library for display.
         */
        override fun onResourceReady(resource: GifResource, transition: Transition<in GifResource>?) {
            // Slides the icon in once its image has loaded.
            view.animateTranslationX()

            val originalWidth = resource.firstFrame.width
            val originalHeight = resource.firstFrame.height
            val newWidth = view.binding.imgSrc.width
            // Keeps the GIF's aspect ratio at the view's current width, multiplying before the
            // integer division: a 200x100 GIF in a 300 px wide view gives 300*100/200 = 150 px.
            val newHeight = newWidth * originalHeight / originalWidth

            val layoutParams = view.binding.imgSrc.layoutParams
            layoutParams.height = newHeight
            view.binding.imgSrc.layoutParams = layoutParams

            // 使用 GifDrawable 加载 GIF 字节流
            val gifDrawable = GifDrawable(resource.buffer)
            view.binding.imgSrc.setImageDrawable(gifDrawable)
        }

        /**
         * Does nothing, so the drawable set from the buffer stays on the view when Glide clears
         * this target.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

}
