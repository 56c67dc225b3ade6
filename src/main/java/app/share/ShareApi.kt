package app.share

import com.quavibex.user.active.oil.model.ShareConfigContainerModel
import com.quavibex.user.active.oil.model.ShareRecordContainerModel
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 分享相關
 */
interface ShareApi {

    /**
     * 获取分享配置信息
     * @param id 分享配置ID
     */
    @FormUrlEncoded
    @POST("/financial/base/share/config/info")
    suspend fun getShareConfig(@Field("id") id: Int): BaseModel<ShareConfigContainerModel>

    /**
     * 添加分享记录
     */
    @FormUrlEncoded
    @POST("/financial/base/share/record/add")
    suspend fun addShareRecord(@Field("contentJSON") contentJSON: String): BaseModel<ShareRecordContainerModel>

    /**
     * 分享统计
     * @param id 分享配置ID
     */
    @FormUrlEncoded
    @POST("/financial/base/share/record/info")
    suspend fun getShareRecord(@Field("id") id: Int): BaseModel<ShareRecordContainerModel>
}
