/*
 * Wraps each machine service endpoint in a suspend method that returns a NetResult. Each private
 * request method asks the shared InterceptingApiClient for a MachineApi service, calls one
 * endpoint and hands the raw reply to BaseRepository's handleResponse. The public load methods are
 * the entry points: each passes its private request method to BaseRepository's safeApiCall and
 * returns that NetResult unchanged. The repository keeps no state of its own, so calls need no
 * order and may be made in any combination.
 */
package app.machine.repository

import api.InterceptingApiClient
import com.quavibex.user.machine.model.CarPortMachineModelContainer
import com.quavibex.user.machine.model.FamousBrandContainerBean
import com.quavibex.user.machine.model.SolraNorClassesContainerBean
import com.quavibex.user.machine.model.SolraNorProductContainerBean
import com.quavibex.user.machine.model.MachineBrandContainer
import com.quavibex.user.machine.model.MachineGeneralClassesContainerBean
import com.quavibex.user.machine.model.MachineRankListModel
import com.quavibex.user.machine.model.MachineTypeContainerBean
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

/**
 * Depends on BaseRepository for handleResponse and safeApiCall; every public method goes through
 * both, in that order from the inside out.
 */
class MachineRepository : BaseRepository() {

    /**
     * The result is typed as Any, so whatever the service returns for this JSON reaches the caller
     * without a typed model.
     */
    private suspend fun requestByJson(json: String): NetResult<Any> {
        // No field holds the service, so each request asks the client for it again; changing the
        // client instance changes every later call.
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        // The JSON string goes to the endpoint as given; nothing here checks or builds it.
        val model = machineApi.requestByJson(json)
        // handleResponse is the only step that turns the endpoint's reply into a NetResult for all
        // of these methods.
        return handleResponse(model)
    }

    private suspend fun requestCarPortModels(): NetResult<CarPortMachineModelContainer> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestCarPortModels()
        return handleResponse(model)
    }

    private suspend fun requestById(id: Int): NetResult<Any> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        // The id is forwarded unchanged, with no check for zero or negative values.
        val model = machineApi.requestById(id)
        return handleResponse(model)
    }

    // The map is not sent to the service; the brand request takes no parameters.
    private suspend fun requestBrands(map: Map<String, String>): NetResult<MachineBrandContainer> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestBrands()
        return handleResponse(model)
    }

    private suspend fun requestMachineTypes(): NetResult<MachineTypeContainerBean> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestMachineTypes()
        return handleResponse(model)
    }

    private suspend fun requestFamousBrands(): NetResult<FamousBrandContainerBean> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestFamousBrands()
        return handleResponse(model)
    }

    private suspend fun requestGeneralClasses(): NetResult<MachineGeneralClassesContainerBean> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestGeneralClasses()
        return handleResponse(model)
    }

    private suspend fun requestHotClasses(): NetResult<SolraNorClassesContainerBean> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestHotClasses()
        return handleResponse(model)
    }

    private suspend fun requestHotProducts(id: Int): NetResult<SolraNorProductContainerBean> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        // Here the id is the column id that loadHotProducts receives.
        val model = machineApi.requestHotProducts(id)
        return handleResponse(model)
    }

    private suspend fun requestRankList(): NetResult<MachineRankListModel> {
        val machineApi = InterceptingApiClient.instance.createService(
            MachineApi::class.java
        )
        val model = machineApi.requestRankList()
        return handleResponse(model)
    }

    //-------------------------------- suspend call --------------------------------
    suspend fun loadCarPortModels(): NetResult<CarPortMachineModelContainer> {
        // All load methods share one shape: safeApiCall wraps a private request, so the request
        // runs only when safeApiCall invokes the lambda.
        return safeApiCall { requestCarPortModels() }
    }

    suspend fun loadMachineTypes(): NetResult<MachineTypeContainerBean> {
        return safeApiCall { requestMachineTypes() }
    }

    suspend fun loadFamousBrands(): NetResult<FamousBrandContainerBean> {
        return safeApiCall { requestFamousBrands() }
    }

    suspend fun loadGeneralClasses(): NetResult<MachineGeneralClassesContainerBean> {
        return safeApiCall { requestGeneralClasses() }
    }

    suspend fun loadHotClasses(): NetResult<SolraNorClassesContainerBean> {
        return safeApiCall { requestHotClasses() }
    }

    suspend fun loadHotProducts(columnId: Int): NetResult<SolraNorProductContainerBean> {
        // columnId reaches the service as the id argument of requestHotProducts.
        return safeApiCall { requestHotProducts(columnId) }
    }

    suspend fun loadRankList(): NetResult<MachineRankListModel> {
        return safeApiCall { requestRankList() }
    }

    //-------------------------------- suspend call --------------------------------
    suspend fun loadByJson(json: String): NetResult<Any> {
        // Callers get NetResult<Any> and must cast the data to the type they expect.
        return safeApiCall { requestByJson(json) }
    }

    suspend fun loadById(id: Int): NetResult<Any> {
        // Works like loadByJson but looks the record up by a numeric id instead of a JSON body.
        return safeApiCall { requestById(id) }
    }

    //-------------------------------- call and return --------------------------------
    suspend fun loadBrands(map: Map<String, String> = HashMap()): NetResult<MachineBrandContainer> {
        // Callers may omit the map; a new empty HashMap is then created on each call and passed
        // down to requestBrands.
        return safeApiCall { requestBrands(map) }
    }
}
