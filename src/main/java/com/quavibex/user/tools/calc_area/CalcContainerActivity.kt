/*
 * Hosts the area-measurement screen and swaps between a point-measurement fragment and an
 * around-measurement fragment, chosen from the launching intent or from the switch buttons.
 * MeasureStateViewModel is scoped to the activity and holds the shared state, which is also bound
 * to the layout: ready is true in point mode, finished records whether location services were on,
 * count holds the permission result, and busy flags the first-time tip. The layout calls
 * ClickProxy, and each confirmation dialog is delegated to the current fragment. Umeng receives a
 * measure_area event when the user confirms leaving a measurement.
 */
package com.quavibex.user.tools.calc_area

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavibex.user.BR
import com.hjq.permissions.OnPermissionCallback
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.tools.R
import com.quavibex.user.zcommon.video.VideoPreviewActivity
import com.xiaojinzi.component.anno.RouterAnno
import app.map.MeasureType
import app.common.PermissionDialogs
import app.calc.pointarea.AroundMeasureFragment
import fragments.CalcBaseFragment
import app.calc.pointarea.PointAreaMapFragment
import permission.PermissionInterceptor
import app.geo.PlaybackPrefs as AreaPreferencesUtils
import app.config.EventReporter
import app.log.SystemUtils
import app.norrito.viewmodel.MeasureStateViewModel

/**
 * 面积测量页面容器
 */
@RouterAnno(
    hostAndPath = "tools/CalcContainerActivity"
)
class CalcContainerActivity : BaseActivity() {

    /**
     * Activity-scoped and read by the layout. In count, 3 means both location permissions were
     * granted and 1 means a request was denied.
     */
    private lateinit var calcVm: MeasureStateViewModel

    /**
     * Stays null until applyMeasureMode runs. While it is null, showMessageDialog does nothing, so
     * dialog callbacks never fire.
     */
    private var currentFragment: CalcBaseFragment? = null
    /**
     * Requested in one call together with storagePermissions.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    override fun initViewModel() {
        calcVm = getActivityScopeViewModel(MeasureStateViewModel::class.java)

    }

    /**
     * The fragment is installed before finished is set, and onStart later reads finished to decide
     * whether to ask for permissions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        readMeasureTypeFromIntent()
        calcVm.finished.set(isPermissionGranted())
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarView(getCachedView(R.id.statusBar))
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    private fun readMeasureTypeFromIntent() {
        // A missing extra falls back to point mode. Any value other than POINT's selects around
        // measurement.
        val type = intent.getIntExtra(measureTypeKey, MeasureType.POINT.value)
        applyMeasureMode(type == MeasureType.POINT.value)
    }

    /**
     * ready is set first because saveCurrentMeasureType reads it to pick which type to mark. For
     * example, point=false sets ready to false and loads AroundMeasureFragment. If the around
     * tutorial has not been played yet, busy becomes true and AROUND_MEASURE is marked.
     */
    private fun applyMeasureMode(point: Boolean) {
        calcVm.ready.set(point)
        currentFragment = if (point) PointAreaMapFragment.newInstance() else AroundMeasureFragment.newInstance()
        // replace discards the previous fragment, so switching modes drops that fragment's
        // measurement.
        supportFragmentManager.beginTransaction()
            .replace(R.id.area_container_layout, currentFragment!!)
            .commit()
        if (point) {
            if (!AreaPreferencesUtils.isCourseVideoPlayed(MeasureType.POINT.value)){
                saveCurrentMeasureType()
            }
        }else{
            if (!AreaPreferencesUtils.isCourseVideoPlayed(MeasureType.AROUND_MEASURE.value)){
                saveCurrentMeasureType()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // If location was off, ask for permissions only once it has been turned on, and record
        // that it is now on. Otherwise ask again unless count is 3. For example, after a denial
        // count is 1, so the next onStart asks again.
        if (calcVm.finished.get() == false) {
            val permission = isPermissionGranted()
            if (permission) {
                calcVm.finished.set(permission)
                requestPermissions()
            }
        } else {
            val state = calcVm.count.value
            if (state != null && state == 3)
                return
            requestPermissions()
        }
    }

    /**
     * The layout receives the view model as viewModel and a fresh ClickProxy as activity.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_calc_container,
            BR.viewModel,
            calcVm
        )
            .addBindingParam(BR.activity, ClickProxy())
    }

    override fun onBackPressed() {
        showMessageDialog("正在进行测量，退出后测量数据将被清空，确定退出？") { result ->
            if (result) {
                reportMeasureEvent()
            }
            finish()
        }
    }

    /**
     * Checks whether location services are enabled on the device, not whether permissions were
     * granted.
     */
    private fun isPermissionGranted(): Boolean {
        return SystemUtils.isLocationEnabled(this)
    }

    fun requestPermissions() {
        XXPermissions.with(this)
            .permission(*locationPermissions, *storagePermissions)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // count becomes 3 when both location permissions are among the granted ones,
                    // whatever happened to the storage entries.
                    if (permissions.containsAll(locationPermissions.toList())) {
                        setPermissionStateBlocked()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // The report and the tip dialog appear only when a location permission is
                    // permanently denied. Every denial still sets count to 1.
                    if ((permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                                || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) && never
                    ) {
                        EventReporter.reportPermissionRefused("onDenied", "读写")
                        PermissionDialogs.showTipDialog(
                            this@CalcContainerActivity,
                            getString(R.string.permission_camera)
                        )
                    }
                    calcVm.count.value = 1
                }
            })
    }

