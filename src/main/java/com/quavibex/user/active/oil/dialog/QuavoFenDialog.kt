package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R
import com.quavibex.user.active.oil.model.ShareRecordBean
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import app.util.DensityUtil
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Popup asking the user to help the sharer in recordBean; func runs when the help button is
 * tapped.
 */
class QuavoFenDialog(context: Context, private val recordBean: ShareRecordBean, val func: () -> Unit) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val radius = DensityUtil.dp(50f)
        // Image options pair CenterCrop with RoundedCorners using a 50dp radius converted to
        // pixels, with shape_cycle_c as the placeholder.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(R.drawable.shape_cycle_c)
        Glide.with(context).load(recordBean.avatarUrl).apply(options).into(findViewById<ImageView>(R.id.iv_head))
        findViewById<TextView>(R.id.tv_info).text = recordBean.shareConfigDes
        findViewById<TextView>(R.id.tv_name).text = "${recordBean.userName} 的助力邀请"

        // func runs before dismiss(), so the callback fires while the popup is still attached.
        findViewById<TextView>(R.id.tv_help).setOnClickListener {
            func()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_help
    }
}
