/*
 * Loads brands through the repository, sorts them by initial and groups them into one
 * MachineBrandShowBean per first character, then publishes the groups and their index letters as
 * LiveData. Selection is kept in selectedBrand, and markSelectedBrand copies it into the checked
 * flags of the published groups, where findCheckedBrand reads it back. markSelectedBrand therefore
 * has an effect only after loadBrands has published groups.
 */
package app.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.ToastUtils
import app.machine.repository.MachineRepository
import com.quavibex.user.machine.bean.MachineBrandShowBean
import com.quavibex.user.machine.model.MachineBrand
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch

class MachineBrandViewModel : ViewModel() {
    private val repository = MachineRepository()

    val brandLoading = ObservableField(false)
    val brandGroups = MutableLiveData<ArrayList<MachineBrandShowBean>>()
    val indexLetters = MutableLiveData<Array<String>>()
    var selectedBrand: MachineBrand? = null

    /**
     * 按照名称首字符分组，名称为空的品牌不参与分组
     * @param list List<MachineBrand>?
     * @return LinkedHashMap<String, MutableList<MachineBrand>>
     */
    private fun groupByInitial(list: List<MachineBrand>?): LinkedHashMap<String, MutableList<MachineBrand>> {
        // Insertion order is kept, so the groups follow the order of the incoming list, which
        // loadBrands sorts first.
        val map = LinkedHashMap<String, MutableList<MachineBrand>>()
        list?.forEach {
            if ((it.name?.length ?: 0) > 0) {
                // The key is case-sensitive: "acer" and "Apple" fall under different keys.
                val key = it.name!![0]
                if (!map.containsKey("$key")) {
                    map["$key"] = ArrayList()
                }
                map["$key"]?.add(it)
            }
        }
        return map
    }

    /**
     * 发布加载结果
     * @param list List<MachineBrand>?
     */
    private fun publishGroups(list: List<MachineBrand>?) {
        val map = groupByInitial(list)
        val listNeedShow = ArrayList<MachineBrandShowBean>()
        map.forEach { entry ->
            listNeedShow.add(MachineBrandShowBean(entry.key, entry.value))
        }
        // Both values come from the same map, so index letter i always names group i.
        indexLetters.value = map.keys.toTypedArray()
        brandGroups.value = listNeedShow
    }

    fun findCheckedBrand(): MachineBrand? {
        return brandGroups.value?.flatMap { it.list }?.find { it.checked }
    }

    /**
     * 将与所选品牌id相同的品牌标志为选中，直接修改当前的数据
     */
    fun markSelectedBrand() {
        brandGroups.value?.forEach { wrapper ->
            wrapper.list.forEach {
                // Every brand is reassigned, so a previously checked brand is cleared when it no
                // longer matches.
                it.checked = it.id == selectedBrand?.id
            }
        }
        // 为了触发更新而做
        brandGroups.value = brandGroups.value
    }

    fun loadBrands() {
        viewModelScope.launch {
            when (val resp = repository.loadBrands()) {
                is NetResult.Success -> {
                    // The sort happens in place and only when more than one brand arrived.
                    if ((resp.data.data?.size ?: 0) > 1) {
                        (resp.data.data as? MutableList<MachineBrand>)?.sortWith(BrandInitialComparator())
                    }
                    publishGroups(resp.data.data)
                }
                is NetResult.Error -> {
                    // When the exception has no message, the fixed text is shown instead.
                    ToastUtils.showLong(resp.exception.message ?: "网络错误")
                }
            }
        }
    }
}
