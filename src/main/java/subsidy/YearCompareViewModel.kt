/*
 * Fetches year comparison data for one id through SubsidyRepository and publishes it to
 * yearCompares, showing a toast on failure.
 */
package subsidy

import app.log.ToastUtils
import com.quavibex.user.tools.model.YearCompareBean
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.activity2.SubsidyRepository

class YearCompareViewModel : BaseViewModel() {

    private val repository = SubsidyRepository()

    val yearCompares = ObservableData<List<YearCompareBean>>()

    /**
     * Each call launches an independent request, so the last one to finish sets the value; on
     * error, yearCompares keeps its previous value.
     */
    fun loadYearCompare(id: Int?) {
        viewModelScope.launch {
            val response = repository.loadYearCompare(id)
            if (response is NetResult.Success) {
                yearCompares.value = response.data.data
            } else if (response is NetResult.Error) {
                ToastUtils.showLong(response.exception.errorMsg ?: "年份数据请求失败!")
            }
        }
    }
}
