/*
 * Shows praise and comment notices in a RecyclerView through data binding. It picks each row's
 * caption from the bean's type and commentType and hands every row the same click listener.
 * setItems replaces the list and redraws all rows.
 */
package app.praise2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.setting.binding.PraiseItemBinding
import com.quavibex.user.setting.R
import com.quavibex.user.setting.bean.PraiseBean

class PraiseAdapter(private val itemClickListener: PraiseItemListener) : RecyclerView.Adapter<PraiseAdapter.PraiseViewHolder>() {

    /**
     * Null until setItems is called, and getItemCount then reports zero.
     */
    private var items: List<PraiseBean>? = null
    override fun onBindViewHolder(holder: PraiseViewHolder, position: Int) {
        val itemBinding = DataBindingUtil.getBinding<PraiseItemBinding>(holder.itemView) as PraiseItemBinding?
        val bean: PraiseBean? = items?.get(position)
        var title = ""
        // Type 2 gets the praise caption whatever commentType is; any other or null type falls to
        // commentType. For example, commentType 3 and 4 each have their own caption, and null or
        // any other value gets the reply-to-comment one.
        if (bean != null && bean.type !=null && bean.type==2){
            title = "赞了你的评论"
        }else {
            title = when (bean?.commentType) {
                3 -> "回复了你的留言"
                4 -> "给你的留言"
                else -> "回复了你的评论"
            }
        }

        itemBinding?.setBean(bean)
        itemBinding?.setText(title)
        itemBinding?.setListener(itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PraiseViewHolder {
        // Inflates without attaching and binds the view, so onBindViewHolder can later fetch the
        // same binding from itemView.
        val binding = DataBindingUtil.bind<PraiseItemBinding>(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_praise_layout, parent, false)
        ) as PraiseItemBinding?
        val v: View = binding!!.root
        return PraiseViewHolder(v)
    }

    fun setItems(items: List<PraiseBean>?) {
        this.items = items
        // Every row is rebound because no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class PraiseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
