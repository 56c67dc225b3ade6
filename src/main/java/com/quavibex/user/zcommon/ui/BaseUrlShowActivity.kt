/*
 * Routed activity that shows a page whose title and URL come from intent extras.
 * WebConfig.needShowX5 picks one of two web views in the layout. With X5, a client keeps http(s)
 * links inside the view and sends other schemes to an ACTION_VIEW intent, then loads the URL after
 * a short delay. Otherwise the system WebView gets JavaScript, images and mixed content enabled,
 * plus a chrome client that shows full-screen video over the window. The back button, the bound
 * click handlers and onBackPressed all go through goBackOrFinish, which steps back through the
 * active view's history before closing.
 */
package com.quavibex.user.zcommon.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.quavibex.x5web.x5.X5WebView
import com.xiaojinzi.component.anno.RouterAnno
import com.quavibex.user.BR
import common.WebConfig
import app.log.MainThread
import app.viewmodel3.ErrorViewModel

@RouterAnno(hostAndPath = "base/web/BaseUrlShowActivity")
class BaseUrlShowActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra keys: the title shown in the page, and the URL to load.
         */
        const val EXTRA_TITLE_NAME = "titleName"
        const val EXTRA_URL_PATH = "urlPath"
    }

    /**
     * Bound to the layout as clickProxy so layout clicks share the same back behaviour as the
     * system back key.
     */
    inner class BackHandler {
        fun handleBack() {
            goBackOrFinish()
        }
    }

    /**
     * lateinit, so it must be assigned in initViewModel before onCreate reads it, or access
     * throws.
     */
    private lateinit var baseUrlShowVm: ErrorViewModel

    private val pageClient = object : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    /**
     * Holds at most one full-screen view at a time. The orientation in use before it appeared is
     * kept so it can be restored on exit.
     */
    private val chromeClient = object : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // A null view, or a second request while one is already shown, is dismissed at once
            // through its callback instead of stacking views.
            if (view == null || customView != null) {
                callback?.onCustomViewHidden()
                return
            }
            // Remember the current orientation before forcing landscape, so onHideCustomView can
            // put it back.
            savedOrientation = requestedOrientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            customView = view
            customViewCallback = callback
            (window.decorView as FrameLayout).addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // Returns early when nothing is shown. Otherwise it removes the view, tells the page it
        // was hidden, clears both fields so a later show is accepted again, and restores the saved
        // orientation.
        override fun onHideCustomView() {
            val view = customView ?: return
            (window.decorView as FrameLayout).removeView(view)
            customView = null
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            requestedOrientation = savedOrientation
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model, the back handler and a click listener are all supplied to the layout as
        // binding variables.
        return DataBindingConfig(R.layout.activity_base_url_show, BR.vm, baseUrlShowVm)
            .addBindingParam(BR.clickProxy,BackHandler())
            .addBindingParam(BR.onBackClick,View.OnClickListener {
                goBackOrFinish()
            })
    }

    override fun initViewModel() {
        baseUrlShowVm = getActivityScopeViewModel(ErrorViewModel::class.java)
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleName = intent.getStringExtra(EXTRA_TITLE_NAME)
        val urlPath = intent.getStringExtra(EXTRA_URL_PATH)
        // The title and the X5 flag are written into the view model's fields for the layout
        // bindings to read.
        baseUrlShowVm.errorMessage.set(titleName)
        baseUrlShowVm.errorVisible.set(WebConfig.needShowX5())
        if(WebConfig.needShowX5()){
            findViewById<X5WebView>(R.id.x5WebView).setWebViewClient(object : com.tencent.smtt.sdk.WebViewClient(){
                override fun shouldOverrideUrlLoading(
                    webView: com.tencent.smtt.sdk.WebView?,
                    url: String?
                ): Boolean {
                    //防止加载网页时调起系统浏览器
                    if (TextUtils.isEmpty(url)) {
                        // An empty URL is treated as handled, so nothing loads.
                        return true
                    }
                    if (url!!.startsWith("http://") || url!!.startsWith("https://")) {
                        return super.shouldOverrideUrlLoading(webView, url)
                    }
                    //处理非http(s)开头的url
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    return true
                }
            })
            // Loads after a 100 ms delay on the main thread. Unlike the system branch below, a
            // null URL is passed through here rather than stopping early.
            MainThread.postDelayed({loadUrl2(urlPath)},100L)
        }else{
            // Without a URL the system WebView is left unconfigured and blank.
            if(urlPath == null) return
            findViewById<android.webkit.WebView>(R.id.webView).settings.apply {
                blockNetworkImage = false
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                // Mixed content mode is only set on API 21 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }
            findViewById<android.webkit.WebView>(R.id.webView).setWebViewClient(pageClient)
            findViewById<android.webkit.WebView>(R.id.webView).setWebChromeClient(chromeClient)
            findViewById<android.webkit.WebView>(R.id.webView).loadUrl(urlPath)
        }
    }

    private fun loadUrl2(urlPath: String?){
        findViewById<X5WebView>(R.id.x5WebView).loadUrl(urlPath)
    }

    fun goBackOrFinish() {
		// Only the view chosen by needShowX5 is checked. When its history is empty, the activity
		// finishes.
		if (WebConfig.needShowX5() && findViewById<X5WebView>(R.id.x5WebView).canGoBack()) {
			findViewById<X5WebView>(R.id.x5WebView).goBack()
		} else if (!WebConfig.needShowX5() && findViewById<android.webkit.WebView>(R.id.webView).canGoBack()) {
			findViewById<android.webkit.WebView>(R.id.webView).goBack()
		} else {
            finish()
        }
    }
}
