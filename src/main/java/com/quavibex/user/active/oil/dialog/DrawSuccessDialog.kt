package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R

/**
 * func receives true only from the share button; back and close both pass false. Every button
 * calls func before dismissing.
 */
class DrawSuccessDialog(
    context: Context,
    val func: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun K() {
        super.K()
        findViewById<TextView>(R.id.tvShare).setOnClickListener {
            func(true)
            v()
        }
        findViewById<TextView>(R.id.tvBack).setOnClickListener {
            func(false)
            v()
        }
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            func(false)
            v()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_draw_success
    }
}
