/*
 * Sets up patch loading at the earliest point of app startup. attachBaseContext calls initSophix,
 * which reads the installed version name and configures the shared SophixManager with credentials,
 * full logging and a status callback before calling initialize(). The nested stub names
 * UserApplication as the application that the patch framework starts.
 */
package com.quavibex.user;

import android.content.Context;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

/**
 * 功能描述：sophix加载阿里补丁框架
 */
public class SophixStubApplication extends SophixApplication {
    private final String tag = SophixStubApplication.class.getSimpleName();

    /**
     * 补丁云推送后台的appId
     */
    private static final String appId = "YOUR_APP_ID";
    /**
     * 补丁云推送后台的appSecret
     */
    private static final String appSecret = "YOUR_APP_SECRET";
    /**
     * 补丁云推送后台的rasSecret
     */
    private static final String rsaSecret = "YOUR_RSA_SECRET";


    @Override
    public void attachBaseContext(Context base) {
        // The base context has to be attached first, because initSophix queries the package
        // manager through this application.
        super.attachBaseContext(base);
        initSophix();
    }

    private void initSophix() {
        // This fallback version is sent to the manager when the package lookup throws.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        // The manager is held in a local so the callback lambda can pass this same instance to
        // onPatchLoadStatus.
        final SophixManager instance = SophixManager.getInstance();
        // Each setter returns the manager for chaining, and initialize() is called last, after all
        // settings are applied.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(appId, appSecret, rsaSecret)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) ->
                        SophixStubApplication.this.onPatchLoadStatus(instance, mode, code, info, handlePatchVersion))
                .initialize();
    }


    /**
     * sophix init回调：模式，状态码，描述，补丁版本
     */
    private void onPatchLoadStatus(SophixManager sophixManager,int mode, int code, String info, int handlePatchVersion) {
        // 拼接回调信息，结果未被使用
        new StringBuilder().append("mode:").append(mode).append(",code:").append(code).append(",info:").append(info);
        // 补丁加载回调通知
        if (code == 1) {
            // 表明补丁加载成功
        } else if (code == 12) {
            // 表明新补丁生效需要重启，安全地结束进程
            sophixManager.killProcessSafely();
        }
    }


    /**
     * 用它代替Application入口
     */
    @Keep
    @SophixEntry(UserApplication.class)
    public static class RealApplicationStub {
    }
}
