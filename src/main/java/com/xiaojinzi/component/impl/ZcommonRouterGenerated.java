/*
 * Registers eight pages of the zcommon module for routing, handling each one the same way. initMap
 * runs the superclass setup and reads the default scheme once. It then fills a fresh RouterBean
 * with an empty description, the target activity class and an empty page-interceptor list, and
 * puts it in the inherited routerBeanMap keyed by scheme plus path. The paths begin with several
 * different segments, such as common, h5, auth, base, web, flutter and normal, and none of them
 * begins with the host string "zcommon".
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.quavibex.user.zcommon.flutter.FlutterActivityExt;
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity;
import com.quavibex.user.zcommon.ui.EmptyJumpActivity;
import com.quavibex.user.zcommon.ui.FlutterEmptyActivity;
import com.quavibex.user.zcommon.ui.H5DataActivity;
import com.quavibex.user.zcommon.ui.NormalWebViewActivity;
import com.quavibex.user.zcommon.ui.WebAuthActivity;
import com.quavibex.user.zcommon.ui.WebDetailsActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 框架自动生成的,用来初始化页面和拦截器
 */
@Keep
@ComponentGeneratedAnno
public final class ZcommonRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        // Called before any put, so whatever the superclass sets up is in place before these eight
        // entries are added.
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();
        RouterBean bean;
        // 初始化第 1 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(FlutterEmptyActivity.class);
        // An empty list with capacity 0, so no page here names interceptors of its own in this
        // map.
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://common/FlutterEmptyActivity", bean);
        // 初始化第 2 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(H5DataActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://h5/ad/show/H5DataActivity", bean);
        // 初始化第 3 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(WebAuthActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://auth/web/detail/activity", bean);
        // 初始化第 4 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(EmptyJumpActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://base/empty_activity", bean);
        // 初始化第 5 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(WebDetailsActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://web/detail/activity", bean);
        // 初始化第 6 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(BaseUrlShowActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://base/web/BaseUrlShowActivity", bean);
        // 初始化第 7 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(FlutterActivityExt.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        // The key is only the concatenated string, so two beans built with the same path would
        // share one key.
        routerBeanMap.put(defaultScheme + "://flutter/flutter_auth", bean);
        // 初始化第 8 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(NormalWebViewActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://normal/web/webviewActivity", bean);
    }

    @Override
    public String getHost() {
        // Host name for this module; it differs from every path segment used in the keys above.
        return "zcommon";
    }
    
}
