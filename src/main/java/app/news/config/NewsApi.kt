package app.news.config

import com.quavibex.user.news.model.BaseDictTypeContainerBean
import com.quavibex.user.news.model.NewsItemContainerBean
import com.quavibex.znet.model.BaseModel

/**
 * News endpoints used by news.NewsRepository (guest and signed-in variants of the list and type
 * calls). The code names neither their paths nor their field names, so no HTTP annotation is
 * given: Retrofit rejects a call to any of them, and safeApiCall hands the caller a
 * NetResult.Error.
 */
interface NewsApi {
    suspend fun getNewsItems(map: Map<String, String>): BaseModel<NewsItemContainerBean>

    suspend fun getUserNewsItems(map: Map<String, String>): BaseModel<NewsItemContainerBean>

    suspend fun getDictTypes(itemType: Int, channelType: Int): BaseModel<BaseDictTypeContainerBean>

    suspend fun getUserDictTypes(itemType: Int, channelType: Int): BaseModel<BaseDictTypeContainerBean>

    suspend fun getNewsContent(newsId: Long?, putId: Long?): BaseModel<Any>

    suspend fun getNewsExtra(newsId: Long?, putId: Long?): BaseModel<Any>
}
