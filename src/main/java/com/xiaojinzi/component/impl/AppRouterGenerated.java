/*
 * Registers seven activities under keys of the form default scheme, then ://, then a fixed path,
 * and reports app as its host. initMap calls the parent's initMap, then reads the scheme once
 * before adding its entries, so all seven keys share one scheme value. Every bean here has an
 * empty description and a zero-capacity interceptor list.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class AppRouterGenerated extends ModuleRouterImpl {

  @Override
  public void initMap() {
    super.initMap();
    // This is read after super.initMap() and reused for every key; a null config from
    // Component.getConfig() would throw here.
    String defaultScheme = Component.getConfig().getDefaultScheme();

    RouterBean bean1 = new RouterBean();
    bean1.setDesc("");
    bean1.setTargetClass(com.quavibex.user.msg.tnps.activity.AgentApplyPassActivity.class);
    bean1.setPageInterceptors(new ArrayList<>(0));
    // Key paths are not derived from getHost: they begin with user, base or message, while getHost
    // returns app.
    routerBeanMap.put(defaultScheme + "://user/message/dialog/AppCompatActivity", bean1);

    RouterBean bean2 = new RouterBean();
    bean2.setDesc("");
    bean2.setTargetClass(com.quavibex.user.StartPageActivity.class);
    bean2.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://base/StartActivity", bean2);

    RouterBean bean3 = new RouterBean();
    bean3.setDesc("");
    bean3.setTargetClass(com.quavibex.user.MainActivity.class);
    bean3.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://base/MainActivity", bean3);

    RouterBean bean4 = new RouterBean();
    bean4.setDesc("");
    bean4.setTargetClass(com.quavibex.user.msg.tnps.activity.AppForceUpdateActivity.class);
    bean4.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://user/message/dialog/app_force_update_activity", bean4);

    RouterBean bean5 = new RouterBean();
    bean5.setDesc("");
    bean5.setTargetClass(com.quavibex.user.msg.MessageListActivity.class);
    bean5.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://message/center/activity", bean5);

    RouterBean bean6 = new RouterBean();
    bean6.setDesc("");
    bean6.setTargetClass(com.quavibex.user.msg.tnps.activity.AccountDisableActivity.class);
    bean6.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://user/message/dialog/account_disable_activity", bean6);

    RouterBean bean7 = new RouterBean();
    bean7.setDesc("");
    bean7.setTargetClass(com.quavibex.user.msg.tnps.activity.TelephoneChangedDialogActivity.class);
    bean7.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://user/message/dialog/tel_activity", bean7);

  }
  @Override
  public String getHost() {
    return "app";
  }
}
