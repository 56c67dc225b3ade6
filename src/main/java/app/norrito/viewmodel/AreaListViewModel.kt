/*
 * Loads the user's saved areas in pages of 20 from AreaRepository and exposes the list, the total
 * count, the formatted area sum, a more-pages flag and a page state for data binding. Call
 * reload() to start at page 1, then loadNextPage() to append further pages. Deleting an area
 * reloads from page 1. Renaming changes the item in place and re-emits the same list.
 */
package app.norrito.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import calcarea.AreaRepository
import com.quavibex.user.tools.calc_area.model.AreaInfoBean
import com.quavibex.user.zcommon.ui.vm.DataStatus
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import app.log.FormatUtils.formatDouble
import app.log.ToastUtils.showLong

/**
 * 地块列表页面的VM
 */
class AreaListViewModel : BaseViewModel() {

    private val repository = AreaRepository()

    /** 分页加载的页码，从1开始 */
    var page: Int = 1

    /** 地块列表 */
    val areaList = ObservableData<List<AreaInfoBean>>()
    /** 是否还有更多数据 */
    val hasMore = ObservableField<Boolean>()
    /**
     * Set to true after every load, whether it succeeded or failed.
     */
    val refreshDone = ObservableData<Boolean>()
    /** 总地块数量 */
    val totalCount = ObservableField<Int>()
    /** 地块面积总计 */
    val areaSummary = ObservableField<String>()

    /**
     * Starts as EMPTY and becomes HAS_VALUE only after a successful load.
     */
    val pageState = ObservableField<Int>(DataStatus.EMPTY.status)

    fun loadNextPage() {
        // The page is raised before the request; the error branch rolls it back so a retry asks
        // for the same page.
        page++
        loadAreas()
    }

    fun reload() {
        page = 1
        loadAreas()
    }

    private fun loadAreas() {
        viewModelScope.launch {
            repository.listAreas(page, rows = 20).let { result ->
                when (result) {
                    is NetResult.Success -> {
                        // total is the server's count of all areas, compared below with the loaded
                        // size: with total 45, 40 loaded means more remain, and 45 loaded after
                        // page 3 means none.
                        totalCount.set(result.data.total)
                        val bean = result.data.data
                        areaSummary.set(formatDouble(bean?.areaSum))
                        if (page == 1) {
                            // Page 1 replaces the whole list, which drops stale items after a
                            // reload or delete.
                            areaList.setValue(bean?.toolsAreaMeasures)
                        } else {
                            // Later pages are appended to the current list object, cast to
                            // MutableList, or to a new list if none was loaded yet.
                            val origin: MutableList<AreaInfoBean> = areaList.getValue() as MutableList<AreaInfoBean>? ?: mutableListOf()
                            origin.addAll(bean?.toolsAreaMeasures ?: mutableListOf())
                            areaList.setValue(origin)
                        }
                        // 检查是否还有更多数据
                        hasMore.set(result.data.total > (areaList.getValue()?.size ?: 0))
                        pageState.set(DataStatus.HAS_VALUE.status)
                    }

                    is NetResult.Error -> {
                        showLong(result.exception.message ?: "地块列表请求失败")
                        // Page 1 is never decremented, so page stays at 1 or more.
                        if (page > 1) page--
                        if (result.exception.code == 1003) {
                            // Error code 1003 shows the network-error state; any other error shows
                            // EMPTY, even if earlier pages are on screen.
                            pageState.set(DataStatus.NET_ERROR.status)
                        } else {
                            pageState.set(DataStatus.EMPTY.status)
                        }
                    }
                }
                refreshDone.setValue(true)
            }
        }
    }

    fun deleteArea(item: AreaInfoBean) {
        viewModelScope.launch {
            repository.deleteArea(item.id).let {
                when (it) {
                    is NetResult.Success -> {
                        // Reloading from page 1 refreshes both the list and the totals after the
                        // server removes the item.
                        reload()
                        showLong(msg = "删除成功")
                    }

                    is NetResult.Error -> {
                        showLong(msg = "删除失败")
                    }
                }
            }
        }
    }

    fun renameArea(item: AreaInfoBean, name: String) {
        viewModelScope.launch {
            // Only id and name are sent, so the save request updates the name.
            val params = HashMap<String, String>()
            params["id"] = item.id.toString()
            params["name"] = name
            repository.saveArea(params).let {
                when (it) {
                    is NetResult.Success -> {
                        // The item is changed only after the server accepts the name, and setting
                        // the same list again notifies observers.
                        item.name = name
                        areaList.setValue(areaList.getValue())
                    }

                    is NetResult.Error -> {
                        showLong(msg = "名称编辑失败")
                    }
                }
            }
        }
    }
}
