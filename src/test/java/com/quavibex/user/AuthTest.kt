package com.quavibex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.setting.binding.RecognizeStep1Binding2
import app.setting.binding.RecognizeStep2FragmentBindingImpl
import app.setting.binding.SmsCodeBinding2
import backend.AuthDesk
import backend.StandInBackend
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.user.setting.recognize.IDCardRecognizeActivity
import com.quavibex.user.setting.recognize.RecognizeStep1Fragment
import com.quavibex.user.setting.recognize.RecognizeStep2Fragment
import com.quavibex.user.setting.recognize.RecognizeSucceedActivity
import com.quavibex.user.setting.recognize.SmsCodeFragment
import com.quavibex.user.zcommon.face.FaceHomeAgreementActivity
import com.quavibex.user.zcommon.face.FaceLivenessExpActivity
import com.quavibex.widget.group.title.TitleView
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.service.setting.warp.SettingServiceImpWarp
import com.tencent.android.tpush.XGPushBaseReceiver
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.CRC32
import java.util.zip.Deflater

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class AuthTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = TestBackend.server

    @Before
    fun signedOut() {
        // The server is read before logout so that it exists before any test code runs.
        TestBackend.server
        LoginServiceImplWarp.logout()
        // Camera and storage are granted up front, so no permission prompt interrupts picking a
        // card picture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun logOut() = LoginServiceImplWarp.logout()

    private fun signedIn(): StandInBackend.Account {
        // The phone number is 137 followed by the next id padded to 8 digits (42 gives
        // 13700000042), so each account gets its own number.
        val account = backend.addAccount("137%08d".format(backend.nextId()), "王五", 0)
        TestBackend.signIn(account.id)
        return account
    }

    /**
     * Advances the main looper's clock by 1.1 s, running every post due by then, including delayed
     * ones.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Depth-first search. runCatching turns a branch with no match into null; with no match
     * anywhere, firstNotNullOf throws.
     */
    private fun withText(root: View, text: String): View = if ((root as? TextView)?.text?.toString() == text) root
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { withText((root as ViewGroup).getChildAt(it), text) }.getOrNull() }

    /**
     * Unlike the visible-only walk used for the launch screen, this includes hidden views.
     */
    private fun texts(root: View): List<String> = listOfNotNull((root as? TextView)?.text?.toString()) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** Starts the app on Mine, whose real-name entry calls the setting service. */
    private fun openFromMine() {
        // Index 4 opens on Mine, and settle lets it load before the recognize entry is used.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 4)).setup()
        settle()
        SettingServiceImpWarp.openRecognize()
    }

    /** The activity of [type] that was started last, created from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        ShadowLooper.idleMainLooper()
        // Drains every started intent and keeps the last one of type. last() throws if none was
        // started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun step(activity: Activity): Fragment {
        settle()
        // The current step is the nav host's primary navigation fragment.
        val host = (activity as IDCardRecognizeActivity).supportFragmentManager.findFragmentById(R.id.recognizeFragmentContainer) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** A PNG that carries the given text chunks (what the OCR stand-in reads from a picture). */
    private fun picture(name: String, vararg text: Pair<String, String>): String {
        val out = ByteArrayOutputStream()
        val png = DataOutputStream(out)
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            png.writeInt(data.size)
            val body = type.toByteArray() + data
            png.write(body)
            // The CRC covers type and data but not the length, as the PNG format requires.
            png.writeInt(CRC32().apply { update(body) }.value.toInt())
        }
        chunk("IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0))
        chunk("IDAT", Deflater().run { setInput(byteArrayOf(0, -128, -128, -128)); finish(); ByteArray(64).let { it.copyOf(deflate(it)) } })
        // Each pair becomes one iTXt chunk, with the key written before the value.
        text.forEach { (key, value) -> chunk("iTXt", key.toByteArray() + byteArrayOf(0, 0, 0, 0, 0) + value.toByteArray()) }
        chunk("IEND", ByteArray(0))
        // The same name overwrites the earlier file, so repeated picks of front.png replace the
        // picture.
        return File(app.filesDir, name).apply { writeBytes(out.toByteArray()) }.path
    }

    /** Picks [path] from the album for the card side whose image view is [imageView]. */
    private fun pick(activity: Activity, imageView: View, path: String) {
        imageView.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.choose_from_dic_txt).performClick()
        settle()
        // Takes the picker's request and answers it as if the album had returned the one chosen
        // item.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val items = arrayListOf(ImageItem().apply { this.path = path })
        shadowOf(activity).receiveResult(picker, 1004, Intent().putExtra("extra_result_items", items))
        settle()
    }

    /** Asks for the SMS code on the SMS step and answers with [code] (default: the one the phone received). */
    private fun passSms(activity: Activity, account: StandInBackend.Account, vararg codes: String?): List<String?> {
        val sms = DataBindingUtil.getBinding<SmsCodeBinding2>(step(activity).requireView())!!
        withText(sms.root, "获取验证码").performClick()
        // A code must exist on the backend for the real-name scene before it can be typed.
        waitUntil { backend.accountDesk.lastCode(account.telephone, AuthDesk.SCENE_REAL_NAME) != null }
        // With no codes given, one attempt is made with the code the phone received. A null entry
        // means that code too. Each attempt returns its toast.
        return codes.ifEmpty { arrayOf<String?>(null) }.map { code ->
            ShadowToast.reset()
            sms.phoneInput.setText(code ?: backend.accountDesk.lastCode(account.telephone, AuthDesk.SCENE_REAL_NAME))
            settle()
            sms.sendButton.performClick()
            waitUntil { settle(); toast() != null }
            toast()
        }
    }

    @Test
    fun smsStepRefusesAWrongCodeAndLeadsToTheCardStep() {
        val me = signedIn()
        openFromMine()
        val auth = started(IDCardRecognizeActivity::class.java)
        assertTrue(step(auth) is SmsCodeFragment)
        assertEquals(listOf("验证码错误或已失效", "验证成功"), passSms(auth, me, "000000", null))
        waitUntil { step(auth) is RecognizeStep1Fragment }
    }

    /** Passes the SMS step and picks both card sides; returns step 1's binding once both are read. */
    private fun cardsPicked(auth: Activity, me: StandInBackend.Account, vararg front: Pair<String, String>): RecognizeStep1Binding2 {
        passSms(auth, me)
        waitUntil { step(auth) is RecognizeStep1Fragment }
        val step1 = DataBindingUtil.getBinding<RecognizeStep1Binding2>(step(auth).requireView())!!
        pick(auth, step1.newPswEyeView, picture("front.png", *front))
        pick(auth, step1.oldPswEyeView, picture("back.png", "signDate" to "20200101", "expiryDate" to "20400101"))
        // A loading count of zero means both card sides have finished being read.
        waitUntil { settle(); step1.mViewModel!!.getLoadingCount().get() == 0 }
        return step1
    }

    @Test
    fun cardStepReachesTheFaceStepWhoseStartTheLicenceCheckRefuses() {
        val me = signedIn()
        openFromMine()
        val auth = started(IDCardRecognizeActivity::class.java)
        val step1 = cardsPicked(auth, me, "name" to "赵六", "idNumber" to "460100199003071237", "address" to "海南省海口市", "birthday" to "19900307")
        val card = step1.mViewModel!!
        assertTrue(card.getFrontImage().get() != null && card.getBackImage().get() != null)
        assertEquals("460100199003071237", card.getCardNo())
        assertEquals("", card.getIdCardError().value)
        step1.submitButton.performClick()
        settle()
        // The confirm dialog names the hotline that its tip dials.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("身份信息有误？请拨打客服电话400-000-0000"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPositive).performClick()

        val step2 = DataBindingUtil.getBinding<RecognizeStep2FragmentBindingImpl>(step(auth).also { assertTrue(it is RecognizeStep2Fragment) }.requireView())!!
        // The face SDK cannot start without its licence file, and the step shows that error as a
        // toast but stays open.
        assertEquals("人脸采集初始化错误:license file not found: idl-license.face-android", toast())
        step2.titleText.performClick()
        val agreement = started(FaceHomeAgreementActivity::class.java)
        agreement.findViewById<TitleView>(R.id.titleView).backClickListener!!.onClick(null)
        assertTrue(agreement.isFinishing)
        step2.submitButton.performClick()
        assertEquals("请先同意人脸验证协议", toast())
        step2.agreeCheckBox.performClick()
        step2.submitButton.performClick()
        settle()
        assertEquals("初始化中，请稍候...", toast())
        // No liveness activity is started, and the account's auth status stays unchanged.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == FaceLivenessExpActivity::class.java.name })
        assertEquals(0, me.authStatus)
    }

    @Test
    fun aFrontCardWithAWrongCheckDigitOrNoNameIsRefused() {
        val me = signedIn()
        // Opening recognize does not need the Mine page first.
        SettingServiceImpWarp.openRecognize()
        val auth = started(IDCardRecognizeActivity::class.java)
        passSms(auth, me)
        waitUntil { step(auth) is RecognizeStep1Fragment }
        val step1 = DataBindingUtil.getBinding<RecognizeStep1Binding2>(step(auth).requireView())!!
        // The first front's number differs from the accepted one only in its last digit; the
        // second front has no name.
        for (front in listOf(arrayOf("name" to "赵六", "idNumber" to "460100199003071238", "address" to "海口"), arrayOf("idNumber" to "460100199003071237", "address" to "海口"))) {
            ShadowToast.reset()
            pick(auth, step1.newPswEyeView, picture("front.png", *front))
            waitUntil { settle(); toast() == "身份证识别失败，请重新上传身份证人像面" }
            // A refused front picture is not kept.
            assertNull(step1.mViewModel!!.getFrontImage().get())
        }
    }

    /** Push type 14: a page that opens once the user has passed real-name auth. */
    private fun pushNeedingAuth() = app.sendBroadcast(
        Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.packageName).putExtra("type", "text")
            .putExtra("msgId", 9L).putExtra("custom_content", """{"msgType":14}""")
            .putExtra("content", """{"code":"sys","name":"系统通知","params":{"id":"8"}}""")
    )

    @Test
    fun theAuthGateSendsAnUnpassedUserToAuthAndAPassedUserToTheSucceedPageAndThrough() {
        val me = signedIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        skipPermissionRequests()
        pushNeedingAuth()
        waitUntil { settle(); shadowOf(app).peekNextStartedActivity() != null }
        val gate = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf(IDCardRecognizeActivity::class.java.name), gate.map { it.component?.className })
        // The gate asks the auth screen to show its tip.
        assertTrue(gate[0].getBooleanExtra(IDCardRecognizeActivity.EXTRA_SHOW_TIP, false))

        // Once the backend reports status 3, opening recognize shows the passed toast and moves on
        // to the succeed page.
        me.authStatus = 3
        SettingServiceImpWarp.openRecognize()
        started(IDCardRecognizeActivity::class.java)
        assertEquals("恭喜您，实名认证已通过", toast())
        assertEquals(1, LoginServiceImplWarp.getUser()!!.isFaceRecognize)
        val succeed = started(RecognizeSucceedActivity::class.java)
        waitUntil { settle(); "姓名：王五" in texts(succeed.window.decorView) }
        assertTrue(!succeed.isFinishing)

        pushNeedingAuth()
        // Once auth has passed, the same push opens its message page instead of the gate.
        waitUntil { settle(); generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra("url") == "flutter://messages/detail" } }
    }
}
