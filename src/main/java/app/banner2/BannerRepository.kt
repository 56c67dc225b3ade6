/*
 * Fetches banner, dialog-banner and activity data over the network. Each public suspend method
 * wraps a private fetch in safeApiCall from BaseRepository. Each fetch creates a BannerApi service
 * from InterceptingApiClient.instance, awaits the call and turns the response into a NetResult
 * through handleResponse. getBanner builds its query map itself, while getDialogBanner sends the
 * caller's map as given.
 */
package app.banner2

import api.InterceptingApiClient
import com.quavibex.user.banner.bean.ActivityResultContainerBean
import com.quavibex.user.model.ActivityShowingResultBean
import com.quavibex.user.zcommon.bean.BannerContainerBean
import com.quavibex.user.zcommon.bean.DialogBannerContainerBean
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

class BannerRepository : BaseRepository() {

    private suspend fun fetchBanner(
        map: MutableMap<String, String>
    ): NetResult<BannerContainerBean> {
        val model = InterceptingApiClient.instance
            .createService(BannerApi::class.java)
            .selectBanners(map)

        return handleResponse(model)
    }

    private suspend fun fetchDialogBanner(
        map: MutableMap<String, String>
    ): NetResult<DialogBannerContainerBean> {
        val model = InterceptingApiClient.instance
            .createService(BannerApi::class.java)
            .selectDialogBanners(map)

        return handleResponse(model)
    }

    private suspend fun fetchActivityShowing(): NetResult<ActivityShowingResultBean> {
        val model = InterceptingApiClient.instance
            .createService(BannerApi::class.java)
            .fetchOngoingActivity()

        return handleResponse(model)
    }

    private suspend fun fetchActivityResult(): NetResult<ActivityResultContainerBean> {
        val model = InterceptingApiClient.instance
            .createService(BannerApi::class.java)
            .fetchAwardResult()

        return handleResponse(model)
    }

    /**
     * Neither activity request takes a query map, so these wrappers have no parameters.
     */
    suspend fun getActivityShowing() = safeApiCall {
        fetchActivityShowing()
    }

    suspend fun getActivityResult() = safeApiCall {
        fetchActivityResult()
    }

    /**
     * Builds a new map on each call with putType fixed at "2", so only model and zoneIdPath vary;
     * getBanner("a", "1/2") sends putType=2, putModel=a and baseZoneIdPath=1/2.
     */
    suspend fun getBanner(model: String, zoneIdPath: String): NetResult<BannerContainerBean> {
        val map = HashMap<String, String>()
        map["putType"] = "2"
        map["putModel"] = model
        map["baseZoneIdPath"] = zoneIdPath
        return safeApiCall {
            fetchBanner(map)
        }
    }

    /**
     * The caller's map is passed through unchanged, and no putType is added here, unlike
     * getBanner.
     */
    suspend fun getDialogBanner(map: MutableMap<String, String>): NetResult<DialogBannerContainerBean> {
        return safeApiCall {
            fetchDialogBanner(map)
        }
    }
}
