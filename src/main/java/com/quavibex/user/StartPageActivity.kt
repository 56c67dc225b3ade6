/*
 * Runs the launch screen: unless consent is already stored, it first shows a privacy consent
 * dialog, then starts either a first-launch flow driven by StartViewModel or a replay of a cached
 * splash ad. In the first-launch flow, the view model's LiveData decide whether to move on, show
 * an update dialog or show the splash ad, and the ad's callbacks lead back into navigateNext.
 * After consent, navigateNext is the exit path: it releases the ad, then opens the welcome page or
 * the main page, or simply finishes. The nullable splashAd is the shared state that stops a second
 * ad from being built.
 */
package com.quavibex.user

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.ad.AdShowBean
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.xiaojinzi.component.anno.RouterAnno

import ad.splash.AdCallback
import ad.splash.AdDisplayHelper
import ad.splash.BannerConfigCache
import ad.splash.SplashAdBuilder
import ad.splash.SplashAdView

import app.agent.AuditPrefs
import app.agent.StartViewModel
import app.banner.BannerClickRouter
import app.log.Logger
import app.log.ScreenUtils
import app.log.SystemUtils
import app.sdkinit.SdkInitializer
import app.widget.CustomDialog
import webview.X5Initializer
import app.util3.LinkTagHandler
import app.update.UpdateDialogHelper

@RouterAnno(hostAndPath = "base/StartActivity")
class StartPageActivity : BaseActivity() {
    private lateinit var startPageViewModel: StartViewModel
    private var splashAd: SplashAdView? = null
     /**
      * Filled from the "dismissUpdateTip" intent extra in startFlow, and null when the extra is
      * absent.
      */
     var dismissUpdateTip: String? = null
    /**
     * Defaults to true and is overwritten from the "isFirst" extra in startFlow. When true, the
     * full start-up work runs and navigateNext routes onward; when false, only a cached ad is
     * replayed and navigateNext just finishes.
     */
    private var isFirstLaunch = true
    /**
     * Picks one of three URLs by comparing string literals; both arguments of the first check are
     * "release", so the first URL is chosen.
     */
    private val policyUrl = if (TextUtils.equals("release", "release")) {
        "http://customer.alpha.example/tools/text/policy"
    } else if (TextUtils.equals("release", "stage")) {
        "https://customer.beta.example/tools/text/policy"
    } else {
        "https://customer.gamma.example/tools/text/policy"
    }
    /**
     * Uses a custom myfont tag whose name and click attributes are read by LinkTagHandler in
     * showPrivacyDialog. Html.fromHtml hands unknown tags to that handler, and the handler turns
     * each one into a tappable link.
     */
    val agreementHtml = "请充分阅读并理解" +
            "<myfont color='#0099ff' name=用户服务协议 " +
            "click='http://customer.alpha.example/tools/text/agreement" +
            "'>《用户服务协议》</myfont><myfont color='#0099ff' name=隐私政策 " +
            "click='${policyUrl}" +
            "'>《隐私政策》</myfont>，对于您需重点注意的内容，已在协议中重点标注，建议您在操作前仔细阅读。我们将在上述协议中向您重点说明下述内容：<br>" +
            "1.本产品手机使用您个人信息的基本情况；<br>" +
            "2.本产品调用您设备权限情况；<br>" +
            "3.您使用本产品时享有的权利及应当遵守的义务；<br>" +
            "4.我们将采用哪些技术保护您的个人信息；<br>" +
            "5.您如何行使您的合法权益等内容。<br>" +
            "在您同意App隐私政策后，我们将进行集成SDK的初始化工作，会收集您的android id、Mac地址、WiFi-SSID、Ip地址、运营商信息和进程列表，以保障App正常数据统计和安全风控。<br>" +
            "      我们可能在您使用相关功能或服务时，需要在您的设备中开启特定的访问权限，以实现这些权限所涉及功能可以正常使用，包括：<br>" +
            "A．当您同意开启存储权限后，我们会调用您设备上的存储功能。此项功能将用于为您缓存您在使用App过程中产生、下载的文本、图像、视频内容。<br>" +
            "B．当您同意开启地理位置权限后，我们会调用您设备上的地理位置功能。此项功能将用推荐新闻等功能，并采集相应的位置信息以为您提供相关服务。<br>" +
            "C．当您同意开启设备状态权限后，为了保护您的账户及登录安全，我们会收集您的相应设备信息，以用于优化用户体验、安全排查、识别是否为常用设备等目的。<br>" +
            "D．当您同意开启相册权限后，我们会调用您设备上的相册的读取和存储功能，例如新闻图片保存、更换头像。我们不会主动获取相册中的照片，仅在您同意开启此权限并在相册中主动选择相应图片后才会获取图片数据。<br>" +
            "E．当您同意开启拨打电话权限后，我们会调用您设备上的拨打电话功能。此项功能将用于公司400电话拨打。<br>" +
            "以上权限均不会默认开启，只会在相应场景中会向您申请开启，您不同意可能会造成部分功能无法正常使用。<br>" +
            "特别提示您：您应当在充分理解并同意上述所有文件后开始使用我们的产品和服务。您点击“我同意”，即视为您已经阅读并接受上述所有文件。若点击“不同意”您将无’使用我们的产品和服务，并退出App。"

