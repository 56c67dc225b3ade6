// Stand-in for the Baidu face liveness SDK (not served): holds the face config; initialize succeeds when the licence file
// is present in the app's assets and fails otherwise. No face engine runs here.
package com.baidu.idl.face.platform;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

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

    /**
     * Only opens the asset; the SDK also verifies the licence.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            callback.onInitSuccess();
        } catch (IOException e) {
            callback.onInitFailure(-1, "license file not found: " + licenseFileName);
        }
    }

    public void release() {
    }
}
