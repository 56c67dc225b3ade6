package app.message2

import api.InterceptingApiClient
import com.quavibex.user.msg.model.MessageContainerModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository

/**
 * Message-center calls: a page of messages (with the unread count), marking all read and marking
 * one read.
 */
class MessageRepository : BaseRepository() {

    /**
     * A service is created through the shared client on every call.
     */
    private fun service() = InterceptingApiClient.instance.createService(MessageApi::class.java)

    /** [page] is 1-based; [rows] is the page size. */
    suspend fun getMessages(page: Int, rows: Int): NetResult<MessageContainerModel> = safeApiCall {
        // The caller tells success from failure by the type of NetResult.
        service().getMessages(page, rows).handleResponse()
    }

    /** [params] carries userType, and messageType to limit it to one kind of message. */
    suspend fun markAllRead(params: Map<String, String>): NetResult<Any> = safeApiCall {
        service().markAllRead(params).handleResponse()
    }

    /**
     * When id is null, the id field is left out of the request.
     */
    suspend fun updateStatus(id: Long?): NetResult<Any> = safeApiCall {
        service().updateStatus(id).handleResponse()
    }
}
