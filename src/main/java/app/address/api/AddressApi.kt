/*
 * Declares suspend Retrofit endpoints for listing, creating, editing, deleting and switching the
 * status of the caller's addresses, each answering with a BaseModel wrapper. Save and update post
 * an AddressCommitBean as a JSON body. Delete and status update post form-encoded fields keyed
 * "id" and "status" instead.
 */
package app.address.api

import com.quavibex.user.setting.address.bean.AddressCommitBean
import com.quavibex.user.setting.address.model.AddressManagerContainerModel
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AddressApi {

    @POST("/financial/agent/address/mine/list")
    suspend fun listAddresses(
    ): BaseModel<AddressManagerContainerModel>

    @Headers("Content-Type:application/json")
    @POST("/financial/agent/address/save")
    suspend fun saveAddress(
        @Body addBean: AddressCommitBean
    ): BaseModel<Any>

    @Headers("Content-Type:application/json")
    @POST("/financial/agent/address/update")
    suspend fun updateAddress(
        @Body updateBean: AddressCommitBean
    ): BaseModel<Any>

    @FormUrlEncoded
    @POST("/financial/agent/address/delete")
    suspend fun deleteAddress(
        @Field("id") id:Long
    ): BaseModel<Any>

    @FormUrlEncoded
    @POST("/financial/agent/address/status/update")
    suspend fun updateAddressStatus(
        @Field("id") id:Long,
        @Field("status") status:Int
    ): BaseModel<Any>
}
