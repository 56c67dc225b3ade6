/*
 * Registers the two login screens under keys made of the default scheme plus login paths, and
 * names its host login. The parent's initMap runs first and the scheme is read once, so both keys
 * share it.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class LoginRouterGenerated extends ModuleRouterImpl {

  @Override
  public void initMap() {
    super.initMap();
    String defaultScheme = Component.getConfig().getDefaultScheme();

    RouterBean bean1 = new RouterBean();
    bean1.setDesc("");
    bean1.setTargetClass(com.quavibex.user.login.LoginEasyActivity.class);
    bean1.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://login/loginEasyActivity", bean1);

    RouterBean bean2 = new RouterBean();
    bean2.setDesc("");
    bean2.setTargetClass(com.quavibex.user.login.LoginContainerActivity.class);
    bean2.setPageInterceptors(new ArrayList<>(0));
    // This key ends in loginActivity but targets LoginContainerActivity, so lookups must match the
    // key string, not the class name.
    routerBeanMap.put(defaultScheme + "://login/loginActivity", bean2);

  }
  @Override
  public String getHost() {
    return "login";
  }
}
