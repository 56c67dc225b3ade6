/*
 * Shows search results for the keyword held in an activity-scoped SearchHistoryViewModel. Each
 * non-null keyword refreshes the fragment-scoped NewsListViewModel2, and its newsItems feed
 * SearchResultAdapter. The bound refresh and load-more listeners reuse the keyword current at that
 * moment. Tapping a result opens NewsDetailsActivity for that item.
 */
package app.news.config

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.ColorDividerDecoration
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.news.NewsDetailsActivity
import com.quavibex.user.news.R
import com.quavibex.user.news.model.NewsItemBean
import refresh.PageEvent
import news.NewsListViewModel2
import news.SearchHistoryViewModel
import news.ui.SearchResultAdapter
import status.DataStatusModel
import refresh.ListAdapterListener
class SearchNewsListFragment : BaseFragment() {

    /**
     * Created at construction with a DetailOpener, so rows can start the detail screen.
     */
    private val adapter = SearchResultAdapter(DetailOpener())
    private var newsType: Int? = null
    private lateinit var searchNewsListViewModel: NewsListViewModel2
    private lateinit var searchKeywordState: SearchHistoryViewModel
    companion object KEYS {
        @JvmStatic
        fun create(newsType1: Int?): SearchNewsListFragment {
            val fragment = SearchNewsListFragment()
            // With a null type no arguments are set, so newsType stays null in onCreate.
            if (newsType1 != null) {
                val args = Bundle()
                args.putInt("newsType", newsType1)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            newsType = args.getInt("newsType")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted result list replaces the adapter items.
        searchNewsListViewModel.newsItems
            .observe(viewLifecycleOwner) { newsItemBeans ->
                adapter.setItems(newsItemBeans)
            }
        // Because the keyword state is activity-scoped, a keyword posted elsewhere in the same
        // activity reaches this observer too.
        searchKeywordState.message.observe(viewLifecycleOwner) { key ->
            if (key != null) {
                searchNewsListViewModel.refresh(
                    newsType,
                    keywords = key
                )
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val decoration =
            ColorDividerDecoration(context, resources.getColor(R.color.bg_e), 12)
        // Reads both lateinit view models, so initViewModel must have run first.
        return DataBindingConfig(
            R.layout.fragment_search_news_list,
            NewsCodes.CODE_111, searchNewsListViewModel
        )
            .addBindingParam(NewsCodes.CODE_109, adapter)
            .addBindingParam(NewsCodes.CODE_106, object : DataStatusModel {
                override fun onRefresh(model: PageEvent?) {
                    // Unlike the keyword observer, this passes message.value even when it is null.
                    searchNewsListViewModel.refresh(
                        newsType,
                        keywords = searchKeywordState.message.value
                    )
                }
            })
            .addBindingParam(
                NewsCodes.CODE_62,
                object : ListAdapterListener {
                    override fun onLoadMore(pageEvent: PageEvent?) {
                        // Pages with the current keyword value, which may also be null.
                        searchNewsListViewModel.loadMore(
                            newsType,
                            keywords = searchKeywordState.message.value
                        )
                    }
                }).addBindingParam(
                NewsCodes.CODE_57,
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            )
            .addBindingParam(NewsCodes.CODE_30, decoration)
    }

    override fun initViewModel() {
        // Results are kept per fragment, while the keyword state is shared across the activity.
        searchNewsListViewModel =
            getFragmentScopeViewModel(NewsListViewModel2::class.java)
        searchKeywordState =
            getActivityScopeViewModel(SearchHistoryViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class DetailOpener {
        /**
         * Starts NewsDetailsActivity from this fragment with the item id as the newsId extra.
         */
        fun openDetail(item: NewsItemBean) {
            val intent = Intent(getActivity(), NewsDetailsActivity::class.java)
            intent.putExtra("newsId", item.getId())
            startActivity(intent)
        }
    }

}
