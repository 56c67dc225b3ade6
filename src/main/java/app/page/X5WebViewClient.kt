/*
 * Base WebViewCallback for the X5 web view whose defaults only log. Commands, URL overrides and
 * page starts are written to Logger, and errors are ignored.
 */
package app.page

import android.content.Context
import webview.WebViewCallback
import app.log.Logger
import com.tencent.smtt.sdk.WebView
import com.quavibex.x5web.x5.X5WebView

/**
 * <pre>
 *     desc   :webviewapi
 * </pre>
 *
 */
abstract class X5WebViewClient : WebViewCallback {

    override fun exec(
        context: Context?,
        commandLevel: Int,
        cmd: String?,
        params: String?,
        view: X5WebView?
    ) {
        // Only the command level, command and params are logged; no command is run here.
        Logger.d("exec:commandLevel$commandLevel,cmd:$cmd，params:$params")
    }
    /**
     * The default command level is 0, and subclasses may override it.
     */
    override fun getCommandLevel(): Int = 0
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
    }

    override fun overrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.d("x5Webview->overrideUrlLoading:$url")
        return false
    }

    override fun onPageStarted(url: String?){Logger.d("x5Webview->pageStarted:$url")}
}
