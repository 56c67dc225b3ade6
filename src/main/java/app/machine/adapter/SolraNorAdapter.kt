/*
 * Shows product cards, each with a cover image rounded at the top, a name and a nested tag list.
 * Each view holder sets up its tag list once, with a wrapping flexbox layout and its own
 * MachineTagAdapter. Binding only loads the image, sets the name and hands the product's
 * properties to that adapter. Tapping a card opens the Flutter machine detail page with the
 * product's id. setItems replaces the list and redraws every row.
 */
package app.machine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.SolraNorProductBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.views.CornerTransformation
import java.util.HashMap

class SolraNorAdapter : RecyclerView.Adapter<SolraNorAdapter.SolraNorViewHolder>() {

    private var items: List<SolraNorProductBean>? = null

    companion object {
        private fun openDetail(bean: SolraNorProductBean?, view: View) {
            val map = HashMap<String, Any?>()
            // With a null bean or id, toString puts the text "null" into the map.
            map["machineId"] = bean?.id.toString()
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/detail", map)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SolraNorProductBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolraNorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_machine_rv_layout, parent, false)
        return SolraNorViewHolder(view)
    }

    override fun onBindViewHolder(holder: SolraNorViewHolder, position: Int) {
        val bean = items?.get(position)
        holder.coverImage.requestLayout()
        val options = RequestOptions()
        // Rounds only the top corners of the cover, with 5.0f passed as the corner size.
        options.transform(CornerTransformation(5.0f, CornerTransformation.CornerType.TOP))
        Glide.with(holder.itemView.context)
            .load(bean?.coverUrl)
            .placeholder(R.drawable.cplug_media_placeholder)
            .placeholder(R.drawable.cplug_media_placeholder)
            .apply(options)
            .into(holder.coverImage)
        holder.nameText.text = bean?.name
        // The adapter set in the holder's init is reused on each bind, so only its data changes as
        // rows are recycled.
        val adapter = holder.tagList.adapter
        if (adapter is MachineTagAdapter)
            // setProperties also redraws all of the nested list's tags.
            adapter.setProperties(bean?.properties)
        // The listener is set on every bind so that it captures the product this row currently
        // shows.
        holder.itemView.setOnClickListener { openDetail(bean, it) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Caches the card's views and sets up its tag list once per holder, not on every bind.
     */
    class SolraNorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val coverImage: ImageView
        val nameText: TextView
        val tagList: RecyclerView

        init {
            coverImage = view.findViewById(R.id.coverUrl)
            nameText = view.findViewById(R.id.name)
            tagList = view.findViewById(R.id.tagLv)
            // A horizontal flexbox lays tags out in a row and wraps them onto new lines;
            // setMaxLine caps those lines at two.
            val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(view.context, RecyclerView.HORIZONTAL)
            layoutManager.setMaxLine(2)
            tagList.layoutManager = layoutManager
            tagList.adapter = MachineTagAdapter()
        }
    }
}
