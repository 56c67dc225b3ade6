/*
 * Shows a web page, whose address comes from the intent, in an X5WebView under a title bar whose
 * back and more buttons both close the screen. onCreate styles the status bar and reads the path
 * before wiring the views, because initViews ends by loading that path. The page callback logs
 * each event and toggles the progress bar. The system back key walks the web view's history first
 * and closes the activity only when no history is left.
 */
package com.quavibex.user.zcommon.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.tencent.smtt.sdk.WebView
import com.quavibex.user.zcommon.R
import com.quavibex.widget.group.title.TitleView
import com.quavibex.x5web.x5.X5WebView

import app.log.Logger

import app.viewmodel3.BlankViewModel

import com.quavibex.user.BR

import webview.WebViewCallback

//支付保险对应的页面
class PayInsuranceWebActivity : BaseActivity() {
    var webView: X5WebView? = null
    var titleView: TitleView? = null
    var progressBar: ProgressBar? = null
    private lateinit var normalVm: BlankViewModel
    /**
     * Filled from the PATH_KEY extra by loadPathFromIntent, which onCreate must call before
     * initViews loads it.
     */
    private var pagePath: String? = null

    private fun loadPathFromIntent() {
        pagePath = intent.getStringExtra(PATH_KEY)
    }

    private fun initViews() {
        webView = findViewById(R.id.webView)
        titleView = findViewById(R.id.titleView)
        titleView?.backClickListener = View.OnClickListener {
            finish()
        }
        titleView?.moreClickListener = View.OnClickListener {
            finish()
        }
        webView?.apply {
            setPageCallback(object : WebViewCallback {
                // Each callback method logs its arguments through Logger; only the page start and
                // finish handlers also change the UI.
                override fun getCommandLevel(): Int {
                    Logger.d("getCommandLevel")
                    return 0
                }
                override fun overrideUrlLoading(webView: WebView?, url: String?): Boolean {
                    Logger.d("overrideUrlLoading:$url")
                    return false
                }

                override fun onPageFinished(webView: WebView?, url: String?) {
                    Logger.d("pageFinished:$url")
                    // Paired with onPageStarted showing the bar, so it tracks each navigation,
                    // including history steps taken from onBackPressed.
                    progressBar?.visibility = View.GONE
                }

                override fun onPageStarted(title: String?) {
                    progressBar?.visibility = View.VISIBLE
                    Logger.d("pageStarted:$title")
                }

                override fun onReceivedError(page: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    // Only a fixed message is logged; the error code, description and failing URL
                    // are not used, and the page is left as is.
                    Logger.d("onError:")
                }



                override fun exec(mContext: Context?, commandLevel: Int, exec: String?, params: String?, view: X5WebView?) {
                    Logger.d("exec:commandLevel$commandLevel,cmd:$exec，params:$params")
                }
            })
        }
        webView?.loadUrl(pagePath)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Needs normalVm assigned by initViewModel before this runs, as the lateinit property
        // throws otherwise.
        return DataBindingConfig(R.layout.activity_pay_insurance_h5, BR.normalVm, normalVm)
    }

    override fun initViewModel() {
        normalVm = getActivityScopeViewModel(BlankViewModel::class.java)
    }


    override fun onBackPressed() {
        // Uses the same R.id.webView field that loads the page for history navigation.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(ImmersionBar.with(this)) {
            statusBarColor(android.R.color.white)
            titleBarMarginTop(findViewById<View>(R.id.statusBar))
            statusBarDarkFont(true, 0.2f)
            init()
        }

        loadPathFromIntent()
        initViews()
    }

    companion object {
        const val PATH_KEY = "path"
    }
}
