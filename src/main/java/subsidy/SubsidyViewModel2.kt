/*
 * Holds the filter selections and loaded lists for a subsidy search screen, fetching each one
 * through SubsidyRepository inside viewModelScope and publishing results through ObservableData
 * fields. Years, addresses and type paths are fetched once and served from the cached value on
 * later calls. Subsidies are reloaded on every call using the current year, zoneId and
 * typeNamePath. loadingCount is raised and lowered around the config and list requests. Failures
 * show a toast, except the unlock error in loadSubsidies, which sets unlocked and records an
 * analytics event.
 */
package subsidy

import androidx.databinding.ObservableField
import app.log.AppContextHolder
import app.log.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.tools.model.SubsidyAddressBean
import com.quavibex.user.tools.model.SubsidyBean
import com.quavibex.user.tools.model.SubsidyTypePathBean
import com.quavibex.user.tools.model.SubsidyTypePathContainerBean
import com.quavibex.user.tools.model.TypeInfoBean
import com.quavibex.user.tools.model.UnlockConfigContainerBean
import com.quavibex.user.tools.model.YearsBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.OptionData
import app.activity2.SubsidyRepository

class SubsidyViewModel2 : BaseViewModel() {
    val year = ObservableField<String>()
    val zoneName = ObservableField<String>()
    val typeNamePath = ObservableField<String>()
    val typeName = ObservableField<String>()
    var zoneId: String? = null
    val addressName = ObservableField<String>()
    val unitName = ObservableField<String>()
    val statusName = ObservableField<String>()

    val years = ObservableData<List<YearsBean>>()
    val addresses = ObservableData<List<SubsidyAddressBean>>()
    val typePath = ObservableData<SubsidyTypePathBean>()
    val subsidies = ObservableData<List<SubsidyBean>>()
    val unlocked = ObservableData<Boolean>()
    val unlockConfig = ObservableData<UnlockConfigContainerBean>()
    val loadingCount = ObservableField(0)

    private val repository = SubsidyRepository()

    /**
     * Builds a synthetic root with no TypeInfoBean and leaf false, whose children are the
     * response's data, then walks each child so that qualifying type 3 nodes gain the extra
     * option.
     */
    private fun toTypePathBean(bean: SubsidyTypePathContainerBean): SubsidyTypePathBean {
        val bt = SubsidyTypePathBean(null, false, bean.data, false)
        bt.children?.forEach {
            addAnyOption(it)
        }
        return bt
    }

    // Prepends an unrestricted ("不限") option to every non-leaf node of type 3
    private fun addAnyOption(bean: SubsidyTypePathBean) {
        // A node without data is skipped together with its whole subtree.
        val data = bean.data ?: return
        // Recursion only continues through nodes that are not type 3, so a type 3 node nested
        // under another type 3 node is never visited.
        if (data.type != 3) {
            bean.children?.forEach {
                addAnyOption(it)
            }
            return
        }
        // Only an explicit leaf == false qualifies; leaves and nodes whose leaf is null get no
        // option.
        if (bean.leaf != false) return
        if (bean.children == null) {
            bean.children = arrayListOf()
        }
        // The new type 4 entry copies the parent's idPath and namePath rather than extending them.
        val bd = TypeInfoBean(4, "不限", data.idPath, "不限", data.namePath)
        val it = SubsidyTypePathBean(bd, true, null, false)
        bean.children?.add(0, it)
    }

    /**
     * A counter rather than a flag, so overlapping requests keep it above zero until every started
     * request has lowered it again.
     */
    private fun incrementLoading() {
        loadingCount.set(loadingCount.get()?.plus(1))
    }

    private fun decrementLoading() {
        loadingCount.set(loadingCount.get()?.minus(1))
    }

    private fun recordUnlockEvent() {
        MobclickAgent.onEvent(AppContextHolder.getAppContext(), "subsidy_unlock")
    }

    private fun recordShareEvent() {
        MobclickAgent.onEvent(AppContextHolder.getAppContext(), "subsidy_share")
    }

