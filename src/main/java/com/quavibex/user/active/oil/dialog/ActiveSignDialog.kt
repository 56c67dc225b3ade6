/*
 * Centered popup, inflated from dialog_active_like, whose only action is closing when tv_know is
 * tapped.
 */
package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R

class ActiveSignDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // No callback: acknowledging has no effect beyond dismissal.
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
           dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_like
    }
}
