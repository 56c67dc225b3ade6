/*
 * Sets X5 loader options, then starts X5 environment initialization with callbacks that do
 * nothing.
 */
package webview;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class X5Initializer {
    
    public static void init(Context context) {
        // x5内核优化的设置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // These settings are passed in before initX5Environment is called below.
        QbSdk.initTbsSettings(map);
        
        // Both callbacks are empty, so nothing here reacts when initialization ends.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }
            
            @Override
            public void onCoreInitFinished() {
            
            }
        };
        // x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(context, cb);
    }
}
