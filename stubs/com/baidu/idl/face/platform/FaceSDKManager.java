// Stand-in for the Baidu face liveness SDK (not served): holds the face config; no face engine runs here, so
// initialize has nothing to load and reports success (the capture is the app's own FaceLivenessExpActivity).
package com.baidu.idl.face.platform;

import android.content.Context;


public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.onInitSuccess();
    }

    public void release() {
    }
}
