/*
 * Forwards the placeholder text and the option button click listener from XML to a
 * CPlugPlaceholderView.
 */
package app.binding2

import android.view.View
import androidx.databinding.BindingAdapter
import com.quavibex.user.zcommon.views.CPlugPlaceholderView

object PlaceholderViewBindings {

    @BindingAdapter(value = ["holder_text"], requireAll = false)

    @JvmStatic

    fun setHoldText(view: CPlugPlaceholderView, text: String?) {

        // Null is ignored, which keeps whatever text the view already has.
        text?.let { view.setHoldText(it) }

    }


    @BindingAdapter(value = ["option_btn_click_listener"], requireAll = false)

    @JvmStatic

    fun setOptionClickListener(view: CPlugPlaceholderView, listener: View.OnClickListener?) {

        listener?.let { view.setOptionClickListener(listener) }

    }

}
