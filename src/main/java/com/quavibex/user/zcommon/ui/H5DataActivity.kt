/*
 * Builds the page by data binding around an activity-scoped DetailViewModel, then asks the view
 * model for the advert named by the extra. getDataBindingConfig supplies the layout's two back
 * handlers and plain web and chrome clients, and both back actions simply finish the activity.
 */
package com.quavibex.user.zcommon.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.BR
import com.quavibex.user.zcommon.R
import com.xiaojinzi.component.anno.RouterAnno
import app.viewmodel3.DetailViewModel

/**
 * H5 advert page opened from a banner (BannerClickRouter, extra "detailsId"): shows the advert's
 * title, time and HTML content, and records the view.
 */
@RouterAnno(hostAndPath = "h5/ad/show/H5DataActivity")
class H5DataActivity : BaseActivity() {

    companion object {
        const val EXTRA_DETAILS_ID = "detailsId"
    }

    /**
     * Bound to the layout as the listener variable; onBack closes the page just as backListener
     * does.
     */
    inner class ShareActions {
        fun onBack() {
            finish()
        }
    }

    private lateinit var detailVm: DetailViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads detailVm, so initViewModel must have run first; reading the lateinit property
        // before then throws UninitializedPropertyAccessException.
        return DataBindingConfig(R.layout.activity_h5_data, BR.viewModel, detailVm)
            .addBindingParam(BR.listener, ShareActions())
            .addBindingParam(BR.backListener, View.OnClickListener { finish() })
            .addBindingParam(BR.webViewClient, WebViewClient())
            .addBindingParam(BR.chromeClient, WebChromeClient())
    }

    override fun initViewModel() {
        detailVm = getActivityScopeViewModel(DetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id stays -1, which both calls ignore.
        val detailsId = intent.getLongExtra(EXTRA_DETAILS_ID, -1L)
        // Both view model calls get the same id.
        detailVm.deleteRecord(detailsId)
        detailVm.loadDetail(detailsId)
    }
}
