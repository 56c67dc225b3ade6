/*
 * Retrofit suspend endpoints for subsidy statistics, subsidy money data, subsidy products, share
 * unlock configuration and the daily clock share. Every call is a POST, and each one that sends
 * parameters is form-encoded, either through named fields or through a whole field map. The list
 * calls take the year and zoneId strings that the type tree call also takes, so one screen can
 * pass values from one call to the next. Every call returns a nullable BaseModel wrapping its
 * bean.
 */
package api2

import com.quavibex.user.tools.model.CompareAddressContainerBean
import com.quavibex.user.tools.model.SubsidyAddressContainerBean
import com.quavibex.user.tools.model.SubsidyContainerBean
import com.quavibex.user.tools.model.SubsidyProductContainerBean
import com.quavibex.user.tools.model.SubsidyTypePathContainerBean
import com.quavibex.user.tools.model.UnlockConfigContainerBean
import com.quavibex.user.tools.model.YearCompareContainerBean
import com.quavibex.user.tools.model.YearsContainerBean
import com.quavibex.znet.model.BaseModel

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubsidyApi {
    //各年补贴对比数据获取
    @FormUrlEncoded
    @POST("/dms/subsidy/census/compare/year")
    suspend fun getYearCompare(@Field("id") id: Int?): BaseModel<YearCompareContainerBean>?

    //补贴对比地区列表
    @FormUrlEncoded
    @POST("/dms/subsidy/census/compare/zone")
    suspend fun getCompareAddresses(@Field("id") id: Int?): BaseModel<CompareAddressContainerBean>?

    //补贴年份列表
    @POST("/dms/subsidy/money/year/list")
    suspend fun getSubsidyYears(): BaseModel<YearsContainerBean>?

    //按年份获取地区列表
    @FormUrlEncoded
    @POST("/dms/subsidy/money/zone/list")
    suspend fun getSubsidyAddresses(@Field("year") year: String?): BaseModel<SubsidyAddressContainerBean>?

    //地区和年份对应的类型树
    @FormUrlEncoded
    @POST("/dms/subsidy/money/tree/type")
    suspend fun getSubsidyTypePath(
        @Field("zoneId") zoneId: String?,
        @Field("year") year: String?
    ): BaseModel<SubsidyTypePathContainerBean>?

    //补贴数据获取
    @FormUrlEncoded
    @POST("/dms/subsidy/money/data")
    suspend fun getSubsidies(@FieldMap paramMap: Map<String, String?>?): BaseModel<SubsidyContainerBean>?

    //查询分享配置
    @FormUrlEncoded
    @POST("/financial/base/share/config/find")
    suspend fun findUnlockConfig(
        @Field("zoneId") zoneId: String?,
        @Field("scope")
        scope: String?
    ): BaseModel<UnlockConfigContainerBean>?

    //补贴产品数据获取
    @FormUrlEncoded
    @POST("/dms/subsidy/product/data")
    suspend fun getSubsidyProducts(@FieldMap paramMap: HashMap<String, String>): BaseModel<SubsidyProductContainerBean>?

    //每日打卡分享使用
    @FormUrlEncoded
    @POST("/financial/membership/daily/clock/use/share")
    suspend fun shareClockUse(@Field("id") id: Int?): BaseModel<out Any>?
}
