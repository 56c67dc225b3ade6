package app.news.config

import com.quavibex.user.news.model.BaseDictTypeContainerBean
import com.quavibex.user.news.model.NewsItemContainerBean
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * News endpoints used by news.NewsRepository (guest and signed-in variants of the list and type
 * calls). The code names neither their paths nor their field names; the paths follow the media
 * module's (`/media/open/...` for guests, `/media/...` signed in) and the fields are named after
 * the parameters.
 */
interface NewsApi {
    /**
     * Guest news list. The map keys become the form field names.
     */
    @FormUrlEncoded
    @POST("/media/open/news/list")
    suspend fun getNewsItems(@FieldMap map: Map<String, String>): BaseModel<NewsItemContainerBean>

    /**
     * Signed-in counterpart of getNewsItems, with the same map.
     */
    @FormUrlEncoded
    @POST("/media/news/list")
    suspend fun getUserNewsItems(@FieldMap map: Map<String, String>): BaseModel<NewsItemContainerBean>

    /**
     * The guest and signed-in type lists take the same two fields.
     */
    @FormUrlEncoded
    @POST("/media/open/news/type/list")
    suspend fun getDictTypes(@Field("itemType") itemType: Int, @Field("channelType") channelType: Int): BaseModel<BaseDictTypeContainerBean>

    @FormUrlEncoded
    @POST("/media/news/type/list")
    suspend fun getUserDictTypes(@Field("itemType") itemType: Int, @Field("channelType") channelType: Int): BaseModel<BaseDictTypeContainerBean>

    /**
     * When newsId or putId is null, that field is left out of the form.
     */
    @FormUrlEncoded
    @POST("/media/news/content")
    suspend fun getNewsContent(@Field("newsId") newsId: Long?, @Field("putId") putId: Long?): BaseModel<Any>

    @FormUrlEncoded
    @POST("/media/news/extra")
    suspend fun getNewsExtra(@Field("newsId") newsId: Long?, @Field("putId") putId: Long?): BaseModel<Any>
}
