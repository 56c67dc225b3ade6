/*
 * Exposes a post(action, data) method to page JavaScript and forwards each call, together with the
 * context and the WebView, to the shared CommandDispatcher.
 */
package webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import app.bridge2.CommandDispatcher;

/**
 * js桥接，将调用转交给命令分发器
 */
public final class JsBridge {

    private final WebView webView;
    private final Context context;

    public JsBridge(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
    }

    /**
     * Only methods with this annotation can be called from script.
     */
    @JavascriptInterface
    public void post(String action, String data) {
        CommandDispatcher.getInstance().dispatch(context, action, data, webView);
    }
}
