/*
 * Shows an H5 page in an X5WebView, built from a locally stored base URL plus a path passed in the
 * intent. onCreate styles the status bar, then registers a JsBridge and a page callback before
 * loading anything. The page can call into the app through the JsInterfaceCommand object. Each
 * time a load finishes, the logged-in user's info is pushed into the page as JSON through its
 * setUserInfo function.
 */
package com.quavibex.user.zcommon.ui

import app.login3.LoginInfoProvider
import android.os.Bundle
import android.view.View
import com.quavibex.user.BR
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebView
import com.quavibex.user.zcommon.R
import com.quavibex.x5web.x5.X5WebView
import com.xiaojinzi.component.anno.RouterAnno
import app.log.GsonHolder
import app.viewmodel3.BlankViewModel
import app.page.X5WebViewClient
import webview.JsBridge
import webview.KeyboardResizer

@RouterAnno(hostAndPath = "web/detail/activity")
class WebDetailsActivity : BaseActivity() {
    private lateinit var webDetailVm: BlankViewModel

    companion object {
        const val EXTRA_PARAMS = "params"
    }

    override fun getDataBindingConfig(): DataBindingConfig {
    return  DataBindingConfig(R.layout.activity_web_details, BR.webDetailVm, webDetailVm)

    }

    override fun initViewModel() {
        webDetailVm = getActivityScopeViewModel(BlankViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // White status bar with dark icons, and the statusBar view is pushed down below the system
        // bar.
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .titleBarMarginTop(findViewById<View>(R.id.statusBar))
            .statusBarDarkFont(true,0.2f)
            .init()
        setupJsBridge()
        loadPage()

    }

    private fun setupJsBridge() {


        KeyboardResizer.attach(this)

        // The bridge is registered before loadPage, so scripts can reach it on the first load.
        findViewById<X5WebView>(R.id.x5webView).addJavascriptInterface(
            JsBridge(this, findViewById<X5WebView>(R.id.x5webView)),
            "JsInterfaceCommand"
        )
        findViewById<X5WebView>(R.id.x5webView).setPageCallback(object: X5WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs on every finished load, so reloads and navigations receive the user info
                // again.
                callWithUserInfo("setUserInfo")
            }
        })
    }

    private fun loadPage() {
        val params = intent.getStringExtra(EXTRA_PARAMS)
        // The base comes from the MMKV key localH5BaseUrl, with the default used when nothing is
        // stored.
        val baseUrl = MMKV.defaultMMKV().decodeString("localH5BaseUrl", "http://insurance.example")
        // Plain concatenation with no separator: params must carry any leading slash, and a
        // missing extra appends the text "null".
        val fullUrl = baseUrl + params
        findViewById<X5WebView>(R.id.x5webView).loadUrl(fullUrl)
    }
    private fun callWithUserInfo(functionName: String) {
        // Serializes loginInfo at call time, so the page always gets its current state.
        val userInfoJson = GsonHolder.getInstance().toJson(LoginInfoProvider.loginInfo)
        findViewById<X5WebView>(R.id.x5webView).callFunctionWithArg(functionName, userInfoJson)
    }

}
