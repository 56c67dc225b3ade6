/*
 * Pages through a list of UploadFile images for a ViewPager, building a zoomable PhotoView per
 * page and loading each path with Glide. Pages are added to the container on instantiate and
 * removed on destroy. replaceImages swaps the list, and getItemPosition returns POSITION_NONE, so
 * the pager recreates every page after that notify.
 */
package ui.photo

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ad.bean.UploadFile
import com.bumptech.glide.Glide
import com.quavibex.user.zcommon.R
import uk.co.senab.photoview.PhotoView

class PhotoPagerAdapter(
    val activity: Activity,
    var images: List<UploadFile>
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = PhotoView(activity)
        view.maximumScale = 6F
        val item = images[position]
        val defaultImage = R.drawable.ic_default_image
        Glide.with(activity)
            .load(item.path)
            .placeholder(defaultImage)
            .error(defaultImage)
            .into(view)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page object returned by instantiateItem is the view itself, so comparing them
        // matches each page to its view.
        return view == obj
    }

    fun replaceImages(images: List<UploadFile>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
