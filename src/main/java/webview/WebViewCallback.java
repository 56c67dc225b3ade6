package webview;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.quavibex.x5web.x5.X5WebView;

/**
 * Events a hosting screen receives from its web view.
 */
public interface WebViewCallback {
    void onTitleReceived(String title);
    
    void onReceivedError(WebView webView, int errorCode, String description,
                         String failingUrl);
    
    boolean shouldOverrideUrl(WebView webView, String url);
    
    void onPageFinished(WebView webView, String url);
    
    /**
     * step tells the hosting screen which point of the page flow raised the event.
     */
    void onEvent(Context context, int step, String stepDescriprion, String url, X5WebView webView);
    
    int getStatus();
}
