/*
 * Fetches search keywords and a machine ranking through repositories inside viewModelScope, and
 * publishes them through LiveData and observable fields for data binding. A keyword carousel
 * helper is started, paused, resumed and stopped from the view, and it reads the keyword list that
 * loadKeyWords posted. Network errors on the ranking show a toast, while keyword errors are
 * ignored.
 */
package app.agent

import app.advert.ApiRepository
import app.keyword.KeyWordCarousel
import app.log.ToastUtils
import app.machine.repository.MachineRepository
import com.quavibex.user.machine.model.MachineRankListModel
import com.quavibex.user.zcommon.normal.bean.KeyWordBean
import com.quavibex.znet.model.NetResult
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MachineRankViewModel : ViewModel() {

    /**
     * Receives the whole ranking model on success, not only its inner list.
     */
    val machineRankList = MutableLiveData<MachineRankListModel>()
    val loading = ObservableField<Boolean>(false)


    private val searchRepository = ApiRepository()
    private val keyWordHelper = KeyWordCarousel()

    val keyWordList = MutableLiveData<List<KeyWordBean>>()
    val keyWord = ObservableField<String>()

    private val userRepository = UserRepository()
    private val machineRepository = MachineRepository()

    fun loadKeyWords() {
        viewModelScope.launch {
            // Only a success posts a list, so any other result leaves the previous keyword list as
            // it was.
            when (val result = searchRepository.getKeywords(1)) {
                is NetResult.Success -> {
                    val list = result.data.data
                    keyWordList.postValue(list)
                }
                else -> {}
            }
        }
    }

    fun loadMachineRank() {
        viewModelScope.launch {
            when (val result = machineRepository.loadRankList()) {
                is NetResult.Success<MachineRankListModel> -> {
                    // This holds whether the returned list has entries rather than request
                    // progress: an empty list sets false.
                    loading.set(result.data.data.isNotEmpty())
                    machineRankList.postValue(result.data)

                }

                is NetResult.Error -> {
                    // A missing message still shows a toast, with empty text.
                    ToastUtils.showLong(result.exception.errorMessage ?: "")

                }
            }

        }
    }

    /**
     * 加载搜索词条
     */
    fun loadHistory() {
        keyWordHelper.resume()
    }

    /**
     *保存搜索词条
     */
    fun saveKeyWordList() {
        // postValue delivers asynchronously, so this may pass null if it runs before the posted
        // keyword list arrives.
        keyWordHelper.setKeyWords(keyWordList.value)
    }

    /**
     * 显示提词器
     */
    fun showKeyWordPicker() {
        // The callback's integer is used as an index into keyWordList, which must already hold a
        // value here.
        keyWordHelper.start {
            keyWord.set(keyWordList.value!![it].keyword)
        }
    }

    /**
     * 清除
     */
    fun clearHistory() {
        keyWordHelper.pause()
    }

    /**
     * 重置
     */
    fun resetSearch() {
        keyWordHelper.stop()
        // Stops the carousel and then shows a fixed placeholder prompt in place of a keyword.
        keyWord.set("搜索感兴趣的内容吧～")
    }

}
