/*
 * Holds a machine-type tree as levels, where element 0 is the top-level list and each later
 * element is the children of the node checked in the level before. selectType clears every checked
 * flag and then walks the dot-separated nodeIdPath. At each id it checks the matching node in the
 * last level and appends that node's children, and it stops at the first id that is not found.
 * loadTypes stores the tree and calls selectType(null), which leaves only the top level.
 * findCheckedType reads the checked node from the deepest level.
 */
package app.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.machine.repository.MachineRepository
import com.quavibex.user.machine.model.MachineTypeBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch

class MachineTypeViewModel : ViewModel() {
    val typeLoading = ObservableField(false)
    val levels = MutableLiveData<ArrayList<List<MachineTypeBean>?>>()
    private var types: List<MachineTypeBean>? = null

    private val repository = MachineRepository()

    /**
     * 通过ID在最后一级中选中某个节点，并将其孩子加入到列表中
     * 返回是否找到该节点
     * 参考 [app.machine.MachineTypeViewModel.selectType]
     */
    private fun selectChild(id: Int?, list: ArrayList<List<MachineTypeBean>?>): Boolean {
        id?.also {
            list.last()?.forEach { node ->
                if (node.id == id) {
                    node.checked = true
                    val chil = node.childMachineTypeList
                    if (chil != null && chil.isNotEmpty()) {
                        // A leaf adds no level, so the last level stays the one that holds the
                        // checked leaf.
                        list.add(chil)
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * 遍历所有节点并取消选中
     */
    private fun clearSelection(list: List<MachineTypeBean>?) {
        list?.forEach {
            it.checked = false
            clearSelection(it.childMachineTypeList)
        }
    }

    /**
     * 根据类型重建level集合：
     * 按type节点路径中的ids逐级选中节点，并加入其下一级列表
     */
    fun selectType(type: MachineTypeBean?) {
        // 清空所有选中状态
        clearSelection(types)
        val level = ArrayList<List<MachineTypeBean>?>()
        level.add(types)
        type?.nodeIdPath?.split(".")?.also { ids ->
            for (i in 1..ids.lastIndex) {
                if (!selectChild(ids[i].toInt(), level)) {
                    break
                }
            }
        }
        levels.value = level
    }

    fun findCheckedType(): MachineTypeBean? {
        // Only the deepest level is searched, so a checked node whose children were appended as a
        // new level is not returned.
        return levels.value?.last()?.find { it.checked }
    }

    fun loadTypes() {
        viewModelScope.launch {
            when (val resp = repository.loadMachineTypes()) {
                is NetResult.Success -> {
                    types = resp.data.data
                    selectType(null)
                }
                else -> {}
            }
        }
    }
}
