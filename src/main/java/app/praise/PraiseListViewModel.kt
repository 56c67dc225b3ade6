/*
 * Keeps a paged list of praise entries for data binding. refresh resets to page 1 and loadNextPage
 * advances the page; both run the same coroutine request. Page 1 results replace the list and
 * later pages are appended, while hasMore, pageState and the two loading flags are updated for the
 * view.
 */
package app.praise

import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.ToastUtils
import com.quavibex.user.setting.bean.PraiseBean
import com.quavibex.user.setting.bean.PraiseListContainer
import com.quavibex.user.zcommon.ui.vm.DataStatus
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 点赞列表
 */
class PraiseListViewModel : BaseViewModel() {
    val praiseList = ObservableData<List<PraiseBean>>()
    val refreshing = ObservableData<Boolean>()
    val loadingMore = ObservableData<Boolean>()//加载更多
    val hasMore = ObservableField(true)
    val pageState = ObservableField(DataStatus.EMPTY.status)//页面状态

    var page = 1
    val repository = UserRepository()

    private fun loadPraiseList(rows: Int = 20) {
        viewModelScope.launch {
            when (val result = repository.fetchPraiseList(rows, page)) {
                is NetResult.Error -> {
                    val apiException = result.exception
                    // After a failed later page, page steps back so the next loadNextPage asks for
                    // the same page. Code 1003 shows the network-error state; any other error
                    // shows the empty state.
                    if (page > 1) page--
                    ToastUtils.showLong(apiException?.message ?: "列表请求失败")
                    if (apiException.code == 1003) {
                        pageState.set(DataStatus.NET_ERROR.status)
                    } else {
                        pageState.set(DataStatus.EMPTY.status)
                    }
                }

                is NetResult.Success -> {
                    val resultData = (praiseList.value ?: arrayListOf()) as MutableList<PraiseBean>
                    if (page == 1) {
                        resultData.clear()
                    }
                    val data = (result.data as PraiseListContainer?)
                    val provData = data?.data
                    provData?.apply {
                        resultData.addAll(provData)
                    }

                    val total = data?.total ?: 0
                    // Example: with total 45 and 20 rows per page, sizes run 20, 40, 45, so
                    // hasMore turns false after page three.
                    hasMore.set(total > resultData.size)

                    praiseList.setValue(resultData)
                    pageState.set(DataStatus.HAS_VALUE.status)
                }
            }
            // Both flags are cleared after success or failure.
            refreshing.setValue(false)
            loadingMore.setValue(false)
        }
    }

    fun refresh() {
        page = 1
        loadPraiseList()
    }

    fun loadNextPage() {
        // The page moves forward before the request and is rolled back when it fails.
        page++
        loadPraiseList()
    }

}
