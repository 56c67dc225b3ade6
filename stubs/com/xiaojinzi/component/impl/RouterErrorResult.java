// Stand-in for the xiaojinzi Component router library (not served): a route that failed, with its cause.
package com.xiaojinzi.component.impl;

public class RouterErrorResult {
    private final RouterRequest originalRequest;
    private final Throwable error;

    public RouterErrorResult(RouterRequest originalRequest, Throwable error) {
        this.originalRequest = originalRequest;
        this.error = error;
    }

    public RouterRequest getOriginalRequest() {
        return originalRequest;
    }

    public Throwable getError() {
        return error;
    }
}
