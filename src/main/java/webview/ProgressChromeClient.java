/*
 * Forwards page load progress to a Handler as Messages whose obj is the Integer percentage.
 */
package webview;

import android.os.Handler;
import android.os.Message;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ProgressChromeClient extends WebChromeClient {
    private Handler handler;

    public ProgressChromeClient(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        Message msg = new Message();
        // 100 is sent 200 ms late. Lower values are sent at once but raised to at least 10, so 3
        // is sent as 10, and the raised value also goes to super.
        if (i == 100) {
            msg.obj = i;
            handler.sendMessageDelayed(msg, 200);
        } else {
            if (i < 10) {
                i = 10;
            }
            msg.obj = i;
            handler.sendMessage(msg);
        }
        super.onProgressChanged(webView, i);
    }
}
