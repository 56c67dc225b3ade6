/*
 * Wraps AreaApi calls for deleting, saving, listing and locating area records. Each public suspend
 * function hands a private request function to safeApiCall from BaseRepository. The request
 * function builds the AreaApi service from InterceptingApiClient.instance, awaits the call, and
 * passes the BaseModel reply to handleResponse to get a NetResult. saveArea and submitArea both
 * run requestSaveArea, so they send the same request to the same endpoint.
 */
package calcarea

import api.InterceptingApiClient
import com.quavibex.user.tools.calc_area.model.DeleteItemResultContainerModel
import com.quavibex.user.tools.calc_area.model.LocationLatLngContainerModel
import com.quavibex.user.tools.calc_area.model.MyAreasInfoBean
import com.quavibex.znet.model.BaseModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository
import java.util.HashMap

/**
 * <pre>
 * @desc: 计算面积仓库类
 * </pre>
 */
class AreaRepository : BaseRepository() {
    /**
     * 删除面积记录
     */
    suspend fun deleteArea(id: Int?)= safeApiCall {
        requestDeleteArea(id)
    }

    private suspend fun requestDeleteArea(id: Int?) : NetResult<DeleteItemResultContainerModel>{
        // A new service is created on every call rather than kept in a field.
        val apiService = InterceptingApiClient.instance.createService(AreaApi::class.java)
        val response = apiService.deleteArea(id)
        return handleResponse(response)
    }

    suspend fun saveArea(params: HashMap<String,String>) = safeApiCall {
        requestSaveArea(params)
    }


    /**
     * 保存面积
     */
    private suspend fun requestSaveArea(params: HashMap<String,String>):NetResult<Any>{
        val apiService = InterceptingApiClient.instance.createService(AreaApi::class.java)
        // The params are sent unchanged as form fields, one field per map entry.
        val response: BaseModel<Any> = apiService.saveArea(params)
        return handleResponse(response)
    }
    suspend fun submitArea(params: HashMap<String,String>) = safeApiCall {
        requestSaveArea(params)
    }
    suspend fun listAreas(page: Int,rows: Int) = safeApiCall {
        requestListAreas(page = page,rows = rows)
    }

    /**
     * The page and rows values are passed straight through, with no bounds check here.
     */
    private suspend fun requestListAreas(page: Int,rows: Int):NetResult<MyAreasInfoBean>{
        val apiService = InterceptingApiClient.instance.createService(AreaApi::class.java)
        val response: BaseModel<MyAreasInfoBean> = apiService.listAreas(page,rows)
        return handleResponse(response)
    }

    suspend fun getLocation() = safeApiCall {
        requestLocation()
    }

    private suspend fun requestLocation(): NetResult<LocationLatLngContainerModel> {
        val service = InterceptingApiClient.instance.createService(AreaApi::class.java)
        val response = service.getLocation()
        return handleResponse(response)
    }

}
