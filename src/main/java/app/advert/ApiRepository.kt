/*
 * Wraps the endpoints of an AdvertApi service as suspend functions that return NetResult values.
 * Each public method hands a private helper to safeApiCall. The helper gets a service from
 * InterceptingApiClient, calls one endpoint and converts the reply with handleResponse. The upload
 * helpers first turn the file list into multipart parts through UploadPartMapper, then rebuild a
 * MediaList from the reply and the same input files. The class keeps no state of its own, so calls
 * need no set order.
 */
package app.advert

import android.net.Uri
import api.ApiClient
import api.InterceptingApiClient
import app.ad.bean.EmptyContainerBean
import app.ad.bean.MediaList
import app.common.createDownloadTask
import app.location2.ZoneInfoCache
import app.log.GsonHolder
import com.quavibex.user.zcommon.normal.bean.BaseConfigContainerBean
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoContainerBean
import com.quavibex.user.zcommon.normal.bean.BrandInfoContainerBean
import com.quavibex.user.zcommon.normal.bean.KeyWordContainerBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository
import java.io.File

class ApiRepository : BaseRepository() {
    // shareBusinessNo1 is accepted but not sent.
    public suspend fun shareContent(type: String, shareType: String, shareContent: String?, shareContentName: String?, shareBusinessNo1: String?): NetResult<Any>? {
        // When no user is logged in, only type, shareType, the optional share fields and
        // client_type are sent, and none of the shareUser keys appear.
        val user = LoginServiceImplWarp.getUser()
        val map = HashMap<String, String>()
        map["type"] = type
        map["shareType"] = shareType
        // Null optional arguments are left out of the map, not sent as null values.
        if (shareContent != null) {
            map["shareId"] = shareContent
        }
        if (shareContentName != null) {
            map["shareName"] = shareContentName
        }
        // client_type is the fixed string "8" on every share request.
        map["client_type"] = "8"
        if (user != null) {
            // Each user field is added only when it is non-null, and the id is converted to its
            // string form.
            user.id?.let { map["shareUserId"] = it.toString() }
            user.name?.let { map["shareUserName"] = it }
            user.telephone?.let { map["shareUserTelephone"] = it }
            user.plus?.baseZoneIdPath?.let { map["shareUserZoneIdPath"] = it }
            user.plus?.baseZoneNamePath?.let { map["shareUserZoneNamePath"] = it }
        }
        // The whole map is serialized to one JSON string before the call, and the endpoint
        // receives only that string.
        val contentJson = GsonHolder.instance().toJson(map)
        return safeApiCall {
            logShareContent(contentJson)
        }
    }

    /**
     * Uses the logShareMedia endpoint, while submitPutRecord takes the same arguments but goes to
     * logShareNews.
     */
    public suspend fun submitPutRecordAnonymous(putId: Int, model: Int?, shareType: String?): NetResult<Any> = safeApiCall {
        logShareRecord(putId, model, shareType)
    }

    /**
     * The type argument reaches the endpoint as keywordsState.
     */
    public suspend fun getKeywords(type: Int): NetResult<KeyWordContainerBean> = safeApiCall {
        fetchSearchHotwords(type)
    }

    public suspend fun getBrandByMachine(machineBrandUrl: String): NetResult<BrandInfoContainerBean> = safeApiCall {
        fetchBrandByMachine(machineBrandUrl)
    }

    public suspend fun getBrandByUrl(brandUrl: String): NetResult<BrandInfoContainerBean> = safeApiCall {
        fetchBrandByUrl(brandUrl)
    }

    /**
     * Both arguments may be null and are passed through unchanged.
     */
    public suspend fun getContextInfo(type: Int?, contextJson: String?): NetResult<Any> = safeApiCall {
        fetchContextInfo(type, contextJson)
    }

    public suspend fun submitPutRecord(putId: Int, model: Int?, shareType: String?): NetResult<Any> = safeApiCall {
        logPutRecord(putId, model, shareType)
    }

    public suspend fun postParams(params: Map<String, String>?): NetResult<EmptyContainerBean> = safeApiCall {
        fetchParams(params)
    }

    public suspend fun getZoneByAddress(address: String?): NetResult<BaseZoneInfoContainerBean> = safeApiCall {
        fetchZoneByAddress(address)
    }

    public suspend fun fetchVisitorInfo(): NetResult<Any> = safeApiCall {
        fetchVisitorConfig()
    }

    public suspend fun uploadImages(
        type: Int, files: List<UploadFileResourceBean>
    ): NetResult<MediaList> = safeApiCall {
        uploadImagesInternal(type, files)
    }

    public suspend fun uploadVideos(
        type: Int, files: List<UploadFileResourceBean>
    ): NetResult<MediaList> = safeApiCall {
        uploadVideosInternal(type, files)
    }

    public suspend fun fetchByUrl(url: String): NetResult<Any> = safeApiCall {
        getByUrl(url)
    }

    public suspend fun fetchByUrls(urls: String): NetResult<Any> = safeApiCall {
        getByUrls(urls)
    }

