// Stand-in for the WeChat open SDK (served, but its classes fail the host JVM's bytecode verifier under
// Robolectric; WeChat itself is an outside app). Creates the API object, which looks WeChat up among the installed packages
// and hands requests to it by intent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public int getWXAppSupportAPI() {
                try {
                    return app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return 0;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent launch = isWXAppInstalled() ? app.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE) : null;
                if (launch == null || req == null) return false;
                app.startActivity(launch.putExtra("_wxapi_appid", appId).putExtra("_wxapi_basereq_transaction", req.transaction)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        };
    }
}
