/*
 * Applies settings to an X5 WebView and then exposes the resulting WebSettings object.
 */
package webview;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public interface WebSettingsConfigurer<T extends WebSettings> {
    /**
     * 配置WebSettings
     **/
    WebSettingsConfigurer apply(WebView webView);

    /**
     * 获取WebSettings
     **/
    T getSettings();
}