    public suspend fun downloadFile(
        url: String, targetFile: File, onSuccess: ((Uri) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null, onProgress: ((downloaded: Long, total: Long, progress: Float) -> Unit)? = null
    ) {
        // The service here comes from ApiClient, not InterceptingApiClient, and the outcome
        // arrives only through the optional callbacks, since the method returns Unit rather than a
        // NetResult.
        createDownloadTask(ApiClient.instance.createService(AdvertApi::class.java).downloadStream(url), DownloadConfigurer(onSuccess, onError, onProgress, targetFile)).download()
    }

    public suspend fun loadConfigWithParams(map: Map<String, String>): NetResult<BaseConfigContainerBean> = safeApiCall {
        loadConfig(map)
    }

    public suspend fun uploadFilesAsync(
        type: Int, files: List<UploadFileResourceBean>
    ): NetResult<MediaList> = safeApiCall {
        uploadFilesAsyncInternal(type, files)
    }

    /**
     * A new service instance is requested on every call, because this class caches nothing.
     */
    private fun getAdvertApiService(): AdvertApi = InterceptingApiClient.instance.createService(AdvertApi::class.java)

    private suspend fun logShareContent(shareInfo: String) = getAdvertApiService().saveShareLog(shareInfo = shareInfo).handleResponse()

    /**
     * A null model becomes shareType 2, and the shareType argument is sent as shareContentName.
     * For example, model null with shareType "a" sends shareType=2 and shareContentName="a".
     */
    private suspend fun logShareRecord(putId: Int, model: Int?, shareType: String?) = getAdvertApiService().logShareMedia(shareId = putId, shareType = model?:2, shareContentName = shareType).handleResponse()

    private suspend fun fetchSearchHotwords(keywordsState: Int) = getAdvertApiService().searchHotwords(keywordsState = keywordsState).handleResponse()

    private suspend fun fetchBrandByMachine(brandMachineUrl: String) = getAdvertApiService().fetchMachineBrandInfo(machineBrandUrl = brandMachineUrl).handleResponse()

    private suspend fun fetchBrandByUrl(brandUrl: String) = getAdvertApiService().recognizeBrandQrcode(brandUrl = brandUrl).handleResponse()

    private suspend fun fetchContextInfo(type: Int?, context: String?) = getAdvertApiService().logCommon(type = type, context = context).handleResponse()

    /**
     * Uses the same mapping as logShareRecord, with model defaulting to 2, except that the name
     * goes out as shareNewsName.
     */
    private suspend fun logPutRecord(putId: Int, model: Int?, shareType: String?) = getAdvertApiService().logShareNews(shareId = putId, shareType = model?:2, shareNewsName = shareType).handleResponse()

    private suspend fun fetchParams(params: Map<String, String>?) = getAdvertApiService().fetchInsurancePdf(params = params).handleResponse()

    /**
     * The address is sent as code, and type defaults to "FIN1001" because the public caller never
     * passes one.
     */
    private suspend fun fetchZoneByAddress(code: String?, type: String = "FIN1001") = getAdvertApiService().dispatchFinancial(type = type, code = code).handleResponse()

    /**
     * The visitor id is read from ZoneInfoCache each time this runs, so it reflects the cached
     * location at the moment of the call.
     */
    private suspend fun fetchVisitorConfig() = getAdvertApiService().triggerAgent(visitorNickId = ZoneInfoCache.getLocationId()).handleResponse()

    private suspend fun uploadImagesInternal(
        bizType: Int, files: List<UploadFileResourceBean>
    ): NetResult<MediaList> {
        // Images go through buildCompressedParts, while videos use buildParts without compression.
        val result = getAdvertApiService().uploadFiles(parts = UploadPartMapper.buildCompressedParts(files), bizType = bizType).handleResponse()
        return if (result is NetResult.Success) {
            // toMediaBeans receives the original files as well as the reply data to build the
            // media list.
            NetResult.Success(MediaList().apply { list = result.data.toMediaBeans(files) })
        } else {
            // Any result that is not a Success is treated as an Error, and only its exception is
            // copied into a new Error of the MediaList type.
            NetResult.Error((result as NetResult.Error).exception)
        }
    }

    private suspend fun uploadVideosInternal(
        bizType: Int, files: List<UploadFileResourceBean>
    ): NetResult<MediaList> {
        val result = getAdvertApiService().uploadFiles(parts = UploadPartMapper.buildParts(files), bizType = bizType).handleResponse()
        return if (result is NetResult.Success) {
            NetResult.Success(MediaList().apply { list = result.data.toMediaBeans(files) })
        } else {
            NetResult.Error((result as NetResult.Error).exception)
        }
    }

    /**
     * Despite the get prefix, this helper calls deleteOssFile with the url.
     */
    private suspend fun getByUrl(url: String) = getAdvertApiService().deleteOssFile(url = url).handleResponse()

    /**
     * The urls arrive as one string and are passed positionally to deleteOssBatch.
     */
    private suspend fun getByUrls(urls: String) = getAdvertApiService().deleteOssBatch(urls).handleResponse()

    private suspend fun uploadFilesAsyncInternal(
        fileType: Int, files: List<UploadFileResourceBean>
    ): NetResult<MediaList> {
        // This works like the image upload, with compressed parts, but it targets
        // uploadFilesInsurance and sends the type as ftype.
        val result = getAdvertApiService().uploadFilesInsurance(parts = UploadPartMapper.buildCompressedParts(files), ftype = fileType).handleResponse()
        return if (result is NetResult.Success) {
            NetResult.Success(MediaList().apply { list = result.data.toMediaBeans(files) })
        } else {
            NetResult.Error((result as NetResult.Error).exception)
        }
    }

    /**
     * The params map is forwarded as given, with no keys added.
     */
    private suspend fun loadConfig(params: Map<String, String>) = getAdvertApiService().fetchConfigInfo(params = params).handleResponse()
}
