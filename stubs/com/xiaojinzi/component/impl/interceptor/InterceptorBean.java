// Stand-in for the xiaojinzi Component router library (not served): a global interceptor and its priority.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

public class InterceptorBean {
    private final RouterInterceptor interceptor;
    private final int priority;

    public InterceptorBean(RouterInterceptor interceptor, int priority) {
        this.interceptor = interceptor;
        this.priority = priority;
    }

    public RouterInterceptor getInterceptor() {
        return interceptor;
    }

    public int getPriority() {
        return priority;
    }
}
