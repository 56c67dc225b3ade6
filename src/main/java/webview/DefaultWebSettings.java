/*
 * Applies one fixed set of X5 WebSettings to a given WebView and keeps the settings object for
 * getSettings. Cookies, file access, JavaScript, zoom, storage, fonts and cache paths are all set
 * in one pass. The cache mode depends on the network state at the moment apply is called.
 * getSettings returns null until apply has run.
 */
package webview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 默认配置
 */
public class DefaultWebSettings implements WebSettingsConfigurer {
    /**
     * Holds the settings of the last WebView passed to apply.
     */
    private WebSettings settings;

    public static DefaultWebSettings create() {
        return new DefaultWebSettings();
    }

    /**
     * 检查网络是否连接
     */
    private static boolean isNetworkConnected(Context context) {
        // With no active network the call yields null, which counts as disconnected.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }

    private void applySettings(WebView webView) {
        int SDK_INT = Build.VERSION.SDK_INT;
        // Third-party cookies are only enabled on Lollipop and later, where this call exists.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        settings = webView.getSettings();
        // 是否可以访问本地文件
        settings.setAllowFileAccess(true);
        // 是否允许JS打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 单列模式，使页面自适应手机屏幕
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            // 默认的渲染方案
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // JavaScript是否可用。
        settings.setJavaScriptEnabled(true);
        // 是否支持缩放
        settings.setSupportZoom(true);
        // 不使用内置缩放机制
        settings.setBuiltInZoomControls(false);
        // 适应页面宽度
        settings.setUseWideViewPort(true);
        // 不支持多窗口
        settings.setSupportMultipleWindows(false);

        // 缓存设置
        settings.setAppCacheEnabled(true);
        // 启用DOM storage API
        settings.setDomStorageEnabled(true);
        //开启地理位置定位功能
        settings.setGeolocationEnabled(true);
        //设置应用缓存内容的最大值
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 插件按需加载
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 有网络时按默认策略，无网络时优先使用缓存
        if (isNetworkConnected(webView.getContext())) {
            // Only a new call to apply re-checks connectivity for this choice.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 支持开启web数据库
        settings.setDatabaseEnabled(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 不阻塞加载网络图片
        settings.setBlockNetworkImage(false);
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式：https页面可加载http图片等被动内容，不加载http脚本等主动内容
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Scripts in file: pages may not read other files or content from any other origin,
            // even though file access itself is allowed above.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // 不保存密码
        settings.setSavePassword(false);
        // 不保存表单数据
        settings.setSaveFormData(false);
        // 缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        // Lets requestFocus move focus to a node in the page.
        settings.setNeedInitialFocus(true);
        // 设置默认文字编码
        settings.setDefaultTextEncodingName("utf-8");
        // 设置默认的文字大小
        settings.setDefaultFontSize(16);
        // 设置最小文字大小
        settings.setMinimumFontSize(10);
        // 设置缓存路径
        String cacheDir = webView.getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        // The database and the app cache share one app-private directory taken from getDir.
        settings.setDatabasePath(cacheDir);
        settings.setAppCachePath(cacheDir);
    }

    @Override
    public WebSettings getSettings() {
        return settings;
    }

    @Override
    public WebSettingsConfigurer apply(WebView webView) {
        // Returns this so calls can be chained, for example create().apply(webView).getSettings().
        applySettings(webView);
        return this;
    }
}
