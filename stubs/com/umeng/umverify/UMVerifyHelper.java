// Stand-in for the Umeng UMVerify one-tap carrier login SDK (not served): there is no carrier gateway here, so one-tap login is never
// available: environment checks, token requests and page warm-ups all report failure, with code
// 600007 when the device has no SIM card and 600011 (token fetch failed) otherwise.
package com.umeng.umverify;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;

    private final Context context;
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private String authSDKInfo;
    private boolean loggerEnable;
    private UMAuthUIConfig authUIConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context);
        }
        instance.authListener = listener;
        return instance;
    }

    /**
     * The key is only stored and never checked here, whereas the SDK uses it to authenticate the
     * app before it serves any token request.
     */
    public void setAuthSDKInfo(String info) { authSDKInfo = info; }

    public void setLoggerEnable(boolean enable) { loggerEnable = enable; }

    public void setAuthListener(UMTokenResultListener listener) { authListener = listener; }

    public void setUIClickListener(UMAuthUIControlClickListener listener) { uiClickListener = listener; }

    public void setAuthUIConfig(UMAuthUIConfig config) { authUIConfig = config; }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) { xmlConfigs.add(config); }

    public void removeAuthRegisterXmlConfig() { xmlConfigs.clear(); }

    /**
     * Does nothing in this stub, whereas the SDK removes the custom views added to the login page.
     */
    public void removeAuthRegisterViewConfig() { }

    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", unavailable().toJsonString());
        }
    }

    /** The login page is never shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private void reportFailure() {
        if (authListener != null) {
            authListener.onTokenFailed(unavailable().toJsonString());
        }
    }

    private UMTokenRet unavailable() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return UMTokenRet.of("600007", "no SIM card");
        }
        return UMTokenRet.of("600011", "token fetch failed: no carrier gateway");
    }
}
