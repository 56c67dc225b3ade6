package app.binding4

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import h5.i_2
import k4.b_2
import utils.dpToPx
import y4.e0_2
import y4.l_2

object ImageBindings {

    /**
     * With requireAll false, any radius left unset arrives as 0f, which leaves that corner square.
     */
    @BindingAdapter(
        value = [
            "img_url",
            "img_holder",
            "topLeftRadius",
            "topRightRadius",
            "bottomLeftRadius",
            "bottomRightRadius",
        ],
        requireAll = false
    )
    @JvmStatic
    fun loadRounded(
        v: ImageView,
        url: String?,
        holder: Drawable?,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float,
    ) {
        // Placeholder and transform are set on this same request before it is handed the view.
        val load = b_2.F(v).load(url)
        holder?.let {
            load.x0(it)
        }
        load.c(
            i_2().P0(
                l_2(),
                RoundedCornersTransform(
                    dpToPx(topLeftRadius),
                    dpToPx(topRightRadius),
                    dpToPx(bottomLeftRadius),
                    dpToPx(bottomRightRadius)
                )
            )
        )
        // Must stay last: every option is applied to load before the view is given to it.
        load.k1(v)
    }

    @BindingAdapter(
        value = [
            "img_url",
            "img_holder",
            "img_corners",
        ],
        requireAll = false
    )
    @JvmStatic
    fun loadWithCorners(
        v: ImageView,
        url: String?,
        holder: Drawable?,
        corners: Float?,
    ) {
        val load = b_2.F(v).load(url)
        holder?.let {
            load.x0(it)
        }
        // With no corners attribute, no transform is added at all, rather than a zero radius.
        corners?.let {
            load.c(
                i_2().P0(
                    l_2(),
                    e0_2(dpToPx(it))
                )
            )
        }
        load.k1(v)
    }

    @BindingAdapter("li_src")
    @JvmStatic
    fun setImageSource(img: ImageView, source: Int?) {
        // A null resource leaves the current image as it is.
        source?.let {
            img.setImageResource(it)
        }
    }
}
