/*
 * Data binding adapters that load images into an ImageView through Glide, with an optional
 * placeholder and rounded corners, and set plain drawable resources. Both loading adapters build
 * one Glide request for the view, attach the placeholder if one is given, add CenterCrop followed
 * by a corner transform, and start the request with into as the last step.
 */
package app.binding4

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import utils.dpToPx
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

object ImageBindings {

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
    /**
     * With requireAll = false, unset radius attributes arrive as 0f, so the transform always runs
     * and unset corners stay square; setting only topLeftRadius rounds just that corner.
     */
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
        val load = Glide.with(v).load(url)
        holder?.let {
            load.placeholder(it)
        }
        // CenterCrop runs first, so the corners are cut on the already cropped image and line up
        // with the view's visible edges.
        load.apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransform(
                    dpToPx(topLeftRadius),
                    dpToPx(topRightRadius),
                    dpToPx(bottomLeftRadius),
                    dpToPx(bottomRightRadius)
                )
            )
        )
        load.into(v)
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
        val load = Glide.with(v).load(url)
        holder?.let {
            load.placeholder(it)
        }
        // A null corners value skips every transform, CenterCrop included.
        corners?.let {
            load.apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(it))
                )
            )
        }
        load.into(v)
    }

    @BindingAdapter("li_src")
    @JvmStatic
    fun setImageSource(img: ImageView, source: Int?) {
        // Null leaves the current image as it is.
        source?.let {
            img.setImageResource(it)
        }
    }
}
