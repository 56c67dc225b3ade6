/*
 * Lists a product's Property tags, binding each row through the data binding variable property.
 * setProperties replaces the list and redraws every row. updatePropertiesQuietly only swaps the
 * list, so rows keep their old content until something else triggers a rebind.
 */
package app.machine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemMachineTagBinding
import com.quavibex.user.BR
import text.StringUtils
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.Property

class MachineTagAdapter : RecyclerView.Adapter<MachineTagAdapter.MachineTagViewHolder>() {
    private var properties: List<Property>? = null

    class MachineTagViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setProperties(properties: List<Property>?) {
        this.properties = properties
        notifyDataSetChanged()
    }

    fun getProperties(): List<Property>? {
        return properties
    }

    /**
     * The RecyclerView is not told about the change, so it still works from the old item count
     * until a notify call.
     */
    fun updatePropertiesQuietly(properties: List<Property>?) {
        this.properties = properties
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineTagViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemMachineTagBinding>(LayoutInflater.from(parent.context), R.layout.item_machine_tag_layout, parent, false)
        return MachineTagViewHolder(dataBinding.root)
    }

    override fun onBindViewHolder(holder: MachineTagViewHolder, position: Int) {
        val tagBean = properties?.get(position)
        // A tag whose type equals 2 holds a JSON list, which is joined into one string; a null
        // bean or type counts as not multi-line.
        val isMultiLine = tagBean?.type?.equals(2) ?: false
        // The row is bound to a copy, so the bean keeps its original value and binding it again
        // starts afresh.
        var value = tagBean?.value
        if (isMultiLine) {
            value = StringUtils.joinJsonList(value)
        }
        val dataBinding = DataBindingUtil.getBinding<ItemMachineTagBinding>(holder.itemView)
        // The copy carries the joined and abbreviated value; getBinding returns null for a view
        // without data binding, and then nothing is bound.
        dataBinding?.setVariable(BR.property, tagBean?.copy(value = StringUtils.abbreviate(value)))
    }

    override fun getItemCount(): Int {
        return properties?.size ?: 0
    }
}
