/*
 * Runs a news search screen that combines typed input, tappable keywords and a stored search
 * history. initViewModel must run before getDataBindingConfig, which binds both view models, three
 * adapters, two flexbox layout managers and ClickProxy into the layout. onCreate loads history,
 * types and keywords and routes each LiveData into its adapter. A search from a tapped keyword or
 * from the search button ends in doSearch, which records the word in history and posts it to the
 * message LiveData of the history view model.
 */
package com.quavibex.user.news

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import app.log.ToastUtils
import app.news.config.NewsCodes
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.news.model.KeyWord
import com.quavibex.user.zcommon.normal.bean.KeyWordBean
import news.NewsFilterViewModel
import news.SearchHistoryViewModel
import news.ui.HotKeywordAdapter
import news.ui.KeywordHistoryAdapter
import news.ui.TypePagerAdapter

class SearchNewsActivity : BaseActivity() {

    companion object {
        const val EXTRA_SEARCH_STRING = "searchString"
        /**
         * These private companion helpers only forward to instance members, so the adapter
         * callbacks and ClickProxy reach the activity through them.
         */
        private fun startSearch(activity: SearchNewsActivity, word: String?) {
            activity.doSearch(word)
        }

        private fun getSearchVm(searchNewsActivity: SearchNewsActivity): NewsFilterViewModel {
            return searchNewsActivity.searchVm
        }

        private fun getSearchKeywordVm(searchNewsActivity: SearchNewsActivity): SearchHistoryViewModel {
            return searchNewsActivity.searchKeywordVm;
        }

        private fun onKeywordClicked(activity: SearchNewsActivity, keyWord: KeyWord?) {
            activity.saveKeyword(keyWord)
        }

    }

    private lateinit var searchKeywordVm: SearchHistoryViewModel
    private lateinit var searchVm: NewsFilterViewModel;
    private val clickProxy = ClickProxy()
    /**
     * Receives the dictTypes list in onCreate.
     */
    private val hotKeywordAdapter = TypePagerAdapter(supportFragmentManager)
    private val hotLayoutManager = FlexboxLayoutManager(this)
    /**
     * Tapping a keyword sets selectedTitle at once with setValue and then searches for it. A null
     * bean gives a null word, which doSearch ignores.
     */
    private val historyAdapter = HotKeywordAdapter({ bean: KeyWordBean? ->
        getSearchVm(this).selectedTitle.setValue(bean?.keyword)
        startSearch(this, bean?.keyword)
    })
    private val historyLayoutManager = FlexboxLayoutManager(this)
    /**
     * Shows the search history. Clicking an entry searches it again, and deleting one removes it
     * through saveKeyword.
     */
    private val associateAdapter = KeywordHistoryAdapter(object :
        KeywordHistoryAdapter.KeywordListener {
        override fun onKeywordClick(item: KeyWord?) {
            getSearchVm(this@SearchNewsActivity).selectedTitle.setValue(item?.key)
            startSearch(this@SearchNewsActivity, item?.key)
        }

        override fun onKeywordDelete(item: KeyWord?) {
            onKeywordClicked(this@SearchNewsActivity, item);
        }

    })

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search_news, NewsCodes.viewModel, searchVm)
            .addBindingParam(NewsCodes.searchKeywordVm, searchKeywordVm)
            .addBindingParam(NewsCodes.hotKeywordAdapter, hotKeywordAdapter)
            .addBindingParam(NewsCodes.hotLayoutManager, hotLayoutManager)
            .addBindingParam(NewsCodes.historyAdapter, historyAdapter)
            .addBindingParam(NewsCodes.historyLayoutManager, historyLayoutManager)
            .addBindingParam(NewsCodes.associateAdapter, associateAdapter)
            .addBindingParam(NewsCodes.clickProxy, clickProxy);
    }

    override fun initViewModel() {
        searchVm = getActivityScopeViewModel(NewsFilterViewModel::class.java)
        searchKeywordVm = getActivityScopeViewModel(SearchHistoryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .titleBarMarginTop(findViewById<LinearLayout>(R.id.searchLy))
            .statusBarDarkFont(true, 0.2f)
            .init()
        searchKeywordVm.loadSearchHistory()
        searchVm.loadDictTypes()
        searchVm.loadKeyWords()
        searchKeywordVm.searchHistory.observe(this) {
            associateAdapter.setKeywords(it);
        }
        searchVm.dictTypes.observe(this) {
            hotKeywordAdapter.setTypes(it);
        }
        searchVm.keyWords.observe(this) {
            historyAdapter.setKeywords(it)
        }

        // A searchString extra only prefills searchKeyword; no search starts until the user acts.
        findViewById<EditText>(R.id.cp_search_ev).requestFocus()
        val intExtra = intent.getStringExtra(EXTRA_SEARCH_STRING)
        if (!TextUtils.isEmpty(intExtra)) {
            searchVm.searchKeyword.set(intExtra)

        }
    }

    /**
     * Removes the given keyword from the search history; it is called from the delete action of a
     * history entry.
     */
    private fun saveKeyword(keyWord: KeyWord?) {
        searchKeywordVm.removeSearchHistory(keyWord)
    }

    private fun doSearch(word: String?) {
        // A null word does nothing. Otherwise the word is added to history and posted, so
        // observers of message get it later on the main thread.
        word?.let {
            searchKeywordVm.addSearchHistory(KeyWord(it))
            searchKeywordVm.message.postValue(it)
        }

    }

    inner class ClickProxy() {

        /**
         * Posts null to both selectedTitle and message, which clears the chosen keyword and the
         * last searched word.
         */
        fun clearInput() {
            getSearchVm(this@SearchNewsActivity).selectedTitle.postValue(null);
            getSearchKeywordVm(this@SearchNewsActivity).message.postValue(null)
        }

        fun onSearchClick() {
            // selectedTitle takes priority over typed text. With selectedTitle empty and
            // searchKeyword holding tax, keyWord becomes tax, tax is posted to selectedTitle and
            // tax is searched. The local keyWord is used because the posted value is not visible
            // yet. If both are empty, a long toast is shown and no search runs.
            var keyWord = getSearchVm(this@SearchNewsActivity).selectedTitle.value
            if (TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(getSearchVm(this@SearchNewsActivity).searchKeyword.get())) {
                keyWord = getSearchVm(this@SearchNewsActivity).searchKeyword.get()
                getSearchVm(this@SearchNewsActivity).selectedTitle.postValue(keyWord);
            }
            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.showLong("搜索内容不能为空")
                return;
            }
            startSearch(this@SearchNewsActivity, keyWord)
        }

        fun clearHistory() {
            getSearchKeywordVm(this@SearchNewsActivity).clearSearchHistory()
        }

        fun closePage() {
            finish();
        }

    }

}
