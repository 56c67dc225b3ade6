/*
 * Supplies views for a BarrageBaseAdapter of TypedItem: every item inflates the same
 * barrage_item_normal layout, and the holder built on that root writes the item's name into its
 * content TextView.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.quavibex.user.active.R

import app.model.TypedItem

import com.quavibex.user.zcommon.views.barrageview.BarrageBaseAdapter

class BarrageAdapter(context: Context) : BarrageBaseAdapter<TypedItem>(null,context){


    class BarrageViewHolder(itemView: View) : BarrageBaseAdapter.BaseViewHolder<TypedItem>(itemView) {

        private val contentView = itemView.findViewById<TextView>(R.id.content)

        override fun bind(item: TypedItem?) {
            // A null item sets the text to null, so the label shows empty.
            contentView.text = item?.name
        }
    }

    override fun getItemLayout(item: TypedItem?): Int = R.layout.barrage_item_normal

    override fun onCreateViewHolder(root: View, viewType: Int): BarrageBaseAdapter.BaseViewHolder<TypedItem> = BarrageViewHolder(root)
}
