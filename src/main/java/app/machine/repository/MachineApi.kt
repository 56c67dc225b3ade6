package app.machine.repository

import com.quavibex.user.machine.model.CarPortMachineModelContainer
import com.quavibex.user.machine.model.FamousBrandContainerBean
import com.quavibex.user.machine.model.MachineBrandContainer
import com.quavibex.user.machine.model.MachineGeneralClassesContainerBean
import com.quavibex.user.machine.model.MachineRankListModel
import com.quavibex.user.machine.model.MachineTypeContainerBean
import com.quavibex.user.machine.model.SolraNorClassesContainerBean
import com.quavibex.user.machine.model.SolraNorProductContainerBean
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Machine endpoints used by [MachineRepository]. The code names no paths for them; these follow
 * the style of the app's named endpoints (POST, form fields named after the parameters).
 */
interface MachineApi {
    /** Binds a machine to the signed-in account; json is an AddMachineBean. */
    @FormUrlEncoded
    @POST("/machine/agent/machine/add")
    suspend fun requestByJson(@Field("json") json: String): BaseModel<Any>

    /** The signed-in account's machines. */
    @POST("/machine/agent/machine/list")
    suspend fun requestCarPortModels(): BaseModel<CarPortMachineModelContainer>

    /** Unbinds one of the signed-in account's machines. */
    @FormUrlEncoded
    @POST("/machine/agent/machine/unbind")
    suspend fun requestById(@Field("id") id: Int): BaseModel<Any>

    @POST("/machine/base/brand/list")
    suspend fun requestBrands(): BaseModel<MachineBrandContainer>

    /** The machine type tree (top level, each node with its childMachineTypeList). */
    @POST("/machine/base/type/tree")
    suspend fun requestMachineTypes(): BaseModel<MachineTypeContainerBean>

    /**
     * Famous brands. This call takes no fields.
     */
    @POST("/machine/open/brand/famous")
    suspend fun requestFamousBrands(): BaseModel<FamousBrandContainerBean>

    /**
     * General classes. This call takes no fields.
     */
    @POST("/machine/open/classes/general")
    suspend fun requestGeneralClasses(): BaseModel<MachineGeneralClassesContainerBean>

    /**
     * Hot classes. requestHotProducts takes the id of one of these.
     */
    @POST("/machine/open/classes/hot")
    suspend fun requestHotClasses(): BaseModel<SolraNorClassesContainerBean>

    /** The products of one hot class (column). */
    @FormUrlEncoded
    @POST("/machine/open/classes/hot/product")
    suspend fun requestHotProducts(@Field("id") id: Int): BaseModel<SolraNorProductContainerBean>

    /**
     * Machine ranking list. This call takes no fields.
     */
    @POST("/machine/open/rank/list")
    suspend fun requestRankList(): BaseModel<MachineRankListModel>
}
