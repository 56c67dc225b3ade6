// Stand-in for Alibaba's Sophix hot-fix SDK (not served): keeps its settings; there is no patch
// server, so initialize loads nothing and reports no status.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private String appId;
    private String appSecret;
    private String rsaSecret;
    private boolean fullLog;
    private PatchLoadStatusListener patchLoadStatusListener;

    private SophixManager() {}

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * These keys are only stored in this stub; the SDK uses them to query and verify patches.
     */
    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.rsaSecret = rsaSecret;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.fullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.patchLoadStatusListener = listener;
        return this;
    }

    /** No patch is available here, so nothing is loaded and the listener is not called. */
    public void initialize() {
    }

    public void killProcessSafely() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
