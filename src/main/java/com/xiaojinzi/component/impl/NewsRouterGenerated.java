/*
 * Registers the news list and news detail activities under keys built from the default scheme,
 * after the parent's initMap has run, and reports news as its host.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

@Keep
@ComponentGeneratedAnno
public final class NewsRouterGenerated extends ModuleRouterImpl {

  @Override
  public void initMap() {
    super.initMap();
    String defaultScheme = Component.getConfig().getDefaultScheme();

    RouterBean bean1 = new RouterBean();
    bean1.setDesc("");
    bean1.setTargetClass(com.quavibex.user.news.NewsListActivity.class);
    bean1.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://news/NewsListActivity", bean1);

    RouterBean bean2 = new RouterBean();
    bean2.setDesc("");
    bean2.setTargetClass(com.quavibex.user.news.NewsDetailsActivity.class);
    bean2.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultScheme + "://news/detail", bean2);

  }
  @Override
  public String getHost() {
    return "news";
  }
}
