/*
 * Robolectric tests of the bridge that the app's web pages call. Each test posts an action name
 * and a data string through JsBridge, as a page's JsInterfaceCommand would. It then checks what
 * came back: scripts evaluated into the page, toasts, dialogs, popups, started activities and the
 * calls and files that reached TestBackend. Page is an X5WebView that records each script instead
 * of running it, and answer() reads back the JSON argument of the latest call to a named page
 * function. signIn and logOut wrap every test in a signed-in session with storage and camera
 * permissions granted. Tests that need the real insurance tab use insuranceTab and read the
 * Robolectric shadow of its underlying system WebView instead of Page.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback as SystemValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.banner.BannerClickRouter
import app.log.GsonHolder
import app.viewmodel3.DetailViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.agent.wxapi.WXEntryActivity
import com.quavibex.user.insurance.InsuranceFragment
import com.quavibex.user.insurance.ui.AgentAuditSucceedActivity
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.quavibex.user.zcommon.ui.H5DataActivity
import com.quavibex.user.zcommon.ui.NormalWebViewActivity
import com.quavibex.user.zcommon.ui.PayInsuranceWebActivity
import com.quavibex.user.zcommon.ui.PdfPerviewActivity
import com.quavibex.user.zcommon.ui.WebAuthActivity
import com.quavibex.user.zcommon.ui.WebDetailsActivity
import com.quavibex.user.zcommon.ui.WebOcrActivity
import com.quavibex.user.zcommon.ui.WebUploadFileActivity
import com.quavibex.x5web.x5.X5WebView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.ValueCallback
import com.xiaojinzi.component.impl.Router
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import web.storage.JsStorageBridge
import webview.JsBridge
import wxshare.WxShareResultStore

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class WebTest {

    /**
     * JUnit makes a new instance per test, so host and page are built lazily at most once per test
     * and always belong together.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = TestBackend.server
    private val host: FragmentActivity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val page: Page by lazy { Page(host) }

    /** A page's web view: keeps each script the app runs in it, i.e. the page's answers. */
    private class Page(context: Context) : X5WebView(context) {
        /**
         * Append-only for the whole test; counts and last() searches include answers to earlier
         * posts.
         */
        val scripts = mutableListOf<String>()
        /**
         * super is not called, so no script runs and the callback is never invoked; recording is
         * all this view does.
         */
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
        }
    }

    @Before
    fun signIn() {
        TestBackend.signIn()
        shadowOf(app).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA)
    }

    @After
    fun logOut() {
        // Logging out after every test keeps the session from carrying into the next one.
        LoginServiceImplWarp.logout()
    }

    /** The page's JS calls JsInterfaceCommand.post(action, data). */
    private fun post(action: String, data: String) {
        // A fresh JsBridge per call, always over the same host and page. Idling the main looper
        // runs work posted there, so answers given on the main thread are already in scripts when
        // post returns. Background work still needs waitUntil.
        JsBridge(host, page).post(action, data)
        ShadowLooper.idleMainLooper()
    }

    /** The argument of the page's last call of function, as JSON. */
    private fun answer(function: String): JSONObject {
        // Takes the latest script that calls the function and strips "function(" and the final
        // ")". For example, "setBaseInfo({"a":1})" is cut from index 12 (11 letters plus the
        // parenthesis) to length-1, leaving {"a":1}. It throws NoSuchElementException if the page
        // never got such a call.
        val script = page.scripts.last { it.startsWith("$function(") }
        return JSONObject(script.substring(function.length + 1, script.length - 1))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * With qr null every pixel is one plain green. Otherwise the QR matrix is encoded at the
     * image's own size, with set modules black (0) and the rest white. The result is PNG bytes
     * written by ImageIO.
     */
    private fun png(width: Int = 48, height: Int = 48, qr: String? = null): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val matrix = qr?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, width, height) }
        for (x in 0 until width) for (y in 0 until height) {
            image.setRGB(x, y, when { matrix == null -> 0x33AA55; matrix[x, y] -> 0; else -> 0xFFFFFF })
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A picture served by the backend, and its URL. */
    private fun served(name: String, bytes: ByteArray = png()): String {
        // Stores the bytes on the backend and returns the URL formed by appending "files/" and the
        // name to baseUrl().
        backend.putFile(name, bytes)
        return backend.baseUrl() + "files/" + name
    }

    /** The activity of type that was started last, created from its intent (a picker that an earlier screen started may follow it). */
    private fun <T : Activity> started(type: Class<T>): T {
        // Idles first so starts queued by posted work are recorded. It then drains all started
        // intents, throwing away those of other types, and builds the match through setup(). If no
        // intent of that type was started, last throws.
        ShadowLooper.idleMainLooper()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * X5WebView wraps a system WebView here; the cast fails if it wraps anything else.
     */
    private fun loadedUrl(webView: X5WebView): String? = shadowOf(webView.view as WebView).lastLoadedUrl

    /** Chooses the album in the app's "take a photo / album" popup. */
    private fun chooseAlbum() {
        ShadowLooper.idleMainLooper()
        // The !! throws if the command opened no popup.
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.choose_from_dic_txt).performClick()
    }

    /** Hands the picked files back to [screen] as the image picker does. */
    private fun pick(screen: Activity, vararg paths: String) {
        // The picker is the next activity screen started for a result. It is answered with result
        // code 1004 and ImageItem entries under "extra_result_items" that carry only their paths.
        val request = shadowOf(screen).nextStartedActivityForResult
        val items = ArrayList(paths.map { ImageItem().apply { path = it } })
        shadowOf(screen).receiveResult(request.intent, 1004, Intent().putExtra("extra_result_items", items))
    }

    /**
     * Writes into the cache dir and returns the path; calling again with the same name overwrites
     * the file.
     */
    private fun file(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }.path

    /** The main screen with the insurance tab (tab 1) open, and the tab's web view. */
    private fun insuranceTab(): Pair<MainActivity, X5WebView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is opened only after MMKV holds the backend's "h5/agent/" base URL, so its page
        // loads from the test backend.
        main.refuseLocation()
        waitUntil { MMKV.defaultMMKV().decodeString("localH5BaseUrl") == backend.baseUrl() + "h5/agent/" }
        main.tapTab(1)
        ShadowLooper.idleMainLooper()
        val tab = main.supportFragmentManager.fragments.single { it is InsuranceFragment }
        return main to tab.requireView().findViewById(R.id.x5webView)
    }

    @Test
    fun insuranceTabLoadsItsPageTalksToItAndHidesTheBottomBar() {
        val (main, x5) = insuranceTab()
        val web = shadowOf(x5.view as WebView)
        // The tab appends origin=1 to the stored base URL.
        assertEquals(backend.baseUrl() + "h5/agent/?origin=1", web.lastLoadedUrl)

        // Robolectric loads no real page, so onPageFinished is called by hand; it pushes
        // setUserInfo with the user's zone path into the page.
        web.webViewClient.onPageFinished(x5.view as WebView, web.lastLoadedUrl)
        assertTrue(web.lastEvaluatedJavascript.startsWith("setUserInfo({"))
        assertTrue(web.lastEvaluatedJavascript.contains("\"baseZoneIdPath\":\"0.2199.2200.3231\""))

        val bridge = web.getJavascriptInterface("JsInterfaceCommand") as JsBridge
        bridge.post("requestBaseInfo", "{}")
        ShadowLooper.idleMainLooper()
        // userInfo in the initIndexPage answer is itself a JSON string, so it is parsed a second
        // time to reach the access token.
        val info = JSONObject(web.lastEvaluatedJavascript.removePrefix("initIndexPage(").removeSuffix(")"))
        assertEquals("8", info.getString("clientType"))
        assertEquals(LoginServiceImplWarp.getToken()!!.accessToken, JSONObject(info.getString("userInfo")).getString("accessToken"))

        // A refresh from the page replaces the stored token and is echoed back to the page through
        // setToken.
        bridge.post("refreshTokenCallBack", """{"accessToken":"at-new","refreshToken":"rt-new"}""")
        ShadowLooper.idleMainLooper()
        assertEquals("at-new", LoginServiceImplWarp.getToken()!!.accessToken)
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("setToken({\"accessToken\":\"at-new\""))

        val storage = web.getJavascriptInterface("JsStorageInterface") as JsStorageBridge
        storage.saveInfo("draft", "{\"step\":2}")
        assertEquals("{\"step\":2}", storage.getInfo("draft"))

        val bottomBar = main.findViewById<View>(R.id.bottomNav)
        // While the bottom bar is hidden, back is handed to the page as handleBackFun() and the
        // main screen does not finish; "false" shows the bar again.
        bridge.post("controlBottomBar", "true")
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bottomBar.visibility)
        main.onBackPressed()
        assertEquals("handleBackFun()", web.lastEvaluatedJavascript)
        assertFalse(main.isFinishing)
        bridge.post("controlBottomBar", "false")
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, bottomBar.visibility)

        val chosen = mutableListOf<Array<Uri>?>()
        val images = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = null
        }
        // The chrome client starts ACTION_GET_CONTENT for the accepted type. The returned data URI
        // reaches the callback as a one-element array, and chosen.single() also asserts the
        // callback ran exactly once.
        web.webChromeClient.onShowFileChooser(x5.view as WebView, SystemValueCallback { chosen += it }, images)
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        assertEquals("image/*", chooser.intent.type)
        val picked = Uri.parse("content://media/external/images/1")
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), chosen.single()!!.toList())
    }

    @Test
    fun unknownCommandIsDroppedWithoutAnswer() {
        // An unknown action evaluates no script and starts no activity.
        post("noSuchCommand", "{}")
        assertTrue(page.scripts.isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun userCommandsAnswerTheTokenAndLogOut() {
        // tokenInfo in the setBaseInfo answer is a nested JSON string holding the current access
        // token.
        post("pushUserInfo", "{}")
        assertEquals(LoginServiceImplWarp.getToken()!!.accessToken,
            JSONObject(answer("setBaseInfo").getString("tokenInfo")).getString("accessToken"))

        // While signed in, jumpToLoginPage only shows a toast.
        post("jumpToLoginPage", "{}")
        assertEquals("已登录", toast())

        // userInvalid signs the user out and sends the same broadcast that opens the expired-login
        // dialog.
        post("userInvalid", "{}")
        assertFalse(LoginServiceImplWarp.isLoggedIn())
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.quavibex.user.login.loginOnOtherDevice" })
    }

    @Test
    fun dialogToastDialAndBackCommands() {
        // optionName becomes the negative button's label; the title is not checked.
        post("showBaseDialog", """{"title":"投保须知","message":"请核对保单信息","optionName":"知道了"}""")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("请核对保单信息", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<TextView>(R.id.tvNegative).also { assertEquals("知道了", it.text.toString()) }.performClick()
        assertFalse(dialog.isShowing)

        // Unlike most actions, toast takes its data as plain text, not JSON.
        post("toast", "保存成功")
        assertEquals("保存成功", toast())

        post("takeTelephone", """{"telephone":"95500"}""")
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Uri.parse("tel:95500"), dial.data)

        post("backToPrePage", "{}")
        assertTrue(host.isFinishing)
    }

    @Test
    fun uploadBatchFileUploadsThePickedImagesAndAnswersTheirUrls() {
        // The first upload passes an empty fileList. The upload screen finishes by itself once
        // both picked files are sent, and it answers uploadImageCallBack with a JSON string array
        // of objects with a path.
        post("uploadBatchFile", """{"type":1,"ossType":"5","fileList":[]}""")
        chooseAlbum()
        val upload = started(WebUploadFileActivity::class.java)
        pick(upload, file("a.png", png()), file("b.png", png(32, 32)))
        waitUntil { upload.isFinishing }
        val urls = JSONArray(answer("uploadImageCallBack").getString("data"))
        assertEquals(2, urls.length())
        // Maps the second URL back to the stored file; only its size is compared with a fresh
        // png(32, 32).
        val stored = backend.file(urls.getJSONObject(1).getString("path").substringAfter("files/"))
        assertEquals(png(32, 32).size, stored.size)

        post("uploadBatchFile", """{"type":1,"ossType":"5"}""")
        chooseAlbum()
        val cancelled = started(WebUploadFileActivity::class.java)
        // Cancelling the picker finishes the screen without an answer, so scripts still holds just
        // the first upload's callback.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
        assertEquals(1, page.scripts.size)
    }

    /** ocrFile for [insurer]: a nameplate photo picked from the album; the page's answer. */
    private fun ocrNameplate(insurer: String, code: String): JSONObject {
        backend.web.addMachine(code, "拖拉机", "东方红", "LX904", "琼A12345", "E2023", "2023-05-01")
        post("ocrFile", """{"type":"6","insurerCode":"$insurer","ossType":"7"}""")
        chooseAlbum()
        val ocr = started(WebOcrActivity::class.java)
        pick(ocr, file("plate.png", png(300, 300, qr = code)))
        waitUntil { page.scripts.any { it.contains("东方红") } }
        val result = answer("doOcrCallBack")
        assertEquals("拖拉机", result.getString("machineName"))
        assertEquals("LX904", result.getString("machineType"))
        assertTrue(result.getString("cardFile").startsWith(backend.baseUrl() + "files/"))
        return result
    }

    @Test
    fun ocrFileUploadsThePictureAndReadsAMachineNameplate() {
        ocrNameplate("cpic", "NJ-2023-0007")
    }

    @Test
    fun ocrFileForPinganGoesThroughTheInsurersOwnUploadAndLookup() {
        ocrNameplate("pingan", "NJ-2023-0008")
        // requests() lists calls as "METHOD path". This insurer code must hit both the
        // multiple-upload and brand-info endpoints.
        assertTrue(backend.requests().containsAll(listOf("POST /insurance-starter/file/oss/multiple/upload", "POST /insurance-starter/machine/brand/info")))
    }

    @Test
    fun insurancePageOcrBrandQrcodeAnswersTheUploadedPicture() {
        val (main, x5) = insuranceTab()
        val web = shadowOf(x5.view as WebView)
        (web.getJavascriptInterface("JsInterfaceCommand") as JsBridge).post("ocrBrandQrcode", """{"type":"6","ossType":"7"}""")
        chooseAlbum()
        val ocr = started(WebOcrActivity::class.java)
        // The photo has no QR code, yet the answer still carries the uploaded picture's URL.
        pick(ocr, file("no-qr.png", png()))
        waitUntil { web.lastEvaluatedJavascript.startsWith("doOcrCallBack(") }
        val result = JSONObject(web.lastEvaluatedJavascript.removePrefix("doOcrCallBack(").removeSuffix(")"))
        assertTrue(result.getString("cardFile").startsWith(backend.baseUrl() + "files/"))
    }

    @Test
    fun wechatSharesSayWhenWechatIsMissing() {
        // Without sceneSession the share stops at a toast and gives the page no answer.
        post("shareFun", """{"sharePhoto":"${served("icon.png")}","baseUrl":"https://h5.page/p","shareTitle":"%P的保单","shareMemo":"看看","telephone":"138"}""")
        assertEquals("未获取到分享场景", toast())

        // With sceneSession the page gets shareCallBack type "2". Robolectric has no WeChat
        // installed, so the share ends at the missing-client toast.
        post("shareFun", """{"sharePhoto":"${served("icon.png")}","baseUrl":"https://h5.page/p","shareTitle":"%P的保单","shareMemo":"看看","sceneSession":"0","telephone":"138"}""")
        waitUntil { page.scripts.isNotEmpty() }
        assertEquals("2", answer("shareCallBack").getString("type"))
        assertEquals("未检测到微信客户端", toast())

        // Each reset before a wait keeps a toast of the same text from an earlier share from
        // satisfying it.
        ShadowToast.reset()
        post("shareToWeixin", served("poster.png"))
        waitUntil { toast() == "未检测到微信客户端" }

        ShadowToast.reset()
        post("shareQrCode2Wx", """{"qrCodePath":"${served("qr.png")}","orderNo":"P001","statusAppShowView":"待支付"}""")
        // Each share logs a record to the backend, and its contentJSON carries the order number.
        waitUntil { toast() == "未检测到微信客户端" && backend.web.logs().any { it["contentJSON"]?.contains("\"orderNo\":\"P001\"") == true } }
        // the page's numbers arrive as JSON numbers
        ShadowToast.reset()
        post("shareQrCode2Wx", """{"qrCodePath":"${served("qr.png")}","orderNo":"P002","productType":2,"type":1,"statusAppShow":3}""")
        // Numeric page fields are logged under other keys: productType as origin and statusAppShow
        // as status, while type keeps its name.
        waitUntil { toast() == "未检测到微信客户端" && backend.web.logs().any { it["contentJSON"]?.let { j -> "\"orderNo\":\"P002\"" in j && "\"origin\":2" in j && "\"type\":1" in j && "\"status\":3" in j } == true } }
    }

    @Test
    fun shareNewsOffersBothTargetsAndRecordsTheShare() {
        val records = mutableListOf<Map<String, String?>>()
        // Replaces the share-log endpoint with a handler that records its parameters as strings
        // and returns a success envelope with code 0.
        backend.serve("/open/news/log/share") { call ->
            records += listOf("putId", "model", "shareType").associateWith { call.param(it) }
            mapOf("code" to 0, "msg" to "success", "result" to null)
        }
        post("shareNews", """{"path":"https://h5.page/n/9","shareTitle":"新闻","shareIntro":"简介","shareImgPath":"${served("news.png")}","putId":9,"model":1}""")
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.wxFriendTv).performClick()
        // Choosing the friends target in the popup logs the share with shareType "1" even though
        // WeChat is missing.
        waitUntil { records.any { it["putId"] == "9" && it["model"] == "1" && it["shareType"] == "1" } }
        assertEquals("未检测到微信客户端", toast())
    }

    @Test
    fun qrCodeDialogAnswersItsCallbackAndSavesAndShowsServiceCode() {
        post("showQrCodeDialog", """{"message":"扫码支付","qrCodePath":"${served("pay.png")}","orderNo":"P002","callbackName":"qrClosed"}""")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("扫码支付", dialog.findViewById<TextView>(R.id.tipMsg).text.toString())
        dialog.findViewById<TextView>(R.id.tvNegative).performClick()
        ShadowLooper.idleMainLooper()
        // Closing the dialog calls the page function named by callbackName, with that name under
        // "callbackname".
        assertEquals("qrClosed", answer("qrClosed").getString("callbackname"))
        assertFalse(dialog.isShowing)

        post("saveToPhoto", served("save.png"))
        waitUntil { toast()?.startsWith("图片已保存至：") == true }
        // The toast ends with the saved file's path, and that file must exist.
        assertTrue(File(toast()!!.removePrefix("图片已保存至：")).exists())

        post("showServiceCode", "{}")
        val code = ShadowDialog.getLatestDialog()
        assertTrue(code.isShowing)
        assertTrue(code.findViewById<View>(R.id.qcode_img) != null)
    }

    @Test
    fun policyPdfIsShownAndMailed() {
        val pdf = served("policy-1.pdf", "%PDF-1.4 policy".toByteArray())
        post("downloadCpicAidl", """{"insuredUserName":"张三"}""")
        // Without cpicPdfUrl the command stops at a toast.
        assertEquals("参数错误", toast())

        post("downloadCpicAidl", """{"insuredUserName":"张三","cpicPdfUrl":"$pdf"}""")
        val dialog = ShadowDialog.getLatestDialog()
        val email = dialog.findViewById<TextView>(R.id.editView)
        email.text = "zhangsan"
        dialog.findViewById<View>(R.id.tvPositive).performClick()
        // The address is checked before anything is sent; only a well-formed one leads to a mail
        // record on the backend with the name and PDF URL.
        assertEquals("邮箱格式错误", toast())
        email.text = "zhangsan@example.com"
        dialog.findViewById<View>(R.id.tvPositive).performClick()
        waitUntil { toast() == "发送成功" }
        assertEquals(listOf(mapOf("email" to "zhangsan@example.com", "name" to "张三", "path" to pdf)), backend.web.mails())

        post("watchCpicPdf", """{"insuredUserName":"张三","cpicPdfUrl":"$pdf"}""")
        val preview = started(PdfPerviewActivity::class.java)
        val webView = preview.findViewById<X5WebView>(R.id.webView)
        waitUntil { loadedUrl(webView) != null }
        // The PDF is downloaded to a local file whose path the pdf.js viewer asset gets as its
        // file parameter; the file's text must match the served bytes.
        val local = File(loadedUrl(webView)!!.substringAfter("viewer.html?file="))
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=${local.path}", loadedUrl(webView))
        assertEquals("%PDF-1.4 policy", local.readText())
    }

    @Test
    fun webPagesOpenFromTheirCallersWithTheirUrls() {
        post("showPayPage", """{"url":"https://pay.example/order/1"}""")
        val pay = started(PayInsuranceWebActivity::class.java)
        assertEquals("https://pay.example/order/1", loadedUrl(pay.findViewById(R.id.webView)))

        MMKV.defaultMMKV().encode("localH5BaseUrl", backend.baseUrl() + "h5/agent/")
        Router.with(host).hostAndPath("web/detail/activity").putString("params", "policy/detail?id=3").forward()
        val detail = started(WebDetailsActivity::class.java)
        // This route joins the stored H5 base URL and params: base + "h5/agent/" +
        // "policy/detail?id=3".
        assertEquals(backend.baseUrl() + "h5/agent/policy/detail?id=3", loadedUrl(detail.findViewById(R.id.x5webView)))

        Router.with(host).hostAndPath("auth/web/detail/activity").putString("params", "https://h5.page/auth").forward()
        assertEquals("https://h5.page/auth", loadedUrl(started(WebAuthActivity::class.java).findViewById(R.id.x5webView)))

        Router.with(host).hostAndPath("normal/web/webviewActivity").putString("url", "https://h5.page/plain").forward()
        assertEquals("https://h5.page/plain", loadedUrl(started(NormalWebViewActivity::class.java).findViewById(R.id.x5webView)))

        Router.with(host).hostAndPath("base/web/BaseUrlShowActivity")
            .putString("urlPath", "https://h5.page/agreement").putString("titleName", "用户协议").forward()
        val agreement = started(BaseUrlShowActivity::class.java)
        // Advances the main looper clock by 100 ms before the agreement page's URL is read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals("https://h5.page/agreement", loadedUrl(agreement.findViewById(R.id.x5WebView)))

        Router.with(host).hostAndPath("insurance/AgentAuditSucceedActivity").forward()
        // Only checks that this route starts its activity.
        started(AgentAuditSucceedActivity::class.java)
    }

    @Test
    fun h5AdvertBannerOpensTheAdvertAndCountsTheView() {
        val id = backend.web.addH5Advert("春耕保险", "<p>保障说明</p>", true)
        // A banner with linkType 5 opens the H5 advert whose id is in newsId.
        val banner = GsonHolder.getInstance().fromJson("""{"id":1,"name":"春耕","linkType":5,"newsId":$id}""", BannerBean::class.java)
        assertTrue(BannerClickRouter.handleBannerClick("banner_click", banner))
        val advert = ViewModelProvider(started(H5DataActivity::class.java))[DetailViewModel::class.java]
        // Opening the advert counts exactly one view on the backend and fills the view model's
        // name; address holds the advert's HTML.
        waitUntil { backend.web.views(id) == 1L && advert.name.get() == "春耕保险" }
        assertEquals("<p>保障说明</p>", advert.address.get())
    }

    @Test
    fun wechatShareResultIsToldAndASuccessIsPassedOn() {
        val passedOn = mutableListOf<String?>()
        WxShareResultStore.observeResponse(host) { passedOn += it?.transaction }
        // errCode 0 is success and -2 is the SDK's user-cancel code; each gets its own toast.
        val results = mapOf(SendMessageToWX.Resp().apply { errCode = 0; transaction = "drawShare1" } to "发送成功",
            SendMessageToWX.Resp().apply { errCode = -2; transaction = "webpage2" } to "发送取消")
        for ((resp, told) in results) {
            val bundle = android.os.Bundle().also { resp.toBundle(it) }
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = WXEntryActivity::class.java.name
                token = "com.tencent.mm.openapi.token"
                this.bundle = bundle
            })
            // WeChat marks what it sends back with its token.
            val sent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            // The entry screen shows the result toast and finishes at once.
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java, sent).setup().get()
            assertEquals(told, toast())
            assertTrue(entry.isFinishing)
        }
        // Only the successful share's transaction reaches the observer.
        assertEquals(listOf("drawShare1"), passedOn)
    }
}
