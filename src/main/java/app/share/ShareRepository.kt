/*
 * Wraps share API calls as suspend functions: each builds a ShareApi service from
 * InterceptingApiClient, makes one request, passes it through handleResponse and returns a
 * NetResult via safeApiCall.
 */
package app.share

import api.InterceptingApiClient
import com.quavibex.user.active.oil.model.ShareConfigContainerModel
import com.quavibex.user.active.oil.model.ShareRecordContainerModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

class ShareRepository : BaseRepository() {

    /*分享记录*/
    suspend fun loadShareRecords(id: Int): NetResult<ShareRecordContainerModel> = safeApiCall {
        // The service is created again on every call; this repository holds no state.
        InterceptingApiClient.instance.createService(ShareApi::class.java)
            .getShareRecord(id).handleResponse();
    }

    /*分享配置*/
    suspend fun loadShareConfig(id: Int): NetResult<ShareConfigContainerModel> = safeApiCall {
        InterceptingApiClient.instance.createService(ShareApi::class.java)
            .getShareConfig(id)
            .handleResponse();
    }

    /*分享记录(json)*/
    suspend fun loadShareRecordsByJson(contentJson: String): NetResult<ShareRecordContainerModel> = safeApiCall {
        // Sends contentJson through addShareRecord, not a lookup by id, and returns the same
        // container type as loadShareRecords.
        InterceptingApiClient.instance.createService(ShareApi::class.java)
            .addShareRecord(contentJson).handleResponse();
    }
}
