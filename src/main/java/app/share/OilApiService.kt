package app.share

import com.quavibex.user.active.oil.bean.AddressManagerContainerModel
import com.quavibex.user.active.oil.bean.TaskContainerBean
import com.quavibex.user.active.oil.model.BulletListContainerModel
import com.quavibex.user.active.oil.model.GiftRulesContainerModel
import com.quavibex.user.active.oil.model.InviteHelpContainerModel
import com.quavibex.user.active.oil.model.MoreActiveInfoContainerModel
import com.quavibex.user.active.oil.model.OilDetailContainerModel
import com.quavibex.user.active.oil.model.UserOilInfoContainerModel
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 接口
 */
interface OilApiService {

    /**
     * 查看任务列表
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/oil/day/agent/task/list")
    suspend fun getTaskList(@Field("activityId") activityId: Int): BaseModel<TaskContainerBean>

    /**
     * 获取用户加油信息
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/oil/user/info")
    suspend fun getUserInfo(@Field("activityId") activityId: Int): BaseModel<UserOilInfoContainerModel>

    /**
     * 完成今日
     * @param oilDayId 加油记录ID
     */
    @FormUrlEncoded
    @POST("/resource/oil/day/finish")
    suspend fun finishDay(@Field("oilDayId") oilDayId: Int): BaseModel<Any>

    /**
     * 校验参与活动
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/activity/oil/check")
    suspend fun checkActivity(@Field("activityId") activityId: Int): BaseModel<Any>

    /**
     * 报名活动
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/activity/oil/enter")
    suspend fun enterActivity(@Field("activityId") activityId: Int): BaseModel<Any>

    /**
     * 邀请好友帮忙
     * @param oilDayId 加油记录ID
     */
    @FormUrlEncoded
    @POST("/resource/activity/oil/help")
    suspend fun getInviteHelp(@Field("oilDayId") oilDayId: Int): BaseModel<InviteHelpContainerModel>

    /**
     * 获取默认的地址
     */
    @POST("/financial/agent/address/first")
    suspend fun getAddressFirst(): BaseModel<AddressManagerContainerModel>

    /**
     * 领取
     */
    @FormUrlEncoded
    @POST("/resource/activity/oil/receive")
    suspend fun receiveReward(@Field("contentJSON") contentJSON: String): BaseModel<Any>

    /**
     * 获取更多活动信息
     * @param id 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/activity/more/info")
    suspend fun getMoreInfo(@Field("id") id: Int): BaseModel<MoreActiveInfoContainerModel>

    /**
     * 获取用户获取权益信息列表
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/activity/rule/first/gift/info")
    suspend fun getGiftRules(@Field("activityId") activityId: Int): BaseModel<GiftRulesContainerModel>

    /**
     * 获取加油详情列表
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/oil/user/details/list")
    suspend fun getDetailList(@Field("activityId") activityId: Int): BaseModel<OilDetailContainerModel>

    /**
     * 获取弹幕列表
     * @param activityId 活动ID
     */
    @FormUrlEncoded
    @POST("/resource/gift/order/agent/bullet/list")
    suspend fun getBulletList(@Field("activityId") activityId: Int): BaseModel<BulletListContainerModel>

    /**
     * 判断专区
     */
    @FormUrlEncoded
    @POST("/resource/activity/rule/zone/determine")
    suspend fun determineZone(@FieldMap data: Map<String, String>): BaseModel<Any>
}
