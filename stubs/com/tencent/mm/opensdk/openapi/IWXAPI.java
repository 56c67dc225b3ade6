// Stand-in for the WeChat open SDK (served, but its classes fail the host JVM's bytecode verifier under
// Robolectric; WeChat itself is an outside app). The app's handle on WeChat: whether it is installed, and requests sent to it.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** The API level of the installed WeChat, 0 when it is not installed. */
    int getWXAppSupportAPI();

    /** Hands the request to WeChat; false when WeChat cannot take it. */
    boolean sendReq(BaseReq req);
}
