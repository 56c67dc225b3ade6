/*
 * Shows a centred popup with the discount text given to its constructor. The popup base inflates
 * the layout from getImplLayoutId, and onCreate then binds the views and click handlers. Tapping
 * the code text routes through a login interceptor, logs an analytics event first, and opens a
 * Flutter coupon page if routing fails with an ApiException.
 */
package com.quavibex.user.tools.coupon

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.huawei.hms.common.ApiException
import com.lxj.xpopup.core.CenterPopupView
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.tools.R
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter

class DrawCouponResultDialog(
    context: Context,
    private val discountString: String
) : CenterPopupView(context) {

    private var tagView: TextView? = null
    private var discountView: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_draw_coupon_result_layout

    override fun onCreate() {
        super.onCreate()
        discountView = findViewById(R.id.discountTv)
        tagView = findViewById(R.id.discountTag)
        findViewById<TextView>(R.id.codeTv).setOnClickListener {
            onCodeClick(it)
        }
        // The text is set once here, so a dialog must be built anew for another discount.
        discountView?.text = discountString
        findViewById<ImageView>(R.id.cancelImg).setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onCodeClick(view: View) {
        Router.with()
            .hostAndPath("base/empty_activity")
            .interceptorNames("flutter_login_interceptor")
            .beforeAction {
                // This runs before the route goes forward.
                MobclickAgent.onEvent(context, "my_bag")
            }
            .forward(object : CallbackAdapter() {
                // Only ApiException errors get the Flutter fallback; other errors go only to the
                // base adapter.
                override fun onError(errorResult: RouterErrorResult) {
                    super.onError(errorResult)
                    // On an ApiException, open the coupon page in Flutter instead
                    if (errorResult.error is ApiException) {
                        FlutterServiceImpWarp.openFlutterPage("flutter://my/coupon",
                            hashMapOf())
                    }
                }
            }
            )
        // The dialog closes as soon as routing starts, without waiting for the callback.
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
