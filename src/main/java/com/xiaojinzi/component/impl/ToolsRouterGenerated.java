/*
 * Registers three pages of the tools module for routing. initMap first runs the superclass setup,
 * then fills one RouterBean per page with an empty description, the target activity class and an
 * empty page-interceptor list. It stores each bean in the inherited routerBeanMap, keyed by the
 * default scheme plus a fixed path.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.quavibex.user.tools.SubsidyActivity;
import com.quavibex.user.tools.calc_area.CalcContainerActivity;
import com.quavibex.user.tools.coupon.DrawCouponActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * 框架自动生成的,用来初始化页面和拦截器
 */
@Keep
@ComponentGeneratedAnno
public final class ToolsRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();
        RouterBean bean;
        // 初始化第 1 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(SubsidyActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://tools/SubsidyActivity", bean);
        // 初始化第 2 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(DrawCouponActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        // This path starts with draw rather than tools, so not every key here sits under the name
        // getHost returns.
        routerBeanMap.put(defaultScheme + "://draw/coupon/list/activity", bean);
        // 初始化第 3 个界面
        bean = new RouterBean();
        bean.setDesc("");
        bean.setTargetClass(CalcContainerActivity.class);
        bean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://tools/CalcContainerActivity", bean);
    }

    @Override
    public String getHost() {
        return "tools";
    }
    
}
