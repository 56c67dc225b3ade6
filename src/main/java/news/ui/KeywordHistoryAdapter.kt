/*
 * Shows the search keyword history as rows of text with a delete button, and forwards taps to a
 * KeywordListener. A tap on the text goes to onKeywordClick and a tap on the delete button goes to
 * onKeywordDelete. setKeywords replaces the whole list and redraws every row, getKeywords returns
 * that same list, and a null list counts as empty.
 */
package news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavibex.user.news.R
import com.quavibex.user.news.model.KeyWord

/**
 * 描述：显示关键字历史adapter
 */
class KeywordHistoryAdapter(private val listener: KeywordListener) :
    RecyclerView.Adapter<KeywordHistoryAdapter.KeywordViewHolder>() {

    /**
     * Callback for the two row actions; either method receives null only when no list has been
     * set.
     */
    interface KeywordListener {
        fun onKeywordClick(keyWord: KeyWord?)
        fun onKeywordDelete(keyWord: KeyWord?)
    }


    private fun handleDeleteClick(index: Int, view: View) {
        listener.onKeywordDelete(keywords?.get(index))
    }

    private var keywords: List<KeyWord>? = null

    override fun getItemCount(): Int {
        return keywords?.size ?: 0
    }

    fun getKeywords(): List<KeyWord>? {
        return keywords
    }

    /**
     * The click handlers keep the position seen at bind time and look the entry up again when
     * tapped, so they read whatever list is current at that moment.
     */
    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        val keyword = keywords?.get(position)?.key
        holder.view.findViewById<TextView>(R.id.keywordTv).text = keyword
        holder.view.findViewById<ImageView>(R.id.deleteBtn)?.setOnClickListener {
            handleDeleteClick(position, it)
        }
        holder.view.findViewById<TextView>(R.id.keywordTv)?.setOnClickListener {
            handleKeywordClick(
                position,
                it
            )
        }
    }

    private fun handleKeywordClick(index: Int, v: View) {
        listener.onKeywordClick(keywords?.get(index))
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): KeywordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_keyword_layout, parent, false)
        return KeywordViewHolder(itemView)
    }

    fun setKeywords(keywords: List<KeyWord>?) {
        this.keywords = keywords
        notifyDataSetChanged()
    }


    inner class KeywordViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
