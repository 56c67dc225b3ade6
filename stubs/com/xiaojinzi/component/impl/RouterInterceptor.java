// Stand-in for the xiaojinzi Component router library (not served): a link of the route chain. An
// interceptor either proceeds (possibly with another request, which redirects) or ends the route
// through callback(); doing neither leaves the route pending.
package com.xiaojinzi.component.impl;

public interface RouterInterceptor {
    void intercept(Chain chain) throws Exception;

    interface Chain {
        RouterRequest request();

        void proceed(RouterRequest request);

        Callback callback();
    }

    interface Callback {
        void onSuccess(RouterResult result);

        void onError(Throwable error);
    }
}
