/*
 * Runs a subsidy lookup screen where the user narrows a query in stages: a year, then a zone
 * chosen from a side drawer grid, then a type path from a cascading picker, and finally a submit
 * that loads the result list. All selection state lives in the activity-scoped SubsidyViewModel2.
 * The activity writes fields on it, calls its load methods, and reacts to its LiveData in
 * observeViewModel. Each upstream choice clears the fields below it, so an old zone or type is not
 * carried into a new year or zone. When the view model reports the daily query limit, a dialog
 * leads to loading a share config, fetching its image and offering a share popup.
 */
package com.quavibex.user.tools

import com.quavibex.user.BR

import app.subsidy.adapter.SubsidyActionListener
import app.subsidy.adapter.SubsidyDataAdapter
import app.subsidy.adapter.SubsidyProvinceAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.GridView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.tools.model.SubsidyAddressBean
import com.quavibex.user.tools.model.SubsidyBean
import com.quavibex.user.tools.model.UnlockConfigContainerBean
import com.xiaojinzi.component.anno.RouterAnno
import com.bumptech.glide.Glide
import picker.AddressPicker
import app.model.OptionData
import app.log.StatusBarUtils
import subsidy.SubsidyViewModel2
import app.log.MainThread
import app.log.ToastUtils
import wechatshare.WeChatShare
import app.widget.ColorDividerDecoration
import app.widget.CustomDialog
import app.widget.SharePopupWindow
import app.widget.SingleChoicePicker

/**
 * Makes the screen reachable through the component router by this host-and-path string.
 */
@RouterAnno(
    hostAndPath = "tools/SubsidyActivity"
)
class SubsidyActivity : BaseActivity() {

