// Stand-in for the Baidu face liveness SDK (not served): result of initializing the SDK.
package com.baidu.idl.face.platform;

public interface IInitCallback {
    void onInitSuccess();

    void onInitFailure(int errCode, String errMsg);
}
