/*
 * Exposes the news endpoints of NewsApi through public suspend loaders. Each loader hands its
 * private fetch method to safeApiCall. Each fetch method builds a NewsApi service from the shared
 * InterceptingApiClient instance, makes one request and passes the response to handleResponse. The
 * item-list and dictionary-type requests choose their endpoint from the login state; the content
 * and extra requests use the same endpoint whatever the login state.
 */
package news

import api.InterceptingApiClient
import app.model.types.ChannelType
import app.model.types.ContentType
import app.news.config.NewsApi
import com.quavibex.user.news.model.BaseDictTypeContainerBean
import com.quavibex.user.news.model.NewsItemContainerBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

class NewsRepository : BaseRepository() {
    private suspend fun fetchNewsItems(map: Map<String, String>): NetResult<NewsItemContainerBean> {
        // Login state is read on every call, so after a login or logout the next request uses the
        // matching endpoint without a new repository.
        val res = if (!LoginServiceImplWarp.isLoggedIn()) {
            InterceptingApiClient.instance.createService(NewsApi::class.java)
                .getNewsItems(map)
        } else {
            InterceptingApiClient.instance.createService(NewsApi::class.java)
                .getUserNewsItems(map)
        }

        return handleResponse(res)
    }

    private suspend fun fetchDictTypes(): NetResult<BaseDictTypeContainerBean> {
        // The dictionary request always sends the news content type and the user-news channel;
        // callers cannot ask for other types.
        val itemType = ContentType.NEWS_TYPE.type
        val channelType = ChannelType.USER_NEWS.type
        val res = if (!LoginServiceImplWarp.isLoggedIn()) {
            InterceptingApiClient.instance.createService(NewsApi::class.java)
                .getDictTypes(itemType, channelType)
        } else {
            InterceptingApiClient.instance.createService(NewsApi::class.java)
                .getUserDictTypes(itemType, channelType)
        }
        return handleResponse(res)
    }


    /**
     * Both ids may be null and are passed through unchanged; the result is typed as Any, so
     * callers must cast the payload.
     */
    private suspend fun fetchNewsContent(newsId: Long?, putId: Long?): NetResult<Any> {
        val res = InterceptingApiClient.instance.createService(NewsApi::class.java)
            .getNewsContent(newsId, putId)
        return handleResponse(res)
    }

    private suspend fun fetchNewsExtra(newsId: Long?, putId: Long?): NetResult<Any>  {
        val res = InterceptingApiClient.instance.createService(NewsApi::class.java)
            .getNewsExtra(newsId, putId)
        return handleResponse(res)
    }


    suspend fun loadNewsContent(newsId: Long?, putId: Long?) = safeApiCall {
        fetchNewsContent(newsId, putId)
    }

    suspend fun loadNewsItems(map: Map<String, String>) = safeApiCall {
        fetchNewsItems(map)
    }

    suspend fun loadDictTypes() = safeApiCall {
        fetchDictTypes()
    }


    suspend fun loadNewsExtra(newsId: Long?, putId: Long?) = safeApiCall {
        fetchNewsExtra(newsId, putId)
    }
}
