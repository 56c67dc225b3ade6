/*
 * Shows one subsidy record taken from the launching intent and lists the products the view model
 * loads for it. onCreate subscribes to the view model's products, stores the record in the view
 * model, fills the header text views and starts a load keyed by year, zone id and type path. Every
 * emitted product list goes to the shared adapter and decides whether the empty-text view shows.
 * productViewModel is lateinit and getDataBindingConfig reads it, so initViewModel has to have run
 * first.
 */
package com.quavibex.user.tools

import app.subsidy.adapter.ProductSubsidyAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.ToolsCodes
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.tools.model.SubsidyBean
import com.quavibex.user.tools.model.SubsidyProductBean
import subsidy.SubsidyViewModel

class ProductSubsidyActivity : BaseActivity() {
    private lateinit var productViewModel: SubsidyViewModel
    /**
     * The same adapter instance is given to the layout binding and refilled by onProductsChanged.
     */
    private var subsidyAdapter = ProductSubsidyAdapter()

    override fun initViewModel() {
        productViewModel =
            getActivityScopeViewModel(SubsidyViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val gradeLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        return DataBindingConfig(
            R.layout.activity_product_subsidy,
            ToolsCodes.viewModel,
            productViewModel
        )
            .addBindingParam(ToolsCodes.presenter, ClickHandler())
            .addBindingParam(ToolsCodes.layoutManager, gradeLayoutManager)
            .addBindingParam(ToolsCodes.adapter, subsidyAdapter)
            .addBindingParam(ToolsCodes.clickListener, View.OnClickListener { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this activity's lifecycle, and each emission goes through
        // onProductsChanged.
        productViewModel.products.observe(this) { onProductsChanged( this, it) }

        // If the extra is missing, this is null and every safe call below yields null, so
        // loadProducts receives nulls for all keys.
        val parcelableExtra = intent.getParcelableExtra<SubsidyBean>(EXTRA_DATA)
        productViewModel.subsidy = parcelableExtra
        findViewById<TextView>(R.id.levelTv).setText(parcelableExtra?.level)
        findViewById<TextView>(R.id.yearTv).setText(parcelableExtra?.year)
        findViewById<TextView>(R.id.zoneName).setText(parcelableExtra?.zoneName)
        // A missing record or a null amount shows "--" instead of an empty view.
        findViewById<TextView>(R.id.centralSubsidy).setText(
            parcelableExtra?.centralSubsidy?.toString()
                ?: "--"
        )
        findViewById<TextView>(R.id.provinceSubsidy).setText(
            parcelableExtra?.provinceSubsidy?.toString()
                ?: "--"
        )
        findViewById<TextView>(R.id.config).setText(parcelableExtra?.config)
        // The fourth argument is null on first load, while a submit passes the current
        // toastLiveData value.
        productViewModel.loadProducts(
            parcelableExtra?.year,
            parcelableExtra?.zoneId,
            parcelableExtra?.typeNamePath, null
        )
    }

    companion object {
        const val EXTRA_DATA: String = "data"

        private fun onProductsChanged(activity: ProductSubsidyActivity, data: List<SubsidyProductBean>?) {
            activity.subsidyAdapter.setProducts(data)
            // A null list counts as size 0, so null or empty shows the empty text, while a list of
            // 3 hides it.
            if (data?.size?:0 > 0) {
                activity.findViewById<TextView>(R.id.emptyText).setVisibility(View.GONE)
            } else {
                activity.findViewById<TextView>(R.id.emptyText).setVisibility(
                    View.VISIBLE
                )
            }
        }
    }

    inner class ClickHandler {
        fun onBackClick() {
            finish()
        }

        fun onSubmitClick() {
            // The reload reads the record stored in the view model, not the intent, so it uses the
            // same keys as the first load.
            productViewModel.loadProducts(productViewModel.subsidy?.year
                , productViewModel.subsidy?.zoneId,productViewModel.subsidy?.typeNamePath, productViewModel.toastLiveData.get())
        }
    }
}
