package app.binding4

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import jc.i_2
import oc.b_2
import oc.d_2

object SmartRefreshBindings {

    @BindingAdapter("smart_refresh")
    @JvmStatic
    fun setRefreshListener(view: SmartRefreshLayout, smart_refresh: d_2) {
        view.i0(smart_refresh)
    }

    @BindingAdapter("enableLoadMore")
    @JvmStatic
    fun setEnableLoadMore(view: SmartRefreshLayout, enableLoadMore: Boolean) {
        view.O(enableLoadMore)
    }

    @BindingAdapter("enableRefresh")
    @JvmStatic
    fun setEnableRefresh(view: SmartRefreshLayout, enableRefresh: Boolean) {
        view.g0(enableRefresh)
    }

    @BindingAdapter("loadMoreStatus")
    @JvmStatic
    fun setLoadMoreStatus(view: SmartRefreshLayout, loadMoreStatus: Boolean) {
        // Only false calls U; true does nothing, so binding true afterwards never reverses the
        // call.
        if (!loadMoreStatus)
            view.U()
    }

    @BindingAdapter("refreshFinish")
    @JvmStatic
    fun finishRefresh(view: SmartRefreshLayout, refreshFinish: Boolean) {
        // As above, only false calls x, and true is ignored.
        if (!refreshFinish) view.x()
    }

    @BindingAdapter("refreshStatus")
    @JvmStatic
    fun setRefreshStatus(view: SmartRefreshLayout, refreshStatus: Boolean) {
        // Both states act here: false calls x and true calls f0.
        if (!refreshStatus)
            view.x()
        else view.f0()
    }

    @BindingAdapter(
        value = [
            "smart_load_more",
        ], requireAll = false
    )
    @JvmStatic
    fun setLoadMoreListener(view: SmartRefreshLayout, smart_load_more: b_2) {
        view.d(smart_load_more)
    }

    /**
     * A single attribute with requireAll left at its default, so the header value is non-null.
     */
    @BindingAdapter(
        value = [
            "refresh_header",
        ]
    )
    @JvmStatic
    fun setRefreshHeader(view: SmartRefreshLayout, header: i_2) {
        view.y(header)
    }

}
