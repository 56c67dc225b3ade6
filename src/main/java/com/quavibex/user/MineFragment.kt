/*
 * Runs the "mine" tab, which shows the user's profile and routes taps on its entries to other
 * screens. initViewModel creates the two view models, and getDataBindingConfig binds them, with a
 * MineClickListener, into the layout. Once the view exists, onViewCreated styles the status bar
 * and follows the login user, clearing the profile on logout or reloading it on login. onStart and
 * onHiddenChanged refresh the user detail whenever the tab is logged in and shown again. The
 * listener's methods log an analytics event and open a route, a Flutter page, an activity or a
 * dialog.
 */
package com.quavibex.user

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.common.ApiException
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.dialog.AgentDialog
import com.quavibex.user.setting.SettingActivity
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.service.main.warp.MainServiceImpWarp
import com.quavibex.user.zcommon.service.setting.warp.SettingServiceImpWarp
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter

import dialog.DialogFactory
import app.agent.UserInfoViewModel
import app.config.FeatureFlags
import app.message.MessageViewModel
import app.page.CachedViewFragment
import app.page.TouchEventDispatcher
import app.widget.CustomDialog

import kotlin.jvm.JvmStatic

/**
 * @Description: 我的fragment
 */
class MineFragment : CachedViewFragment(), TouchEventDispatcher {

    /**
     * Both view models are lateinit and set only in initViewModel, so getDataBindingConfig throws
     * UninitializedPropertyAccessException if it runs before initViewModel.
     */
    private lateinit var mineViewModel: UserInfoViewModel
    private lateinit var msgViewModel: MessageViewModel

    /**
     * Starts at 0 and goes up by one each time showAgentDialog opens the dialog.
     */
    var agentDialogCount = 0

    override fun initViewModel() {
        msgViewModel = getActivityScopeViewModel(MessageViewModel::class.java)
        mineViewModel = getFragmentScopeViewModel(UserInfoViewModel::class.java)
    }

