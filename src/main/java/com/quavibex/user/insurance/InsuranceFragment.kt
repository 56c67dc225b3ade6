/*
 * Hosts an insurance web page in an X5 web view inside a cached fragment and keeps the page in
 * step with the app's login and location state. On view creation it styles the status bar,
 * registers JS command handlers, wires the web view with JS interfaces, download and page
 * callbacks and a file chooser, then loads the base URL and observes user and token changes. Login
 * info is patched with a zone path taken from the location cache, or a fixed default, then
 * serialized to JSON and passed to named page functions such as setUserInfo and refreshPage. Flags
 * on the view model drive the error and loading states of the bound layout, and fileCallback
 * carries a pending file-chooser request from onShowFileChooser to onActivityResult.
 */
package com.quavibex.user.insurance

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.quavibex.user.BR
import app.bridge.ControlBottomBarBridge
import app.bridge.ControlBottomBarBridge as ControlBridge
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.bean.Plus4WebBean
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoBean
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.x5web.x5.X5WebChromeClient
import com.quavibex.x5web.x5.X5WebView
import app.bridge2.CommandRegistry
import app.jsbridge.OcrBrandQrcode
import app.advert.EmptyPopHandler
import app.location2.ZoneInfoCache
import app.login3.LoginInfoProvider
import app.page.CachedViewFragment
import app.page.TouchEventDispatcher
import webview.WebViewCallback
import app.common.PermissionDialogs
import web.storage.JsStorageBridge
import app.click.keyed.LoadingDialog
import app.log.GsonHolder
import app.log.Logger
import app.log.SystemUtils
import app.log.UriUtils
import app.viewmodel.ObservableFlagsViewModel
import webview.JsBridge
import webview.KeyboardResizer
import app.widget.CustomDialog

/**
 * 保险Fragment
 */
class InsuranceFragment : CachedViewFragment(), TouchEventDispatcher {
    /**
     * Set in initViewModel and scoped to this fragment; the visible flag marks a load error and
     * the enabled flag marks loading. Because it is lateinit, reading it before initViewModel
     * throws.
     */
    private lateinit var doorViewModel: ObservableFlagsViewModel
    private var loadingView: LoadingDialog? = null
    /**
     * Pending answer for the page's file input; it is held until onActivityResult replies, or it
     * is closed with null when a newer chooser replaces it.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * URL last loaded into the web view; onUserChanged compares against it to choose between
     * reloading and an in-page update.
     */
    private var currentUrl: String? = null
    /**
     * Ties startActivityForResult in onShowFileChooser to the matching branch in onActivityResult.
     */
    val fileChooserRequestCode = 4369

