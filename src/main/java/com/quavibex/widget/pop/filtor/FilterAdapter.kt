/*
 * Shows a list of selectable labels in a RecyclerView. Each row is painted from its item's
 * isSelected flag, and a tap toggles that flag on the item itself. Selecting is capped by
 * maxLimit, which is checked against a count of the whole list on every tap. Replacing items
 * redraws the whole list.
 */
package com.quavibex.widget.pop.filtor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.filter.SelectableItem
import app.ui.binding.ItemFilterBinding
import com.quavibex.widget.R

class FilterAdapter(
    list: List<SelectableItem>? = null,
    /**
     * 最大可以选择的数量, 大于0时生效.
     */
    private val maxLimit: Int = 0,
    /**
     * 最大可以选择的个数达到，回调
     */
    private val maxSelectedListener: (() -> Unit)? = null,
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /** 筛选项 */
    public var items: List<SelectableItem>? = list
        set(value) {
            field = value
            // The whole list is redrawn because the new list may differ in size and content from
            // the old one, and no diffing is done.
            notifyDataSetChanged()
        }

    class FilterViewHolder(var binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),

            )
    }

    /**
     * 先处理查看当前这个条目为选中状态, 则会变为非选中.
     * 否则, 会先判断最多可以选择条目是否超出限制.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val data = items?.get(position)
        // 绘制label
        holder.binding.label.text = data?.getLabel()
        // 绘制选中
        if (data?.isSelected == true) {
            // Both branches set the background and the text color, so a recycled holder never
            // keeps the look of the row it showed before.
            holder.binding.label.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable._widget_solid_eaf2ff_r4
            )
            holder.binding.label.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.wn_widget_color_main
                )
            )
        } else {
            holder.binding.label.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable._widget_solid_fafbfc_r4
            )
            holder.binding.label.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.wn_widget_text_color_4
                )
            )
        }
        // 点击事件
        holder.itemView.setOnClickListener { v ->
            // 先处理查看当前这个条目为选中状态, 则会变为非选中.
            if (data!!.isSelected) {
                // Deselecting is always allowed, even when the limit is reached, and it returns
                // before the limit check.
                data.isSelected = false
                notifyItemChanged(position)
                return@setOnClickListener
            }
            // 否则, 会先判断最多可以选择条目是否超出限制.
            if (maxLimit > 0 && maxLimit <= countSelected()) {
                maxSelectedListener?.invoke()
            } else {
                data.isSelected = true
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Scans every item and returns 0 when items is null.
     */
    private fun countSelected(): Int {
        var count = 0
        items?.forEach { item ->
            if (item.isSelected) {
                count++
            }
        }
        return count
    }
}
