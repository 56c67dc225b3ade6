// Stand-in for the WeChat open SDK (served, but its classes fail the host JVM's bytecode verifier under
// Robolectric; WeChat itself is an outside app). WeChat's answer to a request, carrying the request's transaction.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String transaction;
}
