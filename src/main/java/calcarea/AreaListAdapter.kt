/*
 * Shows a list of AreaInfoBean records in a RecyclerView using data binding. onCreateViewHolder
 * inflates the item layout and binds it. onBindViewHolder fetches that binding back from the view
 * and sets the record and the shared click handler. setItems replaces the whole list and redraws
 * every row.
 */
package calcarea

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyAreaItemBinding
import com.quavibex.user.tools.R
import com.quavibex.user.tools.calc_area.AreaListActivity
import com.quavibex.user.tools.calc_area.model.AreaInfoBean

/**
 * <pre>
 * @desc: 面积列表适配器
 * </pre>
 */
class AreaListAdapter(val clickProxy: AreaListActivity.AreaItemActions) :
    RecyclerView.Adapter<AreaListAdapter.ViewHolder>() {
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Stays null until setItems is called, and getItemCount reports zero while it is.
     */
    private var items: List<AreaInfoBean?>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: AreaInfoBean? = items?.get(index = position)
        // A null entry skips binding, so the row's binding is left as it was.
        if (item != null) {
            // Reuses the binding attached to the view in onCreateViewHolder
            val binding: MyAreaItemBinding? = DataBindingUtil.getBinding(holder.view)
            binding?.listener = clickProxy
            binding?.areaInfo = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding :MyAreaItemBinding? = DataBindingUtil.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_calc_my_area_layout, parent, false)
        )
        // Throws NullPointerException if DataBindingUtil could not create a binding for the
        // inflated view.
        return ViewHolder(binding?.root!!)
    }

    fun setItems(items: List<AreaInfoBean?>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
