/*
 * Lets the user pick a machine type from a multi-level list and hands the choice back to the
 * activity-scoped AddMachineViewModel. Both getDataBindingConfig and onViewCreated read the
 * lateinit view models, so initViewModel must have run first. onViewCreated starts loadTypes and
 * feeds each levels snapshot into the adapter. Taps go through selectType, and confirm posts
 * findCheckedType to typeLive.
 */
package app.machine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.machine.AddMachineViewModel
import app.machine.MachineTypeViewModel
import app.machine.adapter.CarTypeAdapter
import com.quavibex.user.BR
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.MachineTypeBean

class ChoseCarTypeFragment : BaseFragment() {
    private lateinit var choseTypeVm: MachineTypeViewModel
    private lateinit var addCarViewModel: AddMachineViewModel

    /**
     * Each time the fragment is shown again, the selection is reset to the type held by the
     * activity model, so the list matches the last confirmed choice.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            choseTypeVm.selectType(addCarViewModel.typeLive.value)
        }
    }

    /**
     * typeLoading is set only for a non-null tapped item, true when its leaf equals 1, but even a
     * null item is still passed to selectType.
     */
    private var machineAdapter = CarTypeAdapter({
        if (it != null) {
            choseTypeVm.typeLoading.set(it.leaf == 1)
        }
        choseTypeVm.selectType(it)
    })

    companion object {
        const val TAG = "ChoseCarTypeFragment"

        @JvmStatic
        fun newInstance(): ChoseCarTypeFragment {
            return ChoseCarTypeFragment()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initStatusBar()
        choseTypeVm.loadTypes()
        choseTypeVm.levels.observe(viewLifecycleOwner) {
            onTypeListChanged(it)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {


        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        return DataBindingConfig(
            R.layout.fragment_chose_car_type,
            BR.vm,
            choseTypeVm
        )
            .addBindingParam(BR.adapter, machineAdapter)
            .addBindingParam(BR.layoutManager, linearLayoutManager)
            .addBindingParam(BR.clickProxy,ClickProxy())
    }

    override fun initViewModel() {
        choseTypeVm = getFragmentScopeViewModel(MachineTypeViewModel::class.java)
        addCarViewModel = getActivityScopeViewModel(AddMachineViewModel::class.java)
    }

    inner class ClickProxy{
        fun onCancelClick(){
            addCarViewModel.loading.set(false)
        }
        /**
         * postValue delivers the checked type to typeLive observers on a later main-thread pass,
         * not before loading is cleared.
         */
        fun onConfirmClick(){
            addCarViewModel.typeLive.postValue(choseTypeVm.findCheckedType())
            addCarViewModel.loading.set(false)
        }
    }
    /**
     * toList copies the levels into a new list, so the adapter does not share the view model's
     * ArrayList.
     */
    private fun onTypeListChanged(list: ArrayList<List<MachineTypeBean>?>) {
        machineAdapter.setGroups(list.toList())
    }

    /**
     * requireView throws if no view exists yet, so this can only run from onViewCreated onward.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .titleBarMarginTop(requireView().requireViewById<View>(R.id.statusBar))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
