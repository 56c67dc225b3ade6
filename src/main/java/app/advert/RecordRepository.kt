/*
 * Loads advert records by id: each public method wraps a private loader in safeApiCall, and each
 * loader builds an AdvertApi service from InterceptingApiClient and hands the response to
 * handleResponse.
 */
package app.advert

import api.InterceptingApiClient
import app.ad.bean.AdDetailContainer
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

class RecordRepository : BaseRepository() {

    suspend fun fetchItem(adId: Long): NetResult<Any> {
        return safeApiCall {
            loadItem(adId)
        }
    }

    suspend fun fetchDetail(adId: Long): NetResult<AdDetailContainer> {
        return safeApiCall {
            loadDetail(adId)
        }
    }

    /**
     * 加载信息
     */
    private suspend fun loadItem(adId: Long): NetResult<Any> {
        // The service is built anew on each call; no instance is kept in a field.
        val api = InterceptingApiClient.instance
            .createService(AdvertApi::class.java)
        return handleResponse(api.viewAdvert(adId))
    }

    /**
     * 加载信息
     */
    private suspend fun loadDetail(adId: Long): NetResult<AdDetailContainer> {
        val api = InterceptingApiClient.instance
            .createService(AdvertApi::class.java)
        return handleResponse(api.fetchAdvertInfo(adId))
    }
}
