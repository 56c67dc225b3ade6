/*
 * Shows a web page in an X5 WebView and keeps it in step with the logged-in user. onCreate styles
 * the status bar, wires the JS bridge and page callback, then loads the start URL; each finished
 * page on that URL's scheme, host and port gets the current login info through setUserInfo. User
 * changes reload the start URL, and a user of type 2 also closes the activity.
 */
package com.quavibex.user.setting

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebView
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.x5web.x5.X5WebView
import com.xiaojinzi.component.anno.RouterAnno
import app.config2.ResultCodes
import app.login3.LoginInfoProvider
import app.log.GsonHolder
import app.log.Logger
import app.viewmodel2.DefaultViewModel
import webview.WebViewCallback
import webview.JsBridge
import webview.KeyboardResizer

@RouterAnno(
    path = "AgentApplyActivity",
    host = "account"
)
class AgentApplyActivity : BaseActivity() {
    /**
     * lateinit: getDataBindingConfig throws if called before initViewModel has assigned it.
     */
    private lateinit var agentApplyVm: DefaultViewModel
    private val x5webView: X5WebView get() = findViewById(R.id.x5webView)!!
    /**
     * Set by loadStartUrl; while null, isStartOrigin rejects every URL.
     */
    private var startUrl: String? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_agent_apply,  ResultCodes.vm, agentApplyVm)
    }

    override fun initViewModel() {
        agentApplyVm = getActivityScopeViewModel(DefaultViewModel::class.java)
    }

    override fun onBackPressed() {
        if (x5webView.canGoBack()) x5webView.goBack() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .titleBarMarginTop(findViewById<android.view.View>(R.id.statusBar))
                .statusBarDarkFont(true, 0.2f)
                .init()
        // The bridge and callback are attached before the first load so that load's onPageFinished
        // reaches the callback.
        initWebView()
        loadStartUrl()
    }

    private fun initWebView() {
        KeyboardResizer.attach(this)

        x5webView.addJavascriptInterface(
                JsBridge(this, x5webView),
                "JsInterfaceCommand"
        )

        x5webView.setPageCallback(object : WebViewCallback {
            override fun exec(
                context: Context?,
                id: Int,
                command: String?,
                params: String?,
                view: X5WebView?
            ) {
                Logger.d("exec:commandLevel${id},cmd:${command}，params:${params}")
            }

            override fun onPageStarted(url: String?) {
                Logger.d("x5Webview->pageStarted:$url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (isStartOrigin(url)) {
                    invokeJs("setUserInfo")
                }
            }

            override fun overrideUrlLoading(view: WebView?, url: String?): Boolean {
                Logger.d("x5Webview->overrideUrlLoading:$url")
                // Returning false lets the WebView load every URL itself.
                return false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            }

            override fun getCommandLevel(): Int {
                return 0
            }
        })
    }

    private fun loadStartUrl() {
        // The origin=7 query is appended to whatever base is stored in MMKV or to the default.
        val baseUrl = MMKV.defaultMMKV().decodeString("localH5BaseUrl", "http://h5.example") + "?origin=7"
        startUrl = baseUrl
        x5webView.loadUrl(baseUrl)

        // Runs on each user change: type 2 finishes the activity, and in every case the start page
        // reloads so onPageFinished pushes the new login info again.
        LoginServiceImplWarp.observeUser(this) {
            if (it?.type == 2) {
                finish()
            }
            x5webView.loadUrl(baseUrl)
        }
    }

    private fun isStartOrigin(url: String?): Boolean {
        val base = startUrl ?: return false
        val target = Uri.parse(url ?: return false)
        val start = Uri.parse(base)
        return target.scheme != null &&
                target.scheme.equals(start.scheme, ignoreCase = true) &&
                target.host != null &&
                target.host.equals(start.host, ignoreCase = true) &&
                target.port == start.port
    }

    private fun invokeJs(method: String) {
        // Serialises the current login info with the shared Gson and passes the JSON text as the
        // single argument to the named page function.
        val obj = LoginInfoProvider.loginInfo
        val jsonString = GsonHolder.getInstance().toJson(obj)
        x5webView.callFunctionWithArg(
                method,
                jsonString
        )
    }
}
