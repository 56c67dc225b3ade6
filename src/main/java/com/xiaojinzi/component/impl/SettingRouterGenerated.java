/*
 * Registers nine account and settings activities under keys made of the default scheme and a fixed
 * path, and reports setting as its host. initMap runs the parent's initMap, reads the scheme once,
 * then adds one RouterBean per entry, so all keys share that scheme. Only the password-edit entry
 * carries a page interceptor; every other bean gets an empty, zero-capacity interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class SettingRouterGenerated extends ModuleRouterImpl {

  @Override
  public void initMap() {
    super.initMap();
    // A null config from Component.getConfig() would throw here, before any entry is added.
    String defaultScheme = Component.getConfig().getDefaultScheme();

    RouterBean bean1 = new RouterBean();
    bean1.setDesc("");
    bean1.setTargetClass(com.quavibex.user.setting.recognize.IDCardRecognizeActivity.class);
    bean1.setPageInterceptors(new ArrayList<>(0));
    // Paths are not bound to getHost: account/ keys sit beside setting/ keys in the same map.
    routerBeanMap.put(defaultScheme + "://account/realNameAuth", bean1);

    RouterBean bean2 = new RouterBean();
    bean2.setDesc("");
    bean2.setTargetClass(com.quavibex.user.setting.b_info.UserBaseInfoActivity.class);
    bean2.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://account/userBaseInfoActivity", bean2);

    RouterBean bean3 = new RouterBean();
    bean3.setDesc("");
    bean3.setTargetClass(com.quavibex.user.setting.account.AccountInfoActivity.class);
    bean3.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://setting/AccountInfoActivity", bean3);

    RouterBean bean4 = new RouterBean();
    bean4.setDesc("");
    bean4.setTargetClass(com.quavibex.user.setting.address.ui.EditAddressActivity.class);
    bean4.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://setting/address/edit", bean4);

    RouterBean bean5 = new RouterBean();
    bean5.setDesc("");
    bean5.setTargetClass(com.quavibex.user.setting.account.EditPswActivity.class);
    // Sized for exactly the one interceptor added next.
    bean5.setPageInterceptors(new ArrayList<>(1));
    // The interceptor, built from 0 and the name editPassword, is appended through
    // getPageInterceptors after the list has been set, rather than passed to the setter.
    bean5.getPageInterceptors().add(new PageInterceptorBean(0, "editPassword"));
    routerBeanMap.put(defaultScheme + "://account/edit_password", bean5);

    RouterBean bean6 = new RouterBean();
    bean6.setDesc("");
    bean6.setTargetClass(com.quavibex.user.setting.recognize.RecognizeSucceedActivity.class);
    bean6.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://setting/recognize/RecognizeSucceedActivity", bean6);

    RouterBean bean7 = new RouterBean();
    bean7.setDesc("");
    bean7.setTargetClass(com.quavibex.user.setting.praise.PraiseListActivity.class);
    bean7.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://setting/PraiseListActivity", bean7);

    RouterBean bean8 = new RouterBean();
    bean8.setDesc("");
    bean8.setTargetClass(com.quavibex.user.setting.AgentApplyActivity.class);
    bean8.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://account/AgentApplyActivity", bean8);

    RouterBean bean9 = new RouterBean();
    bean9.setDesc("");
    bean9.setTargetClass(com.quavibex.user.setting.address.ui.AddressManagerListActivity.class);
    bean9.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://setting/address/list", bean9);

  }
  @Override
  public String getHost() {
    return "setting";
  }
}
