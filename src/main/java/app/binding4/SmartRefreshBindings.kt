/*
 * Data binding adapters that bind a SmartRefreshLayout's listeners, enable flags, header, and
 * refresh or load-more state to layout attributes. The state attributes act as one-way signals:
 * false ends a running refresh or load-more. Of these, only refreshStatus also does something on
 * true.
 */
package app.binding4

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

object SmartRefreshBindings {

    @BindingAdapter("smart_refresh")
    @JvmStatic
    fun setRefreshListener(view: SmartRefreshLayout, smart_refresh: OnRefreshListener) {
        view.setOnRefreshListener(smart_refresh)
    }

    @BindingAdapter("enableLoadMore")
    @JvmStatic
    fun setEnableLoadMore(view: SmartRefreshLayout, enableLoadMore: Boolean) {
        view.setEnableLoadMore(enableLoadMore)
    }

    @BindingAdapter("enableRefresh")
    @JvmStatic
    fun setEnableRefresh(view: SmartRefreshLayout, enableRefresh: Boolean) {
        view.setEnableRefresh(enableRefresh)
    }

    @BindingAdapter("loadMoreStatus")
    @JvmStatic
    fun setLoadMoreStatus(view: SmartRefreshLayout, loadMoreStatus: Boolean) {
        // True does nothing here, and the load-more ends only when the bound value is false.
        if (!loadMoreStatus)
            view.finishLoadMore()
    }

    @BindingAdapter("refreshFinish")
    @JvmStatic
    fun finishRefresh(view: SmartRefreshLayout, refreshFinish: Boolean) {
        // Has the same effect as refreshStatus set to false, but true is ignored.
        if (!refreshFinish) view.finishRefresh()
    }

    @BindingAdapter("refreshStatus")
    @JvmStatic
    fun setRefreshStatus(view: SmartRefreshLayout, refreshStatus: Boolean) {
        // True calls autoRefresh, which starts a refresh from code as if the user had pulled down.
        if (!refreshStatus)
            view.finishRefresh()
        else view.autoRefresh()
    }

    @BindingAdapter(
        value = [
            "smart_load_more",
        ], requireAll = false
    )
    @JvmStatic
    fun setLoadMoreListener(view: SmartRefreshLayout, smart_load_more: OnLoadMoreListener) {
        view.setOnLoadMoreListener(smart_load_more)
    }

    @BindingAdapter(
        value = [
            "refresh_header",
        ]
    )
    @JvmStatic
    fun setRefreshHeader(view: SmartRefreshLayout, header: RefreshHeader) {
        view.setRefreshHeader(header)
    }

}
