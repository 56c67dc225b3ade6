package app.machine.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.BrandTreeItemBinding
import app.log.GsonHolder
import grid.decor.GridSpacingItemDecoration
import com.google.gson.reflect.TypeToken
import com.quavibex.user.machine.R
import com.quavibex.user.machine.bean.MachineBrandShowBean
import com.quavibex.user.machine.model.MachineBrand
import java.util.ArrayList

/**
 * Each row shows a brand group name with a nested three-column grid of BrandAdapter cells sharing
 * the same click callback.
 */
class BrandTreeAdapter(val onBrandClick: (MachineBrand) -> Unit) :
    RecyclerView.Adapter<BrandTreeAdapter.BrandTreeViewHolder>() {
    private val diffCallback = BrandTreeDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTreeViewHolder {
        val binding = DataBindingUtil.inflate<BrandTreeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_brand_tree_layout,
            parent,
            false
        )
        return BrandTreeViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BrandTreeViewHolder, position: Int) {
        val item: MachineBrandShowBean? = differ.currentList[position]
        val binding = DataBindingUtil.getBinding<BrandTreeItemBinding>(holder.itemView)
        // A full bind builds a fresh layout manager, decoration and child adapter, so the nested
        // grid restarts with no diff against the old one.
        val gridLayoutManager = GridLayoutManager(holder.itemView.context, 3)
        val itemDecoration = GridSpacingItemDecoration(3, 13f, 9f)
        val adapter = BrandAdapter(onBrandClick)
        binding?.brandName = item?.name
        binding?.layoutManager = gridLayoutManager
        binding?.itemDecoration = itemDecoration
        binding?.adapter = adapter
        adapter.submitList(item?.list)
    }

    override fun onBindViewHolder(
        holder: BrandTreeViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val binding = DataBindingUtil.getBinding<BrandTreeItemBinding>(holder.itemView)
            // Relies on a full bind having set a BrandAdapter on this binding; a partial bind
            // refreshes the name and resubmits the list so the child differ animates just the
            // changed cells.
            val adapter = binding?.adapter as BrandAdapter
            val item: MachineBrandShowBean? = differ.currentList[position]
            binding.brandName = item?.name
            adapter.submitList(item?.list)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitBrands(brands: MutableList<MachineBrandShowBean>?) {
        // Round-tripping through JSON gives the differ new objects, so later edits to the caller's
        // beans cannot change items the differ already holds and comparisons see real old and new
        // values.
        val listString = GsonHolder.gson.toJson(brands)
        val list = GsonHolder.gson.fromJson<ArrayList<MachineBrandShowBean>>(
            listString,
            object : TypeToken<ArrayList<MachineBrandShowBean>>() {}.type
        )
        differ.submitList(list)
    }

    class BrandTreeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class BrandTreeDiffCallback : DiffUtil.ItemCallback<MachineBrandShowBean>() {
        override fun areItemsTheSame(
            oldItem: MachineBrandShowBean,
            newItem: MachineBrandShowBean
        ): Boolean {
            // Rows are the same item only if their lists have equal length and matching checked
            // flags at every index; for example flags [true,false] vs [true,true] make a different
            // item.
            if (oldItem.list.size != newItem.list.size) {
                return false
            }
            // Lengths are already equal here, so indexing newItem.list cannot go out of range.
            for ((index, old) in oldItem.list.withIndex()) {
                if (old.checked != newItem.list[index].checked) {
                    return false
                }
            }
            return true
        }

        override fun areContentsTheSame(
            oldItem: MachineBrandShowBean,
            newItem: MachineBrandShowBean
        ): Boolean {
            // Contents compare only name; null equals null under TextUtils.equals.
            return TextUtils.equals(oldItem.name, newItem.name)
        }

        override fun getChangePayload(
            oldItem: MachineBrandShowBean,
            newItem: MachineBrandShowBean
        ): Any? {
            val bundle = Bundle()
            // Records each index whose checked flag changed under its own string key, e.g. a
            // change at index 2 stores key "2" with value 2. The bundle is non-empty only then,
            // and the partial bind does not read its keys.
            for ((index, old) in oldItem.list.withIndex()) {
                if (old.checked != newItem.list[index].checked) {
                    bundle.putInt(index.toString(), index)
                }
            }
            return bundle
        }
    }
}
