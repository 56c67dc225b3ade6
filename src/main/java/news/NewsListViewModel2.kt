/*
 * Pages a news list. `refresh` resets `page` to 1 and `loadMore` advances it. Both build a string
 * parameter map and request one page through `NewsRepository` in `viewModelScope`. On success the
 * page is merged into the list held by `newsItems`, replacing it on page 1 and appending
 * otherwise. `hasMore` compares the server's total with the accumulated size. `page` is read again
 * when the response arrives to decide between replacing and appending.
 */
package news

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.log.ToastUtils
import com.quavibex.user.news.model.NewsItemBean
import com.quavibex.znet.model.NetResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NewsListViewModel2 : ViewModel() {

    val newsItems = MutableLiveData<MutableList<NewsItemBean>>()
    val isLoading = ObservableField<Boolean>() // 加载状态
    val isRefreshing = ObservableField<Boolean>() // 刷新状态
    val hasMore = ObservableField(true) // 用于表示是否还有更多数据
    private val newsRepository = NewsRepository()
    var page = 1 // 页码
    // 刷新数据（从第一页加载）
    fun refresh(typeId: Int?, rows: Int = 20, model: Int = 2,keywords: String? = null) {
        page = 1 // 重置为第一页
        loadNews(typeId, rows, model,keywords) // 加载数据
    }

    // 加载更多（加载下一页）
    fun loadMore(typeId: Int?, rows: Int = 20, model: Int = 2,keywords: String? = null) {
        // Advances before the request is sent. A failed request steps page back, so the next
        // loadMore asks for that page again.
        page++ // 页码加1
        loadNews(typeId, rows, model,keywords)
    }

    private fun loadNews(typeId: Int?, rows: Int = 20, model: Int = 2,keywords: String? = null) {
        val params = HashMap<String, String>()
        // A null `typeId` or null `keywords` is left out of the map rather than sent as an empty
        // value.
        typeId?.let { params["typeId"] = it.toString() }
        params["rows"] = rows.toString()
        params["page"] = page.toString()
        params["model"] = model.toString()
        keywords?.let{ params["keywords"] = it }
        viewModelScope.launch {
            val result = newsRepository.loadNewsItems(params)
            isLoading.set(true)
            isRefreshing.set(true)
            when (result) {
                is NetResult.Success -> {
                    val newData = result.data?.data// 获取当前的数据列表
                    val currentItems = newData
                    // `isEmpty` is true for null as well as "", so `keywords` is non-null inside
                    // this branch.
                    if(!TextUtils.isEmpty(keywords)) {
                        currentItems?.forEach { it.setKeyword(keywords!!) }
                    }
                    // The list already held by the LiveData is mutated in place. A new `ArrayList`
                    // is created only when nothing has been posted yet.
                    val data = newsItems.value ?: ArrayList()
                    if (page == 1) {
                        data.clear() // 如果是刷新，清空之前的数据
                    }

                    currentItems?.let {
                        data.addAll(it) // 加载更多时添加新的数据
                    }
                    val total = result.data.total
                    // Worked example: with total 45 and 20 rows, page 2 leaves 40 items, so
                    // `hasMore` is true. Page 3 reaches 45 items, so `hasMore` becomes false.
                    hasMore.set(total>data.size)
                    // 这里假设通过 total 判断是否还有更多数据
                    newsItems.postValue(data)
                }

                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception?.message ?: "列表请求失败")
                    // `page` never drops below 1, so a failed refresh stays on page 1.
                    if (page > 1) page--
                }
            }
            // Both flags are cleared after either branch, so the UI stops its spinners on success
            // and on failure.
            isLoading.set(false)
            isRefreshing.set(false)
        }
    }

}
