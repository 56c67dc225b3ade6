// Stand-in for the xiaojinzi Component router library (not served): base of a module's generated
// interceptor table (<Host>InterceptorGenerated): interceptor classes by name, and global interceptors.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ModuleInterceptorImpl {
    protected final Map<String, Class<? extends RouterInterceptor>> interceptorMap = new HashMap<>();
    private boolean initialized;

    public void initInterceptorMap() {
    }

    public abstract List<InterceptorBean> globalInterceptorList();

    public abstract String getHost();

    public Map<String, Class<? extends RouterInterceptor>> getInterceptorMap() {
        if (!initialized) {
            initialized = true;
            initInterceptorMap();
        }
        return interceptorMap;
    }
}
