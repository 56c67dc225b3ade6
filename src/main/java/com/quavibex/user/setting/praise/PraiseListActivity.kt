/*
 * Shows a paged list of praise records. PraiseListViewModel supplies the data through LiveData,
 * and PraiseAdapter renders it. Pull-to-refresh calls refresh on the view model, and load-more
 * calls loadNextPage; both listeners, the adapter, the layout manager and the divider are handed
 * to the layout through data binding. A tapped item opens either a Flutter detail page or a news
 * detail, or shows a toast when the content is unavailable.
 */
package com.quavibex.user.setting.praise

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.praise2.PraiseAdapter
import app.praise2.PraiseItemListener
import app.praise.PraiseListViewModel
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.bean.PraiseBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.news.wrap.NewsServiceImpWarp
import com.xiaojinzi.component.anno.RouterAnno
import app.log.ToastUtils
import refresh.PageEvent
import status.DataStatusModel
import refresh.ListAdapterListener
import com.quavibex.user.BR
import app.widget.ColorDividerDecoration

@RouterAnno(hostAndPath = "setting/PraiseListActivity")
class PraiseListActivity : BaseActivity() {
    private lateinit var praiseListViewModel: PraiseListViewModel
    /**
     * Created at construction, so the same adapter instance is bound to the layout and updated by
     * updateList.
     */
    private val adapter = PraiseAdapter(PraiseItemClickHandler())
    private val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    override fun initViewModel() {
        praiseListViewModel = getActivityScopeViewModel(PraiseListViewModel::class.java)
    }

    /**
     * Reads praiseListViewModel, so initViewModel must already have run; reading the lateinit
     * field before that throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val color = resources.getColor(R.color.bg_e)
        // The divider uses the bg_e colour, and 12 is passed as its size argument.
        val decoration = ColorDividerDecoration(this, color, 12)

        return DataBindingConfig(R.layout.activity_praise_list, BR.vm, praiseListViewModel)
            .addBindingParam(BR.refresh, refreshListener)
            .addBindingParam(BR.loadmore, loadMoreListener)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.layoutManager, layoutManager)
            .addBindingParam(BR.itemDecoration, decoration)
            .addBindingParam(BR.closeHandler, CloseHandler())
            .addBindingParam(
                BR.back,
                View.OnClickListener {
                    finish()
                })
    }

    inner class CloseHandler {
        fun close() {
            finish()
        }
    }

    /**
     * Refresh is requested before observing. Results that arrive later still reach updateList,
     * because LiveData delivers the current value once the observer becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //请求数据
        praiseListViewModel.refresh()

        //订阅数据，变化后刷新列表
        praiseListViewModel.praiseList.observe(this) {
            updateList(it)
        }
    }

    private fun updateList(list: List<PraiseBean>?) {
        // Replaces the adapter's items with whatever the view model last posted, including null.
        adapter.setItems(list)
    }


    /**
     * Field initializers run at construction, so this listener exists before getDataBindingConfig
     * passes it to the binding.
     */
    private val refreshListener = DataStatusModel {
        onRefresh(it)
    }

    /**
     *  下拉刷新
     */
    private fun onRefresh(@Suppress("UNUSED_PARAMETER") e: PageEvent) {

        // The PageEvent is ignored; every pull simply restarts from the first page through
        // refresh.
        praiseListViewModel.refresh()
    }

    private val loadMoreListener = ListAdapterListener {
        onLoadMore(it)
    }

    /**
     * 上拉加载更多
     */
    private fun onLoadMore(@Suppress("UNUSED_PARAMETER") e: PageEvent) {
        // Each load-more event asks the view model for the next page, and the observer then pushes
        // the updated list to the adapter.
        praiseListViewModel.loadNextPage()
    }


    /**
     * Opens content only for items whose status is 2. A null item or any other status shows a
     * toast saying the content has been taken down.
     */
    class PraiseItemClickHandler : PraiseItemListener {
        override fun onItemClick(praiseBean: PraiseBean?) {
            if (praiseBean?.status == 2) {
                val recordType = praiseBean.recordType
                // Record types 3 and 4 open the Flutter second-hand machine detail page, passing
                // recordId and a fixed type of 2. Every other type opens a news detail by newsId.
                if (recordType == 3 || recordType == 4) {
                    val map = HashMap<String, Any?>()
                    map["id"] = praiseBean.recordId
                    map["type"] = 2
                    FlutterServiceImpWarp.openFlutterPage("flutter://secondhand_machine/detail", map)
                } else {
                    NewsServiceImpWarp.openNewsDetailCommon(praiseBean.newsId)
                }
            } else {
                ToastUtils.showLong("啊哦～内容下架啦")
            }


        }
    }
}
