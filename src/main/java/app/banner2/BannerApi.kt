/*
 * Declares Retrofit suspend endpoints for banner and activity-wheel data, each returning its
 * payload inside a BaseModel wrapper.
 */
package app.banner2

import com.quavibex.user.banner.bean.ActivityResultContainerBean
import com.quavibex.user.model.ActivityShowingResultBean
import com.quavibex.user.zcommon.bean.BannerContainerBean
import com.quavibex.user.zcommon.bean.DialogBannerContainerBean
import com.quavibex.znet.model.BaseModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BannerApi {

    /**
     * Takes no parameters, so the POST is sent with no form fields.
     */
    @POST("/open/activity/wheel/judge/ongoing")
    suspend fun fetchOngoingActivity(): BaseModel<ActivityShowingResultBean>

    /**
     * FormUrlEncoded with FieldMap sends each map entry as a separate form field.
     */
    @FormUrlEncoded
    @POST("/open/advert/customer/banner/select")
    suspend fun selectBanners(@FieldMap map:Map<String,String>): BaseModel<BannerContainerBean>

    @POST("/resource/activity/wheel/award/result")
    suspend fun fetchAwardResult(): BaseModel<ActivityResultContainerBean>

    @FormUrlEncoded
    @POST("/open/advert/customer/select")
    suspend fun selectDialogBanners(@FieldMap map:Map<String,String>):BaseModel<DialogBannerContainerBean>

}
