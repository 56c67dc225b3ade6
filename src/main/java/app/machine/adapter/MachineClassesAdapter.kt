/*
 * Lists machine classes in a RecyclerView, where each row shows a name and an icon loaded with
 * Glide, and passes taps to itemClick. setItems replaces the whole list and redraws every row.
 * Each bind first clears the Glide target left in the recycled icon view's tag. It then starts a
 * new load whose target stores itself in that tag, so a slow load for an earlier item is cancelled
 * rather than landing on the reused row.
 */
package app.machine.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineGeneralClassesBean
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide

class MachineClassesAdapter(val itemClick: (m: MachineGeneralClassesBean?) -> Unit) : RecyclerView.Adapter<MachineClassesAdapter.ItemViewHolder>() {
    /**
     * Null until setItems is called, so the adapter shows no rows until then. A null entry still
     * binds, with no title and the machine_class_all icon.
     */
    private var items: List<MachineGeneralClassesBean?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineClassesAdapter.ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_machine_normal_classes_layout, parent, false))
    }

    override fun onBindViewHolder(holder: MachineClassesAdapter.ItemViewHolder, position: Int) {
        val classBean = items?.get(position)
        (holder.iconView.tag as? CustomTarget<*>)?.let { Glide.with(holder.titleView.context).clear(it) }
        // A null or empty image falls back to the bundled machine_class_all mipmap. Both branches
        // use the same placeholder and error drawable.
        if (TextUtils.isEmpty(classBean?.image)) {
            Glide.with(holder.titleView.context).load(R.mipmap.machine_class_all)
        } else {
            Glide.with(holder.titleView.context).load(classBean?.image)
        }.placeholder(R.drawable.drawable_machine_type_placeholder)
            .error(R.drawable.drawable_machine_type_placeholder)
            .into(object : CustomTarget<Drawable>() {
                init {
                    holder.iconView.tag = this
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The icon is set as the view's background, so onLoadCleared must reset the
                    // background as well.
                    holder.iconView.background = resource
                }

                override fun onLoadCleared(drawable: Drawable?) {
                    holder.iconView.background = drawable
                }
            })

        holder.titleView.text = classBean?.name
        // The listener captures this bean, so a tap on a recycled row reports the item last bound
        // to it, or null.
        holder.itemView.setOnClickListener { itemClick.invoke(classBean) }
    }

    fun setItems(items: List<MachineGeneralClassesBean?>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    class ItemViewHolder : RecyclerView.ViewHolder {
        var titleView: TextView
        var iconView: ImageView

        constructor(itemView: View) : super(itemView) {
            titleView = itemView.findViewById<View>(R.id.machineClassesTv) as TextView
            iconView = itemView.findViewById<View>(R.id.machineClassesImg) as ImageView
        }
    }
}
