/*
 * Shows CompareAddressBean rows with ZoneCompareBinding, striping rows by position and drawing
 * each entry's diff as an arrow plus a magnitude. onCreateViewHolder attaches the binding to each
 * inflated row. onBindViewHolder reads that binding back, sets the binding variables, then writes
 * the arrow and the tvAddressB text directly. setAddresses swaps the list and redraws all rows.
 */
package app.subsidy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ZoneCompareBinding
import com.quavibex.user.tools.R
import com.quavibex.user.tools.model.CompareAddressBean
import kotlin.math.abs

class ZoneCompareAdapter : RecyclerView.Adapter<ZoneCompareAdapter.CompareViewHolder>() {

    class CompareViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    private var addresses: List<CompareAddressBean>? = null


    override fun onBindViewHolder(holder: CompareViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ZoneCompareBinding>(holder.itemView)
        val compareAddressBean = addresses?.get(position)
        // Even positions are flagged selected: rows 0 and 2 get true, and rows 1 and 3 get false.
        binding?.selected = (position % 2 == 0)
        binding?.address = compareAddressBean

        // The arrow shows the sign and the text shows the magnitude, so diff -3 displays a down
        // arrow and "3". When diff is null the arrow is cleared and the text shows "--".
        compareAddressBean?.diff?.let {
            when {
                it > 0 -> {
                    binding?.ivArrow?.setImageResource(R.drawable.grow)
                    binding?.tvAddressB?.text = abs(it).toString()
                }
                it < 0 -> {
                    binding?.ivArrow?.setImageResource(R.drawable.less)
                    binding?.tvAddressB?.text = abs(it).toString()
                }
                else -> {
                    binding?.ivArrow?.setImageDrawable(null)
                    binding?.tvAddressB?.text = "--"
                }
            }
        } ?: run {
            binding?.ivArrow?.setImageDrawable(null)
            binding?.tvAddressB?.text = "--"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_zone_compare_layout, parent, false)

        return CompareViewHolder(DataBindingUtil.bind<ZoneCompareBinding>(inflate)!!.root)
    }

    fun setAddresses(data: List<CompareAddressBean>?) {
        addresses = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addresses?.size ?: 0
    }


}
