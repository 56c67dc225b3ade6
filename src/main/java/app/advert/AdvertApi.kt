/*
 * Declares the Retrofit service for advert click and view tracking, OSS file upload and deletion,
 * log and share records, hot search words, brand lookups and configuration. Retrofit builds the
 * implementation. Each suspend method issues one request, and returns the decoded BaseModel
 * envelope. Most methods are form-encoded POSTs whose @Field names are the names sent on the wire.
 * Upload methods take a part map keyed the way UploadPartMapper builds it, and
 * @JvmSuppressWildcards keeps the map's value type exact for Retrofit.
 */
package app.advert

import app.ad.bean.AdDetailContainer
import app.ad.bean.EmptyContainerBean
import com.quavibex.user.zcommon.normal.bean.BaseConfigContainerBean
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoContainerBean
import com.quavibex.user.zcommon.normal.bean.BrandInfoContainerBean
import com.quavibex.user.zcommon.normal.bean.KeyWordContainerBean
import com.quavibex.user.zcommon.normal.bean.MediaUploadHolder
import com.quavibex.znet.model.BaseModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AdvertApi {
    @GET
    @Streaming
    suspend fun downloadStream(
            @Url url: String?
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("/open/advert/customer/click")
    suspend fun clickAdvert(
            @Field("advId") advId: Long?
    ): BaseModel<*>?

    @FormUrlEncoded
    @POST("/open/advert/h5/view")
    suspend fun viewAdvert(
            @Field("id") id: Long?
    ): BaseModel<*>?

    @FormUrlEncoded
    @POST("/open/file/oss/delete")
    suspend fun deleteOssFile(
            @Field("url") url: String
    ): BaseModel<*>?

    @FormUrlEncoded
    @POST("/open/file/oss/delete/batch")
    suspend fun deleteOssBatch(
            @Field("urls") urls: String
    ): BaseModel<*>?

    @FormUrlEncoded
    @POST("/open/advert/h5/info")
    suspend fun fetchAdvertInfo(
            @Field("id") id: Long
    ): BaseModel<AdDetailContainer>?

    @FormUrlEncoded
    @POST("/dms/log/common")
    suspend fun logCommon(
            @Field("logType") type: Int?,
            @Field("contentJSON") context: String?
    ): BaseModel<Any>?

    @Multipart
    @POST("/open/file/oss/upload/batch")
    suspend fun uploadFiles(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>?,
                            @Part("type") bizType: Int): BaseModel<MediaUploadHolder>

    // 上传文件接口（带 urlname Header）
    @Headers("urlname:pingan")
    @Multipart
    @POST("/insurance-starter/file/oss/multiple/upload")
    suspend fun uploadFilesInsurance(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>?,
                                     @Part("type") ftype: Int): BaseModel<MediaUploadHolder>

    // PDF 保险邮件发送
    @FormUrlEncoded
    @POST("/base/mail/insurance/pdf")
    suspend fun fetchInsurancePdf(@FieldMap params: Map<String, String>?): BaseModel<EmptyContainerBean>

    /**
     * Parameter names differ from wire names: shareType is sent as model and the name string is
     * sent as shareType. The media variant below maps its arguments the same way.
     */
    @FormUrlEncoded
    @POST("/open/news/log/share")
    suspend fun logShareNews(@Field("putId") shareId: Int?,
                             @Field("model") shareType: Int?,
                             @Field("shareType") shareNewsName: String?): BaseModel<Any>

    @FormUrlEncoded
    @POST("/media/news/log/share")
    suspend fun logShareMedia(@Field("putId") shareId: Int?,
                              @Field("model") shareType: Int?,
                              @Field("shareType") shareContentName: String?): BaseModel<Any>

    /**
     * keywordsState goes out as the type field.
     */
    @FormUrlEncoded
    @POST("/media/open/search/hotwords")
    suspend fun searchHotwords(@Field(value = "type") keywordsState: Int): BaseModel<KeyWordContainerBean>

    /**
     * shareInfo must already be serialized JSON, because it is sent as one form value.
     */
    @FormUrlEncoded
    @POST("/dms/log/share/save")
    suspend fun saveShareLog(@Field("contentJSON") shareInfo: String): BaseModel<*>

    @FormUrlEncoded
    @POST("/insurance/base/brand/qrcode/recognize")
    suspend fun recognizeBrandQrcode(@Field("brandUrl") brandUrl: String): BaseModel<BrandInfoContainerBean>

    /**
     * This is the same kind of lookup as recognizeBrandQrcode, but it uses another path and adds
     * the fixed urlname header to the request.
     */
    @FormUrlEncoded
    @Headers("urlname:pingan")
    @POST("/insurance-starter/machine/brand/info")
    suspend fun fetchMachineBrandInfo(@Field("machineBrandUrl") machineBrandUrl: String): BaseModel<BrandInfoContainerBean>

    @FormUrlEncoded
    @POST("/open/config/info")
    suspend fun fetchConfigInfo(@FieldMap params: Map<String, String>): BaseModel<BaseConfigContainerBean>

    /**
     * The visitorNickId argument is sent as zoneIdPath.
     */
    @FormUrlEncoded
    @POST("/resource/activity/agent/trigger")
    suspend fun triggerAgent(@Field("zoneIdPath") visitorNickId: String): BaseModel<*>

    /**
     * type is sent as apiCode, and code is sent as address.
     */
    @FormUrlEncoded
    @POST("/open/financial/dispatch")
    suspend fun dispatchFinancial(@Field("apiCode") type: String?, @Field("address") code: String?): BaseModel<BaseZoneInfoContainerBean>
}
