package com.quavibex.user.zcommon.pop

import android.content.Context
import com.quavibex.user.zcommon.R
import razerdp.basepopup.BasePopupWindow

class DataErrorPop(context: Context, func: (DataErrorPop) -> Unit) : BasePopupWindow(context) {

    init {
        U0(h(R.layout.data_error_pop))
        // A tap anywhere on the content passes this popup to func, leaving it to decide whether to
        // dismiss.
        o().setOnClickListener { func(this@DataErrorPop) }
    }

}
