/*
 * Edits one address held in an activity-scoped view model and closes once saveSuccess emits true.
 * initViewModel loads the passed address before getDataBindingConfig hands the view model, its
 * addressForm and a click proxy to the layout. The zone picker builds its tree from area data that
 * is loaded once and kept on the view model, then writes the chosen zone into the form. Submitting
 * runs the view model's check, then the container's field check, and only then submit.
 */
package com.quavibex.user.setting.address.ui

import android.os.Bundle
import app.address.AddressEditViewModel
import app.log.ToastUtils
import app.widget.picker.TreePickerPopup
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.BR
import com.quavibex.user.setting.R
import com.quavibex.user.setting.address.model.AddressManagerModel
import com.quavibex.user.zcommon.bean.AddressBean
import com.quavibex.user.zcommon.views.cformview.FormContanierView
import com.xiaojinzi.component.anno.RouterAnno

/**
 * Adds an address, or edits the one handed in under [ADDRESS_KEY]; the zone is picked from the
 * bundled region tree. Closes once the server has saved it.
 */
@RouterAnno(hostAndPath = "setting/address/edit")
class EditAddressActivity : BaseActivity() {

    private lateinit var editVm: AddressEditViewModel

    override fun initViewModel() {
        editVm = getActivityScopeViewModel(AddressEditViewModel::class.java)
        // getParcelableExtra gives null when no address was passed.
        editVm.loadAddress(intent.getParcelableExtra<AddressManagerModel>(ADDRESS_KEY))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_edit_address, BR.addressViewModel, editVm)
            .addBindingParam(BR.bean, editVm.addressForm)
            .addBindingParam(BR.handler, EditAddressClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false value is ignored, so only a successful save closes the screen.
        editVm.saveSuccess.observe(this) { if (it) finish() }
    }

    inner class EditAddressClickProxy {
        fun onBackClick() {
            finish()
        }

        fun onPickerClick() {
            // Area data is loaded on the first tap and cached, so later taps reuse the same tree.
            val root = editVm.addressData ?: editVm.loadAreaData().also { editVm.addressData = it }
            val form = editVm.addressForm
            TreePickerPopup<AddressBean>(this@EditAddressActivity).apply { setRoot(root) }
                .show(window.decorView, form.zoneIdPath, getString(R.string.zone_name_empty)) { path ->
                    val zone = path.lastOrNull() ?: return@show
                    // A missing or non-numeric node id gives a null zoneId: "12" becomes 12, while
                    // "a1" becomes null.
                    form.zoneId = zone.nodeId?.toIntOrNull()
                    form.zoneName = zone.nodeName
                    form.zoneIdPath = zone.idPath
                    form.zoneNamePath = zone.namePath
                }
        }

        /** The first empty field is told; a filled field of the wrong form shows its own error. */
        fun onSubmitClick(container: FormContanierView) {
            val error = editVm.validateForm()
            if (error != null) {
                ToastUtils.showLong(error)
            } else if (container.isErrorFree) {
                editVm.submit()
            }
        }
    }

    companion object {
        const val ADDRESS_KEY = "address"
    }
}
