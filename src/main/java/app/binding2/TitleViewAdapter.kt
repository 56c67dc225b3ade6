/*
 * Binding adapters that let layouts set a TitleView's title text, its "more" text and the
 * visibility of that "more" text.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.quavibex.widget.group.title.TitleView

object TitleViewAdapter {
    @JvmStatic
    @BindingAdapter("titleName")
    fun TitleView.setTitleName(title : String) {
        binding.titleText.text = title
    }


    @JvmStatic
    @BindingAdapter("moreName")
    fun TitleView.setMoreName(moreName : String) {
        binding.moreText.text = moreName
    }


    @JvmStatic
    @BindingAdapter("moreVisiable")
    fun TitleView.setMoreVisibility(visibility : Int) {
        binding.moreText.visibility = visibility
    }

}
