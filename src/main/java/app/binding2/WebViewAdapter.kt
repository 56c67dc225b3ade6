/*
 * Binding adapters for WebView: the annotations map the client attributes onto their setters, one
 * adapter applies optional settings, and another loads an HTML string.
 */
package app.binding2

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

@BindingMethods(BindingMethod(type = WebView::class, attribute = "webChromeClient", method = "setWebChromeClient"),
    BindingMethod(type = WebView::class, attribute = "webViewClient", method = "setWebViewClient"))
object WebViewAdapter {

    @JvmStatic
    @BindingAdapter(value = ["blockNetworkImage", "loadsImagesAutomatically", "javaScriptEnabled", "loadWithOverviewMode"], requireAll = false)
    fun setWebSettings(webView: WebView, blockNetworkImage: Boolean?, loadsImagesAutomatically: Boolean?, javaScriptEnabled: Boolean?, loadWithOverviewMode: Boolean?) {
        // Mixed-content compatibility mode is set on every call on API 21 and above, even when
        // none of the four attributes is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // With requireAll false an absent attribute arrives as null, so each setting changes only
        // when its attribute was given.
        blockNetworkImage?.run { webView.settings.blockNetworkImage = this }
        loadsImagesAutomatically?.run { webView.settings.loadsImagesAutomatically = this }
        javaScriptEnabled?.run { webView.settings.javaScriptEnabled = this }
        loadWithOverviewMode?.run { webView.settings.loadWithOverviewMode = this }
    }

    @BindingAdapter("data_content")
    @JvmStatic
    fun WebView.setHtmlData(html: String?) {
        // A null html loads nothing; otherwise the string is loaded as UTF-8 HTML with no base or
        // history URL.
        html?.run { loadDataWithBaseURL(null, this, "text/html", "utf-8", null) }

    }

}
