package app.message2

import com.quavibex.user.msg.model.MessageContainerModel
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Message-center endpoints used by [MessageRepository]. The code names no paths for them; these
 * follow the style of the named ones, with form fields named after the parameters.
 */
interface MessageApi {
    /**
     * page is 1-based and rows is the page size.
     */
    @FormUrlEncoded
    @POST("/base/message/agent/list")
    suspend fun getMessages(@Field("page") page: Int, @Field("rows") rows: Int): BaseModel<MessageContainerModel>

    /**
     * Each map entry becomes one form field named by its key.
     */
    @FormUrlEncoded
    @POST("/base/message/agent/read/all")
    suspend fun markAllRead(@FieldMap params: Map<String, String>): BaseModel<Any>

    /**
     * When id is null, Retrofit leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("/base/message/agent/read")
    suspend fun updateStatus(@Field("id") id: Long?): BaseModel<Any>
}
