/*
 * Shows a list of SubsidyProductBean rows through data binding. onCreateViewHolder attaches a
 * SubsidyProductItemBinding to each inflated row, and onBindViewHolder fetches that binding back
 * from the row view and fills it. setProducts swaps the list and redraws everything.
 */
package app.subsidy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubsidyProductItemBinding
import com.quavibex.user.tools.R
import com.quavibex.user.tools.model.SubsidyProductBean

class ProductSubsidyAdapter : RecyclerView.Adapter<ProductSubsidyAdapter.ProductViewHolder>() {

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Null until setProducts is called; a null list gives zero rows.
     */
    private var products: List<SubsidyProductBean>? = null

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val subsidyProductBean = products?.get(position)
        val binding = DataBindingUtil.getBinding<SubsidyProductItemBinding>(holder.itemView)
        // Even positions are flagged selected, so rows 0, 2 and 4 differ from rows 1, 3 and 5,
        // giving alternating rows.
        binding?.selected = (position % 2 == 0)
        binding?.subsidyProduct = subsidyProductBean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_product_subsidy_layout, parent, false)
        val rootView = DataBindingUtil.bind<SubsidyProductItemBinding>(inflate)?.root
        return ProductViewHolder(rootView!!)
    }


    fun setProducts(data: List<SubsidyProductBean>?) {
        products = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }
}
