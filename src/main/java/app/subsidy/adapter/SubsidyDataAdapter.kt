/*
 * Lists SubsidyBean rows with SubsidyDataBinding. Each row gets its item and also the
 * SubsidyActionListener given to the constructor, so the row's layout can call the listener's
 * callbacks. setItems replaces the list and redraws all rows.
 */
package app.subsidy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubsidyDataBinding
import com.quavibex.user.tools.R
import com.quavibex.user.tools.model.SubsidyBean

class SubsidyDataAdapter(private val listener: SubsidyActionListener?) : RecyclerView.Adapter<SubsidyDataAdapter.DataViewHolder>() {

    class DataViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    private var items: List<SubsidyBean>? = null

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<SubsidyDataBinding>(holder.itemView)
        binding?.subsidy = items?.get(position)
        // Every row gets the same listener instance, and it may be null.
        binding?.presenter = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(
          R.layout.item_subsidy_data_layout,
          parent,
          false
        )

        // bind attaches the binding to the root so that getBinding finds it on bind; the !! throws
        // if bind returns null.
        return DataViewHolder(DataBindingUtil.bind<SubsidyDataBinding>(inflate)!!.root)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(data: List<SubsidyBean>?) {
        items = data
        notifyDataSetChanged()
    }


}
