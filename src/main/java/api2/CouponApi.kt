/*
 * Retrofit suspend endpoints for agent coupon orders: one lists the orders with no parameters, the
 * other claims one order by its orderId form field; both may return null.
 */
package api2

import com.quavibex.user.tools.coupon.ActivitiesContainerBean
import com.quavibex.znet.model.BaseModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CouponApi {
    // 获取代理商红包列表
    @POST("/resource/coupon/order/agent/list")
    suspend fun listCouponOrders(): BaseModel<ActivitiesContainerBean>?

    //代理商领取红包
    @FormUrlEncoded
    @POST("/resource/coupon/order/agent/receive")
    suspend fun receiveCouponOrder(@Field("orderId") orderId: Long?): BaseModel<out Any>?
}
