/*
 * RecyclerView adapter for filter groups, where each row shows the group's name above a nested
 * four-column grid of that group's items. setItems replaces the whole list and redraws every row,
 * and a null list shows no rows.
 */
package app.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PopShadowSideBinding as FilterGroupBinding
import grid.decor.GridSpacingItemDecoration

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {
    private var items: List<FilterGroup>? = null
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // A new inner adapter of the same simple name from another package is made on each bind,
        // so recycled rows never keep another group's items.
        holder.binding.recyclerView.adapter = com.quavibex.widget.pop.filtor.FilterAdapter(items?.get(position)?.items)
        holder.binding.charName.text = items?.get(position)?.name
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = FilterGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FilterGroup>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called with a null list.
        return if (items != null) items!!.size else 0
    }


    /**
     * view holder
     */
    class FilterViewHolder(val binding: FilterGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout manager and spacing decoration are set once per holder here; adding them in
         * onBindViewHolder would stack a decoration on every rebind.
         */
        init {
            val gridLayoutManager = GridLayoutManager(binding.root.context, 4, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager=gridLayoutManager
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 8f, 8f))
        }
    }

}
