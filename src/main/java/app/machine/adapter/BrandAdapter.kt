package app.machine.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemMachineClassesBinding
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineBrand

/**
 * Grid cell for one brand. Clicks reach onBrandClick only for brands whose checked flag is
 * false, so an already-selected cell ignores taps.
 */
class BrandAdapter(val onBrandClick: (MachineBrand) -> Unit) :
    RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {
    private val diffCallback = BrandDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = DataBindingUtil.inflate<ItemMachineClassesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_machine_classes_layout,
            parent,
            false,
        )
        return BrandViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand: MachineBrand? = differ.currentList[position]
        val binding = DataBindingUtil.getBinding<ItemMachineClassesBinding>(holder.itemView)
        brand?.let {
            binding?.text = it.name
            binding?.selected = it.checked
        }
        // The listener is set on every bind so a recycled view never keeps a click target from an
        // earlier position.
        holder.itemView.setOnClickListener {
            brand?.let {
                if (!it.checked) {
                    onBrandClick.invoke(it)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BrandViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind; otherwise only isSelected is refreshed from
        // the current list.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val brand = differ.currentList[position]
            val binding = DataBindingUtil.getBinding<ItemMachineClassesBinding>(holder.itemView)
            binding?.selected = brand.checked
        }
    }

    fun submitList(value: List<MachineBrand>?) {
        differ.submitList(value)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class BrandViewHolder(item: View) : RecyclerView.ViewHolder(item)

    class BrandDiffCallback : DiffUtil.ItemCallback<MachineBrand>() {
        override fun areItemsTheSame(
            oldItem: MachineBrand,
            newItem: MachineBrand
        ): Boolean {
            // Identity is decided by id, so two different brands are never treated as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MachineBrand,
            newItem: MachineBrand
        ): Boolean {
            // Contents count as equal when name and checked flag both match.
            return oldItem.name == newItem.name && oldItem.checked == newItem.checked
        }

        override fun getChangePayload(oldItem: MachineBrand, newItem: MachineBrand): Any? {
            // Any non-null payload routes the rebind to the partial bind, which refreshes only the
            // selected state and leaves the text as it was; a changed name gets a full rebind.
            return if (oldItem.name == newItem.name) Bundle() else null
        }
    }
}
