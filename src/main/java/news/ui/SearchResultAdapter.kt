/*
 * Shows news search results in two data-binding row layouts and hands each row's bean and the
 * DetailOpener listener to its layout. getItemViewType takes the row type from each NewsItemBean,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder checks the holder's class
 * and fetches its binding from the item view. setItems replaces the whole list, and a null list
 * counts as empty.
 */
package news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.news.binding.ItemNewsSearchNormalBinding
import app.news.binding.ItemNewsSearchVideoBinding
import app.news.config.SearchNewsListFragment
import com.quavibex.user.news.R
import com.quavibex.user.news.model.NewsItemBean

/***
 * 描述： 资讯搜索结果adapter
 */
class SearchResultAdapter(val listener: SearchNewsListFragment.DetailOpener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Only type 1 gets the normal layout; any other value, such as 2 or an unexpected row
        // type, gets the video layout.
        if (type == 1) {
            val viewDataBinding =
                DataBindingUtil.bind<ItemNewsSearchNormalBinding>(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_news_search_normal, parent, false)
                ) as ItemNewsSearchNormalBinding
            return NormalSearchViewHolder(viewDataBinding.root)
        } else {
            val viewDataBinding =
                DataBindingUtil.bind<ItemNewsSearchVideoBinding>(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_news_search_video, parent, false)
                ) as ItemNewsSearchVideoBinding
            return VideoSearchViewHolder(viewDataBinding.root)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null list or a null row type falls back to 1, the normal layout.
        val itemType = items?.get(position)?.getRowType() ?: 1
        return itemType
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder classes carry no fields, so the binding is looked up from the item view. No
        // pending bindings are run here, so the new bean and listener reach the views on the
        // binding's next scheduled pass.
        if (viewHolder is NormalSearchViewHolder) {
            (DataBindingUtil.getBinding<ItemNewsSearchNormalBinding>(viewHolder.itemView) as ItemNewsSearchNormalBinding?)?.also {
                it.setBean(items?.get(position))
                it.setListener(listener)
            }
        } else if (viewHolder is VideoSearchViewHolder) {
            (DataBindingUtil.getBinding<ItemNewsSearchVideoBinding>(viewHolder.itemView) as ItemNewsSearchVideoBinding?)?.also {
                it.setBean(items?.get(position))
                it.setListener(listener)
            }
        }
    }

    private var items: List<NewsItemBean>? = null

    fun setItems(items: List<NewsItemBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * 描述： 普通类型的资讯搜索结果item
     */
    class NormalSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /***
     * 描述： 视频类型的资讯搜索结果item
     */
    class VideoSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

}
