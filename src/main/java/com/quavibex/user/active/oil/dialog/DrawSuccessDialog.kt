/*
 * Centered popup that reports the user's choice through func, true for share and false for back or
 * close, then dismisses itself.
 */
package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R

class DrawSuccessDialog(
    context: Context,
    val func: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvShare).setOnClickListener {
            func(true)
            dismiss()
        }
        findViewById<TextView>(R.id.tvBack).setOnClickListener {
            func(false)
            dismiss()
        }
        // Close reports false exactly as back does, so the caller cannot tell them apart.
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            func(false)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_draw_success
    }
}
