/*
 * Keeps an in-memory keyword list, newest first, and writes it to SearchHistoryStore after every
 * add, remove or clear.
 */
package news

import app.news.config.SearchHistoryStore
import com.quavibex.user.news.model.KeyWord
import lifecycle.BaseViewModel
import lifecycle.ObservableData

class SearchHistoryViewModel : BaseViewModel() {
    var searchHistory = ObservableData<MutableList<KeyWord>>()
    val message = ObservableData<String>()
    fun addSearchHistory(word: KeyWord?) {
        word?.let {
            // Before loadSearchHistory runs, the value is null, so the first add starts a new list
            // and saves only that word.
            var ks = searchHistory.value ?: mutableListOf()
            // Removing first keeps each keyword once, so re-adding an equal one moves it to the
            // front. For example, 10 entries plus a new word make 11, and the oldest is cut.
            ks.remove(word)
            ks.add(0, word)
            // keep only the 10 most recent keywords
            if (ks.size > 10) {
                ks = ks.subList(0, 10)
            }
            searchHistory.value = ks
        }

        // Saving runs even when word is null.
        SearchHistoryStore.save(searchHistory.value)

    }

    fun clearSearchHistory() {
        searchHistory.value = mutableListOf()
        SearchHistoryStore.save(null)

    }

    fun removeSearchHistory(word: KeyWord?) {
        word?.let {
            val ks = searchHistory.value
            ks?.remove(word)
            searchHistory.value = ks
        }

        SearchHistoryStore.save(searchHistory.value)

    }

    fun loadSearchHistory(){
        searchHistory.value=SearchHistoryStore.load() ?: mutableListOf()
    }

}
