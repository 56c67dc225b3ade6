/*
 * Lets layouts set disallowParentInterceptDownEvent on a ViewPager2Container; data binding calls
 * the static setter, which passes the flag to the view.
 */
package app.viewpager

import androidx.databinding.BindingAdapter
import com.quavibex.user.zcommon.views.vp2.ViewPager2Container
import kotlin.jvm.JvmStatic

object ViewPagerBindingAdapter {

    @JvmStatic
    @BindingAdapter("disallowParentInterceptDownEvent")
    fun setDisallowParentInterceptDownEvent(view: ViewPager2Container, disallow: Boolean) {
        view.setDisallowIntercept(disallow)
    }
}
