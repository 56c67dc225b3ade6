/*
 * Feeds an adapter view with SubsidyAddressBean entries, one TextView per entry, and keeps at most
 * one entry chosen. getView reuses rows through a holder stored in the view tag. It shows each
 * name, or "--" when there is none, and gives chosen and unchosen entries different colours and
 * backgrounds. A click tells the listener, clears every isChoose flag, marks the clicked entry and
 * redraws, so the look of each row follows the data.
 */
package app.subsidy.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.quavibex.user.tools.R
import com.quavibex.user.tools.model.SubsidyAddressBean

/**
 * 省份适配器
 */
class SubsidyProvinceAdapter(private var listener: OnAddressSelectedListener) : BaseAdapter() {

    interface OnAddressSelectedListener {
        fun onAddressSelected(address: SubsidyAddressBean?, isSelected: Boolean)
    }

    class ProvinceViewHolder {
        var addressText: TextView? = null
    }

    private var addresses: List<SubsidyAddressBean>? = null

    fun setAddresses(data: List<SubsidyAddressBean>?) {
        addresses = data
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return addresses?.size ?: 0
    }

    /**
     * Returns the position itself, not the address at that position.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val address = addresses?.get(position)
        val view: View?
        var viewHolder: ProvinceViewHolder? = null
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_subsidy_province_layout, null)
            viewHolder = ProvinceViewHolder().apply {
                addressText = view.findViewById(R.id.addressName)
            }
            view.tag = viewHolder
        } else {
            view = convertView
            // A recycled view carries the holder that was set when it was first inflated.
            viewHolder = convertView.tag as ProvinceViewHolder?
        }
        viewHolder?.addressText?.text = address?.name ?: "--"
        if (address?.isChoose == true) {
            viewHolder?.addressText?.setTextColor(Color.parseColor("#0099FF"))
            viewHolder?.addressText?.background = parent?.resources?.getDrawable(R.drawable.shape_260099ff_5)
        } else {
            viewHolder?.addressText?.setTextColor(Color.parseColor("#7383A2"))
            viewHolder?.addressText?.background = parent?.resources?.getDrawable(R.drawable.shape_shape_eee_5)
        }
        // The click listener is set again on each bind, so a recycled view reports the address it
        // now shows and not an earlier one.
        viewHolder?.addressText?.setOnClickListener { onAddressClick(address, it) }
        return view!!
    }

    private fun onAddressClick(address: SubsidyAddressBean?, view: View?) {
        // isSelected is true only when the entry was not already chosen; clicking the chosen entry
        // reports false but leaves it chosen.
        listener.onAddressSelected(address, !(address?.isChoose == true))
        addresses?.forEach {
            it.isChoose = false
        }
        address?.isChoose = true
        notifyDataSetChanged()
    }
}
