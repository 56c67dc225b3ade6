/*
 * Lists machine types as selectable cells. submitList hands each list to an AsyncListDiffer, which
 * compares it with the current one off the main thread using the id-and-content callback and then
 * sends row updates to this adapter. Each bind writes a type's name and selected state and sets a
 * click handler that reports only unchecked types to onTypeClick.
 */
package app.machine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemMachineClassesBinding
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineTypeBean

class MachineTypeAdapter(val onTypeClick: (MachineTypeBean) -> Unit) :
    RecyclerView.Adapter<MachineTypeAdapter.MachineTypeViewHolder>() {
    private val diffCallback = MachineTypeDiffCallback()
    /**
     * Holds currentList, which both getItemCount and bind read; it is empty until the first
     * submit, and submitting null clears it.
     */
    private var differ: AsyncListDiffer<MachineTypeBean> = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineTypeViewHolder {
        val binding = DataBindingUtil.inflate<ItemMachineClassesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_machine_classes_layout,
            parent,
            false,
        )
        return MachineTypeViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MachineTypeViewHolder, position: Int) {
        val item: MachineTypeBean = differ.currentList[position]
        val binding = DataBindingUtil.getBinding<ItemMachineClassesBinding>(holder.itemView)
        binding?.text = item.name
        binding?.selected = item.checked
        // The listener captures the item from this bind, so a tap checks the flag as it was at the
        // last bind, and a selected cell ignores taps.
        holder.itemView.setOnClickListener {
            item.let {
                if (!it.checked) {
                    onTypeClick.invoke(it)
                }
            }
        }
    }

    /**
     * AsyncListDiffer ignores a list that is the same instance as the current one, so a changed
     * selection must arrive as a new list to be redrawn.
     */
    fun submitList(value: List<MachineTypeBean>?) {
        differ.submitList(value)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class MachineTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class MachineTypeDiffCallback : DiffUtil.ItemCallback<MachineTypeBean>() {
        override fun areItemsTheSame(
            oldItem: MachineTypeBean,
            newItem: MachineTypeBean
        ): Boolean {
            // Identity rests on id, so the same type is matched across lists whatever its flag.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MachineTypeBean,
            newItem: MachineTypeBean
        ): Boolean {
            // Contents match on the shown name and checked flag; a change in either is redrawn.
            return oldItem.name == newItem.name && oldItem.checked == newItem.checked
        }
    }
}
