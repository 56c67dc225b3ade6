package app.message2

import com.quavibex.user.msg.model.MessageContainerModel
import com.quavibex.znet.model.BaseModel

/**
 * Message-center endpoints used by [MessageRepository]. The code names neither their paths nor
 * their field names, so no HTTP annotation is given: Retrofit rejects a call to any of them, and
 * safeApiCall hands the caller a NetResult.Error.
 */
interface MessageApi {
    suspend fun getMessages(page: Int, rows: Int): BaseModel<MessageContainerModel>

    suspend fun markAllRead(params: Map<String, String>): BaseModel<Any>

    suspend fun updateStatus(id: Long?): BaseModel<Any>
}
