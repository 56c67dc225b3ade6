package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R
import com.quavibex.user.active.oil.model.ShareRecordBean
import h5.i_2
import k4.b_2
import util.DensityUtils
import y4.e0_2
import y4.l_2

/**
 * Popup asking the user to help the sharer in recordBean; func runs when the help button is
 * tapped.
 */
class QuavoFenDialog(context: Context, private val recordBean: ShareRecordBean, val func: () -> Unit) :
    CenterPopupView(context) {
    override fun K() {
        super.K()
        val radius = DensityUtils.dp2px(50f)
        // Image options pair l_2 with e0_2 using a 50dp radius converted to pixels, with
        // shape_cycle_c as the second drawable.
        val options = i_2().P0(l_2(), e0_2(radius))
            .w0(R.drawable.shape_cycle_c)
        b_2.E(context).load(recordBean.avatarUrl).c(options).k1(findViewById<ImageView>(R.id.iv_head))
        findViewById<TextView>(R.id.tv_info).text = recordBean.shareConfigDes
        findViewById<TextView>(R.id.tv_name).text = "${recordBean.userName} 的助力邀请"

        // func runs before v(), so the callback fires while the popup is still attached.
        findViewById<TextView>(R.id.tv_help).setOnClickListener {
            func()
            v()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_help
    }
}
