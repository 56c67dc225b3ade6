/*
 * Shows a ranked list of Property rows through data binding. onCreateViewHolder inflates a binding
 * whose root becomes the holder's view. onBindViewHolder then looks that binding up again from the
 * view and gives it a display copy of the property plus its position as the rank. updateProperties
 * swaps the whole list and redraws every row.
 */
package app.machine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemMachineTagRankBinding
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.Property
import text.StringUtils

class MachineTagRankAdapter : RecyclerView.Adapter<MachineTagRankAdapter.ViewHolder>() {
    /**
     * This field is public, so it can be assigned directly, but only updateProperties also
     * notifies the adapter.
     */
    var properties: List<Property?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineTagRankAdapter.ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<ItemMachineTagRankBinding>(LayoutInflater.from(parent.context), R.layout.item_machine_tag_rank_layout, parent, false).root)
    }

    override fun onBindViewHolder(holder: MachineTagRankAdapter.ViewHolder, position: Int) {
        val property = properties?.get(position)
        // Type 2 values are joined first, then every value is abbreviated. The row is bound to a
        // copy, so the Property keeps its original value and binding it again starts afresh.
        var value = property?.value
        if (property != null && property.type == 2) {
            value = StringUtils.joinJsonList(value)
        }
        val binding = DataBindingUtil.getBinding<ItemMachineTagRankBinding>(holder.itemView)
        binding?.setTag(property?.copy(value = StringUtils.abbreviate(value)))
        // The rank is the zero-based position, so the first row gets 0.
        binding?.rank = position
    }

    fun updateProperties(properties: List<Property?>?) {
        this.properties = properties
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (properties == null) 0 else properties!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
