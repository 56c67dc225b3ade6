/*
 * Exercises the login flows against the test backend: SMS and password login, password reset, a
 * routing interceptor and a JS bridge command that wait for a login, token refresh, and logout.
 * Every test starts and ends logged out. The helpers work on whatever fragment fills the login
 * container, walking its view tree in layout order to type into EditTexts and to click TextViews
 * found by their text. Because Robolectric does not deliver activity results by itself, flows that
 * span activities fetch each child started for a result and hand its result back to the parent by
 * hand, innermost first.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.advert.ApiRepository
import app.bridge2.CommandRegistry
import app.tab.TabType
import backend.LoginDesk
import com.quavibex.user.login.LoginContainerActivity
import com.quavibex.user.login.LoginEasyActivity
import com.quavibex.user.msg.MessageListActivity
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.runBlocking
import login.ForgetPasswordFragment
import login.LoginPhoneFragment
import login.LoginPwdFragment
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class LoginTest {

    private val phone = "13800000001"
    private val backend get() = TestBackend.server

    @Before
    fun loggedOut() {
        // Evaluated only for its side effects; the value is discarded.
        TestBackend.server
        LoginServiceImplWarp.logout()
    }

    @After
    fun logOut() {
        LoginServiceImplWarp.logout()
    }

    /** The activity that [parent] started for a result, created from that intent. */
    private fun <T : Activity> startedForResult(parent: Activity, type: Class<T>): Pair<T, Intent> {
        // Idles first so a start that is still posted to the main looper has reached the shadow
        // before it is read.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(parent).nextStartedActivityForResult.intent
        assertEquals(type.name, intent.component?.className)
        // The request intent is returned as well, because returnResult needs it to match the
        // result to its request.
        return Robolectric.buildActivity(type, intent).setup().get() to intent
    }

    /** Hands [child]'s result back to [parent], as Android does once the child finishes. */
    private fun returnResult(parent: Activity, child: Activity, request: Intent) {
        // The result is handed back only after the child has finished, which is when Android would
        // deliver it.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    private fun openLogin(type: Int): LoginContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginContainerActivity::class.java)
            .putExtra(LoginContainerActivity.LOGIN_TYPE, type)
        return Robolectric.buildActivity(LoginContainerActivity::class.java, intent).setup().get()
    }

    private fun form(activity: FragmentActivity): Fragment {
        // Idling commits any pending fragment transaction, so the fragment returned is the one
        // currently shown; the !! throws if the container is empty.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.login_fragment_container)!!
    }

    /** The fragment's views of a type, in layout order. */
    private inline fun <reified T : View> Fragment.views(): List<T> = walk(requireView()).filterIsInstance<T>()

    /**
     * Pre-order walk, with each parent before its children, which gives the layout order that
     * type() and the first() back-icon lookup depend on.
     */
    private fun walk(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    private fun Fragment.type(vararg texts: String) {
        // zip stops at the shorter list, so type(phone) fills only the first field and leaves the
        // others as they are, while texts beyond the number of fields are ignored.
        views<EditText>().zip(texts).forEach { (field, text) -> field.setText(text) }
        ShadowLooper.idleMainLooper()
    }

    private fun Fragment.tap(text: String) {
        // single() throws unless exactly one TextView has this text, so an ambiguous or missing
        // label fails the test at this point.
        views<TextView>().single { it.text.toString() == text }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Fragment.agree() {
        views<androidx.appcompat.widget.AppCompatCheckBox>().single().isChecked = true
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Accounts bound to this device's push token (kept by the TPNS stand-in). */
    private fun pushAccounts() = RuntimeEnvironment.getApplication().getSharedPreferences("tpush_config", 0).getStringSet("accounts", emptySet())

    /**
     * The code is read through a lambda only after the backend has issued it, and a null code
     * becomes an empty string.
     */
    private fun smsLogin(form: Fragment, code: () -> String?) {
        form.type(phone)
        form.tap("获取验证码")
        // Waits both for the backend to hold a code and for the success toast, so the second
        // typing does not race the request.
        waitUntil { backend.login.lastCode(phone, LoginDesk.SCENE_LOGIN) != null && toast() == "验证码获取成功" }
        // The phone is typed again because type() always starts at the first field.
        form.type(phone, code().orEmpty())
        form.agree()
        form.tap("登录")
    }

    /** The SMS form as the login opens; its "密码登录" label switches to the password form. */
    private fun openPasswordForm(): LoginContainerActivity {
        val login = openLogin(LoginContainerActivity.LOGIN_TYPE_PHONE)
        form(login).tap("密码登录")
        return login
    }

    private fun passwordLogin(password: String): LoginContainerActivity {
        val login = openPasswordForm()
        val form = form(login) as LoginPwdFragment
        form.type(phone, password)
        form.agree()
        form.tap("登录")
        return login
    }

    /** The login that a gate opened on [host]: one-tap falls back to the SMS login, which logs in; results go back. */
    private fun logInThroughGate(host: Activity) {
        // Order: the host starts the one-tap page, which starts the SMS login; results then go
        // back innermost first, and returnResult checks that the one-tap page has finished only
        // after it has received the login's result.
        val (easy, easyRequest) = startedForResult(host, LoginEasyActivity::class.java)
        // One-tap is unavailable here, so the SMS login opens.
        val (login, loginRequest) = startedForResult(easy, LoginContainerActivity::class.java)
        val form = form(login)
        assertTrue(form is LoginPhoneFragment)
        smsLogin(form) { backend.login.lastCode(phone, LoginDesk.SCENE_LOGIN) }
        waitUntil { login.isFinishing }
        returnResult(easy, login, loginRequest)
        returnResult(host, easy, easyRequest)
    }

    @Test
    fun gatedRouteFallsBackToSmsLoginThenGoesOnToItsPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The message-centre route goes through the "normal_login" interceptor, so with nobody
        // logged in it opens the login instead of the page.
        Router.with(host).hostAndPath("message/center/activity").interceptorNames("normal_login").forward()
        logInThroughGate(host)
        assertEquals(1001, LoginServiceImplWarp.getUser()?.id)
        assertTrue(backend.isAccessTokenValid(LoginServiceImplWarp.getToken()!!.accessToken))
        // After a successful login the phone number is the only account bound in the push
        // preferences.
        assertEquals(setOf(phone), pushAccounts())
        // Once the results are back, the interceptor lets the original route on, and its page is
        // started from the host.
        assertEquals(MessageListActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun jsDoAuthAnswersAuthSucceedCallbackAfterLogin() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Any?>()
        CommandRegistry.getInstance().execute(host, "doAuth", """{"type":1,"from":"h5"}""") { _, _, result -> answers += result }
        logInThroughGate(host)
        // Exactly one answer is expected: the "from" value from the command's JSON, together with
        // the callback name.
        assertEquals(listOf(mapOf("from" to "h5", "callbackname" to "authSucceedCallback")), answers)
    }

    @Test
    fun smsLoginRefusesABadPhoneAndAWrongCode() {
        val form = form(openLogin(LoginContainerActivity.LOGIN_TYPE_PHONE))
        // The phone field is still empty, so requesting a code fails the local phone check without
        // any backend call.
        form.tap("获取验证码")
        assertEquals(form.getString(R.string.phone_num_regex_error), toast())
        // "000000" is used unless it happens to be the issued code, in which case "111111" is
        // used, so the code entered always differs from the issued one.
        smsLogin(form) { "000000".takeIf { it != backend.login.lastCode(phone, LoginDesk.SCENE_LOGIN) } ?: "111111" }
        waitUntil { toast() == "验证码错误或已失效" }
        assertFalse(LoginServiceImplWarp.isLoggedIn())
        // The back icon at the top left closes the login.
        form.views<TextView>().first().performClick()
        assertTrue(form.requireActivity().isFinishing)
    }

    @Test
    fun passwordLoginWithRightAndWrongPassword() {
        // Sets a known password on account 1001, whose phone is the one typed here.
        backend.account(1001).password = "abc123456"
        val wrong = passwordLogin("wrong-password")
        waitUntil { toast() == "账号或密码错误" }
        assertFalse(wrong.isFinishing)
        val short = form(wrong)
        short.type(phone, "abc")
        short.tap("登录")
        // A short password is refused by the form itself: the toast is already present after the
        // tap's idle, with no waitUntil.
        assertEquals("密码错误", toast())
        val right = passwordLogin("abc123456")
        waitUntil { right.isFinishing }
        // A successful login finishes the container with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(right).resultCode)
        assertEquals(phone, LoginServiceImplWarp.getUser()?.telephone)
    }

    @Test
    fun forgottenPasswordIsResetThenUsed() {
        backend.account(1001).password = "abc123456"
        val login = openPasswordForm()
        form(login).tap("忘记密码")
        val forget = form(login)
        assertTrue(forget is ForgetPasswordFragment)
        // Three fields in layout order: phone, an empty code and a new password; confirming with
        // the code missing shows the input tip toast.
        forget.type(phone, "", "new")
        forget.tap("确定")
        assertEquals(forget.getString(R.string.input_psw_tip), toast())
        forget.tap("获取验证码")
        waitUntil { backend.login.lastCode(phone, LoginDesk.SCENE_FORGET) != null }
        forget.type(phone, backend.login.lastCode(phone, LoginDesk.SCENE_FORGET)!!, "newpass88")
        forget.tap("确定")
        waitUntil { login.isFinishing }
        // Logs out so that the two password logins below start from a clean state.
        LoginServiceImplWarp.logout()
        // The old password must now be refused, and the login page must stay open.
        assertTrue(passwordLogin("abc123456").let { waitUntil { toast() == "账号或密码错误" }; !it.isFinishing })
        val again = passwordLogin("newpass88")
        waitUntil { again.isFinishing }
        assertTrue(LoginServiceImplWarp.isLoggedIn())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        val tokens = TestBackend.signIn()
        // The expired token is still saved locally, so the first request is refused and the
        // refresh path runs.
        backend.expireAccessToken(tokens.accessToken)
        val words = runBlocking { ApiRepository().getKeywords(1) }
        assertTrue(words.toString(), words is com.quavibex.znet.model.NetResult.Success)
        val fresh = LoginServiceImplWarp.getToken()!!
        assertTrue(backend.isAccessTokenValid(fresh.accessToken))
        // The refresh consumes the old refresh token, and the new token keeps the previous access
        // token in oldToken.
        assertFalse(backend.isRefreshTokenValid(tokens.refreshToken))
        assertEquals(tokens.accessToken, fresh.oldToken)
    }

    @Test
    fun invalidRefreshTokenLogsOutWithTheOtherDeviceBroadcast() {
        val tokens = TestBackend.signIn()
        // A refresh token the backend does not know (revoked, or from a login it no longer honours).
        LoginServiceImplWarp.saveToken(TokenModel(tokens.accessToken, "rt-revoked", null, 1001))
        backend.expireAccessToken(tokens.accessToken)
        runBlocking { ApiRepository().getKeywords(1) }
        // Idled so that any follow-up posted to the main looper runs before the logout state and
        // the broadcasts are checked.
        ShadowLooper.idleMainLooper()
        assertFalse(LoginServiceImplWarp.isLoggedIn())
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        assertTrue(sent.contains("com.quavibex.user.login.loginOnOtherDevice"))
    }

    @Test
    fun logoutFromMineClearsUserAndToken() {
        TestBackend.signIn()
        // The "index" extra selects the ME tab when MainActivity starts.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", TabType.ME.ordinal)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits until the tab's fragment has a view, since it may be added after setup() returns.
        waitUntil { main.supportFragmentManager.findFragmentByTag(TabType.ME.tag)?.view != null }
        val mine = main.supportFragmentManager.findFragmentByTag(TabType.ME.tag)!!
        (mine.views<TextView>().single { it.text == "退出登录" }.parent as View).performClick()
        // Tapping tvNegative in the dialog that appears is expected to clear both the saved user
        // and the saved token.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegative).performClick()
        assertNull(LoginServiceImplWarp.getUser())
        assertNull(LoginServiceImplWarp.getToken())
    }
}
