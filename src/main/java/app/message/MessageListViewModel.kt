/*
 * Holds the state of a paged, data-bound message list and loads it from MessageRepository in
 * coroutines tied to the ViewModel. refresh sets pageIndex to 1 and loadMore raises it, and both
 * then call fetchPage. fetchPage replaces the list for page 1, appends to it for later pages, and
 * updates the unread count, hasMoreData and pageState. handleMessageItem and markAllRead change
 * read state on the server and adjust totalCount locally.
 */
package app.message

import androidx.databinding.ObservableField
import app.log.ToastUtils
import app.message2.MessageRepository
import com.quavibex.user.msg.model.MessageModel
import com.quavibex.user.zcommon.ui.vm.DataStatus
import com.quavibex.znet.model.NetResult
import lifecycle.ObservableData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MessageListViewModel : ViewModel() {
    var pageIndex = 1
    val totalCount = ObservableField(0)
    val hasMoreData = ObservableField<Boolean>()
    val loadingMore = ObservableField<Boolean>()
    val refreshing = ObservableField(true)
    val messageList = ObservableData<List<MessageModel?>?>()
    val pageState = ObservableField<Int>(DataStatus.EMPTY.status)
    private val repository = MessageRepository()

    private fun fetchPage() {
        viewModelScope.launch {
            // The page size is fixed at 20, and the pageIndex read here is the value its callers
            // set just before launching.
            val result = repository.getMessages(pageIndex, 20)
            if (result is NetResult.Success) {
                val data = result.data.data

                totalCount.set(data?.unReadCount)

                if (pageIndex == 1) {
                    messageList.value = data?.messages
                    // On the first page, more data exists when the server total exceeds the items
                    // received; for example, total 45 with 20 received gives true.
                    hasMoreData.set(result.data.total > ((data?.messages?.size) ?: 0))
                } else {
                    // Later pages are appended to the current list object, which is then assigned
                    // back to messageList; a missing list starts from an empty ArrayList.
                    val exitList: MutableList<MessageModel?> =
                        (messageList.value as MutableList<MessageModel?>?) ?: ArrayList()
                    exitList.addAll(result.data.data?.messages ?: ArrayList<MessageModel?>())
                    messageList.value = exitList
                    // After page 3 of a 45-item total, exitList holds 45 items, so hasMoreData
                    // becomes false.
                    hasMoreData.set(result.data.total > exitList.size)
                }
                pageState.set(DataStatus.HAS_VALUE.status)
            } else if (result is NetResult.Error) {
                // Undoes the increment made by loadMore so the next loadMore asks for the same
                // page again; page 1 is never decremented.
                if (pageIndex > 1) pageIndex--
                ToastUtils.showShort(result.exception.errorMessage ?: "")
                // Error code 1003 selects the NET_ERROR state, and every other error shows the
                // EMPTY state.
                if (result.exception.errorCode == 1003) {
                    pageState.set(DataStatus.NET_ERROR.status)
                } else {
                    pageState.set(DataStatus.EMPTY.status)
                }
            }
            // Both progress flags are cleared once the result has been handled, whatever the
            // outcome.
            refreshing.set(false)
            loadingMore.set(false)
        }
    }

    /**
     * 计算剩余未读数量，当前点击成已读的item不计算
     */
    private fun countUnreadExcept(currentItem: MessageModel?) {
        val list = messageList.value
        if (list != null) {
            // Counts unread items other than the clicked one. For statuses 0, 0, 1 with the first
            // item clicked, the count is 1.
            var unReadCount: Int = 0
            list.forEach {
                //未读并且不是当前点击的
                if (it?.status != 1 && it?.id != currentItem?.id) {
                    unReadCount++
                }
            }
            // totalCount is left unchanged when no list has been loaded.
            totalCount.set(unReadCount)
        }
    }

    fun loadMore() {
        // pageIndex is advanced before the request and is rolled back if it fails.
        pageIndex++
        loadingMore.set(true)
        fetchPage()
    }

    fun handleMessageItem(item: MessageModel?) {
        // The local count changes before the server call, and the call's result is not checked.
        countUnreadExcept(item)
        viewModelScope.launch {
            // For messageType 11, all messages of that type are marked read with userType "8"; any
            // other type updates only this item's id.
            if (item?.messageType == 11) {
                repository.markAllRead(hashMapOf("userType" to "8", "messageType" to "${item?.messageType}"))
            } else {
                repository.updateStatus(item?.id)
            }
        }
    }

    fun markAllRead() {
        // Does nothing if no list has been loaded yet.
        messageList.value?.let { list ->
            viewModelScope.launch {
                val userType = hashMapOf("userType" to "8")
                val result = repository.markAllRead(userType)
                if (result is NetResult.Success) {
                    // Items are marked read in place only after the server reports success, then
                    // the list is reassigned and the unread count is set to 0.
                    list.forEach {
                        it?.status = 1
                    }
                    messageList.value = list
                    totalCount.set(0)
                }
            }
        }
    }

    fun refresh() {
        pageIndex = 1
        refreshing.set(true)
        fetchPage()
    }
}
