/*
 * Registers the "insurance" host's single route, mapping a URL built from the configured default
 * scheme, this host and the page name to a RouterBean for AgentAuditSucceedActivity that has no
 * page interceptors.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.quavibex.user.insurance.ui.AgentAuditSucceedActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@ComponentGeneratedAnno
@Keep
public final class InsuranceRouterGenerated extends ModuleRouterImpl {

  @Override
  public String getHost() {
    return "insurance";
  }

  @Override
  public void initMap() {
    super.initMap();
    String scheme = Component.getConfig().getDefaultScheme();
    RouterBean bean;
    bean = new RouterBean();
    bean.setDesc("");
    bean.setTargetClass(AgentAuditSucceedActivity.class);
    bean.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(scheme + "://" + getHost() + "/" + "AgentAuditSucceedActivity", bean);
  }
}
