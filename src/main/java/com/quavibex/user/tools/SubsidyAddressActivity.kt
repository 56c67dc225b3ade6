/*
 * Shows a subsidy record passed in the intent and a list of compare addresses that the view model
 * loads by the record's id. onCreate first installs the status listener on the check layout, then
 * observes compareAddresses, reads the intent and starts the load. One adapter is shared by the
 * binding, the observer and the check listener, and each of them replaces its whole list. Toggling
 * the check layout swaps the adapter between the current selectedAddresses and compareAddresses
 * values.
 */
package com.quavibex.user.tools

import app.subsidy.adapter.ZoneCompareAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.ToolsCodes
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.tools.model.CompareAddressBean
import com.quavibex.user.tools.model.SubsidyBean
import com.quavibex.user.zcommon.views.CheckBtnLinearLayout
import subsidy.CompareAddressViewModel

class SubsidyAddressActivity : BaseActivity() {
    /**
     * lateinit, and read by getDataBindingConfig, bindData and the companion helpers, so
     * initViewModel has to run before any of them.
     */
    private lateinit var addressViewModel: CompareAddressViewModel
    private val addressAdapter = ZoneCompareAdapter()
    /**
     * Stays null when the intent has no parcel under EXTRA_DATA.
     */
    private var subsidyBean: SubsidyBean? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        val gradeLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        return DataBindingConfig(R.layout.activity_subsidy_address, ToolsCodes.addressViewModel, addressViewModel)
            .addBindingParam(ToolsCodes.presenter, ClickHandler())
            .addBindingParam(ToolsCodes.compareAdapter, addressAdapter)
            .addBindingParam(ToolsCodes.layoutManager, gradeLayoutManager)
    }

    override fun initViewModel() {
        addressViewModel = getActivityScopeViewModel(
            CompareAddressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
        bindData()
    }

    private fun bindListeners() {
        findViewById<CheckBtnLinearLayout>(R.id.centerCheckLy).setStatusListener { isCheck ->
            onCenterCheckChanged( this, isCheck)
        }
    }

    private fun bindData() {
        // Each new emission resets the adapter to the compare list, whatever state the check
        // layout is in at that moment.
        addressViewModel.compareAddresses?.observe(this) { onAddressesChanged( this, it) }
        subsidyBean = intent.getParcelableExtra<SubsidyBean>(EXTRA_DATA)
        // A missing record passes a null id to the load.
        addressViewModel.loadCompareAddresses(subsidyBean?.id)
        findViewById<TextView>(R.id.level).setText(subsidyBean?.level ?: "--")
        findViewById<TextView>(R.id.config).setText(subsidyBean?.config ?: "--")
        findViewById<TextView>(R.id.year).setText(
            subsidyBean?.year ?: "--"
        )
        // Sets a background on the year view after its text, using the activity's resources.
        findViewById<TextView>(R.id.year)
            .setBackground(resources.getDrawable(R.drawable.shape_4dd96a_half))

    }

    companion object {
        const val EXTRA_DATA: String = "data"

        // Checked shows the selected list in reverse rank order, unchecked the compare list
        private fun onCenterCheckChanged(activity: SubsidyAddressActivity, isCheck: Boolean) {
            if (isCheck) {
                activity.findViewById<ImageView>(R.id.centerRankImg)
                    .setImageResource(R.drawable.rank_reverse)
                // This reads a single snapshot of the LiveData value, so later changes to
                // selectedAddresses do not reach the adapter by this path, and a value not set yet
                // passes null.
                activity.addressAdapter.setAddresses(
                    activity.addressViewModel.selectedAddresses.value
                )
            } else {
                activity.findViewById<ImageView>(R.id.centerRankImg).setImageResource(R.drawable.rank_post)
                activity.addressAdapter.setAddresses(
                    activity.addressViewModel.compareAddresses.value
                )
            }
        }

        private fun onAddressesChanged(activity: SubsidyAddressActivity, data: List<CompareAddressBean>?) {
            activity.addressAdapter.setAddresses(data)
        }
    }

    inner class ClickHandler {
        fun onCenterCheckToggle() {

            // Reads the current state and writes its negation, so every tap flips checked and
            // unchecked.
            findViewById<CheckBtnLinearLayout>(R.id.centerCheckLy).setChecked(
                !findViewById<CheckBtnLinearLayout>(R.id.centerCheckLy).isChecked()
            )
        }

        fun onBackClick() {
            finish()
        }
    }
}
