/*
 * Reverse-geocodes a longitude/latitude pair through the app's backend and can turn the resulting
 * address into a place search against the Tianditu search API. Requests are built with OkHttp and
 * run in GlobalScope coroutines that carry a custom exception handler; JSON bodies are parsed and
 * the outcome goes to success or failed on the Main dispatcher. reverseGeocodeToPlaceWithType
 * chains the steps: the success callback of reverseGeocodeWithType picks a keyword and passes it
 * to searchPlace. Calls share no state; the HTTP client comes from HttpClientHolder.
 */
package app.geocode

import android.text.TextUtils
import api.ApiHost
import app.bean.AddressComponentBean
import app.bean.GeoCodeBaiduBean
import app.bean.GeocodeResult
import app.bean.LocationBean
import app.bean.SearchParams
import app.bean.SearchResult
import com.google.gson.Gson
import app.coord.CoordConverter
import java.net.URLEncoder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class GeocodeRepository {

    // 读取响应字符串（不阻塞主线程）
    private suspend fun Response.readBodyString(): String? =
        withContext(Dispatchers.IO) { this@readBodyString.body?.string() }

    // 构造 feature
    private fun buildFeature(data: GeoCodeBaiduBean?, lon: Double, lat: Double): GeocodeResult? {
        // A null parsed body yields null, which the caller then turns into failed().
        if (data == null) return null
        // data.address fills both the top-level address and the first component argument, and the
        // coordinates are the ones actually sent, converted ones for TIANDITU; the positional
        // order must match AddressComponentBean's constructor.
        return GeocodeResult(
            data.address,
            LocationBean(lon, lat),
            AddressComponentBean(
                data.address,
                data.city,
                null,
                data.country,
                null,
                data.district,
                null,
                null,
                null,
                null,
                data.province,
                "",
                null,
                null,
                null
            )
        )
    }

    // 默认使用 TIANDITU
    fun reverseGeocode(
        lon: Double,
        lat: Double,
        success: (GeocodeResult?) -> Unit,
        failed: () -> Unit
    ) = reverseGeocodeWithType(lon, lat, success, failed, MapType.TIANDITU)

    // 通过 MapType 指定服务；为 TIANDITU 时先转换入参坐标再请求
    fun reverseGeocodeWithType(
        lon: Double,
        lat: Double,
        success: (GeocodeResult?) -> Unit,
        failed: () -> Unit,
        typeEnum: MapType
    ) {
        // Defaults to the caller's coordinates, which are kept for other map types or when
        // conversion does not give exactly two values.
        var requestLon = lon
        var requestLat = lat
        if (typeEnum == MapType.TIANDITU) {
            val ds = CoordConverter.convertForTianditu(lon, lat)
            // Only a two-element [lon, lat] result is used; anything else falls back to the raw
            // input.
            if (ds != null && ds.size == 2) {
                requestLon = ds[0]
                requestLat = ds[1]
            }
        }

        val dqUrl = String.format(
            "%s/open/app/geocode/reverseGeocoding?latitude=%s&longitude=%s&type=%s",
            ApiHost.baseUrl.trimEnd('/'), requestLat, requestLon, typeEnum.type
        )
        val request = Request.Builder().url(dqUrl).build()

        // Any exception in this block, including network errors, a null body or missing JSON keys,
        // goes to NetworkErrorHandler, which calls failed on Main.
        GlobalScope.launch(NetworkErrorHandler { failed() }) {
            val response = HttpClientHolder.client.newCall(request).awaitResponse()
            val responseBodyStr = response.readBodyString()
            val jsonObject = JSONObject(responseBodyStr)
            // Only code 0 counts as success; a missing or different code fails.
            if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                // getJSONObject throws if result or data is absent, which lands in the exception
                // handler.
                val resultData = jsonObject.getJSONObject("result").getJSONObject("data").toString()
                val geocodeBean = GsonParser.fromJson<GeoCodeBaiduBean>(resultData)
                // Callbacks are switched to Main so UI code can run in them.
                GlobalScope.launch(Dispatchers.Main) {
                    val feature = buildFeature(geocodeBean, requestLon, requestLat)
                    Gson().toJson(feature)
                    if (feature != null) success(feature) else failed()
                }
            } else GlobalScope.launch(Dispatchers.Main) { failed() }
        }
    }

    // 默认使用 TIANDITU
    fun reverseGeocodeToPlace(
        lon: Double,
        lat: Double,
        success: (SearchResult?) -> Unit,
        failed: () -> Unit
    ) = reverseGeocodeToPlaceWithType(lon, lat, success, failed, MapType.TIANDITU)

    // 根据 MapType 先逆地理再搜索
    fun reverseGeocodeToPlaceWithType(
        lon: Double,
        lat: Double,
        success: (SearchResult?) -> Unit,
        failed: () -> Unit,
        typeEnum: MapType
    ) {
        // 第一步：逆地理（根据 type）
        reverseGeocodeWithType(lon, lat, { feature ->
            var keyword = feature?.formatted_address
            // Fallback order for the keyword: formatted address, then component address, then
            // road, then county.
            if (TextUtils.isEmpty(keyword)) keyword = feature?.addressComponent?.address
            if (TextUtils.isEmpty(keyword)) keyword = feature?.addressComponent?.road
            if (TextUtils.isEmpty(keyword)) keyword = feature?.addressComponent?.county

            // TextUtils.isEmpty treats null and "" alike, so the !! below is reached only with a
            // non-empty keyword.
            if (!TextUtils.isEmpty(keyword)) {
                searchPlace(keyword!!, success, failed)
            } else {
                GlobalScope.launch(Dispatchers.Main) { failed() }
            }
        }, { GlobalScope.launch(Dispatchers.Main) { failed() } }, typeEnum)
    }

    /**
     * The keyword is wrapped in SearchParams, serialized to JSON and URL-encoded as the postStr
     * query value.
     */
    fun searchPlace(
        keyWord: String,
        success: (SearchResult?) -> Unit,
        failed: () -> Unit
    ) {
        val searchParams = SearchParams(keyWord)
        val searchUrl = String.format(
            "http://api.tianditu.gov.cn/v2/search?postStr=%s&type=query&tk=YOUR_TIANDITU_KEY",
            URLEncoder.encode(Gson().toJson(searchParams), "UTF-8")
        )
        val request = Request.Builder().url(searchUrl).build()

        // Exceptions from the call or parsing are routed to SearchErrorHandler.
        GlobalScope.launch(SearchErrorHandler { failed() }) {
            val response = HttpClientHolder.client.newCall(request).awaitResponse()
            val responseBodyStr = response.readBodyString()
            val searchResult = GsonParser.fromJson<SearchResult>(responseBodyStr)
            GlobalScope.launch(Dispatchers.Main) {
                // Only infocode 1000 is success; a null result or missing status falls to failed.
                if (searchResult?.status?.infocode == 1000) success(searchResult) else failed()
            }
        }
    }

    // 私有错误处理器
    private class NetworkErrorHandler(private val failed: () -> Unit) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        /**
         * handleException can run on whichever thread threw, so failed is posted to Main.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            "网络错误：${exception.message}"
            GlobalScope.launch(Dispatchers.Main) { failed() }
        }
    }

    /**
     * Behaves like NetworkErrorHandler but serves searchPlace.
     */
    private class SearchErrorHandler(private val failed: () -> Unit) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            "网络错误：${exception.message}"
            GlobalScope.launch(Dispatchers.Main) { failed() }
        }
    }
}
