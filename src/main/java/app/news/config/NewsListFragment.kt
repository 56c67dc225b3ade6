/*
 * Shows a paged news list for one news type, with placeholder rows until the first load result
 * arrives. The factory stores newsType and types in the arguments and onCreate reads them back.
 * initViewModel supplies the fragment-scoped NewsListViewModel that getDataBindingConfig and
 * onViewCreated both use. onViewCreated wires the observers, shows the skeleton and then starts
 * the first refresh, while later pages come from the bound load-more listener. Like taps change
 * the item in place, notify the view model and redraw the list.
 */
package app.news.config

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.news.R
import com.quavibex.user.news.model.NewsItemBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.service.news.wrap.NewsServiceImpWarp
import me.jingbin.library.ByRecyclerView
import news.DictTypeViewModel
import news.NewsListViewModel
import news.ui.NewsAdapter
import app.widget.ColorDividerDecoration
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

class NewsListFragment : BaseFragment() {

    private var newsType: Int? = null
    private var types: Int? = null
    private var loadingState: DictTypeViewModel? = null
    /**
     * Built at construction with an ItemActions instance, so row handlers can reach this
     * fragment's view model and adapter.
     */
    private val newsAdapter: NewsAdapter = NewsAdapter(ItemActions())
    /**
     * Non-null only from initSkeleton until the first loadSucceeded result.
     */
    private var listSkeleton: SkeletonScreen? = null
    private lateinit var newsListViewModel: NewsListViewModel

    companion object KEYS {
        @JvmStatic
        fun create(newsType1: Int, types1: Int, column: Int): NewsListFragment {
            val fragment = NewsListFragment()
            val args = Bundle()
            // These key strings must match the ones onCreate reads.
            args.putInt("newsType", newsType1)
            args.putInt("types", types1)
            fragment.arguments = args
            return fragment
        }
    }

    inner class ItemActions {

        /**
         * Opens the detail screen through openNewsDetailCommon; no collect state is changed here.
         */
        fun onCollectClick(item: NewsItemBean) {
            NewsServiceImpWarp.openNewsDetailCommon(item.getId())
        }

        fun onShareClick(item: NewsItemBean) {
            NewsServiceImpWarp.openNewsDetail(item.getId())
        }

        fun onLikeClick(item: NewsItemBean) {
            // Logged-out users are sent to login and the item is left untouched.
            if (LoginServiceImplWarp.isLoggedIn()) {
                val currentTime = System.currentTimeMillis()
                val lastTime = item.getLastLikeTime()
                // ignore taps that follow the previous one within 500 ms
                if (currentTime - lastTime > 500) {
                    // Status 1 becomes 0 with one like fewer and a dislike call; status 0 becomes
                    // 1 with one like more and a like call; null or any other value changes
                    // nothing, and a null like count stays null.
                    val status = item.getSupportStatus()
                    if (status != null && status == 1) {
                        item.setSupportStatus(0)
                        item.setLikeCount(item.getLikeCount()?.minus(1))
                        newsListViewModel.dislikeNews(item)
                    } else {
                        val status = item.getSupportStatus()
                        if (status != null && status == 0) {
                            item.setSupportStatus(1)
                            item.setLikeCount(item.getLikeCount()?.plus(1))
                            newsListViewModel.likeNews(item)
                        }
                    }
                    // Redraws every row, even when the status matched neither case.
                    newsAdapter.notifyDataSetChanged()
                }
                // Stamped on every logged-in tap, ignored ones included, so taps 400 ms apart keep
                // being ignored after the first accepted one.
                item.setLastLikeTime(System.currentTimeMillis())
            } else {
                LoginServiceImplWarp.login()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // getInt yields 0 for a missing key; with no arguments at all both fields stay null.
            newsType = args.getInt("newsType")
            types = args.getInt("types")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = requireView().findViewById<ByRecyclerView>(R.id.recycleView)
        listView.setFocusableInTouchMode(false)
        listView.setFocusable(false)
        listView.setHasFixedSize(true)
        // Each new list hides the skeleton if it is still shown and then replaces the adapter
        // data.
        newsListViewModel.newsList.observe(this.getViewLifecycleOwner()) { items ->
            if (listSkeleton != null) {
                listSkeleton!!.hide()
            }
            newsAdapter.setNewData(items)
        }
        // Loading flags go to the shared DictTypeViewModel; the safe call drops values that arrive
        // while loadingState is still null.
        newsListViewModel.loading.observe(this.getViewLifecycleOwner()) { loading ->
            loadingState?.selected?.postValue(loading)
        }
        // listSkeleton is cleared once any load result arrives, so later results skip the hide.
        newsListViewModel.loadSucceeded.observe(
            this.getViewLifecycleOwner()
        ) { success ->
            if (listSkeleton != null) {
                listSkeleton!!.hide()
            }
            listSkeleton = null
        }
        // The skeleton is bound before the refresh so it covers the list while the first page
        // loads.
        initSkeleton()
        refreshList()
        // When types is 0 the state is taken from the application scope, for any other value or null from the activity scope.
        loadingState =
            if (types == null || types != 0) getActivityScopeViewModel(
                DictTypeViewModel::class.java
            ) else getApplicationScopeViewModel(
                DictTypeViewModel::class.java
            )
    }

    private fun loadNews() {
        // newsType is null here when the fragment was created without arguments.
        newsListViewModel.loadMore(newsType)
    }

    /**
     * 加载列表骨架
     */
    private fun initSkeleton() {
        // Binds 30 shimmering placeholder rows over the list; calling hide() on the returned
        // screen ends the placeholder.
        listSkeleton = Skeleton.bind(
            requireView().findViewById<ByRecyclerView>(R.id.recycleView)
        ).adapter(newsAdapter).shimmer(true)
            .load(R.layout.item_news_normal_skeleton)
            .count(30).frozen(false)
            .color(R.color.white)
            .duration(1500)
            .angle(10)
            .show()
    }

    /**
     * requireView throws while no view exists, so this only works between onViewCreated and
     * onDestroyView.
     */
    fun refreshList() {
        requireView().findViewById<ByRecyclerView>(R.id.recycleView).scrollToPosition(0)
        newsListViewModel.refresh(newsType)
    }

    fun scrollToTop() {
        requireView().findViewById<ByRecyclerView>(R.id.recycleView).scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val decoration =
            ColorDividerDecoration(context, resources.getColor(R.color.bg_e), 12)
        // Reads newsListViewModel, so initViewModel must already have run or the lateinit access
        // throws.
        return DataBindingConfig(
            R.layout.fragment_news_list,
            NewsCodes.CODE_79, newsListViewModel
        )
            .addBindingParam(NewsCodes.CODE_27, Reloader())
            .addBindingParam(NewsCodes.CODE_62, object : ByRecyclerView.OnLoadMoreListener {
                override fun onLoadMore() {
                    loadNews()
                }
            })
            .addBindingParam(
                NewsCodes.CODE_57,
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            )
            .addBindingParam(NewsCodes.CODE_30, decoration)
    }

    override fun initViewModel() {
        // Fragment scope gives each NewsListFragment instance its own list state.
        newsListViewModel =
            getFragmentScopeViewModel(NewsListViewModel::class.java)
    }

    inner class Reloader {

        /**
         * Bound as a binding parameter; a reload scrolls to the top and refreshes.
         */
        fun onReload() {
            refreshList()
        }
    }

}
