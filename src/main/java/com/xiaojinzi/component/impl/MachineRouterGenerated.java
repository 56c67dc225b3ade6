/*
 * Registers one activity, CarPortActivity, under the default scheme plus machine/CarPortActivity,
 * after running the parent's initMap; getHost returns machine.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class MachineRouterGenerated extends ModuleRouterImpl {

  @Override
  public void initMap() {
    super.initMap();
    // Component.getConfig() must already hold a config, since its result is dereferenced here.
    String defaultScheme = Component.getConfig().getDefaultScheme();

    RouterBean bean1 = new RouterBean();
    bean1.setDesc("");
    bean1.setTargetClass(com.quavibex.user.machine.activity.CarPortActivity.class);
    bean1.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://machine/CarPortActivity", bean1);

  }
  @Override
  public String getHost() {
    return "machine";
  }
}
