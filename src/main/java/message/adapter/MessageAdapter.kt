/*
 * Shows message models in a RecyclerView through data binding. setMessages replaces the whole list
 * and redraws every row. Each row is inflated with a binding, and onBindViewHolder gets that
 * binding back from the item view to fill in the model, its routeable flag and its type. A click
 * hands the message to the listener and marks an unread message as read.
 */
package message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemMessageBinding
import app.message2.MessageRouter
import app.message3.MessageType
import com.quavibex.user.R
import com.quavibex.user.msg.MessageListActivity
import com.quavibex.user.msg.model.MessageModel

/**
 * @Description: 消息列表adapter
 */
class MessageAdapter(val listener: MessageListActivity.MessageActionHandler) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

        /**
         * A null list counts as zero rows, and a null entry binds as a null model.
         */
        private var messages: List<MessageModel?>? = null

        fun setMessages(messages: List<MessageModel?>?) {
            this.messages = messages
            notifyDataSetChanged()
        }

        class MessageViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val binding: ItemMessageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_message_layout, parent, false)
            return MessageViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val messages = messages
            val message = messages?.get(position)
            // This returns a binding only because onCreateViewHolder inflated the row through
            // DataBindingUtil.
            val bin: ItemMessageBinding? = DataBindingUtil.getBinding(holder.itemView)
            bin?.setModel(message)
            bin?.setRouteable(MessageRouter.isRouteable(message))
            // The type is set only when fromId resolves it, so otherwise a recycled row keeps its
            // earlier value.
            MessageType.MSG_PRAISE.fromId(message?.type)?.let { type ->
                bin?.setTypeValue(type)
            }
            bin?.root?.setOnClickListener { v ->
                listener.onItemClick(message)
                // mark an unread message as read once it has been opened
                if (message?.readStatus == 0) {
                    message.readStatus = 1
                    // Changing the field alone does not redraw the row, so this call rebinds it.
                    notifyItemChanged(position)
                }
            }
            // Applies the bindings at once so the row shows the new data before layout.
            bin?.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return if (this.messages != null) this.messages!!.size else 0
        }

    }
