/*
 * Follows the same load and badge flow as the list view model, but elements may be null and the
 * list is published without a cast. Results pass from the repository through listsDiffer into
 * dictTypes, and updateCounts maps any list to badges.
 */
package news

import androidx.databinding.ObservableField
import app.binding2.TabBadgeInfo
import app.common.listsDiffer
import app.log.ToastUtils
import com.quavibex.user.news.model.BaseDictTypeBean
import com.quavibex.user.news.model.BaseDictTypeContainerBean
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DictTypeViewModel : BaseViewModel() {

    val loading = ObservableField<Boolean>(false)

    private val repository = NewsRepository()

    val dictTypes = ObservableData<List<BaseDictTypeBean?>>()

    val counts = ObservableData<List<TabBadgeInfo>>()

    val selected = ObservableData<Boolean>()

    /**
     * 更新数量
     */
    public fun updateCounts(dictTypes: List<BaseDictTypeBean?>?) {
        val list = ArrayList<TabBadgeInfo>()
        // Null elements count as status 0 and add no badge but still advance the index, so [null,
        // bean with status 2] gives badge (1, 2).
        dictTypes?.forEachIndexed { index, baseDictTypeBean ->
            val status = baseDictTypeBean?.upperStatus ?: 0

            if (status > 0) list.add(TabBadgeInfo(index, status))
        }
        counts.setValue(list)
    }


    /**
     * 列表接口
     */
    fun loadDictTypes() {
        // The coroutine is cancelled with the view model. Error shows the exception message or a
        // fallback toast, and other results are ignored.
        viewModelScope.launch() {
            when (val result = repository.loadDictTypes()) {
                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.message ?: "列表请求失败")
                }

                is NetResult.Success -> {
                    val baseBean = result.data as BaseDictTypeContainerBean
                    baseBean.data?.let {
                        if (it.listsDiffer(dictTypes.value)) dictTypes.setValue(it)
                    }
                }

                else -> {}
            }
        }
    }

}
