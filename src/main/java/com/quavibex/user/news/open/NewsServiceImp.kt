/*
 * Registers the news service: openNewsDetail opens the Flutter detail page directly and ignores
 * source, while openNewsDetailCommon routes through the login interceptor to an empty activity and
 * lets NewsDetailCallback open the page on an ApiException.
 */
package com.quavibex.user.news.open

import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.xiaojinzi.component.anno.ServiceAnno
import com.xiaojinzi.component.impl.Router
import newsapi.NewsService

@ServiceAnno(NewsService::class)
class NewsServiceImp : NewsService{
    override fun openNewsDetail(id: Long?, source: String?) {
        val map = HashMap<String, String>()
        id?.let { map["putId"] = it.toString() }
        FlutterServiceImpWarp.openFlutterPage("flutter://news/detail", map)
    }

    override fun openNewsDetailCommon(id: Long?) {
        Router.with().hostAndPath("base/empty_activity")
            .interceptorNames("flutter_login_interceptor")
            .forward(NewsDetailCallback(id))
    }
}
