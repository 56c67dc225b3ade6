/*
 * Hosts an X5WebView that loads a URL passed in the intent and is reachable through the router
 * path auth/web/detail/activity. The back key steps back through the page history before closing,
 * while the bound click listener closes the activity at once.
 */
package com.quavibex.user.zcommon.ui

import android.os.Bundle
import android.view.View
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.quavibex.x5web.x5.X5WebView
import com.xiaojinzi.component.anno.RouterAnno
import app.webauth.WebAuthViewModel
import webview.KeyboardResizer

@RouterAnno(hostAndPath = "auth/web/detail/activity")
class WebAuthActivity : BaseActivity() {
    private lateinit var webDetailVm: WebAuthViewModel
    companion object {
        const val EXTRA_URL = "url"
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_web_auth,
            BR.webAuthVm,
            webDetailVm
        )
            .addBindingParam(BR.clickListener, View.OnClickListener { finish() })
    }

    override fun initViewModel() {
        webDetailVm = getActivityScopeViewModel(WebAuthViewModel::class.java)
    }

    override fun onBackPressed() {
        // Only when the web view has no history left does back fall through and close the
        // activity.
        if (findViewById<X5WebView>(R.id.x5webView).canGoBack()) {
            findViewById<X5WebView>(R.id.x5webView).goBack()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardResizer.attach(this)
        loadUrlFromIntent()
    }
    private fun loadUrlFromIntent() {
        // The URL is read from the "params" extra, not from EXTRA_URL; when it is absent nothing
        // is loaded and the view stays blank.
        val params = intent.getStringExtra("params")
        params?.let { findViewById<X5WebView>(R.id.x5webView).loadUrl(it) }
    }
}
