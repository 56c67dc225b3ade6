/*
 * Hosts the bottom-tab screen. It keeps one fragment per tab type in the fragment manager and, on
 * each switch, hides the visible ones and then shows or adds the fragment for the current tab
 * count. onCreate restores the tab from saved state or from the launch intent, then loads data,
 * wires observers and handles push intents. The lateinit view models must already have been
 * assigned by initViewModel before that body runs. Location updates start only after permission is
 * granted and stop once the home view model marks location ready; each fix is reverse-geocoded
 * into zone info, and touch and back events go to the visible TouchEventDispatcher fragment.
 */
package com.quavibex.user

import app.advert.EmptyPopHandler
import app.agent.AgentHomeViewModel
import app.agent.AuditPrefs
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.hjq.permissions.OnPermissionCallback
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.hjq.permissions.XXPermissions
import com.huawei.hms.common.ApiException
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.insurance.InsuranceFragment
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter
import app.common.ChannelUtil
import app.common.PermissionDialogs
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import app.geo.BackgroundLocationService
import app.geo.MapMeasureHelper
import com.mapbox.android.core.location.LocationEngineCallback
import login3.LoginStateHolder
import mainpage.MachineFragment
import mainpage.MainPageFragment
import mainpage.SecondhandMachineFragment
import app.message.MessageViewModel
import app.network.FlagViewModel
import observer.StatusHolder
import app.page.CachedViewFragment
import app.page.TouchEventDispatcher
import permission.PermissionInterceptor
import push.route.PushRouter
import app.config.EventReporter
import app.tab.TabType
import app.log.AppContextHolder
import app.log.Logger
import app.log.ToastUtils
import app.widget.CustomDialog
import java.util.Calendar
import java.util.HashMap

@RouterAnno(hostAndPath = "base/MainActivity")
class MainActivity : BaseActivity(), LocationEngineCallback<LocationEngineResult> {

    /**
     * This activity is passed to the helper as the callback, so onSuccess and onFailure below
     * receive its results. onCreate calls setContext on it before any request is made.
     */
    private val locationHelper = BackgroundLocationService()

    private lateinit var mainViewModel: AgentHomeViewModel
    private lateinit var msgViewModel: MessageViewModel
    private lateinit var bottomVm: ChannelViewModel
    private lateinit var netStatusViewModel: FlagViewModel
    private var ocrTokenReady = false
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Time in ms of the last back press that showed the exit hint. At 0, the gap to the current
     * time is far above 2000, so the first press always shows the hint.
     */
    var lastBackPressTime: Long = 0

    private fun startLocationTracking() {
        locationHelper.requestLocationUpdates(this)
    }

    /**
     * Returns the first non-hidden fragment that implements TouchEventDispatcher, in
     * fragment-manager order. Touch, back and reselect handling use it as the current tab. It
     * returns null before any such fragment is added.
     */
    private fun findVisibleTouchFragment(): Fragment? {
        return supportFragmentManager.fragments.firstOrNull {
            !it.isHidden && it is TouchEventDispatcher
        }
    }

    /**
     * Only fragments that implement TouchEventDispatcher are hidden, and other fragments keep
     * their visibility. The hide operations are queued on the caller's transaction and take effect
     * when it commits.
     */
    private fun hideVisibleFragments(transaction: FragmentTransaction) {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is TouchEventDispatcher && !fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
    }

