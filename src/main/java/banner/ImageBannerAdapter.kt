/*
 * Adapts a list of BannerBean items for the banner library. Each page is a full-size ImageView
 * cropped to fill, with its image loaded by Glide from the bean's image field. A tap hands the
 * bound bean to the itemClicked callback supplied by the caller.
 */
package banner

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter

import com.bumptech.glide.Glide

class ImageBannerAdapter(list: List<BannerBean>, val itemClicked: (BannerBean?) -> Unit) :
    BannerAdapter<BannerBean, ImageBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // The same gray drawable is shown while the image loads and when loading fails.
        holder?.imageView?.let {
            // 加载图片，两处均使用默认灰色背景
            Glide.with(it).load(data?.image).placeholder(R.drawable.shape_shape_eee_5).error(R.drawable.shape_shape_eee_5).into(it)
        }

        // The listener is set again on every bind, so a recycled view reports the bean of its
        // latest position. data may be null and is passed to the callback unchanged.
        holder?.imageView?.setOnClickListener {
            itemClicked(data)
        }
    }

    class BannerViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        val imageView: ImageView = imageView
    }
}
