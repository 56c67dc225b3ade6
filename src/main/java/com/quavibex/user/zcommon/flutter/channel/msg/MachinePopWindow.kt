/*
 * Popup that binds its layout to a ClickHandler, a title and a close-button flag, and reports the
 * user's choice through func: 1 for confirm, 0 for cancel, while plain dismiss closes without
 * calling it.
 */
package com.quavibex.user.zcommon.flutter.channel.msg

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.quavibex.user.zcommon.R
import databinding.MachineSharePopWindowLayoutBinding
import razerdp.basepopup.BasePopupWindow

class MachinePopWindow(context: Context, title: String?, type: String?, val func: (type: Int) -> Unit):BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.machine_share_pop_window_layout))
        var special = false
        // A non-empty type is parsed with toInt, so it has to be integer text; empty or null
        // leaves the close flag false.
        if (!TextUtils.isEmpty(type)) {
            val toInt = type?.toInt()
            // 类型为 501、511、521 时为 true
            special = toInt == 501 || toInt == 511 || toInt == 521
        }
        (DataBindingUtil.bind<MachineSharePopWindowLayoutBinding>(contentView) as MachineSharePopWindowLayoutBinding?)?.apply {
            setPopListener(ClickHandler())
            setShowClose(special)
            setTitle(title)
        }
    }

    inner class ClickHandler {
        fun onDismiss() {
            dismiss()
        }

        fun onConfirm() {
            func.invoke(1)
            dismiss()
        }

        fun onCancel() {
            func.invoke(0)
            dismiss()
        }
    }
}
