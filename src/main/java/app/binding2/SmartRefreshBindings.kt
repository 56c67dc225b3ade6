package app.binding2

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import oc.b_2
import oc.d_2
import oc.e_2

/**
 * SmartRefresh 相关绑定
 *
 *
 */

object SmartRefreshBindings {

    /**
     * Each adapter forwards the bound listener to the SmartRefreshLayout unchanged.
     */
    @BindingAdapter(value = ["smart_load_more"], requireAll = false)

    @JvmStatic

    fun setLoadMoreListener(view: SmartRefreshLayout, listener: b_2) {

        view.d(listener)

    }


    @BindingAdapter(value = ["smart_refresh_load_more"], requireAll = false)

    @JvmStatic

    fun setRefreshLoadMoreListener(view: SmartRefreshLayout, listener: e_2) {

        view.v0(listener)

    }


    @BindingAdapter(value = ["smart_refresh"], requireAll = false)

    @JvmStatic

    fun setRefreshListener(view: SmartRefreshLayout, listener: d_2) {

        view.i0(listener)

    }

}