    /**
     * Created in getDataBindingConfig and refilled by the subsidies observer.
     */
    private var subsidyAdapter: SubsidyDataAdapter? = null
    /**
     * Assigned in initViewModel; every listener and observer below reads it.
     */
    private lateinit var subsidyViewModel: SubsidyViewModel2
    private var addressAdapter: SubsidyProvinceAdapter? = null
    private var pickerPopup: SingleChoicePicker? = null
    /**
     * Cascading type picker; the typePath observer gives it a root and then shows it.
     */
    private var regionPicker: AddressPicker? = null
    /**
     * Each row action opens a different detail screen, passing the tapped bean unchanged under the
     * "data" extra.
     */
    private val subsidyListener = object : SubsidyActionListener {
        override fun onPrimaryAction(bean: SubsidyBean?) {
            val intent = Intent(this@SubsidyActivity, YearChangeSubsidyActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }

        override fun onSecondaryAction(bean: SubsidyBean?) {
            val intent = Intent(this@SubsidyActivity, SubsidyAddressActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }

        override fun onTertiaryAction(bean: SubsidyBean?) {
            val intent = Intent(this@SubsidyActivity, ProductSubsidyActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
    }

    private fun initViews() {
        regionPicker = AddressPicker(this, true)
        pickerPopup = SingleChoicePicker(this)
        // onShow reloads the year list every time the picker opens, and the years observer pushes
        // the fresh options into it.
        pickerPopup?.setListener(object : SingleChoicePicker.PickerListener {
            override fun onShow(i: Int) {
                subsidyViewModel.loadYears()
            }

            // A new year invalidates everything chosen under the old one, so it clears zone, type
            // fields, addresses, type path and results, then loads the addresses for the new year.
            override fun onOptionSelected(i: Int, bean: OptionData.Option?) {
                subsidyViewModel.year.set(bean?.value)
                subsidyViewModel.zoneName.set(null)
                subsidyViewModel.zoneId = null
                subsidyViewModel.typeNamePath.set(null)
                subsidyViewModel.typeName.set(null)
                subsidyViewModel.addressName.set(null)
                subsidyViewModel.unitName.set(null)
                subsidyViewModel.statusName.set(null)
                subsidyViewModel.addresses.postValue(null)
                subsidyViewModel.addresses.value = null
                subsidyViewModel.typePath.value = null
                subsidyViewModel.subsidies.value = null
                subsidyViewModel.loadAddresses()
            }

        })
        addressAdapter =
            SubsidyProvinceAdapter(object : SubsidyProvinceAdapter.OnAddressSelectedListener {
                // Any callback closes the drawer; only a selected item changes state, and it
                // clears the type fields and results chosen under the previous zone.
                override fun onAddressSelected(bean: SubsidyAddressBean?, selected: Boolean) {
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(5)
                    if (selected) {
                        subsidyViewModel.zoneName.set(bean?.name)
                        val s = bean?.id?.toString()
                        subsidyViewModel.zoneId = s
                        subsidyViewModel.typeNamePath.set(null)
                        subsidyViewModel.typeName.set(null)
                        subsidyViewModel.addressName.set(null)
                        subsidyViewModel.unitName.set(null)
                        subsidyViewModel.statusName.set(null)
                        subsidyViewModel.typePath.value = null
                        subsidyViewModel.subsidies.value = null
                    }
                }
            })
        findViewById<GridView>(R.id.addressGv).setAdapter(addressAdapter)

        // Pushes the drawer content below the status bar by using its height as top padding,
        // keeping the other three paddings.
        findViewById<DrawerLayout>(R.id.drawerLayout)
            .setPadding(
                findViewById<DrawerLayout>(R.id.drawerLayout).paddingLeft,
                StatusBarUtils.getStatusBarHeight(this),
                findViewById<DrawerLayout>(R.id.drawerLayout).paddingRight,
                findViewById<DrawerLayout>(R.id.drawerLayout).paddingBottom
            )
        // Locking it closed stops swipe gestures; openDrawerIfTimeSelected still opens it from
        // code, so a year must be chosen first.
        findViewById<DrawerLayout>(R.id.drawerLayout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    }

    /**
     * Builds the shared page link by appending the config id. Title, description and thumbnail
     * come from the same config.
     */
    private fun showShareSheet(config: UnlockConfigContainerBean, scene: Int, bitmap: Bitmap) {
        WeChatShare(this).shareWebpage(
            scene,
            "http://customer.farmapp.example/insurance/point/share?id=" + config.data?.id,
            bitmap,
            config.data?.title,
            config.data?.des
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // initViews runs first so pickerPopup and addressAdapter exist before observeViewModel may
        // call loadYears.
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Whenever the year list arrives, the picker options are refreshed; addresses load only
        // when none are loaded yet and the current year matches an option, so an unknown year
        // from the intent loads nothing.
        subsidyViewModel.years.observe(this) {
            val picker = pickerPopup
            if (picker != null) {
                picker.setOptions(subsidyViewModel.toPickerItems(it))
            }
            if (!TextUtils.isEmpty(subsidyViewModel.year.get()) && subsidyViewModel.addresses.value == null) {
                for (item in subsidyViewModel.toPickerItems(it)) {
                    if (TextUtils.equals(subsidyViewModel.year.get(), item.value)) {
                        subsidyViewModel.loadAddresses()
                    }
                }
            }
        }
        // Fills the drawer grid, then consumes a pending zoneId, which is set from the intent or
        // by a selection.
        subsidyViewModel.addresses.observe(this) {
            addressAdapter?.setAddresses(it)

            if (!TextUtils.isEmpty(subsidyViewModel.zoneId)) {
                //如果已经缓存id, 并且 addressList 里面包含这个 id, 则页面强制跳转到这个id下
                val s = subsidyViewModel.zoneId
                // The id is cleared before the scan, so it survives only if the list contains it.
                // For example, a pending "12" with list ids 3 and 12 restores zone 12, while a
                // list without 12 leaves zoneId null.
                subsidyViewModel.zoneId = null
                for (bean in it) {
                    if (TextUtils.equals(s, bean.id.toString())) {
                        subsidyViewModel.zoneName.set(bean.name)
                        subsidyViewModel.zoneId = bean.id?.toString()
                        subsidyViewModel.typeNamePath.set(null)
                        subsidyViewModel.typeName.set(null)
                        subsidyViewModel.addressName.set(null)
                        subsidyViewModel.unitName.set(null)
                        subsidyViewModel.statusName.set(null)
                        subsidyViewModel.typePath.value = null
                        subsidyViewModel.subsidies.value = null
                    }
                }
            }
        }
        // Null values come from the many resets elsewhere and are ignored, so only a real load
        // opens the picker.
        subsidyViewModel.typePath.observe(this) {
            if (it == null) {
                return@observe
            }
            regionPicker?.setRoot(it)
            var s = subsidyViewModel.typeNamePath.get()
            if (!TextUtils.isEmpty(s)) {
                // A stored path with exactly three segments, such as "A|B|C", gets a fourth
                // segment appended so the picker receives a four-level path.
                if (s!!.split("\\|".toRegex()).toTypedArray().size == 3) {
                    s = StringBuffer(s)
                        .append("|")
                        .append("不限").toString()
                }
            }
            // The callback receives the chosen node chain. Results are cleared first because any
            // new pick makes them stale.
            regionPicker?.show(window.decorView, s, "请选择") {
                subsidyViewModel.subsidies.value = null
                if (it != null && it.size > 0) {
                    // The last node's namePath carries the full selection. "A|B|C|D" sets type,
                    // address, unit and status to A, B, C and D. "A|B" sets A and B and nulls the
                    // other two. A null namePath leaves the four fields untouched but still clears
                    // typeNamePath.
                    val name = it[it.size - 1].data?.namePath
                    val array = name?.split("\\|".toRegex())?.toTypedArray()
                    if (array != null) {
                        if (array.isNotEmpty()) {
                            subsidyViewModel.typeName.set(array[0])
                        } else {
                            subsidyViewModel.typeName.set(null)
                        }
                        if (array.size > 1) {
                            subsidyViewModel.addressName.set(array[1])
                        } else {
                            subsidyViewModel.addressName.set(null)
                        }
                        if (array.size > 2) {
                            subsidyViewModel.unitName.set(array[2])
                        } else {
                            subsidyViewModel.unitName.set(null)
                        }
                        if (array.size > 3) {
                            subsidyViewModel.statusName.set(array[3])
                        } else {
                            subsidyViewModel.statusName.set(null)
                        }
                    }
                    subsidyViewModel.typeNamePath.set(name)
                }
            }
        }
        subsidyViewModel.subsidies.observe(this) {
            subsidyAdapter?.setItems(it)
        }
        // Every emission shows the limit dialog regardless of its value. Only the positive button
        // continues to loadUnlockConfig.
        subsidyViewModel.unlocked.observe(this) {
            CustomDialog.Builder(this)
                .setMessage("今天的查询次数已经用完，点击立即分享，分享系统指定内容即可获得当日无限查询次数。")
                .setNegativeButton("放弃") { dialogInterface, i ->
                    dialogInterface.dismiss()
                }
                .setPositiveButton("立即分享") { dialogInterface, i ->
                    dialogInterface.dismiss()
                    subsidyViewModel.loadUnlockConfig()
                }
                .create().show()
        }
        // Loads the config's smallPhoto as a bitmap; the share popup appears only once that image
        // is ready.
        subsidyViewModel.unlockConfig.observe(this) {
            Glide.with(this)
                .asBitmap()
                .load(it?.data?.smallPhoto)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Posts the popup to the main thread before showing it.
                        MainThread.post {
                            showUnlockPopup(resource, it)
                        }
                    }

                    override fun onLoadCleared(drawable: Drawable?) {

                    }
                })
        }
        // Missing extras become empty strings. An empty zoneId therefore counts as no pending zone
        // in the addresses observer.
        val year = intent.getStringExtra("year") ?: ""
        val address = intent.getStringExtra("zoneId") ?: ""
        subsidyViewModel.zoneId = address
        subsidyViewModel.year.set(year)

        // With a preset year, loading years starts the chain: the years observer loads addresses
        // when the year matches an option, and the addresses observer then restores the zone.
        if (!TextUtils.isEmpty(subsidyViewModel.year.get())) {
            subsidyViewModel.loadYears()
        }
    }

    private fun showUnlockPopup(bitmap: Bitmap, config: UnlockConfigContainerBean) {
        val pop = SharePopupWindow(this)
        pop.setWxShareIconVisibility(View.GONE)
        pop.setListener(object : SharePopupWindow.Listener {
            override fun onWxFriendClicked() {
                showShareSheet(config, 1, bitmap)
                // Only this button reports the share to the view model through shareSubsidy. The
                // other button shares with scene 0 and reports nothing.
                subsidyViewModel.shareSubsidy(config.data?.id)
            }

            override fun onWxClicked() {
                showShareSheet(config, 0, bitmap)
            }
        })
        pop.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * Builds the list adapter here, so subsidyAdapter is non-null right after this call. Passes
     * the view model, adapter, layout manager, divider and click handlers to the layout as binding
     * variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecoration =
            ColorDividerDecoration(
                this,
                ContextCompat.getColor(
                    this,
                    R.color.bg_e
                ), 0
            )
        subsidyAdapter = SubsidyDataAdapter(
            subsidyListener
        )
        return DataBindingConfig(R.layout.activity_subsidy, BR.subsidyVm, subsidyViewModel)
            .addBindingParam(BR.clickProxy, ActionHandler())
            .addBindingParam(BR.adapter, subsidyAdapter!!)
            .addBindingParam(BR.layoutManager, layoutManager)
            .addBindingParam(BR.decoration, itemDecoration)
            .addBindingParam(BR.backListener, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
    }

    override fun initViewModel() {
        // Activity scope means this activity's fragments that request the same class share this
        // instance.
        subsidyViewModel = getActivityScopeViewModel(SubsidyViewModel2::class.java)
    }

    private fun trackSubsidyEvent() {
        MobclickAgent.onEvent(this, "subsidy_click")
    }

    /**
     * Bound to the layout as clickProxy; its methods enforce the selection order.
     */
    inner class ActionHandler {
        /**
         * Refuses to open the zone drawer until a year is set, since the zone list depends on the
         * year.
         */
        fun openDrawerIfTimeSelected() {
            if (TextUtils.isEmpty(subsidyViewModel.year.get())) {
                ToastUtils.showShort("请选择时间")
                return
            }
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(5)
        }

        fun onCloseClick() {
            finish()
        }

        /**
         * Clears the old results before loading so the list does not show them during the request.
         */
        fun onSubmitClick() {
            trackSubsidyEvent()
            subsidyViewModel.subsidies.value = null
            subsidyViewModel.loadSubsidies()
        }

        /**
         * The type path is only requested once a zone name exists; its result opens the picker
         * through the typePath observer.
         */
        fun onConfirmZone() {
            if (TextUtils.isEmpty(subsidyViewModel.zoneName.get())) {
                ToastUtils.showShort("请选择地区")
                return
            }
            subsidyViewModel.loadTypePaths()
        }

        fun showPopup() {
            pickerPopup?.show(window.decorView, 0)
        }
    }
}
