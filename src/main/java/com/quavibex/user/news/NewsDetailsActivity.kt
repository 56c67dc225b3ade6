/*
 * Shows one news article as a web page inside an X5WebView and keeps that page supplied with the
 * signed-in user and token. Setup runs 100 ms after onCreate: initWebView attaches the keyboard
 * resizer, the JavaScript bridge and the page callback, then loadNewsPage builds the article URL
 * from the stored base URL and the intent extras, loads it and subscribes to login changes. Each
 * push of data into the page goes through isOnBaseOrigin, so only a page on the configured base
 * origin receives user or token JSON.
 */
package com.quavibex.user.news

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.log.GsonHolder
import app.log.Logger
import app.log.MainThread
import app.news.config.NewsCodes
import webview.WebViewCallback
import login.UserStore
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.tencent.smtt.sdk.WebView
import com.tencent.mmkv.MMKV
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.x5web.x5.X5WebView
import com.xiaojinzi.component.anno.RouterAnno
import news.DictTypeBaseViewModel
import webview.JsBridge
import webview.KeyboardResizer

@RouterAnno(hostAndPath = "news/detail")
class NewsDetailsActivity : BaseActivity()  {

    companion object {
        const val EXTRA_NEWS_ID = "newsId"
        const val EXTRA_START_TYPE = "startType"
        const val DEFAULT_START_TYPE = "1"

        /**
         * Forwards to the private callWebRefresh; the page callback uses it to push user info
         * after each load.
         */
        fun callWebFunction(activity: NewsDetailsActivity, tag: String) {
            activity.callWebRefresh(tag)
        }
    }

    private lateinit var viewModel: DictTypeBaseViewModel

    private fun loadNewsPage() {
        val realNewsId = intent.getLongExtra(EXTRA_NEWS_ID, -1)
        val startType = intent.getStringExtra(EXTRA_START_TYPE)
        var realUrl = MMKV.defaultMMKV().decodeString("localH5BaseUrl","http://insurance.example") + "newsInfo?putId=${realNewsId}"
        if (startType != null){
            realUrl += "&type=${startType}"
        }
        val webView: X5WebView = findViewById(R.id.x5webView)!!
        webView.loadUrl(realUrl)
        // Both observers are tied to this activity. A user change re-runs refreshPage and a token
        // change re-runs setToken in the page, each only while the page is still on the base
        // origin.
        LoginServiceImplWarp.observeUser(this) {
            callWebRefresh("refreshPage")
        }
        LoginServiceImplWarp.observeToken(this) {
            callWebWithToken("setToken")
        }
    }

    private fun initWebView() {
        KeyboardResizer.attach(this)
        val webView: X5WebView = findViewById(R.id.x5webView)!!
        // Page scripts reach the bridge under the name JsInterfaceCommand.
        webView.addJavascriptInterface(JsBridge(this, webView),"JsInterfaceCommand")
        webView.setPageCallback(object : WebViewCallback {
            override fun exec(
                context: Context?,
                commandLevel: Int,
                cmd: String?,
                params: String?,
                webView: X5WebView?
            ) {
                Logger.d("exec:commandLevel$commandLevel,cmd:$cmd，params:$params")
            }

            override fun onReceivedError(
                webView: WebView?,
                i: Int,
                s: String?,
                s1: String?
            ) {
            }

            override fun overrideUrlLoading(webView: WebView?, url: String?): Boolean {
                Logger.d("x5Webview->overrideUrlLoading:$url")
                // Returning false lets the WebView load each navigated URL itself.
                return false
            }

            override fun onPageStarted(url: String?) {
                Logger.d("x5Webview->pageStarted:$url")
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                // After each finished load the current user is sent as setUserInfo, under the same
                // origin check as the observers.
                callWebFunction(this@NewsDetailsActivity, "setUserInfo")
            }

            override fun getCommandLevel(): Int {
                return 0
            }
        })

    }
    private fun callWebRefresh(tag: String){
        val webView: X5WebView = findViewById(R.id.x5webView)!!
        // When there is no URL yet, or the page has left the base origin, nothing is sent.
        if (!isOnBaseOrigin(webView)) {
            return
        }
        // The user is serialized with the shared Gson instance; if getUser returns null, Gson
        // writes the text null.
        webView.callFunctionWithArg(tag, GsonHolder.get().toJson(UserStore.getUser()))

    }
    private fun callWebWithToken(tag: String){
        val webView: X5WebView = findViewById(R.id.x5webView)!!
        if (!isOnBaseOrigin(webView)) {
            return
        }
        webView.callFunctionWithArg(tag,GsonHolder.get().toJson(LoginServiceImplWarp.getToken()))
    }

    private fun isOnBaseOrigin(webView: X5WebView): Boolean {
        val current = webView.url?.let { Uri.parse(it) } ?: return false
        val baseUrl = MMKV.defaultMMKV().decodeString("localH5BaseUrl","http://insurance.example") ?: return false
        val base = Uri.parse(baseUrl)
        return current.scheme.equals(base.scheme, ignoreCase = true) &&
            current.host != null &&
            current.host.equals(base.host, ignoreCase = true) &&
            current.port == base.port
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Needs initViewModel to have set viewModel first, since the field is lateinit.
        return DataBindingConfig(R.layout.activity_news_details, NewsCodes.detailsViewModel, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(DictTypeBaseViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .titleBarMarginTop(findViewById<View>(R.id.statusBar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        // The bridge and page callback are attached before loadUrl, so the first page load already
        // reports to them.
        MainThread.postDelayed({
            initWebView()
            loadNewsPage()
        }, 100)
    }
}