    private val permissions = arrayOf(
        "android.permission.READ_PHONE_STATE"
    )

    /**
     * Runs the three reset requests before loading the device id, so startPageViewModel must
     * already be assigned.
     */
    private fun bindViewModel() {
        resetViewModel()
        startPageViewModel.loadDeviceId(this)
    }

    private fun navigateNext() {
        splashAd?.release()
        if (isFirstLaunch) {
            val key = SystemUtils.getVersionName(this)
            // A missing or empty stored value for the current version name goes to the welcome
            // page, and any stored value goes to the main page. For example, version "2.3.0" with
            // nothing stored leads to WelcomePageActivity.
            if (TextUtils.isEmpty(AuditPrefs.getString(key))) {
                goToWelcome()
            } else {
                goToMain()
            }
        } else {
            // Finishing only closes this screen, so the activity that launched it with
            // isFirst=false is shown again.
            finish()
        }
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this).run {
            fullScreen(true)
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
    }

    private fun startFlow() {
        dismissUpdateTip = intent.getStringExtra("dismissUpdateTip")
        isFirstLaunch = intent.getBooleanExtra("isFirst",  true)
        // Observers are attached before loadAd, so the ad result posted to adLiveData reaches the
        // observer below.
        if (isFirstLaunch) {
            bindViewModel()
            observeViewModel()
            startPageViewModel.loadAd(this)
        } else {
           // Without a local file path there is nothing to replay, so the screen moves on at once.
           var adEntity = AdDisplayHelper.getCachedAdShow(this@StartPageActivity)
            if (TextUtils.isEmpty(adEntity?.localPath)) {
                navigateNext()
            } else {
                showSplashAd(adEntity)
            }
        }
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun goToWelcome() {
        startActivity(Intent(this, WelcomePageActivity::class.java))
        finish()
    }

    private fun observeViewModel() {
        // A true value skips the ad and moves on. A false value shows the ad only once the view
        // model reports the app is up to date and the user agreed.
        startPageViewModel.canEnterLiveData.observe(this) {
            if (it) {
                navigateNext()
            } else if (startPageViewModel.upToDate && startPageViewModel.agreed) {
                showSplashAd(startPageViewModel.adLiveData.value)
            }
        }
        // A null value means there is no update to offer, so no dialog is shown.
        startPageViewModel.updateLiveData.observe(this) {
            if (it != null) {
                UpdateDialogHelper.showUpdateDialog(this, it)
            }
        }
        // The ad can arrive before or after the update and agreement checks, which is why both
        // this observer and the one above try to show it.
        startPageViewModel.adLiveData.observe(this) {
            if (startPageViewModel.upToDate && startPageViewModel.agreed) {
                showSplashAd(it)
            }
        }
    }

    private fun showSplashAd(adEntity: AdShowBean?) {
        // The ad is drawn from a local file, so an ad with no local path is ignored.
        if (TextUtils.isEmpty(adEntity?.localPath)) {
            return
        }
        // Guards against building a second ad when both observers fire.
        if (null != splashAd) {
            return
        }
        // Cancels the view model's pending work before the ad takes over.
        startPageViewModel.cancelPending()
        splashAd = SplashAdBuilder()
            .withAdBean(adEntity)
            .withContext(this)
            .withLayoutContainer(requireViewById<ViewGroup>(R.id.container))
            .withListener(object : AdCallback {

                override fun onShow() {
                    Logger.e("闪屏", "onClick")
                    // If the cached banner has a link, the screen moves on first and then routes
                    // the click, so the target opens after navigation.
                    var banner = BannerConfigCache.getCachedBanner()
                    val router = BannerClickRouter
                    val hasLink=router.hasLink(banner)
                    if (hasLink) {
                        navigateNext()
                    }
                    router.handleBannerClick("splash_banner_click", banner)
                }

                override fun onClick() {
                    Logger.e("闪屏", "onAdFinishTime")
                    navigateNext()
                }

                override fun onClose() {
                    Logger.e("闪屏", "onJumpClick")
                    navigateNext()
                }

                override fun onFail() {
                    Logger.e("闪屏onFailed", "onFailed")
                    navigateNext()
                }
            })
            .build()
        splashAd?.show2()
    }

    private fun showPrivacyDialog() {
        if (AuditPrefs.isCompliance()) {
            startFlow()
            return
        }
        val tvMessage = TextView(this)
        tvMessage.isVerticalScrollBarEnabled = true
        // LinkMovementMethod makes the link spans clickable and also lets the text scroll.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        tvMessage.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = ScreenUtils.dp2px(20f)
        layoutParams.rightMargin = ScreenUtils.dp2px(20f)
        // Caps the text at half the screen height, so the long agreement scrolls inside the
        // dialog.
        tvMessage.maxHeight = ScreenUtils.getScreenHeight() / 2
        tvMessage.layoutParams = layoutParams
        tvMessage.setTextColor(resources.getColor(R.color.text_3))
        tvMessage.textSize = 15F
        tvMessage.setPadding(ScreenUtils.dp2px(20f), 0, ScreenUtils.dp2px(20f), 0)
        tvMessage.text =
            Html.fromHtml(agreementHtml, null, LinkTagHandler("myfont") { _, name, click ->
                if (click != null) {
                    val intent = Intent(this@StartPageActivity, BaseUrlShowActivity::class.java)
                    intent.putExtra("urlPath", click)
                    intent.putExtra("titleName", name)
                    startActivity(intent)
                }
            })
        val confirmDialog = CustomDialog.Builder(this).setTitle("个人信息保护指引")
            .setContentView(tvMessage)
            .setCancelable(false)
            .setNegativeButton(
                "不同意"
            ) { dialog, _ ->
                dialog.dismiss()
                // Declining closes the app screen without starting any SDK or flow.
                finish()
            }
            .setPositiveButton(
                "同意"
            ) { dialog, _ ->
                dialog.dismiss()
                // The SDKs start only after agreement, and the compliance flag is then stored so
                // later launches skip the dialog and go straight to startFlow.
                SdkInitializer.initUmeng(application)
                SdkInitializer.initPushAsync(application)
                SdkInitializer.initCrashReport(application)
                X5Initializer.init(application)
                AuditPrefs.setCompliance(true)
                startFlow()
            }
            .create()
        confirmDialog.show()
    }

    private fun resetViewModel() {
        startPageViewModel.checkUpdate()
        startPageViewModel.refreshToken()
        startPageViewModel.startCountDown()
    }

    override fun initViewModel() {
        startPageViewModel = getActivityScopeViewModel(StartViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPrivacyDialog()
        setupImmersionBar()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // startPageViewModel is lateinit, so initViewModel must run before this is called, or the
        // property access throws.
        return DataBindingConfig(R.layout.activity_start_page, 140, startPageViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // navigateNext also releases the ad but leaves the field set; here it is released again
        // and cleared.
        splashAd?.release()
        splashAd = null
    }

    // Back navigation is disabled on the start page.
    override fun onBackPressed() {
    }


}
