package com.quavibex.x5web.x5;

import android.content.Context;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * Chrome client of an {@link X5WebView}; screens subclass it to handle file choosing and the like.
 */
public class X5WebChromeClient extends WebChromeClient {

    /**
     * Kept for subclasses. This class itself does nothing with them.
     */
    protected final X5WebView webView;
    protected final Context context;

    public X5WebChromeClient(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }
}