    /**
     * Splits the input on commas and Base64-decodes the second piece, so "header,payload" decodes
     * "payload" into a bitmap. A decode failure, or input without a comma making datas[1] throw,
     * is printed and leaves bitmap null. The bitmap goes to UriUtils.saveImageToGallery, and the
     * path it returns becomes this method's result.
     */
    private fun saveBase64Image(context: Context, data: String, fileName: String): String {
        var bitmap: Bitmap? = null
        try {
            val datas = data.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val temp = Base64.decode(datas[1], Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val filePath = UriUtils.saveImageToGallery(context, bitmap, fileName)
        // The bitmap is only needed for saving, so its pixel memory is released once the gallery
        // copy has been written.
        bitmap?.recycle()
        return filePath
    }

    /**
     * Pushes the serialized login info to the page function named by functionName. It returns
     * early without a view because requireView would throw. Only when the zone id path is empty
     * does it patch the zone. If the cache has a location, the zone is copied from it. Otherwise a
     * fixed default zone is set and the method subscribes to the cache, so onZoneChanged resends
     * the info through refreshPage once a location arrives.
     */
    private fun callWebWithUserInfo(functionName: String) {
        if (view == null) {
            return
        }
        val loginInfo = LoginInfoProvider.loginInfo
        val locPath = loginInfo?.plus?.baseZoneIdPath
        if (TextUtils.isEmpty(locPath)) {
            if (loginInfo != null && loginInfo.plus == null) {
                // Creates plus so the zone assignments below, which go through safe calls, are not
                // silently skipped.
                loginInfo.plus = Plus4WebBean()
            }
            val locationInfo = ZoneInfoCache.getLocationInfo()
            if (locationInfo == null) {
                // Clearing first keeps repeated calls from stacking observers, each of which would
                // fire refreshPage again.
                ZoneInfoCache.removeObservers(viewLifecycleOwner)
                ZoneInfoCache.observeLocation(viewLifecycleOwner) { onZoneChanged(it) }
                loginInfo?.plus?.baseZoneIdPath = "0.2199.2200.3231"
                loginInfo?.plus?.baseZoneNamePath = "海南省>海口市>市区"
            } else {
                // A location is already known, so any observer waiting for one is dropped.
                ZoneInfoCache.removeObservers(viewLifecycleOwner)
                loginInfo?.plus?.baseZoneIdPath = ZoneInfoCache.getLocationInfo()?.baseZoneIdPath
                loginInfo?.plus?.baseZoneNamePath = ZoneInfoCache.getLocationInfo()?.baseZoneNamePath
            }
        }
        requireView().findViewById<X5WebView>(R.id.x5webView)
            .callFunctionWithArg(functionName, GsonHolder.getInstance().toJson(loginInfo))
    }

    /**
     * The new value is ignored; callWebWithUserInfo rereads the cache itself.
     */
    private fun onZoneChanged(next: BaseZoneInfoBean?) {
        callWebWithUserInfo("refreshPage")
    }

    /**
     * Sends the current token as JSON. Unlike callWebWithUserInfo it has no view check, so it
     * relies on its token observer being tied to viewLifecycleOwner.
     */
    private fun callWebWithToken(functionName: String) {
        requireView().findViewById<X5WebView>(R.id.x5webView)
            .callFunctionWithArg(functionName, GsonHolder.getInstance().toJson(LoginServiceImplWarp.getToken()))
    }

    /**
     * Sets a white status bar with dark icons and lets the statusBar view serve as the title bar.
     * It runs on view creation and again in onHiddenChanged whenever the fragment is shown.
     */
    private fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor(android.R.color.white)
            .titleBar(view?.findViewById<View>(R.id.statusBar)).statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Called through downloadListener, it first requests storage permissions. Once they are
     * granted, only image/png downloads are handled: the url string is decoded as Base64 image
     * data and saved under a millisecond-timestamp name. The page's downloadComplete then receives
     * {"code":0,"data":[media]} on success, or code -1 with an empty list. If permission is
     * denied, a dialog offers to open the app settings.
     */
    private fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val rationale = requireContext().getString(com.quavibex.user.zcommon.R.string.permission_storage)
        PermissionDialogs.requestPermissions(this, permissions, rationale,
            {
                // Any other MIME type does nothing, even after permission is granted.
                if (TextUtils.equals("image/png", mimetype)) {
                    val filePath = saveBase64Image(
                        requireContext(),
                        url!!,
                        System.currentTimeMillis().toString() + ".png"
                    )

                    // 保存成功后执行方法
                    val result: MutableMap<String, Any> = HashMap()
                    val code: Int
                    val medias = ArrayList<MediaBean>()
                    if (!TextUtils.isEmpty(filePath)) {
                        code = 0
                        medias.add(MediaBean(filePath))
                    } else {
                        code = -1
                    }
                    result["code"] = code
                    result["data"] = medias
                    requireView().findViewById<X5WebView>(R.id.x5webView)
                        .callFunctionWithArg("downloadComplete", GsonHolder.getInstance().toJson(result))
                }
            },
            {
                CustomDialog.Builder(requireContext())
                    .setTitle("权限申请")
                    .setMessage(requireContext().getString(com.quavibex.user.zcommon.R.string.permission_storage))
                    .setCancelable(false)
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton("去设置") { dialog, _ ->
                        dialog.dismiss()
                        SystemUtils.openAppSettings(requireContext())
                    }
                    .create()
                    .show()
            }
        )
    }

    private fun getBaseUrl(type: Int?): String {
        return StringBuilder()
            .append(
                MMKV.defaultMMKV()
                    .decodeString("localH5BaseUrl", "https://insurance.example")
            )
            .append("?origin=1")
            .toString()
    }

    /**
     * Adds handlers to the shared CommandRegistry singleton; it runs on every onViewCreated.
     */
    private fun registerEventReceivers() {
        // 注册拦截事件
        CommandRegistry.getInstance().register(ControlBottomBarBridge())
        // 注册拦截事件
        CommandRegistry.getInstance().register(ControlBridge())
        // The insurance page's brand QR recognition; nothing else registers it.
        CommandRegistry.getInstance().register(OcrBrandQrcode())
    }

    /**
     * Loads the first URL, then observes user and token through viewLifecycleOwner, so the
     * callbacks stop when the view is destroyed.
     */
    private fun loadPageAndObserve() {
        val user = LoginServiceImplWarp.getUser()
        currentUrl = getBaseUrl(user?.type)
        Logger.d("curPageUrl:" + currentUrl)
        requireView().findViewById<X5WebView>(R.id.x5webView).loadUrl(currentUrl)
        LoginServiceImplWarp.observeUser(viewLifecycleOwner) { onUserChanged(it) }
        LoginServiceImplWarp.observeToken(viewLifecycleOwner) { onTokenChanged(it) }
    }

    /**
     * When the URL is unchanged, the page is updated in place: refreshPage if dest equals the raw
     * stored base URL, setUserInfo otherwise. When the URL differs, the new page is loaded
     * instead, and its onPageFinished sends setUserInfo.
     */
    private fun onUserChanged(next: User?) {
        val dest = getBaseUrl(next?.type)
        if (TextUtils.equals(dest, currentUrl)) {
            if (TextUtils.equals(
                    dest,
                    MMKV.defaultMMKV().decodeString(
                        "localH5BaseUrl",
                        "https://insurance.example"
                    )
                )
            ) {
                callWebWithUserInfo("refreshPage")
            } else {
                callWebWithUserInfo("setUserInfo")
            }
        } else {
            currentUrl = dest
            requireView().findViewById<X5WebView>(R.id.x5webView).loadUrl(currentUrl)
        }
    }

    /**
     * The new value is ignored; callWebWithToken reads the token from LoginServiceImplWarp.
     */
    private fun onTokenChanged(next: TokenModel?) {
        callWebWithToken("setToken")
    }

    /**
     * Runs before loadPageAndObserve in onViewCreated, so the first page load already sees the
     * JsInterfaceCommand and JsStorageInterface objects, the download listener and the callbacks.
     */
    private fun setupWebView() {
        loadingView = LoadingDialog(requireActivity())
        activity?.let { KeyboardResizer.attach(it) }
        requireView().findViewById<X5WebView>(R.id.x5webView).addJavascriptInterface(
            JsBridge(context, requireView().findViewById<X5WebView>(R.id.x5webView)),
            "JsInterfaceCommand"
        )
        requireView().findViewById<X5WebView>(R.id.x5webView)
            .addJavascriptInterface(JsStorageBridge(), "JsStorageInterface")

        requireView().findViewById<X5WebView>(R.id.x5webView)
            .setDownloadListener(downloadListener)
        requireView().findViewById<X5WebView>(R.id.x5webView)
            .setPageCallback(object : WebViewCallback {
                override fun getCommandLevel(): Int {
                    return 0
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // Marks the error state; ReloadClickProxy.refresh clears it again.
                    doorViewModel.getVisibleFlag().set(true)
                }

                override fun overrideUrlLoading(
                    v: WebView?,
                    url: String?
                ): Boolean {
                    Logger.d("x5Webview->overrideUrlLoading:" + url)
                    // Returning false lets the web view load the URL itself.
                    return false
                }

                override fun onPageStarted(url: String?) {
                    Logger.d("x5Webview->pageStarted:" + url)
                    showLoadingState()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // 设置用户信息
                    callWebWithUserInfo("setUserInfo")
                    // Every finished page first receives setUserInfo, so reloads and navigations
                    // also get login and zone data; the loading flag is cleared afterwards.
                    hideLoadingState()
                }

                override fun exec(
                    context: Context?,
                    commandLevel: Int,
                    cmd: String?,
                    params: String?,
                    webView: X5WebView?
                ) {
                    // Commands reaching this callback are only logged.
                    Logger.d("exec:commandLevel" + commandLevel + ",cmd:" + cmd + "，params:" + params)
                }
            })
        requireView().findViewById<X5WebView>(R.id.x5webView)
            .setWebChromeClient(object :
                X5WebChromeClient(
                    requireView().findViewById<X5WebView>(R.id.x5webView),
                    requireContext()
                ) {
                // Any earlier pending callback is answered with null before being replaced, so
                // that request is closed. Only the first accept type is used as the intent's MIME
                // filter. Returning true tells the web view that this fragment answers the
                // callback.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    if (fileCallback != null) {
                        fileCallback!!.onReceiveValue(null)
                    }
                    fileCallback = filePathCallback
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    if (fileChooserParams != null) {
                        val accepts = fileChooserParams.acceptTypes
                        if (accepts != null && accepts[0] != null) {
                            intent.type = accepts[0]
                        }
                    }
                    startActivityForResult(intent, fileChooserRequestCode)
                    return true
                }
            })
    }

    fun showLoadingState() {
        doorViewModel.getEnabledFlag().set(true)
    }

    fun hideLoadingState() {
        doorViewModel.getEnabledFlag().set(false)
    }

    /**
     * Acts only on fileChooserRequestCode. An OK result with data answers with a one-element URI
     * array. An OK result without data, or a cancel, answers with null. fileCallback is cleared in
     * every case, so the next chooser starts fresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == fileChooserRequestCode) {
            if (data != null && data.data != null) {
                if (fileCallback != null) {
                    fileCallback!!.onReceiveValue(arrayOf(data.data!!))
                }
            } else {
                fileCallback?.onReceiveValue(null)
            }
            fileCallback = null
        } else if (requestCode == fileChooserRequestCode) {
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        }
    }

    /**
     * Hands back navigation to the page's handleBackFun instead of handling it natively.
     */
    fun onBackPressed() {
        requireView().findViewById<X5WebView>(R.id.x5webView)
            .callFunctionNoArgs("handleBackFun")
    }

    private val downloadListener: DownloadListener =
        DownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
        }

    /**
     * Reapplies the status bar styling each time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initImmersionBar()
        }
    }

    /**
     * The order matters: handlers and web view setup must exist before loadPageAndObserve loads
     * the URL.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置装饰VIEW
        initImmersionBar()
        // 注册事件
        registerEventReceivers()
        // 设置webview
        setupWebView()
        // 获取页面并监听登录信息
        loadPageAndObserve()
    }

    /**
     * Binds doorViewModel as viewModel and a new ReloadClickProxy as clickProxy for the layout.
     */
    public override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_insurance_door,
            BR.viewModel,
            doorViewModel
        ).addBindingParam(BR.clickProxy, ReloadClickProxy())
    }

    public override fun initViewModel() {
        doorViewModel =
            getFragmentScopeViewModel<ObservableFlagsViewModel>(ObservableFlagsViewModel::class.java)
    }

    public override fun initView() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?) {

    }

    /**
     * Retries after an error: reloads the web view, hides the error state and shows loading until
     * onPageFinished clears it.
     */
    inner class ReloadClickProxy() : EmptyPopHandler {
        override fun refresh() {
            requireView().findViewById<X5WebView>(R.id.x5webView).reload()
            doorViewModel.getVisibleFlag().set(false)
            doorViewModel.getEnabledFlag().set(true)
        }
    }

    companion object {
        @JvmStatic
        fun create(): InsuranceFragment {
            return InsuranceFragment()
        }
    }
}
