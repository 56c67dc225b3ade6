/*
 * Supplies the zcommon module's interceptors. It declares no global interceptors, and after the
 * superclass setup it maps seven route-interceptor names to their classes in the inherited
 * interceptorMap. The map holds classes rather than interceptor objects. Each key matches its
 * class name except normal_login, which points to LoginInterceptor.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;

import com.quavibex.user.zcommon.router.interceptor.EditPasswordInterceptor;
import com.quavibex.user.zcommon.router.interceptor.FlutterAuthInterceptor;
import com.quavibex.user.zcommon.router.interceptor.FlutterLoginInterceptor;
import com.quavibex.user.zcommon.router.interceptor.FlutterPassLoginInterceptor;
import com.quavibex.user.zcommon.router.interceptor.LoginInterceptor;
import com.quavibex.user.zcommon.router.interceptor.WebAuthInterceptor;
import com.quavibex.user.zcommon.router.interceptor.WebLoginInterceptor;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * 框架自动生成的,自动初始化全局拦截器和路由器拦截器
 */
@Keep
@ComponentGeneratedAnno
public final class ZcommonInterceptorGenerated extends ModuleInterceptorImpl {

    @NonNull
    @Override
    public List<InterceptorBean> globalInterceptorList() {
        // The list is immutable and empty, so this module adds nothing to the global chain and the
        // result cannot be appended to.
        return Collections.emptyList();
    }

    @Override
    public void initInterceptorMap() {
        // The superclass setup runs before the seven puts below, so anything it adds to the map
        // comes first.
        super.initInterceptorMap();
        // 初始化路由拦截器 editPassword
        this.interceptorMap.put("editPassword", EditPasswordInterceptor.class);
        // 初始化路由拦截器 web_login_interceptor
        this.interceptorMap.put("web_login_interceptor", WebLoginInterceptor.class);
        // 初始化路由拦截器 flutter_pass_login_interceptor
        this.interceptorMap.put("flutter_pass_login_interceptor", FlutterPassLoginInterceptor.class);
        // 初始化路由拦截器 flutter_auth_interceptor
        this.interceptorMap.put("flutter_auth_interceptor", FlutterAuthInterceptor.class);
        // 初始化路由拦截器 normal_login
        this.interceptorMap.put("normal_login", LoginInterceptor.class);
        // 初始化路由拦截器 flutter_login_interceptor
        this.interceptorMap.put("flutter_login_interceptor", FlutterLoginInterceptor.class);
        // 初始化路由拦截器 web_auth_interceptor
        this.interceptorMap.put("web_auth_interceptor", WebAuthInterceptor.class);

    }

    @Override
    public String getHost() {
        return "zcommon";
    }

}
