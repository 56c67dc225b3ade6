/*
 * Shows car-port machine models as cards. setModels stores the list and redraws every row, and
 * getItemCount reads its size. Each bind copies one model's image, title and subtitle into the
 * item binding, hands it the click listener and draws a shadow behind the card.
 */
package app.machine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemParkCarBinding
import app.util.DensityUtil
import app.widget.ShadowDrawable
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.CarPortMachineModel

class CarPortAdapter(private val listener: CarPortClickListener) :
    RecyclerView.Adapter<CarPortAdapter.CarPortViewHolder>() {
    private var models: List<CarPortMachineModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarPortViewHolder {
        val view = DataBindingUtil.inflate<ItemParkCarBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_park_car_layout,
            parent,
            false
        ).root
        return CarPortViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarPortViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemParkCarBinding>(holder.itemView)
        // The non-null assertion holds because getItemCount reports 0 while models is null, so no
        // row is bound before setModels supplies a list.
        val model = models!![position]
        binding?.model = model
        binding?.imageUrl = model.machineTypeImage
        binding?.title = model.machineModel
        binding?.subtitle = model.machineTypeName
        binding?.clickHandler = listener
        // 添加投影
        ShadowDrawable.applySolidShadow(
            binding?.container,
            Color.parseColor("#ffffff"),
            DensityUtil.dp(50f),
            Color.parseColor("#32999999"),
            DensityUtil.dp(3f),
            0,
            0
        )
    }

    /**
     * Keeps the given list reference and redraws every row without diffing; passing null leaves
     * zero rows.
     */
    fun setModels(models: List<CarPortMachineModel>?) {
        this.models = models
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    class CarPortViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface CarPortClickListener {
        fun onCarPortClick(model: CarPortMachineModel)
    }
}
