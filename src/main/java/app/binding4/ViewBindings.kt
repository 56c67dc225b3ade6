/*
 * Data binding adapters for any View: a click listener routed through debounceClick and a boolean
 * visibility toggle.
 */
package app.binding4

import android.view.View
import androidx.databinding.BindingAdapter
import utils.debounceClick

object ViewBindings {

    @BindingAdapter("debounceOnClick")
    @JvmStatic
    fun setDebouncedOnClick(view: View, clickListener: View.OnClickListener) {
        view.debounceClick(clickListener)
    }

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // False uses GONE, so the view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
