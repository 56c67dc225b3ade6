/*
 * Shows the user's addresses in a pull-to-refresh list and sends each row action either to an
 * activity-scoped view model or to the edit screen. getDataBindingConfig and onCreate both read
 * addressVm, so they rely on initViewModel having set it first. onCreate ties the adapter and the
 * refresh spinner to the view model's data. The list reloads in onResume and on pull-to-refresh.
 * Without CHOOSE_KEY, a row tap does nothing.
 */
package com.quavibex.user.setting.address.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AddressManagerViewModel
import app.config2.ResultCodes
import app.log.GsonHolder
import app.setting.binding.ActivityMyAddressBinding
import app.widget.ColorDividerDecoration
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.address.model.AddressManagerModel
import com.xiaojinzi.component.anno.RouterAnno
import me.jingbin.library.ByRecyclerView

/**
 * The user's delivery addresses: add, edit, delete, set the default. Opened with "isChoseAddress"
 * (as the gift claim does), a tapped address is handed back as JSON in "choseBean".
 */
@RouterAnno(hostAndPath = "setting/address/list")
class AddressManagerListActivity : BaseActivity() {

    private lateinit var addressVm: AddressManagerViewModel
    /**
     * Built at construction. Its handler is an inner class, so row callbacks reach this activity's
     * intent and view model.
     */
    private val adapter = AddressListAdapter(AddressItemHandler())

    override fun initViewModel() {
        addressVm = getActivityScopeViewModel(AddressManagerViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Pull-to-refresh calls loadAddressList, the same load that onResume runs.
        return DataBindingConfig(R.layout.activity_my_address, ResultCodes.adapter, addressVm)
            .addBindingParam(ResultCodes.listener, AddressManagerClickProxy())
            .addBindingParam(ResultCodes.layoutManager, LinearLayoutManager(this))
            .addBindingParam(ResultCodes.itemAnimator, ColorDividerDecoration(this, resources.getColor(R.color.bg_e), 12))
            .addBindingParam(ResultCodes.decoration, ByRecyclerView.OnRefreshListener { addressVm.loadAddressList() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds because the config above inflates activity_my_address.
        val list = (binding as ActivityMyAddressBinding).recyclerView
        list.adapter = adapter
        // Both observers follow this activity's lifecycle, so no update reaches the views after it
        // is destroyed.
        addressVm.addressList.observe(this) { adapter.setItems(it) }
        addressVm.loading.observe(this) { list.setRefreshing(it) }
    }

    /** Also runs on the way back from the edit screen, so a saved address shows at once. */
    override fun onResume() {
        super.onResume()
        // On first start this is also the initial load, since onResume follows onCreate.
        addressVm.loadAddressList()
    }

    private fun openEditor(address: AddressManagerModel?) {
        // A null address opens the editor for a new entry; a non-null one travels as a Parcelable
        // under ADDRESS_KEY. No result is awaited, because onResume reloads the list.
        startActivity(Intent(this, EditAddressActivity::class.java).putExtra(EditAddressActivity.ADDRESS_KEY, address))
    }

    inner class AddressManagerClickProxy {
        fun onBackClick() {
            finish()
        }

        fun onAddClick() {
            openEditor(null)
        }
    }

    inner class AddressItemHandler : AddressListAdapter.ItemHandler {
        override fun onItemClick(address: AddressManagerModel) {
            // The flag defaults to false, so a normal launch leaves row taps without effect.
            if (intent.getBooleanExtra(CHOOSE_KEY, false)) {
                // The address goes back as a Gson JSON string, not as a Parcelable.
                setResult(RESULT_OK, Intent().putExtra(RESULT_KEY, GsonHolder.getGson().toJson(address)))
                finish()
            }
        }

        override fun onEditClick(address: AddressManagerModel) {
            openEditor(address)
        }

        override fun onDeleteClick(address: AddressManagerModel) {
            // An address without an id is skipped; setting the default follows the same rule.
            address.id?.let { addressVm.deleteAddress(it) }
        }

        override fun onDefaultClick(address: AddressManagerModel) {
            address.id?.let { addressVm.setDefaultAddress(it) }
        }
    }

    companion object {
        const val CHOOSE_KEY = "isChoseAddress"
        const val RESULT_KEY = "choseBean"
    }
}
