package app.machine.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows caller-built views as-is; binding does nothing because each view already holds its
 * content.
 */
class ViewListAdapter : RecyclerView.Adapter<ViewListAdapter.ViewListViewHolder>() {

    class ViewListViewHolder(view: View) : RecyclerView.ViewHolder(view)
    private var views: List<View>? = null
    private var viewTypeOffset = 0

    fun setViews(views: List<View>?) {
        viewTypeOffset += this.views?.size ?: 0
        this.views = views
        notifyDataSetChanged()
    }

    // Each position of each list is its own view type, so onCreateViewHolder receives the position
    override fun getItemViewType(position: Int): Int {
        return position + viewTypeOffset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewListViewHolder {
        // viewType minus the offset equals the position, so this fetches the view for that row;
        // a view can have only one parent.
        return ViewListViewHolder(views?.get(viewType - viewTypeOffset)!!)
    }

    override fun onBindViewHolder(holder: ViewListViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return views?.size ?: 0
    }
}
