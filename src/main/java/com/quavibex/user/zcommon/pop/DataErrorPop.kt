/*
 * Popup that shows the data error layout and passes itself to the given callback when its content
 * is tapped.
 */
package com.quavibex.user.zcommon.pop

import android.content.Context
import com.quavibex.user.zcommon.R
import razerdp.basepopup.BasePopupWindow

class DataErrorPop(context: Context, func: (DataErrorPop) -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.data_error_pop))
        contentView.setOnClickListener { func(this@DataErrorPop) }
    }

}