    /**
     * Requests the OCR access token asynchronously. Both outcomes are reported as the ocr_result
     * event with a boolean result, and failures also send the error text. Because initMainData
     * calls this, every refresh repeats the request.
     */
    private fun initOcr() {
        OCR.getInstance(applicationContext).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(accessToken: AccessToken) {
                ocrTokenReady = true
                val event: MutableMap<String, Any> = HashMap()
                event["result"] = true
                MobclickAgent.onEventObject(this@MainActivity, "ocr_result", event)
            }

            override fun onError(error: OCRError) {
                val event: MutableMap<String, Any> = HashMap()
                event["result"] = false
                event["error"] = error.toString()
                MobclickAgent.onEventObject(this@MainActivity, "ocr_result", event)
                error.printStackTrace()
            }
        }, applicationContext)
    }

    private fun bindViewModels() {
        mainViewModel.locationReadyState.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Location updates run only until this flag turns true. The denial path in
                // requestLocationPermission also sets it, which reaches this same removal.
                if (mainViewModel.locationReadyState.get() == true) {
                    locationHelper.removeLocationUpdates(this@MainActivity)
                }
            }
        })

        LoginStateHolder.loadingState.observe(
            this
        ) { b ->
            mainViewModel.loadingState.set(b)
        }

        // On each user change, enabledState is set to mirror login state before
        // refreshMessageBadge reads it. Logged-in users refetch the unread count, and logged-out
        // users have it cleared.
        LoginServiceImplWarp.observeUser(
            this
        ) {
            mainViewModel.enabledState.set(LoginServiceImplWarp.isLoggedIn())
            if (LoginServiceImplWarp.isLoggedIn()) {
                refreshMessageBadge()
            } else {
                msgViewModel.resetUnreadCount()
            }
        }

        // Shows the initial tab before the tabCount callback below is registered. The count set in
        // onCreate therefore does not run the flag logic.
        showCurrentFragment()

        // Keep the tab state flags in sync with the selected tab and its sub-index
        bottomVm.tabCount.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Example: if the new count maps to HOME while currentIndex is 2, errorCode
                // becomes 1; with currentIndex 0 it becomes 0. MACHINE does the same with
                // lastSelectedIndex and resultCode, and any other type leaves both codes as they
                // were.
                val count = bottomVm.tabCount.get() ?: 0
                when (bottomVm.getChannelType(count)) {
                    TabType.HOME -> {
                        if (bottomVm.currentIndex.get() != 0) {
                            bottomVm.errorCode.set(1)
                        } else {
                            bottomVm.errorCode.set(0)
                        }
                    }

                    TabType.MACHINE -> {
                        if (bottomVm.lastSelectedIndex.get() != 0) {
                            bottomVm.resultCode.set(1)
                        } else {
                            bottomVm.resultCode.set(0)
                        }
                    }

                    else -> {}
                }
            }
        })
        bottomVm.currentIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A currentIndex of 1 sets errorCode to 1 and 0 sets it to 2. Any other value
                // leaves errorCode unchanged.
                if (bottomVm.currentIndex.get() != 1) {
                    if (bottomVm.currentIndex.get() == 0) {
                        bottomVm.errorCode.set(2)
                    }
                } else {
                    bottomVm.errorCode.set(1)
                }
            }
        })
        bottomVm.lastSelectedIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Same mapping as above, but for lastSelectedIndex into resultCode: 1 gives 1, 0
                // gives 2, and any other value changes nothing.
                if (bottomVm.lastSelectedIndex.get() != 1) {
                    if (bottomVm.lastSelectedIndex.get() == 0) {
                        bottomVm.resultCode.set(2)
                    }
                } else {
                    bottomVm.resultCode.set(1)
                }
            }
        })
        StatusHolder.observeStatus(
            this
        ) { count ->
            if (count > 0) {
                refreshMessageBadge()
            }
        }
    }

    /**
     * Runs when the already-selected tab is tapped again. Only CachedViewFragment tabs react, and
     * any other visible fragment ignores the repeat tap.
     */
    private fun notifyActiveFragmentRefresh() {
        val fragment = findVisibleTouchFragment()
        if (fragment is CachedViewFragment) {
            fragment.onTabReselected()
        }
    }

    private fun refreshTabs() {
        refreshMessageBadge()
        showCurrentFragment()
    }

    /**
     * Every tap is logged with its index. If the index differs from tabCount, or tabCount is null,
     * setting tabCount first fires the flag callback from bindViewModels, and then refreshTabs
     * shows the fragment. Otherwise the visible fragment is asked to handle reselection.
     */
    private fun selectTab(index: Int) {
        val data: MutableMap<String, String> =
            HashMap()
        data["index"] = index.toString()
        MobclickAgent.onEvent(this, "main_nav_click", data)
        val currentIndex = bottomVm.tabCount.get()
        if (currentIndex == null || currentIndex != index) {
            bottomVm.tabCount.set(index)
            refreshTabs()
        } else {
            notifyActiveFragmentRefresh()
        }
    }

    /**
     * Because enabledState follows login state, logged-out users make no unread request through
     * this path.
     */
    private fun refreshMessageBadge() {
        if (mainViewModel.enabledState.get() == true) {
            msgViewModel.loadUnreadCount()
        }
    }

    /**
     * Runs from onCreate and again from MainActionListener.refresh, so every step here repeats on
     * refresh. Location permission is requested only for one specific distribution channel, and
     * this class starts location tracking nowhere else.
     */
    private fun initMainData() {
        mainViewModel.enabledState.set(LoginServiceImplWarp.isLoggedIn())
        bottomVm.loadChannelConfig(this)
        mainViewModel.loadActivityResult()
        initOcr()
        if (TextUtils.equals(ChannelUtil.getChannel(this), "sijiweinong")) {
            requestLocationPermission()
        }
        mainViewModel.loadH5BaseUrl()
    }

    /**
     * Both location permissions are requested together. Tracking starts only when allGranted is
     * true, so a partial grant leaves it off.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(this)
            .permission(*locationPermissions)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>, allGranted: Boolean
                ) {
                    if (allGranted) {
                        startLocationTracking()
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>, doNotAskAgain: Boolean
                ) {

                    if (doNotAskAgain) {
                        EventReporter.reportPermissionRefused("onDenied", "读写")
                        val content = getString(R.string.permission_position)
                        PermissionDialogs.showTipDialog(this@MainActivity, content)
                    } else {
                        EventReporter.reportPermissionRefused("onDenied", "读写")
                        val content = getString(R.string.permission_position)
                        PermissionDialogs.showTipDialog(this@MainActivity, content)
                    }
                    // Marks location as settled, so the home view model stops waiting for a fix.
                    // The callback in bindViewModels then removes location updates.
                    mainViewModel.locationReadyState.set(true)
                    EventReporter.reportPermissionRefused("onPermissionDenied", "首页定位")
                    ToastUtils.showLong("位置权限未开启！")
                }
            })
    }

    private fun showAgentReviewDialog() {
        val user = LoginServiceImplWarp.getUser()
        // Only a logged-in user with status 1 is considered, and AuditPrefs is keyed by that
        // user's account number.
        if (user != null && user.status == 1) {
            if (!AuditPrefs.isAgentAudit(user.accountNo)) {
                CustomDialog.Builder(this)
                    .setTitle("系统提示")
                    .setMessage("代言人申请正在审核中，请等待通知")
                    .setPositiveButton(
                        "我知道了"
                    ) { dialog: DialogInterface?, which: Int ->
                        dialog!!.dismiss()
                    }
                    .create()
                    .show()
                AuditPrefs.clearAgentAudit(user.accountNo)
            }
        }
    }

    /**
     * Looks up the fragment by the tab type's tag. If one exists it is shown; otherwise a new one
     * is built and added under that tag. Example: the first visit to HOME adds a MainPageFragment
     * tagged with HOME's tag, and a later visit finds that tag and only shows it.
     */
    private fun showCurrentFragment() {
        val count = bottomVm.tabCount.get() ?: 0
        val type = bottomVm.getChannelType(count)
        val transaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag(type.tag)

        hideVisibleFragments(transaction)

        if (fragment != null) {
            transaction.show(fragment)
        } else {
            when (type) {
                TabType.HOME -> {
                    fragment = MainPageFragment.newInstance()
                }

                TabType.INSURANCE -> {
                    fragment = InsuranceFragment.create()
                }

                TabType.MACHINE -> {
                    fragment = MachineFragment.create()
                }

                // This tab is a Flutter page that runs on the shared cached engine and opens at
                // the second-hand machine list route.
                TabType.FINANCE -> {
                    fragment = FlutterBoostFragment.CachedEngineFragmentBuilder(
                        SecondhandMachineFragment::class.java,
                        "flutter_boost_default_engine"
                    )
                        .url("flutter://secondhand_machine/list")
                        .build()
                }

                TabType.ME -> {
                    fragment = MineFragment.newInstance()
                }

                else -> {}
            }
            // A type with no case above leaves fragment null. Nothing is added in that case, and
            // the commit applies only the hides.
            if (fragment != null) {
                transaction.add(
                    R.id.main_fragment, fragment, type.tag
                )
            }
        }
        // commit can throw, for example IllegalStateException after state has been saved. The
        // exception is logged and that switch is dropped.
        try {
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun routeToIndex(index: Int) {
        // Index 1 is forwarded through the login interceptor route. selectTab runs only in
        // onError, when the error is an ApiException; a successful forward does not switch tabs
        // here. Every other index switches directly.
        if (index == 1) {
            Router.with(this)
                .hostAndPath("base/empty_activity")
                .interceptorNames("flutter_login_interceptor")
                .forward(object : CallbackAdapter() {
                    override fun onError(errorResult: RouterErrorResult) {
                        super.onError(errorResult)
                        if (errorResult.error is ApiException) {
                            selectTab(index)
                        }
                    }
                })
        } else {
            selectTab(index)
        }
    }

    // Handler bound to the layout as a data binding variable
    inner class MainActionListener : EmptyPopHandler {
        override fun refresh() {
            initMainData()
        }

        fun onIndexSelected(index: Int) {
            routeToIndex(index)
        }

        /**
         * Logs the click and then forwards through the login interceptor. claimLuckyReward runs
         * only when forwarding fails with an ApiException.
         */
        fun openLoginRouter() {
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "activity_click")
            Router.with(this@MainActivity)
                .hostAndPath("base/empty_activity")
                .interceptorNames("flutter_login_interceptor")
                .forward(object : CallbackAdapter() {
                    override fun onError(errorResult: RouterErrorResult) {
                        super.onError(errorResult)
                        if (errorResult.error is ApiException) {
                            mainViewModel.claimLuckyReward()
                        }
                    }
                })
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Raw data binding variable ids
        return DataBindingConfig(
            R.layout.activity_main,
            70,
            mainViewModel
        )
            .addBindingParam(15, bottomVm)
            .addBindingParam(27, MainActionListener())
            .addBindingParam(73, msgViewModel)
    }

    /**
     * Must run before onCreate's body reads these lateinit fields. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun initViewModel() {
        mainViewModel = getActivityScopeViewModel(AgentHomeViewModel::class.java)
        bottomVm = getActivityScopeViewModel(ChannelViewModel::class.java)
        netStatusViewModel = getActivityScopeViewModel(FlagViewModel::class.java)
        msgViewModel = getActivityScopeViewModel(MessageViewModel::class.java)
    }

    /**
     * The visible dispatcher fragment sees each event first, but its return value is ignored. The
     * activity's normal dispatch always runs and decides the result.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val fragment = findVisibleTouchFragment()
        if (fragment is TouchEventDispatcher) {
            fragment.dispatchTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onNetworkStateChanged(state: Boolean) {
        super.onNetworkStateChanged(state)
        netStatusViewModel.flag.set(state)
    }

    /**
     * While loading is true on the insurance tab, back goes only to that fragment. A Flutter tab
     * is told about the press, yet handling still continues to the double-press check.
     */
    override fun onBackPressed() {
        val currentFragment = findVisibleTouchFragment()

        if (mainViewModel.loadingState.get() == true && currentFragment is InsuranceFragment) {
            currentFragment.onBackPressed()
            return
        }

        if (currentFragment is FlutterBoostFragment) {
            currentFragment.onBackPressed()
        }

        val now = Calendar.getInstance().timeInMillis
        // Example: presses at 10000 ms and then 11500 ms are 1500 ms apart, under 2000, so default
        // back handling runs. A press at 12500 ms would instead reset the timer and show the hint
        // again.
        if (now - lastBackPressTime < 2000L) {
            super.onBackPressed()
        } else {
            lastBackPressTime = now
            ToastUtils.showLong("再按一次退出青禾")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The tab comes from saved state first, or else from the intent's index extra, which
        // defaults to 2. A bundle without the key yields getInt's default of 0.
        if (bundle != null) {
            val index = bundle.getInt(SHOWING_INDEX_KEY)
            bottomVm.tabCount.set(index)
        } else {
            bottomVm.tabCount.set(intent.getIntExtra("index", 2))
        }
        LoginStateHolder.setLoading(false)
        locationHelper.setContext(this)
        // initMainData sets enabledState before bindViewModels registers observers. tabCount is
        // already set when bindViewModels calls showCurrentFragment.
        initMainData()
        bindViewModels()
        LoginServiceImplWarp.initEasyLogin(this)
        showAgentReviewDialog()
        PushRouter.handleIntent(this, intent)
    }

    override fun onDestroy() {
        // Releases the OCR singleton before super.onDestroy. Any exception is only logged, so
        // teardown continues.
        try {
            val ocr = OCR.getInstance(applicationContext)
            if (ocr != null) {
                ocr.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onFailure(exception: Exception) {
        Logger.d("定位失败")
        // Passes a fixed failure text as zone info, so the home view model still gets a value
        // without a fix.
        mainViewModel.loadZoneInfo("定位失败")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a positive index switches tabs. A missing extra gives -1, and 0 is also ignored
        // here, unlike in onCreate, which accepts 0.
        val index = intent?.getIntExtra("index", -1) ?: -1
        if (index > 0) {
            routeToIndex(index)
        }
        PushRouter.handleIntent(this, intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current tab so that onCreate can restore it after recreation. Nothing is
        // stored when tabCount is null.
        val index = bottomVm.tabCount.get()
        if (index != null) {
            outState.putInt(SHOWING_INDEX_KEY, index)
        }
    }

    override fun onStart() {
        super.onStart()
        // Refetches the unread count on every start, without the enabledState check that
        // refreshMessageBadge applies.
        msgViewModel.loadUnreadCount()
    }

    override fun onSuccess(result: LocationEngineResult?) {
        // A null result or missing lastLocation skips geocoding. Point takes longitude first and
        // latitude second, and the address arrives asynchronously before it becomes zone info.
        val location = result?.lastLocation
        if (location != null) {
            val jingWeiDu: Point = Point.fromLngLat(location.longitude, location.latitude)
            MapMeasureHelper.reverseGeocodeAddress(
                jingWeiDu
            ) { address: String ->
                mainViewModel.loadZoneInfo(address)
            }
        }
        Logger.d("定位成功")
    }

    /**
     * Clears loading state on every InsuranceFragment in the manager, whether hidden or visible.
     */
    fun refreshInsuranceFragments() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is InsuranceFragment) {
                fragment.hideLoadingState()
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate for the current tab count.
         */
        const val SHOWING_INDEX_KEY = "showingIndex"
    }
}
