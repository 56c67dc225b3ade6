package com.quavibex.user.zcommon.ui

import android.os.Bundle
import android.view.View
import binding.BR
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.android.synthetic.main.activity_web_auth.*
import webauth.WebDetailViewModel
import webview.KeyboardResizer

@RouterAnno(hostAndPath = "auth/web/detail/activity")
class WebAuthActivity : BaseActivity() {
    private lateinit var webDetailVm: WebDetailViewModel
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
        webDetailVm = getActivityScopeViewModel(WebDetailViewModel::class.java)
    }

    override fun onBackPressed() {
        if (x5webView.canGoBack()) {
            x5webView.goBack()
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
        val params = intent.getStringExtra("params")
        params?.let { x5webView.loadUrl(it) }
    }
}