    fun loadUnlockConfig() {
        val user = LoginServiceImplWarp.getUser()
        // Falls back to a default zone when the user has none
        val zoneId = user?.plus?.baseZoneId?.toString() ?: "3231"
        viewModelScope.launch {
            incrementLoading()
            repository.loadUnlockConfig(zoneId).also {
                if (it is NetResult.Success) {
                    unlockConfig.value = it.data
                } else if (it is NetResult.Error) {
                    it.exception.errorMsg?.also {
                        ToastUtils.showLong(it)
                    }
                }
            }
            // Reached after either result branch, so the count returns to the value it had before
            // this request.
            decrementLoading()
        }
    }

    fun loadSubsidies() {
        incrementLoading()
        // The params are read when the method is called, so later edits to the fields do not
        // affect this request; unset fields are sent as null values.
        val params = hashMapOf<String, String?>("year" to year.get(), "zoneId" to zoneId, "typeNamePath" to typeNamePath.get())
        viewModelScope.launch {
            repository.loadSubsidy(params).also {
                if (it is NetResult.Success) {
                    // Null elements are dropped; if the inner list is null, subsidies becomes
                    // null.
                    subsidies.value = it.data.data?.filterNotNull()
                } else if (it is NetResult.Error) {
                    // Error code 20300 means the content has to be unlocked first
                    if (it.exception.errorCode == 20300) {
                        recordUnlockEvent()
                        // subsidies keeps its previous value in this case.
                        unlocked.value = true
                    } else {
                        ToastUtils.showLong(it.exception.errorMsg ?: "未获取到分类信息")
                    }
                }
            }
            decrementLoading()
        }
    }

    /**
     * Uses each year as both the option's value and its name; a null list gives an empty list.
     */
    fun toPickerItems(list: List<YearsBean>?): ArrayList<OptionData.Option> {
        val p = arrayListOf<OptionData.Option>()
        list?.also {
            it.forEach {
                val bean = OptionData.Option().apply {
                    // A null year throws here, so the next line never sees null.
                    value = it.year!!.toString()
                    name = it.year.toString()
                }
                p.add(bean)
            }
        }
        return p
    }

    /**
     * The share event is recorded before the request; the result of loadDetail is discarded and
     * loadingCount is not touched.
     */
    fun shareSubsidy(id: Int?) {
        recordShareEvent()
        viewModelScope.launch {
            repository.loadDetail(id)
        }
    }

    fun loadAddresses() {
        // Reassigns the cached list instead of refetching, so a later change of year does not
        // refresh the addresses.
        if (addresses.value != null) {
            addresses.value = addresses.value!!
            return
        }
        incrementLoading()
        viewModelScope.launch {
            repository.loadSubsidyAddresses(year.get()).also {
                if (it is NetResult.Success) {
                    addresses.value = it.data.data
                } else if (it is NetResult.Error) {
                    ToastUtils.showLong(it.exception.errorMsg ?: "未获取到地区信息")
                }
            }
            decrementLoading()
        }
    }

    fun loadTypePaths() {
        // This cache ignores later changes to year and zoneId, even though the request depends on
        // both.
        if (typePath.value != null) {
            typePath.value = typePath.value!!
            return
        }
        incrementLoading()
        viewModelScope.launch {
            repository.loadSubsidyTypePath(year.get(), zoneId).also {
                if (it is NetResult.Success) {
                    typePath.value = toTypePathBean(it.data)
                } else if (it is NetResult.Error) {
                    ToastUtils.showLong(it.exception.errorMsg ?: "未获取到分类信息")
                }
            }
            decrementLoading()
        }
    }

    fun loadYears() {
        // Once years are loaded, every later call reassigns the same list without a network
        // request.
        if (years.value != null) {
            years.value = years.value!!
            return
        }
        incrementLoading()
        viewModelScope.launch {
            repository.loadYears().also {
                if (it is NetResult.Success) {
                    years.value = it.data.data
                } else if (it is NetResult.Error) {
                    ToastUtils.showLong(it.exception.errorMsg ?: "未获取到时间信息")
                }
            }
            decrementLoading()
        }
    }
}
