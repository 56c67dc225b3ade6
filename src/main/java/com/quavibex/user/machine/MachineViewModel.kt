/*
 * Holds the state for a machine catalogue screen: general classes, hot classes, hot products,
 * famous brands and search keywords, each fetched in its own coroutine and posted into observable
 * fields. Each general, hot-class and brand request is counted in a shared pending counter. The
 * empty page appears only when no counted request is in flight and none of those three lists has a
 * value. Separate loading flags for the general, product and brand requests are combined into one
 * loading state. A keyword carousel feeds the loaded keywords into the search text. Its keywords
 * must be loaded and handed over with updateCarouselKeyWords before item clicks index into them.
 */
package com.quavibex.user.machine

import android.content.Context
import androidx.databinding.ObservableField
import app.keyword.KeyWordCarousel
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.machine.model.FamousBrandBean
import com.quavibex.user.machine.model.SolraNorClassesBean
import com.quavibex.user.machine.model.SolraNorProductBean
import com.quavibex.user.machine.model.MachineGeneralClassesBean
import com.quavibex.user.zcommon.normal.bean.KeyWordBean
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import app.log.ToastUtils
import kotlinx.coroutines.launch
import app.machine.repository.MachineRepository
import app.advert.ApiRepository

class MachineViewModel : BaseViewModel() {
    /**
     * 大类是否正在加载的标志
     */
    private var generalLoading = false

    /**
     * 热门商品是否正在加载的标志
     */
    private var productLoading = false

    /**
     * 名牌商家是否正在加载的标志
     */
    private var brandLoading = false
    val selectedColumn = ObservableField<Int?>()
    val showLoading = ObservableField(true)
    val showEmpty = ObservableField<Boolean?>()
    val showContent = ObservableField(true)
    val generalClasses = ObservableData<List<MachineGeneralClassesBean>?>()
    val hotClasses = ObservableData<List<SolraNorClassesBean>?>()
    val hotProducts = ObservableData<List<SolraNorProductBean>?>()
    val famousBrands = ObservableData<List<FamousBrandBean>?>()
    val keyWords = ObservableData<List<KeyWordBean>?>()
    val searchText = ObservableField<String?>()
    /**
     * Carousel that rotates the loaded keywords; the show and hide panel calls pause and resume
     * it.
     */
    private val searchPanel = KeyWordCarousel()
    val loadingState = ObservableField<Boolean?>()
    private val machineRepo = MachineRepository()
    private val keyWordRepo = ApiRepository()
    /**
     * Number of in-flight general, hot-class and brand requests; hot products and keywords never
     * touch it, so they cannot affect the empty page.
     */
    val pendingRequests = ObservableField(0)
    val statusBarHeight = ObservableField<Int>()

    /**
     * 在非空的大类列表末尾追加“全部”项
     */
    private fun addAllItem(list: List<MachineGeneralClassesBean>?): List<MachineGeneralClassesBean>? {
        // Appends in place through a cast, so the same list instance is returned. For example, 3
        // classes become 4, with the id -1 item last. A null or empty list comes back unchanged
        // with no extra item.
        list?.let {
            if (it.isNotEmpty()) {
                (it as MutableList<MachineGeneralClassesBean>).add(MachineGeneralClassesBean(id = -1, name = "全部"))
            }
        }
        return list
    }

    /**
     * 对热门分类名称超过6个字进行截断
     */
    private fun truncateNames(list: List<SolraNorClassesBean>?): List<SolraNorClassesBean>? {
        list?.let {
            for (bean in it) {
                // Mutates the beans themselves, so a 9-character name keeps its first 6
                // characters, and getHotClassNames later sees the shortened names.
                if (bean.name.length > 6) {
                    bean.name = bean.name.substring(0, 6)
                }
            }
        }
        return list
    }

    /**
     * 只有当请求都没有结果的时候才显示空页面
     */
    private fun updateEmptyState() {
        // If brands fail while general classes are still loading, the counter is 1 and nothing is
        // shown. The later general failure finds 0, so the page appears only if all three lists
        // are still null. It never resets to false.
        if ((pendingRequests.get() ?: 0) == 0 &&
            generalClasses.value == null && hotClasses.value == null && famousBrands.value == null
        ) {
            showEmpty.set(true)
        }
    }

    private fun incrementPending() {
        // A null count stays null here; updateEmptyState reads null as 0.
        pendingRequests.set(pendingRequests.get()?.inc())
    }

