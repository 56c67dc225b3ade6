// Stand-in for the xiaojinzi Component router library (not served): a page interceptor named on a route.
package com.xiaojinzi.component.bean;

public class PageInterceptorBean {
    private final int priority;
    private final String stringInterceptor;

    public PageInterceptorBean(int priority, String stringInterceptor) {
        this.priority = priority;
        this.stringInterceptor = stringInterceptor;
    }

    public int getPriority() {
        return priority;
    }

    public String getStringInterceptor() {
        return stringInterceptor;
    }
}
