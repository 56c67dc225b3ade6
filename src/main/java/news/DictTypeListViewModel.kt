/*
 * Loads dict types through NewsRepository and exposes them, plus badge counts, as observable data.
 * loadDictTypes runs in viewModelScope and shows a toast on error. It publishes the list only when
 * it differs from the current one. updateCounts is called separately to turn a list into badges.
 */
package news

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

class DictTypeListViewModel : BaseViewModel() {

    private val repository = NewsRepository()

    val dictTypes = ObservableData<List<BaseDictTypeBean>>()

    val counts = ObservableData<List<TabBadgeInfo>>()

    val loading = ObservableData<Boolean>()
    val empty = ObservableData<Boolean>()
    val refreshing = ObservableData<Boolean>()

    /**
     * 更新数量
     */
    fun updateCounts(dictTypes: List<BaseDictTypeBean>?) {
        val list = ArrayList<TabBadgeInfo>()
        dictTypes?.forEachIndexed { index, baseDictTypeBean ->
            val status = baseDictTypeBean?.upperStatus ?: 0

            // Each entry with upperStatus above 0 yields a badge at its index; statuses [0, 3, 2]
            // give badges (1, 3) and (2, 2).
            if (status > 0) list.add(TabBadgeInfo(index, status))
        }
        counts.setValue(list)
    }


    /**
     * 列表接口
     */
    fun loadDictTypes() {
        viewModelScope.launch() {
            when (val result = repository.loadDictTypes()) {
                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.message ?: "列表请求失败")
                }

                is NetResult.Success -> {
                    val baseBean = result.data as BaseDictTypeContainerBean
                    baseBean.data?.let {
                        // Publishes only when listsDiffer reports a difference from the current
                        // value, so an unchanged result triggers no update.
                        if (it.listsDiffer(dictTypes.value)) dictTypes.setValue(it as List<BaseDictTypeBean>)
                    }
                }

                else -> {}
            }
        }
    }
}
