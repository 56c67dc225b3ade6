/*
 * Shows the user's bound machines in a vertical list and lets them unbind one or open
 * AddCarActivity. The list is reloaded from MachineListViewModel in every onStart, so coming back
 * from AddCarActivity refreshes it. Each machineList emission replaces the adapter's models.
 * Tapping a row asks for confirmation and then calls deleteMachine with that row's id.
 */
package com.quavibex.user.machine.activity

import app.machine.adapter.CarPortAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.CarPortMachineModel
import com.xiaojinzi.component.anno.RouterAnno
import app.machine.MachineListViewModel
import app.widget.ColorDividerDecoration
import app.widget.CustomDialog

@RouterAnno(host = "machine", path = "CarPortActivity")
class CarPortActivity : BaseActivity() {
    /**
     * Built when the activity is constructed, before carPortViewModel is set. The click callback
     * reads the view model only at tap time, so this order works.
     */
    private val adapter: CarPortAdapter =
        CarPortAdapter(object : CarPortAdapter.CarPortClickListener {
            override fun onCarPortClick(item: CarPortMachineModel) {
                // A row with a null id shows no dialog.
                item.id?.let {
                    val machineId = it.toInt()
                    CustomDialog.Builder(this@CarPortActivity)
                        .setTitle("系统提示")
                        .setMessage("确定移除绑定农机？")
                        .setNegativeButton(
                            "取消",
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            })
                        .setPositiveButton(
                            "确定",
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                // The dialog is dismissed before the delete. The list updates only
                                // through a later machineList emission.
                                carPortViewModel.deleteMachine(machineId)
                            }).create().show()
                }
            }
        });
    lateinit var carPortViewModel: MachineListViewModel

    override fun initViewModel() {
        carPortViewModel = getActivityScopeViewModel(MachineListViewModel::class.java)
    }

    /**
     * Passed to the layout as its click handler. Adding a machine starts AddCarActivity without
     * waiting for a result.
     */
    inner class CarPortNavigation {
        fun onBackClick() {
            finish()
        }

        fun navigateToAddCar() {
            val intent = Intent(this@CarPortActivity, AddCarActivity::class.java)
            startActivity(intent)
        }
    }

    private fun observeViewModel() {
        carPortViewModel.machineList.observe(this, { modelList ->
            onListChanged(modelList)
        })
    }

    private fun onListChanged(modelList: List<CarPortMachineModel>?) {
        // Each emission, null included, is passed to the adapter as is.
        adapter.setModels(modelList)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val colorDividerDecoration = ColorDividerDecoration(
            this,
            ContextCompat.getColor(this, R.color.bg_c),
            1,
            12
        )
        // The adapter, layout manager and divider are created once here and handed to the layout
        // through binding parameters.
        return DataBindingConfig(R.layout.activity_park, BR.carPortVm, carPortViewModel)
            .addBindingParam(BR.layoutManager, linearLayoutManager)
            .addBindingParam(BR.itemDecoration, colorDividerDecoration)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.click, CarPortNavigation())
            .addBindingParam(BR.backListener, View.OnClickListener { finish() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Loading happens here and not in onCreate, so the list is fetched again each time the
        // screen becomes visible.
        carPortViewModel.loadMachines()
    }
}
