/*
 * Wraps AgentApi calls for auth data, app version checks, token refresh, channel config and the
 * main-menu switch. Each public suspend method hands a private fetch to safeApiCall, and each
 * fetch hands the service call's result to handleResponse, both from BaseRepository, so callers
 * get a NetResult instead of a raw response. Every call builds its service from the shared
 * InterceptingApiClient instance.
 */
package app.agent

import api.InterceptingApiClient
import com.quavibex.user.MainBottomMenuContainerBean
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.user.model.AuthOilContainerModel
import com.quavibex.user.model.ChannelConfigContainerBean
import com.quavibex.user.model.UpdateAppContainerModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

/**
 * 用户和登录数据仓库
 */
class UserRepository : BaseRepository() {

    suspend fun loadAuthOil(): NetResult<AuthOilContainerModel> = safeApiCall {
        fetchAuthOil()
    }

    suspend fun loadUpdateApp(): NetResult<UpdateAppContainerModel> = safeApiCall {
        fetchUpdateApp()
    }

    /**
     * Both arguments, nulls included, go to the refreshToken call unchanged.
     */
    suspend fun refreshLogin(
        refreshToken: String?,
        userId: String?,
    ): NetResult<LoginBeanWrap> = safeApiCall {
        requestRefreshLogin(refreshToken, userId)
    }

    /**
     * The map reaches fetchChannelConfig untouched, and a LinkedHashMap keeps the caller's entry
     * order.
     */
    suspend fun loadChannelConfig(
        map: LinkedHashMap<String, String>
    ): NetResult<ChannelConfigContainerBean> = safeApiCall {
        fetchChannelConfig(map)
    }

    suspend fun loadMainMenu(): NetResult<MainBottomMenuContainerBean> = safeApiCall {
        fetchMainMenu()
    }

    private suspend fun fetchAuthOil() = handleResponse(
        InterceptingApiClient.instance.createService(AgentApi::class.java)
            .fetchAuthOilUsers()
    )

    private suspend fun fetchChannelConfig(
        map: LinkedHashMap<String, String>
    ) = handleResponse(
        InterceptingApiClient.instance.createService(AgentApi::class.java)
            .fetchChannelConfig(map)
    )

    private suspend fun fetchUpdateApp() = handleResponse(
        InterceptingApiClient.instance.createService(AgentApi::class.java)
            .checkAppVersion()
    )

    /**
     * The main menu comes from the module-switch endpoint.
     */
    private suspend fun fetchMainMenu() = handleResponse(
        InterceptingApiClient.instance.createService(AgentApi::class.java)
            .fetchModuleSwitch()
    )

    private suspend fun requestRefreshLogin(refreshToken: String?, userId: String?) =
        handleResponse(
            InterceptingApiClient.instance.createService(AgentApi::class.java)
                .refreshToken(refreshToken, userId)
        )
}