    private fun decrementPending() {
        pendingRequests.set(pendingRequests.get()?.dec())
    }

    private fun updateLoadingState() {
        // True while any flagged load runs; hot classes carry no flag, so they never show in this
        // state.
        loadingState.set(generalLoading || productLoading || brandLoading)
    }

    /**
     * Returns an empty list if hot classes are not loaded yet.
     */
    fun getHotClassNames(): ArrayList<String> {
        val list = ArrayList<String>()
        hotClasses.value?.forEach {
            list.add(it.name)
        }
        return list
    }


    fun showSearchPanel() {
        searchPanel.pause()
    }

    fun hideSearchPanel() {
        searchPanel.resume()
    }

    fun updateCarouselKeyWords() {
        searchPanel.setKeyWords(keyWords.value)
    }

    fun bindItemClick() {
        // The callback index goes into the current keyword list, so keywords must be non-null and
        // the index in range.
        searchPanel.start {
            searchText.set(keyWords.value!![it].keyword)
        }
    }

    fun onSearchSubmit() {
        searchPanel.stop()
        searchText.set("点击搜索您想查询的农机信息吧～")
    }

    fun loadFamousBrands() {
        viewModelScope.launch {
            brandLoading = true
            // Counted before the suspend call and released before the result is checked, so
            // updateEmptyState sees this request as finished.
            incrementPending()
            val data = machineRepo.loadFamousBrands()
            decrementPending()
            if (data is NetResult.Success) {
                // The success payload is a wrapper whose own data field holds the list.
                famousBrands.postValue(data.data.data)
            } else if (data is NetResult.Error) {
                updateEmptyState()
            }
            // Cleared after both outcomes, then the combined loading state is recomputed.
            brandLoading = false
            updateLoadingState()
        }
    }
    fun loadGeneralClasses() {
        viewModelScope.launch {
            generalLoading = true
            incrementPending()
            val data = machineRepo.loadGeneralClasses()
            decrementPending()
            if (data is NetResult.Success) {
                generalClasses.postValue(addAllItem(data.data.data))
            } else if (data is NetResult.Error) {
                // Only the general-class load toasts, using the server message or a fallback text.
                ToastUtils.showLong(data.exception.msg ?: "数据请求失败")
                updateEmptyState()
            }
            generalLoading = false
            updateLoadingState()
        }
    }

    fun loadHotClasses() {
        viewModelScope.launch {
            incrementPending()
            val data = machineRepo.loadHotClasses()
            decrementPending()
            if (data is NetResult.Success) {
                hotClasses.postValue(truncateNames(data.data.data))
            } else if (data is NetResult.Error) {
                updateEmptyState()
            }
        }
    }

    fun loadHotProducts(columnId: Int) {
        viewModelScope.launch {
            // Neither counted in pending nor able to raise the empty page.
            productLoading = true
            val data = machineRepo.loadHotProducts(columnId)
            if (data is NetResult.Success) {
                hotProducts.postValue(data.data.data)
            } else if (data is NetResult.Error) {
                //热门产品加载失败，不显示失败页面
            }
            productLoading = false
            updateLoadingState()
        }
    }

    /**
     * 查询热词
     */
    fun loadKeyWords() {
        viewModelScope.launch {
            val data = keyWordRepo.getKeywords(2)
            if (data is NetResult.Success) {
                // On failure the previously posted keywords stay in place.
                keyWords.postValue(data.data.data)
            }
        }
    }

    /**
     * 选择热门分类之后，进行数据查询
     */
    fun selectColumn(position: Int) {
        // Ignores a null or empty list and out-of-range positions; for example, size 3 with
        // position 3 returns.
        if ((hotClasses.value?.size
                ?: 0) == 0 || (hotClasses.value?.size ?: 0) <= position
        ) {
            return
        }
        // Passes the selected class id, not its position.
        loadHotProducts(hotClasses.value!![position].id)
    }


    /**
     * 统计热门分类的被点击的名称
     */
    fun trackHotColumnClick(context: Context, clickIndex: Int) {
        val params = HashMap<String, Any>()
        // An index past the end still sends the event, just without typeName.
        if ((hotClasses.value?.size ?: 0) > clickIndex) {
            hotClasses.value?.get(clickIndex)?.name?.let {
                params["typeName"] = it
            }
        }
        MobclickAgent.onEventObject(context, "machine_hotcolumn_click", params)
    }


}
