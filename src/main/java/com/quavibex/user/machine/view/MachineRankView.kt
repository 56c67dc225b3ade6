/*
 * Shows a ranking card of up to three products inside a data-bound layout. Assigning rankData
 * pushes the model and its first three products into the binding, and gives each product its own
 * tag adapter with at most three properties. Missing slots get empty products, and the same shadow
 * is applied to three views. The constructor installs a no-op click listener and three flexbox
 * layout managers, each capped at two lines, before any data arrives.
 */
package com.quavibex.user.machine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.binding5.MachineRankBinding
import app.machine.adapter.MachineTagRankAdapter
import app.widget.ShadowDrawable

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineRankModel
import com.quavibex.user.machine.model.MachineRankProduct
import com.quavibex.user.machine.model.Property

import app.log.ScreenUtils

class MachineRankView : ConstraintLayout {
    private var binding: MachineRankBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_rank_machine, this, true)

    // keeps at most the first three properties of a product
    private fun trimToThree(properties: List<Property>?): List<Property>? {
        // A null, empty or short list is returned as is; with five properties, subList(0, 3)
        // returns a view over the first three rather than a copy.
        return if (properties.isNullOrEmpty() || properties.size <= 3) properties else properties.subList(0, 3)
    }

    /**
     * Assigning null stores it but leaves the binding showing whatever it last held.
     */
    var rankData: MachineRankModel? = null
        set(value) {
            field = value
            value?.let { item ->
                binding.rankModel = item
                if (item.productList.isNotEmpty()) {
                    // Index 0 is bound to product2 and index 1 to product1, so slot names do not
                    // follow list order; index 2 goes to product3.
                    binding.product2 = item.productList[0]
                    MachineTagRankAdapter().apply {
                        binding.firstAdapter = this
                        // The trimmed list is written back into the product, so the model itself
                        // drops properties beyond the third before the adapter receives them.
                        item.productList[0].properties = trimToThree(item.productList[0].properties)
                        updateProperties(item.productList[0].properties)
                    }
                } else {
                    // An empty MachineRankProduct keeps the slot bound to a non-null object when
                    // the list has fewer than three entries.
                    binding.product2 = MachineRankProduct()
                }
                if (item.productList.size > 1) {
                    binding.product1 = item.productList[1]
                    MachineTagRankAdapter().apply {
                        binding.secondAdapter = this
                        item.productList[1].properties = trimToThree(item.productList[1].properties)
                        updateProperties(item.productList[1].properties)
                    }
                } else {
                    binding.product1 = MachineRankProduct()
                }
                if (item.productList.size > 2) {
                    binding.product3 = item.productList[2]
                    MachineTagRankAdapter().apply {
                        binding.thirdAdapter = this
                        item.productList[2].properties = trimToThree(item.productList[2].properties)
                        updateProperties(item.productList[2].properties)
                    }
                } else {
                    binding.product3 = MachineRankProduct()
                }
                // All three shadow views get identical colours and dp sizes, and the shadows are
                // reapplied on every non-null assignment.
                ShadowDrawable.applySolidShadow(
                    binding.shadowView1,
                    Color.parseColor("#ffffff"),
                    ScreenUtils.dp2px(4f),
                    Color.parseColor("#32999999"),
                    ScreenUtils.dp2px(3f),
                    0,
                    0,
                )
                ShadowDrawable.applySolidShadow(
                    binding.shadowView2,
                    Color.parseColor("#ffffff"),
                    ScreenUtils.dp2px(4f),
                    Color.parseColor("#32999999"),
                    ScreenUtils.dp2px(3f),
                    0,
                    0,
                )
                ShadowDrawable.applySolidShadow(
                    binding.shadowView3,
                    Color.parseColor("#ffffff"),
                    ScreenUtils.dp2px(4f),
                    Color.parseColor("#32999999"),
                    ScreenUtils.dp2px(3f),
                    0,
                    0,
                )
            }
        }
    /**
     * Only a non-null listener reaches the binding, so assigning null leaves the previous listener
     * in the layout.
     */
    var clickListener: RankClickListener? = null
        set(value) {
            field = value
            value?.let { binding.listener = it }
        }

    interface RankClickListener {
        fun onProductClick(item: MachineRankProduct)
        fun onModelClick(item: MachineRankModel?)
    }

    /**
     * Default installed by the constructor, so the layout always has a listener before the caller
     * supplies one.
     */
    class NoOpRankClickListener : RankClickListener {
        override fun onProductClick(item: MachineRankProduct) {
            //no-op
        }

        override fun onModelClick(item: MachineRankModel?) {
            //no-op
        }
    }

    /**
     * The shorter constructors chain down to the four-argument one with null attrs and zero style
     * values, so the setup there runs for every construction path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // The binding property is initialised once super returns and before this body runs, so it
        // is ready here.
        clickListener = NoOpRankClickListener()
        FlexboxLayoutManager(context, FlexDirection.ROW).apply {
            // Each tag list is limited to two flex rows; with three tags per product, this bounds
            // how tall a card can grow.
            maxLine = 2
            binding.rank2LayoutManager = this
        }
        FlexboxLayoutManager(context, FlexDirection.ROW).apply {
            maxLine = 2
            binding.rank3LayoutManager = this
        }
        FlexboxLayoutManager(context, FlexDirection.ROW).apply {
            maxLine = 2
            binding.rank1LayoutManager = this
        }
    }
}
