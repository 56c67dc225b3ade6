/*
 * Centered popup that displays the rules text handed in and closes from its cancel image.
 */
package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R

class ActiveRuleDialog(context: Context, val rulesStr: String?) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // A null rulesStr leaves the text view empty rather than failing.
        findViewById<TextView>(R.id.tvContent).text = rulesStr
        findViewById<ImageView>(R.id.btCancel).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_rule
    }
}
