/*
 * Builds a query from optional filters, loads subsidy products in viewModelScope and publishes
 * them to products. On failure it shows a long toast with the error message or a fixed fallback,
 * and products keeps its last value.
 */
package subsidy

import androidx.databinding.ObservableField
import com.quavibex.user.tools.model.SubsidyBean
import com.quavibex.user.tools.model.SubsidyProductBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import app.activity2.SubsidyRepository
import app.log.ToastUtils

class SubsidyViewModel : BaseViewModel() {

    var subsidy: SubsidyBean? = null

    val products = ObservableData<List<SubsidyProductBean>>()

    val toastLiveData = ObservableField<String>()

    private val repository = SubsidyRepository()

    fun loadProducts(
        year: String?, zoneId: String?, typeNamePath: String?, keyword: String?
    ) {
        // Null filters are left out of the map instead of being sent empty; e.g. zoneId "12" with
        // all others null gives {zoneId=12}.
        val map = HashMap<String, String>()
        year?.let { map["year"] = it }
        zoneId?.let { map["zoneId"] = it }
        typeNamePath?.let { map["typeNamePath"] = it }
        keyword?.let { map["keyword"] = it }
        viewModelScope.launch {
            when (val result = repository.loadSubsidyProducts(map)) {
                is NetResult.Success -> products.setValue(result.data.data)
                is NetResult.Error -> ToastUtils.showLong(result.exception.errorMessage() ?: "产品数据请求失败")
            }
        }
    }

}
