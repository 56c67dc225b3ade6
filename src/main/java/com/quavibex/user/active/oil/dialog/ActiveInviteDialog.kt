/*
 * Centered popup whose share button closes it and then invokes the caller's share callback.
 */
package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R

class ActiveInviteDialog(context: Context, val share: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            // Dismiss first, so share runs after the popup starts closing.
            dismiss()
            share.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_invite
    }
}
