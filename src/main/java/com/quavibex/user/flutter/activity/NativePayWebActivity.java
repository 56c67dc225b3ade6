/*
 * Shows a payment web page in an X5 WebView. onCreate styles the status bar, inflates
 * webview_page, binds the views and then calls loadPayPage. loadPayPage reads the "url" and
 * "title" intent extras, fills in the title and loads the url. Its WebViewClient keeps ordinary
 * navigation inside the WebView, and hands WeChat or Alipay payment links to an outside app
 * through an ACTION_VIEW intent.
 */
package com.quavibex.user.flutter.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quavibex.user.R;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

import java.util.HashMap;
import java.util.Map;

import statusbar.StatusBarUtils;

/**
 * 原生支付web页面
 */
public class NativePayWebActivity extends AppCompatActivity {

    private TitleView titleView;
    private X5WebView webView;

    /**
     * Must run after setContentView; before that, findViewById returns null and loadPayPage would
     * fail on titleView.
     */
    private void bindViews() {
        titleView = findViewById(R.id.titleView);
        webView = findViewById(R.id.webView);
    }

    /**
     * 加载支付页面
     */
    private void loadPayPage(){

        // 获取数据
        Intent intent = getIntent();
        // Either extra may be absent, in which case getStringExtra returns null and that null is
        // passed on to setText and loadUrl.
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        titleView.getBinding().titleText.setText(title); // 设置标题

        // Going back finishes the activity instead of stepping back through the WebView's history.
        titleView.setBackClickListener(this::onBackClicked); // 返回键
        webView.loadUrl(url); // 加载页面
        // The client is set right after loadUrl is called. It governs the navigations the page
        // starts from then on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page never continues over a
                // failing SSL connection.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                if (!newUrl.startsWith("weixin://wap/pay?") && !newUrl.startsWith("http://weixin/wap/pay") && !newUrl.startsWith("alipays://")) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    // The Referer is always the url from the intent, not the page currently shown.
                    extraHeaders.put("Referer", url);
                    view.loadUrl(newUrl, extraHeaders);
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(newUrl));
                        // ActivityNotFoundException is caught so that a missing payment app does
                        // not crash the screen; the page just stays where it is.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // 未安装对应的支付应用
                    }
                }
                // Both branches return true, which tells the WebView the navigation was handled
                // here, so it does not load the url itself.
                return true;
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page);
        bindViews();
        loadPayPage();
    }
}
