/*
 * Fetches subsidy data over HTTP. Each private request method gets a SubsidyApi service from
 * InterceptingApiClient.instance, calls one endpoint and passes the result to the inherited
 * handleResponse, which returns a typed NetResult. The public load methods are the only entry
 * points, and each runs its request inside the inherited safeApiCall. The class has no fields, so
 * the calls are independent and can run in any order.
 */
package app.activity2

import api.InterceptingApiClient
import com.quavibex.user.tools.model.CompareAddressContainerBean
import com.quavibex.user.tools.model.SubsidyAddressContainerBean
import com.quavibex.user.tools.model.SubsidyContainerBean
import com.quavibex.user.tools.model.SubsidyProductContainerBean
import com.quavibex.user.tools.model.SubsidyTypePathContainerBean
import com.quavibex.user.tools.model.UnlockConfigContainerBean
import com.quavibex.user.tools.model.YearCompareContainerBean
import com.quavibex.user.tools.model.YearsContainerBean
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository
import api2.SubsidyApi

/**
 * Extends BaseRepository only to use its handleResponse and safeApiCall helpers and keeps no state
 * of its own.
 */
class SubsidyRepository : BaseRepository() {
    /**
     * The result is typed as NetResult<Any>, so callers of loadDetail must inspect or cast the
     * payload themselves.
     */
    private suspend fun requestDetail(id: Int?): NetResult<Any> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).shareClockUse(id),
        )
    }

    /**
     * The map and its values may both be null, and they are passed to getSubsidies unchanged.
     */
    private suspend fun requestSubsidy(map: Map<String, String?>?): NetResult<SubsidyContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getSubsidies(map),
        )
    }
    /**
     * scope arrives from loadUnlockConfig, which supplies its default when the caller leaves it
     * out.
     */
    private suspend fun requestUnlockConfig(zoneId: String?, scope: String?): NetResult<UnlockConfigContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).findUnlockConfig(zoneId, scope),
        )
    }

    private suspend fun requestSubsidyAddresses(year: String?): NetResult<SubsidyAddressContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getSubsidyAddresses(year),
        )
    }

    private suspend fun requestYears(): NetResult<YearsContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getSubsidyYears(),
        )
    }

    /**
     * The parameters are reordered here: the service call takes zoneId first, then year, so a swap
     * at this point would silently query the wrong values.
     */
    private suspend fun requestSubsidyTypePath(year: String?, zoneId: String?): NetResult<SubsidyTypePathContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getSubsidyTypePath(zoneId, year),
        )
    }

    /**
     * Unlike requestSubsidy, this method needs a non-null map whose values are all non-null
     * strings.
     */
    private suspend fun requestSubsidyProducts(map: HashMap<String, String>): NetResult<SubsidyProductContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getSubsidyProducts(map),
        )
    }

    private suspend fun requestYearCompare(id: Int?): NetResult<YearCompareContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getYearCompare(id),
        )
    }

    private suspend fun requestCompareAddress(id: Int?): NetResult<CompareAddressContainerBean> {
        return handleResponse(
            InterceptingApiClient.instance.createService(
                SubsidyApi::class.java,
            ).getCompareAddresses(id),
        )
    }

    /**
     * The return type is inferred from safeApiCall, so changing a request method's NetResult type
     * also changes this public signature.
     */
    suspend fun loadSubsidy(map: Map<String, String?>?) =
        safeApiCall { requestSubsidy(map) }

    /**
     * Callers that omit scope send "2". An explicit null overrides that default and is passed
     * through as null.
     */
    suspend fun loadUnlockConfig(zoneId: String?, scope: String? = "2") =
        safeApiCall { requestUnlockConfig(zoneId, scope) }

    suspend fun loadYearCompare(id: Int?) =
        safeApiCall { requestYearCompare(id) }

    suspend fun loadCompareAddress(id: Int?) =
        safeApiCall { requestCompareAddress(id) }

    suspend fun loadDetail(id: Int?) =
        safeApiCall { requestDetail(id) }

    suspend fun loadYears() =
        safeApiCall { requestYears() }

    suspend fun loadSubsidyAddresses(year: String?) =
        safeApiCall { requestSubsidyAddresses(year) }

    suspend fun loadSubsidyTypePath(year: String?, zoneId: String?) =
        safeApiCall { requestSubsidyTypePath(year, zoneId) }

    suspend fun loadSubsidyProducts(map: HashMap<String, String>) =
        safeApiCall { requestSubsidyProducts(map) }
}
