/*
 * Shows brand logos; setBrands replaces the whole list and redraws every row. Tapping a logo opens
 * the Flutter brand detail page with the brand's id, name and short name, and then logs a
 * "machine_brand_click" event with MobclickAgent.
 */
package app.machine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.FamousBrandBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import java.util.HashMap

class FamousBrandAdapter : RecyclerView.Adapter<FamousBrandAdapter.FamousBrandViewHolder>() {

    companion object {
        private fun onBrandClick(bean: FamousBrandBean?, it: View) {
            val map = HashMap<String, Any?>()
            // With a null bean or id, toString puts the text "null" in the map rather than a null
            // value.
            map["brandId"] = bean?.brandId.toString()
            map["brandName"] = bean?.brandName
            map["brandShortName"] = bean?.brandShortName
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/brand/detail", map)
            val eventParams = HashMap<String, Any>()
            val brandName = bean?.brandName
            // The event map takes only non-null values, so the name is added only when present;
            // the event is still sent, with an empty map, when it is missing.
            if (brandName != null) {
                eventParams["brandName"] = brandName
            }
            MobclickAgent.onEventObject(it.context, "machine_brand_click", eventParams)
        }
    }

    private var brands: List<FamousBrandBean>? = null

    class FamousBrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logoImage = view.findViewById<ImageView>(R.id.logoImg)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBrands(brands: List<FamousBrandBean>?) {
        this.brands = brands
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamousBrandViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_brand_layout, parent, false)
        return FamousBrandViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: FamousBrandViewHolder, position: Int) {
        // Binding happens only when getItemCount is above zero, which needs brands to be non-null.
        val brand = brands?.get(position)
        Glide.with(holder.itemView.context).load(brand?.logoUrl).placeholder(R.drawable.shape_shape_eee_5).placeholder(R.drawable.shape_shape_eee_5).into(holder.logoImage)
        // The listener is set again on every bind, so a recycled row always opens the brand it
        // currently shows.
        holder.itemView.setOnClickListener { onBrandClick(brand, it) }
    }

    override fun getItemCount(): Int {
        return brands?.size ?: 0
    }
}
