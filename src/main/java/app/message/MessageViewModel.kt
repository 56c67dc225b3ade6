package app.message

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.message2.MessageRepository
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch

/**
 * Unread message count for the bottom bar and the "mine" page badge. The count comes from the
 * server's unReadCount of the first message page; a failed request keeps the old count.
 */
class MessageViewModel : ViewModel() {
    val unreadCount = ObservableField(0)
    private val repository = MessageRepository()

    fun loadUnreadCount() {
        viewModelScope.launch {
            // Page 1 with one row is enough, because only unReadCount is read.
            val result = repository.getMessages(1, 1)
            if (result is NetResult.Success) {
                // A success that carries no data sets the count to 0.
                unreadCount.set(result.data.data?.unReadCount ?: 0)
            }
        }
    }

    fun resetUnreadCount() {
        unreadCount.set(0)
    }
}
