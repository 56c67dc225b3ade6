/*
 * Records an advert click by calling AdvertApi.clickAdvert inside BaseRepository's safeApiCall and
 * handleResponse.
 */
package app.advert

import api.InterceptingApiClient
import com.quavibex.znet.net.BaseRepository

class AdvertRepository : BaseRepository() {
    suspend fun recordAdClick(id: Long) = safeApiCall { doAdClick(id) }

    private suspend fun doAdClick(id: Long) = handleResponse(InterceptingApiClient.instance.createService(AdvertApi::class.java).clickAdvert(id))
}
