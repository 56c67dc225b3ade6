/*
 * Loads a paged news list from NewsRepository and publishes it through LiveData. refresh resets
 * page to 1 and loadMore advances it, and both go through fetchNews. fetchNews builds the query
 * and launches a coroutine in viewModelScope. On success it merges the page into the current list
 * and fills each new item's covers from extraJson. On error it steps page back and shows a toast,
 * and loading is posted false afterwards in both cases.
 */
package news

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.quavibex.user.news.model.CoverBean
import com.quavibex.user.news.model.NewsItemBean
import com.quavibex.znet.model.NetResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.log.ToastUtils
import app.log.GsonHolder

class NewsListViewModel : ViewModel() {

    private val repository = NewsRepository()
    val newsList = MutableLiveData<MutableList<NewsItemBean>>()
    val loadSucceeded = MutableLiveData<Boolean>()
    /**
     * Number of the page last requested, read by fetchNews when it builds the query and again when
     * it handles the response.
     */
    var page = 1
    val hasMore = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun likeNews(item: NewsItemBean) {
        viewModelScope.launch {
            // The result is discarded and no LiveData is updated.
            repository.loadNewsExtra(item.id, item.contentId)
        }
    }

    fun dislikeNews(item: NewsItemBean) {
        viewModelScope.launch {
            repository.loadNewsContent(item.id, item.contentId)
        }
    }

    fun refresh(typeId: Int?, keywords: String? = null) {
        page = 1
        fetchNews(typeId, keywords = keywords)
    }

    fun loadMore(typeId: Int?, keywords: String? = null) {
        // The page advances before the request and is rolled back when it fails, so a failed
        // load-more requests that page again next time.
        page += 1
        fetchNews(typeId, keywords = keywords)
    }

    /**
     * @param rows 显示条数
     * @param model 展示模式
     */
    private fun fetchNews(
        typeId: Int?,
        rows: Int = 20,
        model: Int = 2,
        keywords: String? = null
    ) {
        val param = hashMapOf<String, String>()
        param["typeId"] = typeId.toString()
        param["rows"] = rows.toString()
        param["page"] = page.toString()
        param["model"] = model.toString()
        // Keywords are sent only when non-null, so an empty string is still included.
        keywords?.let { param["keywords"] = it }
        viewModelScope.launch {
            when (val result = repository.loadNewsItems(param)) {
                is NetResult.Error -> {
                    loadSucceeded.postValue(false)
                    // Page never drops below 1: a failed load of page 3 returns page to 2, while a
                    // failed refresh leaves it at 1.
                    if (page > 1) page -= 1
                    val msg = result.exception?.message ?: "列表请求失败"
                    ToastUtils.showLong(msg)
                }

                is NetResult.Success -> {
                    loadSucceeded.postValue(true)
                    // the current list is reused and emptied on the first page
                    val items = newsList.value ?: ArrayList()
                    if (page == 1) items.clear()
                    result.data?.data?.let { items.addAll(it) }
                    // Only the items of the new page are visited, so covers parsed from extraJson
                    // are appended once per item.
                    result.data?.data?.forEach {
                        if (it.covers == null) {
                            it.covers = ArrayList()
                        }
                        if (!TextUtils.isEmpty(it.extraJson)) {
                            val json: List<CoverBean> = GsonHolder.gson.fromJson(
                                it.extraJson,
                                object : TypeToken<List<CoverBean>>() {}.type
                            )
                            // covers cannot be null here because of the assignment just above.
                            it.covers!!.addAll(json)
                        }
                    }
                    // With total 45 and 20 rows per page, page 2 leaves 40 items, so hasMore is
                    // true; page 3 brings it to 45, so hasMore is false.
                    hasMore.postValue((result.data?.total ?: 0) > items.size)
                    newsList.postValue(items)
                }
            }
            // This is posted after both branches.
            loading.postValue(false)
        }
    }
}
