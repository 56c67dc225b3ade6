/*
 * Shows a list of hot keywords, each row with its keyword text and an optional icon loaded by
 * Glide, and reports a tapped row's KeyWordBean to the listener given in the constructor.
 * setKeywords replaces the whole list and redraws every row. getItemCount and onBindViewHolder
 * read that same list, and a null list counts as empty.
 */
package news.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavibex.user.news.R
import com.quavibex.user.zcommon.normal.bean.KeyWordBean
import com.bumptech.glide.Glide

/**
 * 描述： 热门关键字adapter
 */
class HotKeywordAdapter(val listener: (KeyWordBean) -> Unit) :
    RecyclerView.Adapter<HotKeywordAdapter.HotKeywordViewHolder>() {

    private var keywords: List<KeyWordBean>? = null

    /**
     * A null bean is dropped here, so the listener only ever receives a non-null KeyWordBean; the
     * clicked view is not used.
     */
    private fun handleItemClick(keyBean: KeyWordBean?, view: View) {
        keyBean?.also {
            listener(it)
        }
    }

    override fun getItemCount(): Int {
        return keywords?.size ?: 0
    }

    override fun onBindViewHolder(holder: HotKeywordViewHolder, position: Int) {
        val keyBean = keywords?.get(position)
        holder.view.findViewById<TextView>(R.id.nameTv).text = keyBean?.keyword
        // Visibility is set in both branches because rows are recycled: an icon view shown for one
        // keyword must be hidden again when the row is rebound to a keyword whose icon is null or
        // empty.
        if (TextUtils.isEmpty(keyBean?.icon)) {
            holder.view.findViewById<ImageView>(R.id.iconImg).visibility = View.GONE
        } else {
            holder.view.findViewById<ImageView>(R.id.iconImg).visibility = View.VISIBLE
            Glide.with(holder.view.context)
                .load(keyBean?.icon)
                .into(holder.view.findViewById<ImageView>(R.id.iconImg))
        }
        holder.view.setOnClickListener {
            handleItemClick(keyBean, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): HotKeywordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_hot_keyword_layout, parent, false)
        return HotKeywordViewHolder(itemView)
    }

    fun setKeywords(keywords: List<KeyWordBean>?): Unit {
        this.keywords = keywords
        notifyDataSetChanged()
    }

    class HotKeywordViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
