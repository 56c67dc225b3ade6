/*
 * Data-binding adapters that push XML attribute values onto a VerticalTextView: text, a colour
 * string, text size, animation duration and four paddings. Every adapter uses requireAll = false,
 * so each attribute is applied on its own when it is present.
 */
package app.binding

import android.graphics.Color
import androidx.databinding.BindingAdapter
import app.log.ScreenUtils
import com.quavibex.user.zcommon.views.VerticalTextView

object VerticalTextBindings {

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["text_value"])
    fun bindTextValue(view: VerticalTextView, string: String) {

        view.text = string
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["text_color"])
    fun bindTextColor(view: VerticalTextView, textColor: String) {

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // malformed text_color value fails during binding.
        view.setTextColor(Color.parseColor(textColor))
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textSize"])
    fun bindTextSize(view: VerticalTextView, size: Float) {

        view.mTextSize = size
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["during"])
    fun bindAnimTime(view: VerticalTextView, during: Long) {

        view.setAnimTime(during)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textTopPadding"])
    fun bindTextTopPadding(view: VerticalTextView, padding: Float) {

        // The four padding adapters pass their value through ScreenUtils.dp2px before assigning
        // it, while textSize is stored as given.
        view.topPadding = ScreenUtils.dp2px(padding)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textRightPadding"])
    fun bindTextRightPadding(view: VerticalTextView, padding: Float) {

        view.rightPadding = ScreenUtils.dp2px(padding)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textBottomPadding"])
    fun bindTextBottomPadding(view: VerticalTextView, padding: Float) {

        view.bottomPadding = ScreenUtils.dp2px(padding)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["textLeftPadding"])
    fun bindTextLeftPadding(view: VerticalTextView, padding: Float) {

        view.leftPadding = ScreenUtils.dp2px(padding)
    }
}
