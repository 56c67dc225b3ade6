package com.quavibex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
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
import com.quavibex.user.setting.recognize.RecognizeStep3Fragment
import com.quavibex.user.setting.recognize.RecognizeSucceedActivity
import com.quavibex.user.setting.recognize.SmsCodeFragment
import com.quavibex.user.zcommon.face.FaceLivenessExpActivity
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class AuthTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = TestBackend.server

    @Before
    fun signedOut() {
        TestBackend.server
        LoginServiceImplWarp.logout()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun logOut() = LoginServiceImplWarp.logout()

    private fun signedIn(): StandInBackend.Account {
        val account = backend.addAccount("137%08d".format(backend.nextId()), "王五", 0)
        TestBackend.signIn(account.id)
        return account
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun texts(root: View): List<String> = listOfNotNull((root as? TextView)?.text?.toString()) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The activity of [type] that was started last, created from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        ShadowLooper.idleMainLooper()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun step(activity: Activity): Fragment {
        settle()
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
            png.writeInt(CRC32().apply { update(body) }.value.toInt())
        }
        chunk("IHDR", byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0))
        text.forEach { (key, value) -> chunk("iTXt", key.toByteArray() + byteArrayOf(0, 0, 0, 0, 0) + value.toByteArray()) }
        chunk("IEND", ByteArray(0))
        return File(app.filesDir, name).apply { writeBytes(out.toByteArray()) }.path
    }

    /** Picks [path] from the album for the card side whose image view is [imageView]. */
    private fun pick(activity: Activity, imageView: View, path: String) {
        imageView.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.choose_from_dic_txt).performClick()
        settle()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        val items = arrayListOf(ImageItem().apply { this.path = path })
        shadowOf(activity).receiveResult(picker, 1004, Intent().putExtra("extra_result_items", items))
        settle()
    }

    /** Asks for the SMS code on the SMS step and answers with [code] (default: the one the phone received). */
    private fun passSms(activity: Activity, account: StandInBackend.Account, vararg codes: String?): List<String?> {
        val sms = DataBindingUtil.getBinding<SmsCodeBinding2>(step(activity).requireView())!!
        sms.sendCodeText.performClick()
        waitUntil { backend.accountDesk.lastCode(account.telephone, AuthDesk.SCENE_REAL_NAME) != null }
        return codes.ifEmpty { arrayOf(null) }.map { code ->
            ShadowToast.reset()
            sms.phoneInput.setText(code ?: backend.accountDesk.lastCode(account.telephone, AuthDesk.SCENE_REAL_NAME))
            settle()
            sms.sendButton.performClick()
            waitUntil { settle(); toast() != null }
            toast()
        }
    }

    @Test
    fun realNameAuthRunsThroughItsStepsAndThenLetsAGatedPushThrough() {
        val me = signedIn()
        SettingServiceImpWarp.openRecognize()
        val auth = started(IDCardRecognizeActivity::class.java)
        assertTrue(step(auth) is SmsCodeFragment)

        assertEquals(listOf("验证码错误或已失效", "验证成功"), passSms(auth, me, "000000", null))
        val step1 = DataBindingUtil.getBinding<RecognizeStep1Binding2>(step(auth).also { assertTrue(it is RecognizeStep1Fragment) }.requireView())!!
        val card = step1.mViewModel!!

        pick(auth, step1.newPswEyeView, picture("front.png", "name" to "赵六", "idNumber" to "460100199003071237", "address" to "海南省海口市", "birthday" to "19900307"))
        pick(auth, step1.oldPswEyeView, picture("back.png", "signDate" to "20200101", "expiryDate" to "20400101", "issueAuthority" to "海口市公安局"))
        waitUntil { settle(); card.getFrontImage().get() != null && card.getBackImage().get() != null }
        assertEquals("460100199003071237", card.getCardNo())
        step1.submitButton.performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPositive).performClick()

        val step2 = DataBindingUtil.getBinding<RecognizeStep2FragmentBindingImpl>(step(auth).also { assertTrue(it is RecognizeStep2Fragment) }.requireView())!!
        step2.submitButton.performClick()
        assertEquals("请先同意人脸验证协议", toast())
        step2.agreeCheckBox.performClick()
        step2.submitButton.performClick()
        settle()
        val livenessIntent = shadowOf(auth).nextStartedActivityForResult.intent
        val liveness = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, livenessIntent).setup().get()
        val camera = shadowOf(liveness).nextStartedActivityForResult.intent
        File(camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).writeBytes(File(picture("face.png")).readBytes())
        shadowOf(liveness).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(liveness.isFinishing)
        shadowOf(auth).receiveResult(livenessIntent, shadowOf(liveness).resultCode, shadowOf(liveness).resultIntent)
        waitUntil { settle(); !card.getFaceUrl().value.isNullOrEmpty() }
        step2.submitButton.performClick()
        waitUntil { settle(); step(auth) is RecognizeStep3Fragment }
        assertEquals(3, me.authStatus)
        assertEquals(1, LoginServiceImplWarp.getUser()!!.isFaceRecognize)

        SettingServiceImpWarp.openRecognize()
        val succeed = started(RecognizeSucceedActivity::class.java)
        waitUntil { settle(); texts(succeed.window.decorView).containsAll(listOf("赵六", "海南省海口市")) }

        app.sendBroadcast(
            Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.packageName).putExtra("type", "text")
                .putExtra("msgId", 9L).putExtra("custom_content", """{"msgType":14}""")
                .putExtra("content", """{"code":"sys","name":"系统通知","params":{"id":"8"}}""")
        )
        waitUntil { settle(); generateSequence { shadowOf(app).nextStartedActivity }.any { it.getStringExtra("url") == "flutter://messages/detail" } }
    }

    @Test
    fun aFrontCardWithAWrongCheckDigitOrNoNameIsRefused() {
        val me = signedIn()
        SettingServiceImpWarp.openRecognize()
        val auth = started(IDCardRecognizeActivity::class.java)
        passSms(auth, me)
        val step1 = DataBindingUtil.getBinding<RecognizeStep1Binding2>(step(auth).requireView())!!
        for (text in listOf(arrayOf("name" to "赵六", "idNumber" to "460100199003071238", "address" to "海口"), arrayOf("idNumber" to "460100199003071237", "address" to "海口"))) {
            ShadowToast.reset()
            pick(auth, step1.newPswEyeView, picture("front.png", *text))
            waitUntil { settle(); toast() == "身份证识别失败，请重新上传身份证人像面" }
            assertNull(step1.mViewModel!!.getFrontImage().get())
        }
    }
}
