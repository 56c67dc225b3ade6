/*
 * Callback contract for X5 WebView pages: page start, page finish, errors, URL override decisions,
 * and running commands at a command level.
 */
package webview;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.quavibex.x5web.x5.X5WebView;

public interface WebViewCallback {
    void onPageStarted(String url);
    
    void onReceivedError(WebView webView, int errorCode, String description,
                         String failingUrl);
    
    boolean overrideUrlLoading(WebView webView, String url);
    
    void onPageFinished(WebView webView, String url);
    
    void exec(Context context, int commandLevel, String cmd, String params, X5WebView webView);
    
    int getCommandLevel();
}
