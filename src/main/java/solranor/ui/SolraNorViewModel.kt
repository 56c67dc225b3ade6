/*
 * Holds one category's product list in LiveData and loads it from MachineRepository in
 * viewModelScope. fetchProducts does nothing until categoryId is set. On success the payload's
 * inner data list replaces products, and errors leave the previous value in place.
 */
package solranor.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.machine.repository.MachineRepository
import com.quavibex.user.machine.model.SolraNorProductBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch

class SolraNorViewModel : ViewModel() {

    val products: MutableLiveData<List<SolraNorProductBean>> = MutableLiveData()
    var categoryId: Int? = null

    private val repository = MachineRepository()

    fun fetchProducts() {
        viewModelScope.launch {
            val cid = categoryId ?: return@launch
            val result = repository.loadHotProducts(cid)
            when (result) {
                is NetResult.Success -> {
                    val data = result.data
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    products.value = data.data
                }
                is NetResult.Error -> {
                }
                else -> {
                }
            }
        }
    }


}
