/*
 * Lists OilDetailBean records in a RecyclerView with two row styles. getItemViewType picks type 1
 * for the first row and for any row where isSameDay returns false against the previous row's
 * createTime, and type 2 otherwise. onCreateViewHolder maps 1 to a row with a time and a top line,
 * and any other type to a compact row. Both holders show the event name and a signed, coloured
 * score.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quavibex.user.active.oil.model.OilDetailBean

import app.active.databinding.ItemOilDetailNormalLayoutBinding
import app.active.databinding.ItemOilDetailTimeBinding

import app.date.DateUtil

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import me.jingbin.library.adapter.BaseByViewHolder

class OilDetailAdapter : BaseByRecyclerViewAdapter<OilDetailBean, BaseByViewHolder<OilDetailBean>>() {

    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return 1

        // Reads data[position - 1], so position 0 must be handled above. Example: if isSameDay is
        // true for rows 1 vs 0 and false for rows 2 vs 1, the types come out 1, 2, 1.
        val cur_month = DateUtil.isSameDay(data[position].createTime, data[position - 1].createTime)
        return if (cur_month) 2 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseByViewHolder<OilDetailBean> {
        // Any view type other than 1 falls back to the compact holder.
        return when (viewType) {
            1 -> OilDetailViewHolder(
                ItemOilDetailTimeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> OilDetailCompactViewHolder(
                ItemOilDetailNormalLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    class OilDetailViewHolder(val binding: ItemOilDetailTimeBinding) : BaseByViewHolder<OilDetailBean>(binding.root){
        override fun onBaseBindView(holder: BaseByViewHolder<OilDetailBean>?, bean: OilDetailBean?, position: Int) {

            // INVISIBLE hides the top connector on the first row while keeping its layout space.
            if (position == 0) {
                binding.viewLineTop.visibility = View.INVISIBLE
            } else {
                binding.viewLineTop.visibility = View.VISIBLE
            }

            binding.tvContent.text = bean?.eventName
            bean?.createTime?.let {
                val toLong = it.toLong()
                binding.tvTime.text = DateUtil.formatRelativeDay(it)
            }


            // Only symbol 1 gets a plus sign and red text; any other symbol, or a null bean,
            // prints the score unchanged in green.
            val finalPlus = bean?.symbol == 1
            if (finalPlus) {
                binding.tvIntegral.text = "+" + bean?.score
                binding.tvIntegral.setTextColor(Color.parseColor("#FF5555"))
            } else {
                binding.tvIntegral.text = "" + bean?.score
                binding.tvIntegral.setTextColor(Color.parseColor("#00C066"))
            }
        }

    }

    class OilDetailCompactViewHolder(val binding: ItemOilDetailNormalLayoutBinding) : BaseByViewHolder<OilDetailBean>(binding.root){
        override fun onBaseBindView(holder: BaseByViewHolder<OilDetailBean>?, bean: OilDetailBean?, position: Int) {
            binding.titleText.text = bean?.eventName

            val finalPlus = bean?.symbol == 1
            if (finalPlus) {
                binding.valueText.text = "+" + bean?.score
                binding.valueText.setTextColor(Color.parseColor("#FF5555"))
            } else {
                binding.valueText.text = "" + bean?.score
                binding.valueText.setTextColor(Color.parseColor("#00C066"))
            }
        }

    }
}
