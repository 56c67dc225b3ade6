/*
 * Flutter container screen routed as flutter/flutter_auth that registers itself with
 * ActivityStackManager for its lifetime and keeps a transparent status bar with dark text. Results
 * delivered to it are passed to the optional callback as confirm or cancel.
 */
package com.quavibex.user.zcommon.flutter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.kunminx.architecture.ui.page.ActivityStackManager
import com.quavibex.user.zcommon.R
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(host = "flutter", path = "flutter_auth")
class FlutterActivityExt : FlutterBoostActivity() {

    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.addActivity(this)
        applyStatusBar(this)
    }

    private fun applyStatusBar(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The status bar style is applied again after every resume, not only in onCreate.
     */
    override fun onPostResume() {
        super.onPostResume()
        applyStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.removeActivity(this)
    }

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK confirms; any other code, including cancellation, calls onCancel, and
        // nothing happens while callback is null.
        if (resultCode == Activity.RESULT_OK) {
            callback?.onConfirm()
        } else {
            callback?.onCancel()
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A null lookup is returned without being stored, so it is retried on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            this.findViewById(viewId) ?: return null
        }
    }


}
