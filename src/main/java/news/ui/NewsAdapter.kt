/*
 * Shows the news feed in three row layouts, normal, video and three-picture, on top of
 * BaseByRecyclerViewAdapter. getItemViewType picks a layout id from each NewsItemBean, and
 * onCreateViewHolder inflates the matching data-binding layout. Each holder then fetches the
 * binding from its item view, fills in the bean and the ItemActions listener, and runs the
 * bindings at once. The listener may be null and is passed to the layouts as it is.
 */
package news.ui

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import me.jingbin.library.adapter.BaseByViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.news.binding.ItemNewsMultiPicBinding
import app.news.binding.ItemNewsNormalBinding
import app.news.binding.ItemNewsVideoBinding
import app.news.config.NewsListFragment
import com.quavibex.user.news.R
import com.quavibex.user.news.model.NewsItemBean

/***
 * 描述： 资讯adapter
 */
class NewsAdapter(val listener: NewsListFragment.ItemActions?) :
    BaseByRecyclerViewAdapter<NewsItemBean, BaseByViewHolder<NewsItemBean>>() {

    /**
     * These ids are the values getItemViewType returns and onCreateViewHolder tests; the type
     * names are labels and are not read by this adapter.
     */
    enum class NewsType(private val typeId: Int, private val typeName: String) {
        NEWS_NORMAL(1, "常规新闻"), // 普通资讯布局
        NEWS_VIDEO(2, "视频新闻"), // 视频新闻布局
        NEWS_MULIT_PICTURE(3, "三图新闻");

        fun getTypeId(): Int {
            return typeId
        }

        fun getTypeName(): kotlin.String {
            return typeName
        }
    }

    /**
     * A newsType of 2 overrides the row type and selects the three-picture layout. Otherwise the
     * item's rowType is used, falling back to 1 (normal) when the item or its value is null.
     * Example: rowType 2 with newsType 1 gives 2, the video layout; rowType 1 with newsType 2
     * gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val rowType = getItemData(position)?.getRowType()?:NewsType.NEWS_NORMAL.getTypeId()
        val newsType = getItemData(position)?.getNewsType() ?: 1
        when (newsType) {
            2 -> return NewsType.NEWS_MULIT_PICTURE.getTypeId()
        }

        return rowType
    }

    /**
     * Only ids 2 and 3 get the video and three-picture layouts; every other view type, including
     * row types the enum does not list, gets the normal layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseByViewHolder<NewsItemBean>{
        if(viewType == NewsType.NEWS_VIDEO.getTypeId()){
            val itemBinding =
                DataBindingUtil.bind<ItemNewsVideoBinding>(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_news_video, parent, false)
                ) as ItemNewsVideoBinding
            return VideoNewsViewHolder(itemBinding.root)
        }else if(viewType == NewsType.NEWS_MULIT_PICTURE.getTypeId()){
            val itemBinding = DataBindingUtil.bind<ItemNewsMultiPicBinding>(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_news_multi_pic, parent, false)
            ) as ItemNewsMultiPicBinding
            return MultiPicNewsViewHolder(itemBinding.root)
        }

        val itemBinding =
            DataBindingUtil.bind<ItemNewsNormalBinding>(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_news_normal, parent, false)
            ) as ItemNewsNormalBinding
        return NormalNewsViewHolder(itemBinding.root)
    }


    /***
     * 描述： 普通资讯布局
     */
    inner class NormalNewsViewHolder(view: View) : BaseByViewHolder<NewsItemBean>(view) {
        /**
         * The binding is looked up from the item view because the holder keeps no reference to it.
         * executePendingBindings applies the item and listener before the row is drawn instead of
         * on a later pass. The other two holders follow the same steps.
         */
        override fun onBaseBindView(viewHolder: BaseByViewHolder<NewsItemBean>?, item: NewsItemBean?, position: Int) {
            (viewHolder?.itemView?.let { DataBindingUtil.getBinding<ItemNewsNormalBinding>(it) } as ItemNewsNormalBinding?)?.also {
                it.setItem(item)
                it.setPresenter(listener)
                it.executePendingBindings()
            }
        }
    }

    /***
     * 描述： 视频资讯布局
     */
    inner class VideoNewsViewHolder(view: View) : BaseByViewHolder<NewsItemBean>(view) {
        override fun onBaseBindView(viewHolder: BaseByViewHolder<NewsItemBean>?, item: NewsItemBean?, position: Int) {
            (viewHolder?.itemView?.let { DataBindingUtil.getBinding<ItemNewsVideoBinding>(it) } as ItemNewsVideoBinding?)?.also {
                it.setListener(listener)
                it.setBean(item)
                it.executePendingBindings()
            }
        }
    }

    /***
     * 描述： 三图资讯布局
     */
    inner class MultiPicNewsViewHolder(view: View) : BaseByViewHolder<NewsItemBean>(view) {
        override fun onBaseBindView(viewHolder: BaseByViewHolder<NewsItemBean>?, item: NewsItemBean?, position: Int) {
            (viewHolder?.itemView?.let { DataBindingUtil.getBinding<ItemNewsMultiPicBinding>(it) } as ItemNewsMultiPicBinding?)?.also {
                it.setItem(item)
                it.setPresenter(listener)
                it.executePendingBindings()
            }
        }

    }


}
