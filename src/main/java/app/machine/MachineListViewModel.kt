/*
 * Loads the car-port machine list from MachineRepository into machineList and totalCount, and
 * deletes a machine by id and then reloads the list. Each launched request raises pendingCount by
 * one and lowers it when done. Failures only show a toast and leave the previous list in place.
 */
package app.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavibex.user.machine.model.CarPortMachineModel
import com.quavibex.user.machine.model.CarPortMachineModelContainer
import com.quavibex.znet.model.NetResult

import app.log.ToastUtils
import app.machine.repository.MachineRepository

import kotlinx.coroutines.launch

class MachineListViewModel : ViewModel() {
    val loading = ObservableField<Boolean?>()
    val machineList = MutableLiveData<List<CarPortMachineModel>?>()
    val totalCount = ObservableField<Int?>(0)
    private val repository = MachineRepository()
    val pendingCount = ObservableField<Int?>(0)
    fun loadMachines() {
        viewModelScope.launch {
            pendingCount.set(pendingCount.get()?.plus(1))
            val result = repository.loadCarPortModels()
            if (result is NetResult.Success) {
                val container =
                    result.data as CarPortMachineModelContainer
                // A null data list counts as zero, so totalCount shows 0 and never null.
                val size = container.data?.size ?: 0
                loading.set(size > 0)
                machineList.setValue((result.data as CarPortMachineModelContainer).data)
                // Counts the same list that was just posted, so totalCount matches what
                // machineList holds.
                totalCount.set(container.data?.size ?: 0)
            } else if (result is NetResult.Error) {
                ToastUtils.showLong(result.exception.message ?: "数据获取失败")
            }
            pendingCount.set(pendingCount.get()?.minus(1))
        }
    }

    /**
     * The list is reloaded only after a successful delete. An error keeps the current list.
     */
    fun deleteMachine(machineId: Int) {
        viewModelScope.launch {
            pendingCount.set(pendingCount.get()?.plus(1))
            val result = repository.loadById(machineId)
            if (result is NetResult.Success) {
                ToastUtils.showLong("删除成功")
                // loadMachines launches its own coroutine, so pendingCount can reach 2 before this
                // call's decrement and that reload's decrement bring it back to 0.
                loadMachines()
            } else if (result is NetResult.Error) {
                ToastUtils.showLong(result.exception.message ?: "删除失败")
            }
            pendingCount.set(pendingCount.get()?.minus(1))
        }
    }
}
