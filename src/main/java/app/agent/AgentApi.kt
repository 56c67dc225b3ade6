/*
 * Declares Retrofit suspend POST endpoints for the agent client, covering token refresh, module
 * switches, upgrade check, channel authorization config and authorized fueling users; each returns
 * a nullable BaseModel wrapper.
 */
package app.agent

import com.quavibex.user.MainBottomMenuContainerBean
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.user.model.AuthOilContainerModel
import com.quavibex.user.model.ChannelConfigContainerBean
import com.quavibex.user.model.UpdateAppContainerModel
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AgentApi {

    /**
     * Retrofit leaves a null field out of the form body, so either argument may be null.
     */
    @FormUrlEncoded
    @POST("/login/agent/refresh/token")
    suspend fun refreshToken(@Field("refresh_token") refreshToken: String?,
                             @Field("id") id: String?): BaseModel<LoginBeanWrap>?

    //模块权限
    @POST("open/config/agent/module/switch")
    suspend fun fetchModuleSwitch(): BaseModel<MainBottomMenuContainerBean>?


    //app升级
    @POST("/login/agent/version/upgrade")
    suspend fun checkAppVersion(): BaseModel<UpdateAppContainerModel>?


    /**
     * 获取渠道授权开关接口信息
     */
    @FormUrlEncoded
    @POST("/login/agent/market/switch")
    suspend fun fetchChannelConfig(@FieldMap params: LinkedHashMap<String, String>): BaseModel<ChannelConfigContainerBean>?

    /**
     * 授权加油用户
     */
    @POST("/financial/agent/authNewLinkUser")
    suspend fun fetchAuthOilUsers(): BaseModel<AuthOilContainerModel>?

}