    private fun setPermissionStateBlocked() {
        calcVm.count.value = 3
    }

    inner class ClickProxy {

        /**
         * Clears the busy flag that saveCurrentMeasureType set.
         */
        fun onDismissTip() {
            calcVm.busy.set(false)
        }

        fun onSwitchToPoint() {
            // Does nothing when already in point mode, because ready is true exactly in point
            // mode.
            if (calcVm.ready.get() == true)
                return
            showMessageDialog("正在进行测量，退出后测量数据将被清空，确定退出？") { result ->
                if (result) {
                    reportMeasureEvent()
                }
                switchMeasureMode(true)
            }
        }

        fun onSwitchToAround() {
            // Does nothing when already in around mode.
            if (calcVm.ready.get() == false)
                return
            showMessageDialog("正在进行测量，退出后测量数据将被清空，确定退出？") { result ->
                if (result) {
                    reportMeasureEvent()
                }
                switchMeasureMode(false)
            }
        }

        /**
         * Opens the saved-area list and closes this screen after the dialog, whichever button was
         * chosen.
         */
        fun onAreaListClick() {
            showMessageDialog("正在进行测量，退出后测量数据将被清空，确定退出？") { result ->
                if (result) {
                    reportMeasureEvent()
                }
                startActivity(
                    Intent(
                        this@CalcContainerActivity,
                        AreaListActivity::class.java
                    )
                )
                finish()
            }
        }

        fun onExitClick() {
            showMessageDialog("正在进行测量，退出后测量数据将被清空，确定退出？") { result ->
                if (result) {
                    reportMeasureEvent()
                }
                finish()
            }
        }


        /**
         * In around mode a confirmation text is shown. The video opens after the dialog either
         * way, and the event is reported only on confirm.
         */
        fun onTutorialClick() {
            val type = calcVm.ready.get()
            val data = if (type == true) {
                ""
            } else {
                "正在进行绕地测量，确定查看教程？"
            }
            showMessageDialog(data) { result ->
                if (result) {
                    reportMeasureEvent()
                }
                onVideoClick()
            }
        }

        /**
         * The video and title follow the current mode read from ready.
         */
        fun onVideoClick() {
            val intent = Intent(this@CalcContainerActivity, VideoPreviewActivity::class.java)
            if (calcVm.ready.get() == true){
                intent.putExtra("path", "https://media.example/base/area_spot.mp4")
                intent.putExtra("title", "点测视频教程")
            }else{
                intent.putExtra("path", "https://media.example/base/area_around.mp4")
                intent.putExtra("title", "绕地测视频教程")
            }
            startActivity(intent)
        }
    }

    /**
     * 显示提示，并记录当前测量类型已提示过
     */
    private fun saveCurrentMeasureType() {
        // Marking the current type as played means the tip appears at most once per type, because
        // applyMeasureMode calls this only while the type is still unmarked.
        calcVm.busy.set(true)
        val result = calcVm.ready.get()
        if (result == false) {
            AreaPreferencesUtils.markCourseVideoPlayed(MeasureType.AROUND_MEASURE.value)
        } else {
            AreaPreferencesUtils.markCourseVideoPlayed(MeasureType.POINT.value)
        }
    }


    /**
     * Rebuilds the mode through the same path as startup, including the first-time tip check.
     */
    private fun switchMeasureMode(point: Boolean) {
        applyMeasureMode(point)
    }

    private fun showMessageDialog(data: String, callback: (Boolean) -> Unit) {
        currentFragment?.showExitConfirm(callback, data)
    }

    /**
     * The event's typeName is "point" or "around", taken from ready at the moment of the call.
     */
    private fun reportMeasureEvent() {
        val type = calcVm.ready.get()
        val mutableMapOf = mutableMapOf<String, Any>()
        if (type == true) {
            mutableMapOf["typeName"] = "point"
        } else {
            mutableMapOf["typeName"] = "around"
        }
        MobclickAgent.onEventObject(this@CalcContainerActivity, "measure_area", mutableMapOf)
    }

    companion object {
        /**
         * Intent extra key. Its int value is compared with MeasureType.POINT.value.
         */
        const val measureTypeKey = "measureType"
    }

    /**
     * Found views are kept by id. Ids that findViewById cannot resolve are not stored, so they are
     * looked up again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Afterwards, getCachedView has to search the layout again for every id.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        // The first call for R.id.statusBar runs findViewById and stores the result, and later
        // calls return the stored view.
        return viewCache[viewId] ?: run {
            val view = findViewById<View>(viewId)
            view?.let { viewCache[viewId] = it }
            view
        }
    }
}
