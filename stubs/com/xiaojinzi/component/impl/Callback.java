// Stand-in for the xiaojinzi Component router library (not served): the outcome of a route.
package com.xiaojinzi.component.impl;

public interface Callback {
    void onSuccess(RouterResult result);

    void onError(RouterErrorResult errorResult);
}
