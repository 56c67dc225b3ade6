/*
 * Fetches coupon activity data from a CouponApi service built on each call. Each method wraps the
 * endpoint call and handleResponse in a suspend block and returns whatever NetResult safeApiCall
 * gives for it.
 */
package app.activity2

import api.InterceptingApiClient
import com.quavibex.user.tools.coupon.ActivitiesContainerBean
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository
import api2.CouponApi

class ActivityRepository : BaseRepository() {
    /**
     * ruleId is handed to receiveCouponOrder unchanged, even when it is null.
     */
    suspend fun getRule(ruleId: Long?): NetResult<out Any> {
        val request = suspend {
            val model = InterceptingApiClient.instance.createService(CouponApi::class.java)
                .receiveCouponOrder(ruleId)
            handleResponse(model)
        }
        return safeApiCall(request)
    }
    
    suspend fun getActivities(): NetResult<ActivitiesContainerBean> {
        val request = suspend {
            val model = InterceptingApiClient.instance.createService(CouponApi::class.java)
                .listCouponOrders()
            handleResponse(model)
        }
        return safeApiCall(request)
    }
}
