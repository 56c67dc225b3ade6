/*
 * Fetches news category types and keywords from two repositories in `viewModelScope` coroutines
 * and publishes them through LiveData for a filter screen. Each load method is independent and may
 * be called in any order. `selectedTitle` and `searchKeyword` are only exposed here for the view
 * to hold; nothing in this class writes them.
 */
package news

import androidx.databinding.ObservableField
import app.advert.ApiRepository
import com.quavibex.user.news.model.BaseDictTypeBean
import com.quavibex.user.zcommon.normal.bean.KeyWordBean
import com.quavibex.znet.model.NetResult
import app.log.ToastUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NewsFilterViewModel : ViewModel() {

    val dictTypes = MutableLiveData<List<BaseDictTypeBean>>()
    val selectedTitle = MutableLiveData<String>()
    val searchKeyword = ObservableField<String>()
    val keyWords = MutableLiveData<List<KeyWordBean>>()
    private val newsRepository = NewsRepository()
    private val dictRepository = ApiRepository()
    fun loadDictTypes() {
        viewModelScope.launch {
            val result = newsRepository.loadDictTypes()
            when (result) {
                is NetResult.Success -> {
                    // Nulls are dropped and the result is copied into a mutable list so an item
                    // can be inserted at the head. The chain yields null when either the response
                    // body or its inner list is null.
                    val data = result.data?.data?.filterNotNull()?.toMutableList()
                    if(data==null){
                        // Posting null lets observers tell a missing payload apart from an empty
                        // list. An empty list still gets the prepended item, so observers see one
                        // element.
                        dictTypes.postValue(null)
                        return@launch
                    }
                    // 在列表开头插入“综合”类别
                    val item = BaseDictTypeBean(null, null, "综合", 0)
                    data.add(0,item)
                    dictTypes.postValue(data)
                }

                is NetResult.Error ->
                    ToastUtils.showLong(result.exception?.message ?: "列表请求失败")
            }
        }
    }
    fun loadKeyWords() {
        viewModelScope.launch {
            // The Error branch is empty, so a failed request leaves `keyWords` unchanged and shows
            // nothing to the user.
            val result = dictRepository.getKeywords(type = 1)
            when (result) {
                is NetResult.Success -> {
                    keyWords.postValue(result.data.data)
                }
                is NetResult.Error -> {}
            }
        }
    }

}