    // data binding variable ids: 75 page view model, 72 message view model, 26 click listener
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.fragment_mine, 75, mineViewModel
    ).addBindingParam(72, msgViewModel
    ).addBindingParam(26, MineClickListener())

    /**
     * Requests the user detail only when logged in, so a logged-out user sends no request. onStart
     * and onHiddenChanged call this, so it runs again on every start and on every re-show.
     */
    override fun initView() {
        if (LoginServiceImplWarp.isLoggedIn()) {
            mineViewModel.loadUserDetail()
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?) {

    }

    /**
     * A fragment switched with hide/show gets no onStart, so this branch makes the refresh happen
     * when the tab becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            //每次界面showhidden切换,重置沉浸式
            setupStatusBar()
            initView()
        }
    }

    override fun onStart() {
        super.onStart()
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        // The editable flag follows FeatureFlags.pushEnabled and is set once, when the view is
        // created.
        mineViewModel.editable.set(FeatureFlags.pushEnabled)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null user clears the profile, and a non-null user loads the basic info and then the
        // detail.
        LoginServiceImplWarp.observeUser(viewLifecycleOwner) { user ->
            if (user == null) {
                mineViewModel.clearUserInfo()
            } else {
                mineViewModel.loadUserInfo(user)
                mineViewModel.loadUserDetail()
            }
        }
        // On first display this request and the one in onStart's initView both run, so
        // loadUserDetail can be asked for twice.
        if (LoginServiceImplWarp.isLoggedIn()) {
            mineViewModel.loadUserDetail()
        }
    }

    /**
     * requireView throws if there is no view, so this must run after the view exists. The
     * statusBar view is passed as the title bar, and dark status-bar icons are requested with 0.2f
     * as the alpha argument.
     */
    private fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            titleBar(requireView().requireViewById<View>(R.id.statusBar))
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

/**
 * Bound to the layout as binding variable 26. It is an inner class so it can reach the fragment's
 * context, view model and private tracking helpers.
 */
inner class MineClickListener{

    fun openMessageCenter() {
        Router.with()
                .hostAndPath("message/center/activity")
                .interceptorNames("normal_login")
                .beforeAction { MobclickAgent.onEvent(context,"message_center") }.forward()
    }

    /**
     * Routes to the empty activity through the flutter login interceptor. The coupon Flutter page
     * opens only from the error callback, and only when the routing error is an ApiException. Any
     * other error goes no further than the super call. openPublish and openGiftList follow the
     * same pattern.
     */
    fun openCoupon() {
        Router.with(this@MineFragment)
                .hostAndPath("base/empty_activity")
                .interceptorNames("flutter_login_interceptor")
                .beforeAction { MobclickAgent.onEvent(context,"my_bag") }
                .forward(object : CallbackAdapter() {
                    override fun onError(errorResult: RouterErrorResult) {
                        super.onError(errorResult)
                        val error = errorResult.error
                        if (error is ApiException){
                            val options = hashMapOf<String,String>()
                            FlutterServiceImpWarp.openFlutterPage("flutter://my/coupon",options)
                        }
                    }
                })
    }

    fun openPublish() {
        // This event is logged before routing, so it counts taps even when the interceptor stops
        // the route, unlike the beforeAction events elsewhere.
        MobclickAgent.onEvent(context,"mine_publish_click")
        Router.with(this@MineFragment)
            .hostAndPath("base/empty_activity")
            .interceptorNames("flutter_login_interceptor")
            .forward(object : CallbackAdapter() {
                override fun onError(errorResult: RouterErrorResult) {
                    super.onError(errorResult)
                    val error = errorResult.error
                    if (error is ApiException){
                        val options = hashMapOf<String,String>()
                        FlutterServiceImpWarp.openFlutterPage("flutter://secondhand_machine/release/list",options)
                    }
                }
            })
    }

    /**
     * 初始化代理弹窗
     */
    fun showAgentDialog() {
        // The plus level and insurance count are read once, when the dialog is built, so the
        // dialog shows the values from that moment. It closes on an outside tap or on back.
        DialogFactory.ConfirmDialogBuilder(context)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setDismissOnBackPress(true)
            .setContentView(
                AgentDialog(requireActivity(),this@MineFragment,
                    mineViewModel.plusLevel.get(),
                    mineViewModel.insuranceCount.get())
            )
            .show()
        agentDialogCount++
    }
    /**
     * Opens the web page activity with a bundled asset image and a title, with no login
     * interceptor.
     */
    fun openHelpCenter() {
        Router.with()
                .hostAndPath("base/web/BaseUrlShowActivity")
                .putString("urlPath", "file:android_asset/user_helper.png")
                .putString("titleName", "帮助中心")
                .beforeAction { MobclickAgent.onEvent(context,"my_helpcenter_click") }
                .forward()
    }

    fun openAgentApply() {
        Router.with()
                .host("account")
                .path("AgentApplyActivity")
                .interceptorNames("normal_login")
                .forward()
    }

    fun openCarPort() {
        Router.with()
                .host("machine")
                .path("CarPortActivity")
                .interceptorNames("normal_login")
                .beforeAction { MobclickAgent.onEvent(context,"my_machine") }
                .forward()
    }

    /**
     * When logged in, the login click event is logged here and again in beforeAction, so it is
     * recorded twice. When logged out, it is logged once and login starts instead. openBaseInfo
     * does exactly the same.
     */
    fun openUserInfo() {
        trackLoginClick()
        if (LoginServiceImplWarp.isLoggedIn()) {
            Router.with(this@MineFragment)
                .host("account")
                .path("userBaseInfoActivity")
                .beforeAction { trackLoginClick() }
                .forward()
        } else {
            LoginServiceImplWarp.login()
        }
    }

    fun openBaseInfo() {
        trackLoginClick()
        if (LoginServiceImplWarp.isLoggedIn()) {
            Router.with(this@MineFragment)
                .host("account")
                .path("userBaseInfoActivity")
                .beforeAction { trackLoginClick() }
                .forward()
        } else {
            LoginServiceImplWarp.login()
        }
    }

    fun openFeedback() {
        MobclickAgent.onEvent(context,"my_feedback_click")
        val options = hashMapOf<String,String>()
        // The Flutter problem page gets type "2" as its only option.
        options["type"] = "2"
        FlutterServiceImpWarp.openFlutterPage("flutter://my/problem",options)
    }

    fun openSettingService() {
        SettingServiceImpWarp.openRecognize()
    }

    fun openSettings() {
        val intent = Intent(context, SettingActivity::class.java)
        startActivity(intent)
    }

    fun showLogoutDialog() {
        // Does nothing when the fragment has no activity. The button labelled confirm is the
        // negative button and performs the logout: it tracks the event, dismisses the dialog, then
        // logs out. The button labelled cancel only dismisses.
        activity?.let {
            CustomDialog.Builder(it)
                .setMessage("确定退出登录？")
                .setNegativeButton("确定") { dialog, _ ->
                    trackLogoutClick()
                    dialog.dismiss()
                    LoginServiceImplWarp.logout()
                }
                .setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    fun openFinance() {
        val options = hashMapOf<String,String>()
        // The page is opened before the event is logged, so the event is logged whether or not the
        // page opens.
        FlutterServiceImpWarp.openFlutterPage("flutter://finance/main",options)
        MobclickAgent.onEvent(context,"mine_finance_click")
    }

    fun openGiftList() {
        Router.with(this@MineFragment)
                .hostAndPath("base/empty_activity")
                .interceptorNames("flutter_login_interceptor")
                .beforeAction { MobclickAgent.onEvent(context,"my_gift_click") }
                .forward(object : CallbackAdapter() {
                    override fun onError(errorResult: RouterErrorResult) {
                        super.onError(errorResult)
                        val error = errorResult.error
                        if (error is ApiException){
                            val options = hashMapOf<String,String>()
                            FlutterServiceImpWarp.openFlutterPage("flutter://gift/list",options)
                        }
                    }
                })
    }

    fun openInsurance() {
        // Moves the host activity's bottom indicator to index 1 instead of opening a screen.
        // requireActivity throws if the fragment is detached.
        MainServiceImpWarp.setBottomIndicator(requireActivity(),1)
        MobclickAgent.onEvent(context,"mine_insurance_click")
    }
}

    /**
     * Shared by openUserInfo and openBaseInfo, which call it both directly and in beforeAction.
     */
    private fun trackLoginClick() {
        MobclickAgent.onEvent(context, "login_btn_click")
    }

    private fun trackLogoutClick() {
        MobclickAgent.onEvent(context, "logout_btn_click")
    }

    companion object {
        @JvmStatic
        fun newInstance() = MineFragment()
    }
}
