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

/**
 * Machine endpoints used by [MachineRepository]. The code names neither their paths nor their
 * field names, so no HTTP annotation is given: Retrofit rejects a call to any of them, and
 * safeApiCall hands the caller a NetResult.Error.
 */
interface MachineApi {
    suspend fun requestByJson(json: String): BaseModel<Any>

    suspend fun requestCarPortModels(): BaseModel<CarPortMachineModelContainer>

    suspend fun requestById(id: Int): BaseModel<Any>

    suspend fun requestBrands(): BaseModel<MachineBrandContainer>

    suspend fun requestMachineTypes(): BaseModel<MachineTypeContainerBean>

    suspend fun requestFamousBrands(): BaseModel<FamousBrandContainerBean>

    suspend fun requestGeneralClasses(): BaseModel<MachineGeneralClassesContainerBean>

    suspend fun requestHotClasses(): BaseModel<SolraNorClassesContainerBean>

    suspend fun requestHotProducts(id: Int): BaseModel<SolraNorProductContainerBean>

    suspend fun requestRankList(): BaseModel<MachineRankListModel>
}
