package com.quavibex.x5web.x5;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import webview.DefaultWebSettings;
import webview.WebViewCallback;

/**
 * The app's X5 web view: applies the default settings, reports page events to the hosting
 * screen's {@link WebViewCallback} and calls page functions with a JSON argument.
 */
public class X5WebView extends WebView {

    private WebViewCallback pageCallback;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, so settings and client are applied however the view is created.
     */
    private void init() {
        DefaultWebSettings.create().apply(this);
        setWebViewClient(new PageClient());
    }

    public void setPageCallback(WebViewCallback callback) {
        this.pageCallback = callback;
    }

    /** Calls the page function {@code functionName()}. */
    public void callFunctionNoArgs(String functionName) {
        evaluate(functionName + "()");
    }

    /** Calls the page function {@code functionName(arg)}; arg is JSON and is passed as a literal. */
    public void callFunctionWithArg(String functionName, String arg) {
        // The argument is inserted as is, so it must be a valid script expression.
        // callFunctionWithArg("f", "{\"a\":1}") runs f({"a":1}). A plain string needs its own
        // quotes.
        evaluate(functionName + "(" + arg + ")");
    }

    /**
     * Hands a command result back to the page: the result JSON names the page function in its
     * "callbackname" field, and that function gets the whole result.
     */
    public void dispatchCallback(int code, String result) {
        // If the result is not JSON, or has no "callbackname", the name stays empty and no
        // function is called.
        String callbackName = null;
        try {
            callbackName = new JSONObject(result).optString("callbackname");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(callbackName)) {
            callFunctionWithArg(callbackName, result);
        }
    }

    private void evaluate(String script) {
        // The value the script returns is not collected.
        evaluateJavascript(script, null);
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // With no callback, this returns false and the web view loads the URL itself.
            return pageCallback != null && pageCallback.overrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageCallback != null) {
                pageCallback.onPageStarted(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageCallback != null) {
                pageCallback.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (pageCallback != null) {
                pageCallback.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }
}
