/*
 * Popup that offers two media source choices through a data-bound layout. The binding exists only
 * after onViewCreated runs, so bindListener has no effect if it is called earlier. The binding's
 * close listener is a DismissHandler, which dismisses the popup only while it is showing.
 */
package com.quavibex.user.zcommon.pop

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding3.MediaTypeSelectorBinding
import com.quavibex.user.zcommon.R
import razerdp.basepopup.BasePopupWindow

class MediaTypeSelectorPop(context: Context) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated binds the content view.
     */
    var selector: MediaTypeSelectorBinding? = null

    init {
        setContentView(R.layout.media_type_selector_layout)
        setBackground(R.drawable.soild_black_bg)
    }

    fun bindListener(listener: OnTypeSelectListener) {
        selector?.setTypeListener(listener)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        selector = DataBindingUtil.bind(contentView)
        selector?.setFirstText("从手机相册中选择")
        selector?.setSecondText("拍照")
        selector?.closeListener = DismissHandler()

    }

    inner class DismissHandler {

        fun dismissIfShowing() {
            if (this@MediaTypeSelectorPop.isShowing()) {
                this@MediaTypeSelectorPop.dismiss()
            }
        }
    }

    interface OnTypeSelectListener{
        fun onTypeSelected(type:Int)
    }
}
