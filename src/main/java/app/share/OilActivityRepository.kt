/*
 * Fetches and submits oil-activity data by turning each public suspend method into one call on an
 * OilApiService endpoint. Each public method wraps a private request method in the inherited
 * safeApiCall. That private method builds the service from InterceptingApiClient.instance, calls
 * its one endpoint, and passes the response through the inherited handleResponse to get a
 * NetResult. The class holds no fields, so calls share no state here and may be made in any order.
 * Most endpoints take an activity or day id; determineZone takes a string map, receiveReward a raw
 * string, and getAddressFirst nothing.
 */
package app.share

import api.InterceptingApiClient
import com.quavibex.user.active.oil.bean.AddressManagerContainerModel
import com.quavibex.user.active.oil.bean.TaskContainerBean
import com.quavibex.user.active.oil.model.BulletListContainerModel
import com.quavibex.user.active.oil.model.GiftRulesContainerModel
import com.quavibex.user.active.oil.model.InviteHelpContainerModel
import com.quavibex.user.active.oil.model.MoreActiveInfoContainerModel
import com.quavibex.user.active.oil.model.OilDetailContainerModel
import com.quavibex.user.active.oil.model.UserOilInfoContainerModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

/**
 * Every private method here returns whatever handleResponse yields, and every public one exposes
 * that result only through safeApiCall, both inherited from BaseRepository.
 */
class OilActivityRepository : BaseRepository() {
    /**
     * Only getByParams reaches this; the whole map goes to determineZone, and the payload type is
     * Any, so no typed model is decoded here.
     */
    private suspend fun requestByParams(map: Map<String, String>): NetResult<Any> {
        // The service is built again on every call, because nothing in this class keeps it.
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.determineZone(map))
    }

    /**
     *公告列表
     */
    private suspend fun requestBulletList(activityId: Int): NetResult<BulletListContainerModel> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getBulletList(activityId))
    }

    /**
     * 领取规则
     */
    private suspend fun requestGiftRules(activityId: Int): NetResult<GiftRulesContainerModel> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getGiftRules(activityId))
    }

    /**
     * 获取更多活动信息
     */
    private suspend fun requestMoreActiveInfo(activityId: Int): NetResult<MoreActiveInfoContainerModel> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getMoreInfo(activityId))
    }

    /**
     * 油卡详情数据
     */
    private suspend fun requestOilDetail(activityId: Int): NetResult<OilDetailContainerModel> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getDetailList(activityId))
    }

    /**
     * Fetches the task list for one activity, typed as TaskContainerBean rather than a container
     * model.
     */
    private suspend fun requestTaskList(activityId: Int): NetResult<TaskContainerBean> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getTaskList(activityId))
    }

    /**
     * Fetches the user's oil info for the given activity through getUserInfo.
     */
    private suspend fun requestUserOilInfo(activityId: Int): NetResult<UserOilInfoContainerModel> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getUserInfo(activityId))
    }

    /**
     * The string goes to receiveReward exactly as given; this class neither builds nor checks the
     * JSON.
     */
    private suspend fun requestContentJson(contentJSON: String): NetResult<Any> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.receiveReward(contentJSON))
    }

    /**
     * 获取好友助力信息
     */
    private suspend fun requestInviteHelp(activityId: Int): NetResult<InviteHelpContainerModel> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getInviteHelp(activityId))
    }

    /**
     * 获取活动数据
     */
    private suspend fun requestActivityData(activityId: Int): NetResult<Any> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.enterActivity(activityId))
    }

    /**
     * 获取收货地址数据
     */
    private suspend fun requestAddressManager(): NetResult<AddressManagerContainerModel> {
        // This is the only request here with no arguments, so the address returned does not depend
        // on any activity id.
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.getAddressFirst())
    }

    /**
     * Despite its name, this calls finishDay with the id, and getOilDayDetail is its only caller.
     */
    private suspend fun requestDetailById(activityId: Int): NetResult<Any> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.finishDay(activityId))
    }

    /**
     * Calls checkActivity with the id and is reached only through getRecord.
     */
    private suspend fun requestRecord(activityId: Int): NetResult<Any> {
        val service = InterceptingApiClient.instance.createService(OilApiService::class.java)
        return handleResponse(service.checkActivity(activityId))
    }

    suspend fun getBulletList(activityId: Int) = safeApiCall {
        requestBulletList(activityId)
    }

    suspend fun getAddressManager() = safeApiCall {
        requestAddressManager()
    }

    suspend fun getGiftRules(activityId: Int) = safeApiCall {
        requestGiftRules(activityId)
    }

    suspend fun getMoreActiveInfo(id: Int) = safeApiCall {
        requestMoreActiveInfo(id)
    }

    suspend fun getOilDetail(activityId: Int) = safeApiCall {
        requestOilDetail(activityId)
    }

    suspend fun getTaskList(activityId: Int) = safeApiCall {
        requestTaskList(activityId)
    }

    suspend fun getUserOilInfo(activityId: Int) = safeApiCall {
        requestUserOilInfo(activityId)
    }

    suspend fun postContentJson(contentJSON: String) = safeApiCall {
        requestContentJson(contentJSON)
    }

    /**
     * The day id is handed to requestInviteHelp as its activityId, so getInviteHelp on the service
     * receives it unchanged.
     */
    suspend fun getInviteHelp(oilDayId: Int) = safeApiCall {
        requestInviteHelp(oilDayId)
    }

    suspend fun getActivityData(activityId: Int) = safeApiCall {
        requestActivityData(activityId)
    }

    /**
     * Leads to service.finishDay through requestDetailById, with the day id passed straight
     * through.
     */
    suspend fun getOilDayDetail(oilDayId: Int) = safeApiCall {
        requestDetailById(oilDayId)
    }

    suspend fun getRecord(activityId: Int) = safeApiCall {
        requestRecord(activityId)
    }

    /**
     * The request yields NetResult<Any>, so callers get an untyped payload and must interpret it
     * themselves.
     */
    suspend fun getByParams(map: Map<String, String>) = safeApiCall {
        requestByParams(map)
    }
}
