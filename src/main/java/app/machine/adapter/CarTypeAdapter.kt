/*
 * Shows a list of groups, each a list of MachineTypeBean, as rows that each hold a nested
 * three-column grid run by MachineTypeAdapter. setGroups copies the groups through a JSON round
 * trip and hands them to an AsyncListDiffer, which compares whole groups with CarTypeDiffCallback.
 * A group whose checked flags differ from the old one counts as a different item, so it is
 * removed, reinserted and fully rebound with a new grid. A group with matching checked flags but
 * different ids gets a payload, and the partial bind resubmits it to the existing nested adapter.
 * Clicks from every nested grid go to onItemClick.
 */
package app.machine.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ChoseTypeItemBinding
import app.log.GsonHolder
import grid.decor.GridSpacingItemDecoration
import com.google.gson.reflect.TypeToken
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineTypeBean

/**
 * Receives the bean passed up by whichever nested MachineTypeAdapter was clicked.
 */
class CarTypeAdapter constructor(private val onItemClick: (list: MachineTypeBean?) -> Unit?) : RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder>() {

    private val differCallback = CarTypeDiffCallback()
    /**
     * Holds the current list of groups that getItemCount and both bind methods read by position.
     */
    private val differ = AsyncListDiffer(this, differCallback)

    class CarTypeViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)

    class CarTypeDiffCallback : DiffUtil.ItemCallback<List<MachineTypeBean>>() {
        // Groups match only when their sizes are equal and every checked flag agrees index by
        // index; for example, [A checked, B] against [A, B checked] is false.
        override fun areItemsTheSame(oldItem: List<MachineTypeBean>, newItem: List<MachineTypeBean>): Boolean {
            if (oldItem.size != newItem.size) return false
            else {
                var isTheSame = true
                for (index in oldItem.indices) {
                    if (oldItem[index].checked != newItem[index].checked) isTheSame = false
                }
                return isTheSame
            }
        }

        // DiffUtil reaches this only for groups that passed areItemsTheSame, so here the checked
        // flags already agree and only the ids at each position are compared.
        override fun areContentsTheSame(oldItem: List<MachineTypeBean>, newItem: List<MachineTypeBean>): Boolean {
            if (oldItem.size != newItem.size) return false
            else {
                var isTheSame = true
                for (index in oldItem.indices) {
                    if (oldItem[index].id != newItem[index].id) isTheSame = false
                }
                return isTheSame
            }
        }

        // Puts an entry keyed by the index string for each position whose checked flag differs.
        // The Bundle itself is never read: onBindViewHolder only checks whether any payload
        // arrived.
        override fun getChangePayload(oldItem: List<MachineTypeBean>, newItem: List<MachineTypeBean>): Any? {
            val bundle = Bundle()
            for (index in oldItem.indices) {
                if (oldItem[index].checked != newItem[index].checked) {
                    bundle.putInt(index.toString(), index)
                }
            }
            return bundle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
        val binding = DataBindingUtil.inflate<ChoseTypeItemBinding>(LayoutInflater.from(parent.context), R.layout.item_chose_type_layout, parent, false)
        // The !! throws if the inflated layout has no data binding.
        return CarTypeViewHolder(binding!!.root)
    }

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a fresh or full rebind, which builds a new grid; a payload means only
        // the group's content is pushed to the grid already there.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            val dataBinding = DataBindingUtil.getBinding<ChoseTypeItemBinding>(holder.itemView)
            val adapter = dataBinding?.adapter
            if (adapter is MachineTypeAdapter) {
                val typeList = differ.currentList[position]
                adapter.submitList(typeList)
            }
        }
    }

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        val typeList = differ.currentList[position]
        val dataBinding = DataBindingUtil.getBinding<ChoseTypeItemBinding>(holder.itemView)
        // Each full bind makes a new layout manager, decoration and adapter, so a recycled row
        // never keeps the grid of its previous group.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(holder.itemView.context, 3)
        val itemDecoration: RecyclerView.ItemDecoration = GridSpacingItemDecoration(3, 16.0F, 12.0F)
        dataBinding?.layoutManager = layoutManager
        dataBinding?.itemDecoration = itemDecoration
        val adapter = MachineTypeAdapter { onItemClick(it) }
        dataBinding?.adapter = adapter
        // toList gives the nested adapter its own list instance rather than the one held by the
        // differ.
        adapter.submitList(typeList?.toList())
    }

    class CarTypeListTypeToken : TypeToken<List<List<MachineTypeBean>>>()

    fun setGroups(groups: List<List<MachineTypeBean>?>?) {
        /**
         * Serialising and parsing the groups yields new bean objects, so changes the caller makes
         * later to its own beans do not alter the list the differ compares against.
         */
        val list: List<List<MachineTypeBean>>? = GsonHolder.getInstance().fromJson(GsonHolder.getInstance().toJson(groups), CarTypeListTypeToken().type)
        differ.submitList(list)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
