/*
 * Shows a message list screen. The activity gets an activity-scoped MessageListViewModel and hands
 * it, with a set of callbacks, to a data-binding layout. Each emitted message list goes to a
 * MessageAdapter. Refresh, load-more, mark-all-read and back clicks delegate either to the view
 * model or to finishWithResult, which always reports RESULT_OK. msgVm is lateinit, so
 * initViewModel must have run before getDataBindingConfig or onCreate reads it, or access throws.
 */
package com.quavibex.user.msg

import message.adapter.MessageAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.R
import com.quavibex.user.msg.model.MessageModel
import com.xiaojinzi.component.anno.RouterAnno
import status.DataStatusModel
import refresh.ListAdapterListener
import observer.StatusHolder
import refresh.PageEvent
import app.message2.MessageRouter
import app.message.MessageListViewModel
import app.widget.ColorDividerDecoration

@RouterAnno(hostAndPath = "message/center/activity")
class MessageListActivity : BaseActivity() {
    private lateinit var msgVm: MessageListViewModel
    /**
     * The adapter gets its own MessageActionHandler instance, separate from the one bound under id
     * 27.
     */
    private val adapter = MessageAdapter(MessageActionHandler())

    override fun getDataBindingConfig(): DataBindingConfig {

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val color = resources.getColor(R.color.bg_e)
        val divider = ColorDividerDecoration(this, color, 0)
        // The numbers are data binding variable ids
        return DataBindingConfig(R.layout.activity_message_list, 74, msgVm)
            .addBindingParam(27, MessageActionHandler())
            .addBindingParam(4, adapter)
            .addBindingParam(107, object : DataStatusModel {
                // The refresh event ignores the PageEvent argument and simply reloads through the
                // view model.
                override fun onRefresh(event: PageEvent?) {
                    msgVm.refresh()
                }
            })
            .addBindingParam(62, object : ListAdapterListener {
                // Load-more likewise ignores the PageEvent and delegates paging to the view model.
                override fun onLoadMore(event: PageEvent?) {
                    msgVm.loadMore()
                }
            })
            .addBindingParam(12, View.OnClickListener { finishWithResult() })
            .addBindingParam(71, View.OnClickListener { msgVm.markAllRead() })
            .addBindingParam(57, layoutManager)
            .addBindingParam(30, divider)

    }

    override fun initViewModel() {
        msgVm = getActivityScopeViewModel(MessageListViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        msgVm.refresh()
        msgVm.messageList.observe(this) {
            adapter.setMessages(it)
        }

        // Only a positive status value triggers a reload; zero or negative values are ignored.
        StatusHolder.observeStatus(this) {
            if (it > 0) {
                msgVm.refresh()
            }
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Skips super so that RESULT_OK is set before the activity finishes, the same as the bound
     * back click.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    inner class MessageActionHandler {
        fun onBack() = finishWithResult()
        fun onRetry() {
            msgVm.refresh()
        }

        fun onItemClick(msg: MessageModel?) {
            // Only unread items (readStatus 0) go to handleMessageItem. A null msg makes the check
            // false, yet it is still passed to route.
            if (msg?.readStatus == 0) {
                msgVm.handleMessageItem(msg)
            }
            MessageRouter.route(this@MessageListActivity, msg)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null lookups are cached, so an id with no view is searched again on every call.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    /**
     * After clearing, the next findViewCached call looks each id up again.
     */
    fun clearViews() {
        viewCache.clear()
    }
}
