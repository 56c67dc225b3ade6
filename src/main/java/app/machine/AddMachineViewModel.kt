/*
 * Gathers an add-machine form into one AddMachineBean and sends it as JSON through
 * MachineRepository. setType and setBrand copy a choice into the bean and into a display field.
 * uploadMedia sends images through ApiRepository and keeps the first returned path in
 * machineModel. submit copies the text fields last. pendingCount rises while each launched request
 * runs and falls when it ends.
 */
package app.machine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavibex.user.machine.bean.AddMachineBean
import com.quavibex.user.machine.model.MachineBrand
import com.quavibex.user.machine.model.MachineTypeBean
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.znet.model.NetResult

import app.log.GsonHolder
import app.log.ToastUtils
import app.model.types.FileCategory
import app.advert.ApiRepository
import app.ad.bean.MediaList
import app.machine.repository.MachineRepository

import kotlinx.coroutines.launch

/**
 * 只用于添加
 */
class AddMachineViewModel : ViewModel() {
    val loading = ObservableField<Boolean>(false)
    val typeLive = MutableLiveData<MachineTypeBean?>()
    val brandLive = MutableLiveData<MachineBrand?>()
    val submitResult = MutableLiveData<NetResult<Any?>?>()
    private val machineInfo = AddMachineBean()
    val typeName = ObservableField<String?>()
    val brandName = ObservableField<String?>()
    val machineName = ObservableField<String?>()
    val machineModel = ObservableField<String?>()
    val machineCode = ObservableField<String?>()
    /**
     * Starts at 0 so the null-safe steps always produce a number. Overlapping requests push it
     * above 1.
     */
    val pendingCount = ObservableField<Int?>(0)
    private val machineRepository = MachineRepository()
    private val uploadRepository = ApiRepository()
    var selectedMedia: List<MediaBean>? = null

    fun submit() {
        viewModelScope.launch {
            // Only these three text fields are copied here, and machineModel, which may hold an
            // uploaded image path, goes into machineNoPath. Type and brand must already be in the
            // bean through setType and setBrand.
            machineInfo.machineNo = machineName.get()
            machineInfo.machineNoPath = machineModel.get()
            machineInfo.machineModel = machineCode.get()
            pendingCount.set(pendingCount.get()?.plus(1))
            val result = machineRepository.loadByJson(
                GsonHolder.getInstance().toJson(machineInfo)
            )
            // Posted on success and on error alike, so observers must check the result type.
            submitResult.value = result
            pendingCount.set(pendingCount.get()?.minus(1))
        }
    }

    fun setBrand(brand: MachineBrand?) {
        if (brand == null) {
            // Deselecting clears both id and name, so submit sends no stale brand.
            machineInfo.machineBrandId = null
            machineInfo.machineBrandName = null
            brandName.set(null)
        } else {
            machineInfo.machineBrandId = brand.id
            machineInfo.machineBrandName = brand.name
            brandName.set(brand.name)
        }
    }

    fun setType(bean: MachineTypeBean?) {
        if (bean == null) {
            // All five type fields change together, so ids and name paths never mix two
            // selections.
            machineInfo.machineTypeId = null
            machineInfo.machineTypeIdPath = null
            machineInfo.machineTypeName = null
            machineInfo.machineTypeNamePath = null
            machineInfo.machineTypeImage = null
            typeName.set(null)
        } else {
            machineInfo.machineTypeId = bean.id
            machineInfo.machineTypeIdPath = bean.nodeIdPath
            machineInfo.machineTypeName = bean.name
            machineInfo.machineTypeNamePath = bean.nodeNamePath
            machineInfo.machineTypeImage = bean.image
            typeName.set(bean.name)
        }
    }

    fun uploadMedia(files: List<UploadFileResourceBean>) {
        viewModelScope.launch {
            pendingCount.set(pendingCount.get()?.plus(1))
            val result = uploadRepository.uploadImages(
                FileCategory.MEDIA_FILE.type, files
            )
            if (result is NetResult.Success) {
                // Two uploaded images give a selectedMedia of size two and put the first path into
                // machineModel. A null or empty list leaves machineModel as it was.
                selectedMedia = (result.data as MediaList).list
                val list =
                    (result.data as MediaList).list
                if (list != null) {
                    if (list.size > 0) {
                        // 取第一张图片的路径
                        machineModel.set(list[0].path)
                    }
                }
            } else if (result is NetResult.Error) {
                // The fixed text is used only when the exception carries no message.
                ToastUtils.showLong(result.exception.message ?: "图片上传失败")
            }
            pendingCount.set(pendingCount.get()?.minus(1))
        }
    }
}
