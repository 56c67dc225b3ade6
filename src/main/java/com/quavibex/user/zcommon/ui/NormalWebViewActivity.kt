/*
 * Sets up a white status bar with dark icons, loads the given address into the layout's X5 web
 * view, and routes back presses into that view's history. The view model only backs the data
 * binding. Loading and navigation talk to the view directly by its id.
 */
package com.quavibex.user.zcommon.ui

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.BR
import com.quavibex.user.zcommon.R
import com.quavibex.x5web.x5.X5WebView
import com.xiaojinzi.component.anno.RouterAnno
import app.viewmodel.WebViewModel

/**
 * Plain web page: loads the address passed in the "url" extra in an X5 web view; back steps
 * through the page history before closing.
 */
@RouterAnno(hostAndPath = "normal/web/webviewActivity")
class NormalWebViewActivity : BaseActivity() {

    companion object {
        const val EXTRA_URL = "url"
    }

    private lateinit var webVm: WebViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_normal_web_view, BR.viewModel, webVm)
    }

    override fun initViewModel() {
        webVm = getActivityScopeViewModel(WebViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // titleBarMarginTop pushes the statusBar view down by the status bar height, so content
        // does not sit under the bar.
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .titleBarMarginTop(findViewById<View>(R.id.statusBar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // With no url extra nothing is loaded, and a layout without the web view is skipped too.
        intent.getStringExtra(EXTRA_URL)?.let { findViewById<X5WebView>(R.id.x5webView)?.loadUrl(it) }
    }

    override fun onBackPressed() {
        val webView = findViewById<X5WebView>(R.id.x5webView)
        // The view is looked up afresh on each press. For example, after following links from A to
        // B to C, two presses step back to B and then A, and the third closes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
