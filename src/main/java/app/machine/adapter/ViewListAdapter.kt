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

    fun setViews(views: List<View>?) {
        this.views = views
        notifyDataSetChanged()
    }

    // Each position is its own view type, so onCreateViewHolder receives the position
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewListViewHolder {
        // viewType equals the position, so this fetches the view for that row; a view can have
        // only one parent.
        return ViewListViewHolder(views?.get(viewType)!!)
    }

    override fun onBindViewHolder(holder: ViewListViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return views?.size ?: 0
    }
}
