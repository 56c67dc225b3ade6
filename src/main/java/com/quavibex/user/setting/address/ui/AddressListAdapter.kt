/*
 * Shows address records in a RecyclerView, inflating one item_address_manager row per record. Taps
 * on a row, or on its set-default, edit or delete views, go to the ItemHandler given at
 * construction along with that row's record. setItems replaces the whole list and redraws every
 * row.
 */
package com.quavibex.user.setting.address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavibex.user.setting.R
import com.quavibex.user.setting.address.model.AddressManagerModel

/** Rows of the address list: receiver, phone, zone and address, the default mark and the row's actions. */
class AddressListAdapter(private val handler: ItemHandler) : RecyclerView.Adapter<AddressListAdapter.Holder>() {

    interface ItemHandler {
        fun onItemClick(address: AddressManagerModel)
        fun onEditClick(address: AddressManagerModel)
        fun onDeleteClick(address: AddressManagerModel)
        fun onDefaultClick(address: AddressManagerModel)
    }

    private var items: List<AddressManagerModel> = emptyList()

    /**
     * A null list is stored as an empty one, so getItemCount and onBindViewHolder never see null.
     * notifyDataSetChanged then rebinds all rows without comparing items.
     */
    fun setItems(items: List<AddressManagerModel>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_manager, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.addressReceiver).text = "${address.receiverName}  ${address.receiverTelephone}"
        // The zone path and the address are joined with no separator. orEmpty turns a null part
        // into nothing rather than the text "null".
        view.findViewById<TextView>(R.id.addressDetail).text = "${address.zoneNamePath.orEmpty()}${address.address.orEmpty()}"
        // Only status 1 counts as the default: it shows addressDefaultTag and hides
        // addressSetDefault. Any other status, such as 0, does the reverse, so the default row
        // offers no set-default action.
        val isDefault = address.status == 1
        view.findViewById<View>(R.id.addressDefaultTag).visibility = if (isDefault) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.addressSetDefault).visibility = if (isDefault) View.GONE else View.VISIBLE
        // Listeners are set again on every bind, so a recycled row reports the address it now
        // shows, not the one it showed before.
        view.setOnClickListener { handler.onItemClick(address) }
        view.findViewById<View>(R.id.addressSetDefault).setOnClickListener { handler.onDefaultClick(address) }
        view.findViewById<View>(R.id.addressEdit).setOnClickListener { handler.onEditClick(address) }
        view.findViewById<View>(R.id.addressDelete).setOnClickListener { handler.onDeleteClick(address) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
