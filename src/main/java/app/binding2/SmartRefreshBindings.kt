/*
 * Forwards refresh and load-more listeners from XML to a SmartRefreshLayout, each attribute going
 * straight to one setter.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * SmartRefresh 相关绑定
 *
 *
 */

object SmartRefreshBindings {

    @BindingAdapter(value = ["smart_load_more"], requireAll = false)

    @JvmStatic

    fun setLoadMoreListener(view: SmartRefreshLayout, listener: OnLoadMoreListener) {

        view.setOnLoadMoreListener(listener)

    }


    @BindingAdapter(value = ["smart_refresh_load_more"], requireAll = false)

    @JvmStatic

    fun setRefreshLoadMoreListener(view: SmartRefreshLayout, listener: OnRefreshLoadMoreListener) {

        // The combined listener handles both refresh and load more. On one view it overlaps with
        // smart_refresh and smart_load_more, and whichever is set last wins.
        view.setOnRefreshLoadMoreListener(listener)

    }


    @BindingAdapter(value = ["smart_refresh"], requireAll = false)

    @JvmStatic

    fun setRefreshListener(view: SmartRefreshLayout, listener: OnRefreshListener) {

        view.setOnRefreshListener(listener)

    }

}
