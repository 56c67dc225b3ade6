/*
 * Forwards news-detail navigation to the NewsService looked up once, doing nothing when it is
 * absent.
 */
package com.quavibex.user.zcommon.service.news.wrap

import com.xiaojinzi.component.impl.service.ServiceManager
import newsapi.NewsService

object NewsServiceImpWarp {
    private val service = ServiceManager.get(NewsService::class.java)

    fun getService(): NewsService? {
        return service
    }

    fun openNewsDetail(id: Long?) {
        // The second argument is always passed as null here.
        service?.openNewsDetail(id, null)
    }

	fun openNewsDetailCommon(id: Long?) {
		service?.openNewsDetailCommon(id)
	}
}
