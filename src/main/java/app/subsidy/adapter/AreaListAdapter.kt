/*
 * Inflates item_area_list_layout rows into AreaViewHolder, which only keeps the inflated root;
 * binding rows and counting them are left to onBindViewHolder and getItemCount.
 */
package app.subsidy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavibex.user.tools.R

class AreaListAdapter : RecyclerView.Adapter<AreaListAdapter.AreaViewHolder>() {


    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and lets
        // RecyclerView attach it.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_area_list_layout, parent, false)
        return AreaViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    class AreaViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    }
}
