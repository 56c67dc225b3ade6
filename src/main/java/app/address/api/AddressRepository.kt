/*
 * Exposes address operations (remove, add, list, edit, change status) as suspend calls returning
 * NetResult. Each public method passes a private helper to the inherited safeApiCall. That helper
 * gets an AddressApi service from InterceptingApiClient.instance, calls one endpoint and converts
 * the response with handleResponse. The repository keeps no state of its own, so calls need no set
 * order.
 */
package app.address.api

import api.InterceptingApiClient
import com.quavibex.user.setting.address.bean.AddressCommitBean
import com.quavibex.user.setting.address.model.AddressManagerContainerModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

class AddressRepository : BaseRepository() {


    suspend fun removeAddress(addressId: Long): NetResult<*> {
        return this.safeApiCall { deleteAddress(addressId) }
    }

    private suspend fun deleteAddress(addressId: Long): NetResult<*> {
        // The service is requested from the client on every call instead of being held in a field,
        // and each helper repeats this step.
        val apiService = InterceptingApiClient.instance.createService(
            AddressApi::class.java
        )


        val response = apiService.deleteAddress(addressId)

        return this.handleResponse(response)
    }


    /**
     * The same AddressCommitBean type feeds both this method and editAddress, and only the
     * endpoint differs.
     */
    suspend fun addAddress(request: AddressCommitBean): NetResult<*> {
        return this.safeApiCall { saveAddress(request) }
    }

    private suspend fun saveAddress(request: AddressCommitBean): NetResult<*> {
        val apiService = InterceptingApiClient.instance.createService(
            AddressApi::class.java
        )


        val response = apiService.saveAddress(request)

        return this.handleResponse(response)
    }


    /**
     * Only this operation has a typed result; the others return NetResult<*>, so their callers get
     * no typed payload.
     */
    suspend fun loadAddressList(): NetResult<AddressManagerContainerModel> {
        return this.safeApiCall { fetchAddressList()  }
    }

    private suspend fun fetchAddressList(): NetResult<AddressManagerContainerModel> {
        val apiService = InterceptingApiClient.instance.createService(
            AddressApi::class.java
        )

        val response = apiService.listAddresses()
        return this.handleResponse(response)
    }


    suspend fun editAddress(request: AddressCommitBean): NetResult<*> {
        return this.safeApiCall { updateAddress(request) }

    }

    private suspend fun updateAddress(request: AddressCommitBean): NetResult<*> {
        val apiService = InterceptingApiClient.instance.createService(
            AddressApi::class.java
        )
        val response = apiService.updateAddress(request)

        return this.handleResponse(response)
    }


    /**
     * When the caller omits status it is 1, and both values go unchanged to the endpoint.
     */
    suspend fun changeAddressStatus(id: Long, status: Int = 1): NetResult<*> {
        return this.safeApiCall { updateAddressStatus(id, status) }
    }

    private suspend fun updateAddressStatus(id: Long, status: Int): NetResult<*> {
        val apiService = InterceptingApiClient.instance.createService(
            AddressApi::class.java
        )


        val response = apiService.updateAddressStatus(id, status)

        return this.handleResponse(response)
    }

}
