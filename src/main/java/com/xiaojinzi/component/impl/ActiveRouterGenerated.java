/*
 * Registers three activities under route keys built from the configured default scheme and a fixed
 * path, and names its host active. initMap first runs the parent's initMap and then reads the
 * scheme once, so every key from one call uses the same scheme. Each RouterBean carries an empty
 * description and an empty interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class ActiveRouterGenerated extends ModuleRouterImpl {

  @Override
  public void initMap() {
    super.initMap();
    // The result is dereferenced at once, so Component.getConfig() must return a config before
    // initMap runs.
    String defaultScheme = Component.getConfig().getDefaultScheme();

    RouterBean bean1 = new RouterBean();
    bean1.setDesc("");
    bean1.setTargetClass(com.quavibex.user.active.oil.ui.DrawGiftActivity.class);
    bean1.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://active/ui/DrawGiftActivity", bean1);

    RouterBean bean2 = new RouterBean();
    bean2.setDesc("");
    bean2.setTargetClass(com.quavibex.user.active.oil.ui.ActiveActivity.class);
    bean2.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://active/ui/ActiveActivity", bean2);

    RouterBean bean3 = new RouterBean();
    bean3.setDesc("");
    bean3.setTargetClass(com.quavibex.user.active.oil.ui.OilDetailActivity.class);
    bean3.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://active/ui/OilDetailActivity", bean3);

  }
  @Override
  public String getHost() {
    return "active";
  }
}
