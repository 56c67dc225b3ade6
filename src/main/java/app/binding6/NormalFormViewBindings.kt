package app.binding6

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.quavibex.user.zcommon.views.cformview.editview.NormalFormView

object NormalFormViewBindings {

    // Accepts the bound listener without applying it to the view.
    @JvmStatic
    @BindingAdapter("clickListener")
    fun bindClickListener(
        view: NormalFormView, listener: InverseBindingListener
    ) {
    }
}
