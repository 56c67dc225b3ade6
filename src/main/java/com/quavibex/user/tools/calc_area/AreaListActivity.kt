/*
 * Lists saved land plots with pull-to-refresh and paging, and sends each user action to the view
 * model, a dialog or another screen. getDataBindingConfig binds the view model, adapter, layout
 * manager, divider and listeners into the layout. onCreate then triggers the first load and
 * observes the list and the refresh-finished signal. AreaItemActions serves both the adapter rows
 * and the layout's click proxy. Back, measure and add-method choices all go through
 * launchCalcContainer, which opens the calculation screen and finishes this one.
 */
package com.quavibex.user.tools.calc_area

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.norrito.viewmodel.AreaListViewModel
import app.jalvoria.ToolsCodes
import app.log.ToastUtils
import app.map.MeasureType
import app.widget.ColorDividerDecoration
import app.widget.CustomDialog
import calcarea.AreaListAdapter
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import status.DataStatusModel
import refresh.ListAdapterListener
import refresh.PageEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quavibex.user.tools.R
import com.quavibex.user.tools.calc_area.model.AreaInfoBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp

class AreaListActivity : BaseActivity() {

    private  lateinit var areaListVm : AreaListViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var decoration: ColorDividerDecoration
    /**
     * Created at construction with its own AreaItemActions. The layout gets a second instance as
     * clickProxy, and both forward to this activity's methods.
     */
    private val adapter = AreaListAdapter(AreaItemActions())

    override fun initViewModel() {
        areaListVm = getActivityScopeViewModel(AreaListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()

    }

    private fun observeViewModel() {
        // The first page is requested before the observers are attached. The latest LiveData value
        // is still delivered once observation starts.
        areaListVm.reload()
        areaListVm.areaList.observe(this, Observer { areaList->
            adapter.setItems(areaList)
        })

        // Each completion signal stops both the refresh and the load-more indicator, whichever of
        // the two was running.
        areaListVm.refreshDone.observe(this, Observer {
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
    }

    inner class AreaItemActions {
        fun onMeasureClick() {
            launchCalcContainer(MeasureType.POINT.value, true)
        }

        fun onAddClick() {
            showAddMethodDialog()
        }

        /**
         * Only non-null name and area are added, so the record page may receive an empty map.
         */
        fun openFlutterRecord(item: AreaInfoBean) {
            val params = HashMap<String, String>()
            item.name?.let { params["name"] = it }
            item.area?.let { params["area"] = it }
            FlutterServiceImpWarp.openFlutterPage("flutter://books/record", params)
        }

        fun openAreaDetail(item: AreaInfoBean) {
            // The whole AreaInfoBean travels as the areaInfoDetail extra. Unlike the calculation
            // screen, this list stays open behind the detail page.
            val intent =  Intent(this@AreaListActivity, MapboxAreaDetailActivity::class.java)
                .apply {
                    putExtra("areaInfoDetail", item)
                }
            this@AreaListActivity.startActivity(intent)
        }

        fun onDeleteClick(item: AreaInfoBean) {
            showDeleteConfirm(item)
        }

        fun onRenameClick(item: AreaInfoBean) {
            showRenameDialog(item)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Both need a Context and are handed to the layout in the same call below.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        decoration = ColorDividerDecoration(this, resources.getColor(R.color.bg_e), 0)

        return DataBindingConfig(R.layout.activity_area_list, ToolsCodes.viewModel, areaListVm)
            .addBindingParam(ToolsCodes.clickProxy, AreaItemActions())
            .addBindingParam(ToolsCodes.mAdapter, adapter)
            .addBindingParam(ToolsCodes.dataStatusModel, object : DataStatusModel{
                // Pull-to-refresh restarts from the first page, while load-more asks the view
                // model for the next one.
                override fun onRefresh(event: PageEvent?) {
                    areaListVm.reload()
                }

            })
            .addBindingParam(ToolsCodes.listAdapterListener, object : ListAdapterListener{
                override fun onLoadMore(event: PageEvent?) {
                    areaListVm.loadNextPage()
                }

            })
            .addBindingParam(ToolsCodes.layoutManager, layoutManager)
            .addBindingParam(ToolsCodes.dividerDecoration, decoration)
            .addBindingParam(ToolsCodes.viewProxy, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    launchCalcContainer(MeasureType.POINT.value, true)
                }

            })
            .addBindingParam(ToolsCodes.ivRight, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    showAddMethodDialog()
                }

            })
    }

    /**
     * Adds the measureType extra only when a value is given, then finishes this activity so it is
     * not left behind the calculation screen. The slide animation runs only on request: the
     * measure, header and back actions pass true, and the dialog choices do not.
     */
    private fun launchCalcContainer(measureType: Int?, usePendingTransition:Boolean = false) {
        val intent = Intent(this, CalcContainerActivity::class.java).apply {
            if (measureType != null) {
                putExtra("measureType", measureType)
            }
        }
        this.startActivity(intent)
        if (usePendingTransition) {
            overridePendingTransition(R.anim.finish_in_left, R.anim.finish_out_right)
        }
        finish()
    }

    /**
     * super is not called, so back always leads to the calculation screen in point mode with the
     * slide animation.
     */
    override fun onBackPressed() {
        launchCalcContainer(MeasureType.POINT.value, true)
    }

    private fun showAddMethodDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_chose_measure_type, null)

        val dialog =  CustomDialog.Builder(this)
            .setTitle("请选择添加方式")
            .setContentView(view)
            .setBottomVisibility(View.GONE)
            .create()

        val pointMeasure = view.findViewById<LinearLayout>(R.id.pointMeasureLy)
        val aroundMeasure = view.findViewById<LinearLayout>(R.id.aroundMeasureLy)

        // Each choice dismisses the dialog before launchCalcContainer finishes the activity.
        pointMeasure.setOnClickListener {
            dialog.dismiss()
            launchCalcContainer(MeasureType.POINT.value)
        }

        aroundMeasure.setOnClickListener {
            dialog.dismiss()
            launchCalcContainer(MeasureType.AROUND_MEASURE.value)
        }

        dialog.show()
    }

    private fun showDeleteConfirm(bean: AreaInfoBean) {
        // The delete action is wired to the negative-button slot labelled 确定, while the positive
        // slot labelled 取消 only dismisses.
        val dialog =  CustomDialog.Builder(this)
            .setMessage("提示")
            .setMessage("确定删除该地块?")
            .setNegativeButton("确定", DialogInterface.OnClickListener { dialog, which ->
                areaListVm.deleteArea(bean)
                dialog.dismiss()
            })
            .setPositiveButton("取消", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .create()
            
            dialog.show()
    }

    private fun showRenameDialog(bean: AreaInfoBean) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_layout, null)

        val editView = view.findViewById<EditText>(R.id.contentEv).apply {
            hint = ("请输入地块名称")
        }

        val dialog =  CustomDialog.Builder(this)
            .setTitle("编辑地块名称")
            .setContentView(view)
            .setPositiveButton("保存", DialogInterface.OnClickListener { dialog, which ->
           if (editView.text.isNullOrBlank()) {
               // Blank or whitespace-only input shows a toast and returns before dismiss(), so
               // this handler leaves the dialog open for another try.
               ToastUtils.showLong("请输入地块名称")
               return@OnClickListener
           }

                // The name is saved with surrounding whitespace trimmed.
                areaListVm.renameArea(bean, editView.text.trim().toString())
                dialog.dismiss()
            })
            .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .create()

        dialog.show()
        // Focus is requested after show() so the name field is active once the dialog appears.
        editView.requestFocus()
    }
}
