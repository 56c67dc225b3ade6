/*
 * Data binding adapters that forward XML attributes on a ByRecyclerView to its own setters:
 * refresh state, refresh and load-more listeners, enable flags, custom header and footer views,
 * and the end-of-data signal. Each adapter works on the view by itself, and none keeps state
 * between calls.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import me.jingbin.library.ByRecyclerView
import me.jingbin.library.BaseLoadMore
import me.jingbin.library.BaseRefreshHeader

/**
 * ByRecyclerView 相关绑定
 *
 */

object ByRecyclerViewBindings {


    @BindingAdapter("refreshStatus")

    @JvmStatic

    fun setRefreshStatus(view: ByRecyclerView, isRefreshing: Boolean) {

        view.setRefreshing(isRefreshing)

    }


    @BindingAdapter(value = ["load_more_listener"], requireAll = false)

    @JvmStatic

    fun setLoadMoreListener(view: ByRecyclerView, listener: ByRecyclerView.OnLoadMoreListener) {

        view.setOnLoadMoreListener(listener)

    }


    @BindingAdapter("finish_load_more")

    @JvmStatic

    fun finishLoadMore(view: ByRecyclerView, isAll: Boolean) {

        // Only true acts, by calling loadMoreEnd; binding false leaves the load-more state as it
        // was, so any reset has to come from elsewhere.
        if (isAll) {

            view.loadMoreEnd()

        }

    }


    /**
     * With requireAll false either attribute may be set alone; a missing or null one is skipped,
     * which keeps the view's current header or footer.
     */
    @BindingAdapter(value = ["refresh_header", "load_more_view"], requireAll = false)

    @JvmStatic

    fun bindRefreshHeaderAndLoadMoreView(view: ByRecyclerView,

                                         refreshHeader: BaseRefreshHeader?,

                                         loadMoreView: BaseLoadMore?) {

        refreshHeader?.let { view.setRefreshHeaderView(refreshHeader) }

        loadMoreView?.let { view.setLoadingMoreView(loadMoreView) }

    }


    @BindingAdapter("refresh_listener")

    @JvmStatic

    fun setRefreshListener(view: ByRecyclerView, listener: ByRecyclerView.OnRefreshListener) {

        view.setOnRefreshListener(listener)

    }


    @BindingAdapter("enableRefresh")

    @JvmStatic

    fun setEnableRefresh(view: ByRecyclerView, isEnable: Boolean) {

        view.setRefreshEnabled(isEnable)

    }


    @BindingAdapter("enableLoadMore")

    @JvmStatic

    fun setEnableLoadMore(view: ByRecyclerView, isEnable: Boolean) {

        view.setLoadMoreEnabled(isEnable)

    }

}
