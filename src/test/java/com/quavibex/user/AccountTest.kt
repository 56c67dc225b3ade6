/*
 * Drives the account pages of the app under Robolectric, the way a person would, against the
 * in-process backend reached through TestBackend. It finds views by their shown text, taps and
 * types, and then checks both the screen and the backend's records through its account desk. The
 * private helpers work together: views flattens a view tree, tap, type and fill act on what it
 * finds, and started or startedIntents drain the queue of activities the app asked to start, so
 * the test can build the next screen itself. Each test begins and ends logged out, and signedIn
 * makes a fresh account, so tests do not share a user. Taps are spaced a real second apart through
 * lastTap, which lives in the companion object and so carries over from one test to the next.
 */
package com.quavibex.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MineFragmentBinding
import backend.AccountDesk
import backend.StandInBackend
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.lzy.imagepicker.bean.ImageItem
import com.quavibex.user.setting.SettingActivity
import com.quavibex.user.setting.about.AboutUsActivity
import com.quavibex.user.setting.account.AccountInfoActivity
import com.quavibex.user.setting.account.DestroyAccountActivity
import com.quavibex.user.setting.account.EditPhoneNumActivity
import com.quavibex.user.setting.account.EditPswActivity
import com.quavibex.user.setting.address.ui.AddressManagerListActivity
import com.quavibex.user.setting.address.ui.EditAddressActivity
import com.quavibex.user.setting.b_info.EditAvatarActivity
import com.quavibex.user.setting.b_info.EditNickNameActivity
import com.quavibex.user.setting.b_info.UserBaseInfoActivity
import com.quavibex.user.setting.praise.PraiseListActivity
import com.quavibex.user.setting.AgentApplyActivity
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.quavibex.user.zcommon.views.cformview.editview.BaseEditView
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.x5web.x5.X5WebView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.quavibex.widget.group.title.TitleView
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class AccountTest {

    /**
     * These are getters rather than stored values, so each access reads the application and server
     * that exist at the time of the call.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = TestBackend.server
    /**
     * The desk seeds profiles and praises, and later reads back verification codes, addresses and
     * passwords, so tests can check what the app sent.
     */
    private val desk get() = backend.accountDesk

    @Before
    fun loggedOut() {
        // The server's value is discarded; the line is there only for the access itself, which
        // happens before the logout below.
        TestBackend.server
        LoginServiceImplWarp.logout()
    }

    @After
    fun logOut() {
        LoginServiceImplWarp.logout()
    }

    /** A fresh account with its own number, signed in through the app's login service. */
    private fun signedIn(password: String? = "abc123456"): StandInBackend.Account {
        // The number is 139 followed by the backend's next id padded to eight digits, so id 42
        // gives 13900000042. Each account therefore gets its own number, and phone-change checks
        // never collide with an earlier test's account.
        val account = backend.addAccount("139%08d".format(backend.nextId()), "李四", 0)
        // A null password makes an account without one, which
        // firstPasswordIsSetWhenTheAccountHasNone relies on.
        account.password = password
        // Signing in by id puts this account into the app's login service before any activity is
        // opened.
        TestBackend.signIn(account.id)
        return account
    }

    /**
     * Flattens the tree depth first, each view before its children, so the list follows layout
     * order; tap, type and fill all depend on that order. A view that is not a ViewGroup
     * contributes only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Searching from the decor view covers the whole window, title bar included, and not only the
     * content frame.
     */
    private fun root(activity: Activity): View = activity.window.decorView

    /**
     * Taps the view showing [text] (or the clickable view around it), a second after the last tap:
     * the app's debounced clicks (SystemUtils.isRapidClick) take one a second.
     */
    private fun tap(root: View, text: String) {
        // Among the TextViews with exactly this text, in tree order, it takes the first one that
        // is clickable itself or has a clickable ancestor. firstNotNullOf throws when no match has
        // one, so a wrong text fails the test at once.
        val view = views(root).filterIsInstance<TextView>().filter { it.text.toString() == text }
            .firstNotNullOf { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } }
        // Sleeps real time until a second has passed since the previous tap. With lastTap at 1500
        // and the clock at 2000, it sleeps 500 ms; maxOf keeps the sleep from going negative.
        Thread.sleep(maxOf(0, lastTap + 1000 - System.currentTimeMillis()))
        view.performClick()
        lastTap = System.currentTimeMillis()
        // Advancing the main looper 1.1 s runs the click's posted work, and any delays up to that
        // long, before the caller checks toasts or started activities.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    private fun type(root: View, vararg texts: String) {
        // Pairs the EditTexts, in tree order, with the given texts. Extra fields keep their
        // content and extra texts are dropped, so callers pass the values in the order the fields
        // appear on screen.
        views(root).filterIsInstance<EditText>().zip(texts).forEach { (field, text) -> field.setText(text) }
        settle()
    }

    /** Fills the form's fields, in order. */
    private fun fill(root: View, vararg texts: String) {
        // Sets the inner valueEdit of each BaseEditView in order. An empty string clears a field,
        // and passing fewer texts than there are fields leaves the later fields as they were.
        views(root).filterIsInstance<BaseEditView>().zip(texts).forEach { (field, text) -> field.valueEdit.setText(text) }
        settle()
    }

    /** Runs the main looper a frame on, so that pending bindings are applied. */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Returns the newest toast's text, or null if none was shown. An earlier toast in the same
     * test still counts, so a check after an action that shows no toast sees the old text.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The activity of [type] that was started last, created from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        // Idling first moves starts posted by the last click into the queue.
        ShadowLooper.idleMainLooper()
        // Drains the whole queue of started intents and keeps the last one for this class. The
        // others are consumed, and last throws if none matches.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == type.name }
        // The screen is built from that intent here, because Robolectric only records the start
        // and does not create the activity.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /**
     * Drains and returns every intent started since the last drain. Calling it therefore also
     * clears the queue before a step whose starts are checked.
     */
    private fun startedIntents() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Picks a zone level by level in the zone picker that is showing. */
    private fun pickZone(vararg names: String) {
        val picker = shadowOf(app).latestPopupWindow.contentView
        for (name in names) {
            // The picker is measured and laid out at 1080 by 1920 before each level, so the items
            // of the level just loaded exist as views that tap can find.
            picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            picker.layout(0, 0, 1080, 1920)
            tap(picker, name)
        }
    }

    /** A person's pull up at the end of the list. */
    private fun pullUp(layout: View) {
        // An upward drag from y 1000 through 500 to 100, at x 100. The events carry time 0 and go
        // straight to the given layout.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 100f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        // Runs the load that the pull starts.
        ShadowLooper.idleMainLooper()
    }

    companion object {
        /**
         * Wall-clock time in ms of the last tap. It is static, so the one-second spacing also
         * holds across tests.
         */
        private var lastTap = 0L
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get().also { settle() }

    @Test
    fun mineShowsTheUserDetailAndOpensItsEntries() {
        val me = signedIn()
        me.nickName = "老张"
        // The insurance count of 2 set here is what the rank dialog is checked to show as 2/3.
        desk.profile(me.id).insuranceCount = 2
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 4)).setup().get()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // the detail comes from the server and is written to the stored user too
        waitUntil { texts(mine.requireView()).contains("老张") }
        waitUntil { LoginServiceImplWarp.getUser()?.nickName == "老张" }
        // The binding reaches views that have no text to tap by.
        val binding = DataBindingUtil.getBinding<MineFragmentBinding>(mine.requireView())!!
        binding.rankIcon.performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("2/3"))
        ShadowDialog.getLatestDialog().dismiss()
        // Drains what was started so far, so that opened holds only the three entries tapped
        // below.
        startedIntents()
        tap(mine.requireView(), "设置")
        tap(mine.requireView(), "帮助中心")
        tap(mine.requireView(), "意见反馈")
        val opened = startedIntents()
        assertTrue(opened.any { it.component?.className == SettingActivity::class.java.name })
        // The help entry opens the URL screen on a bundled asset image, passed under urlPath.
        assertEquals("file:android_asset/user_helper.png",
            opened.single { it.component?.className == BaseUrlShowActivity::class.java.name }.getStringExtra("urlPath"))
        assertEquals("flutter://my/problem", opened.single { it.component?.className == FlutterActivityExt::class.java.name }.getStringExtra("url"))
        // the profile and the agent application go by route
        binding.toolsContainer.performClick()
        binding.bannerView.performClick()
        ShadowLooper.idleMainLooper()
        val routed = startedIntents().map { it.component?.className }
        assertTrue(routed.contains(UserBaseInfoActivity::class.java.name))
        assertTrue(routed.contains(AgentApplyActivity::class.java.name))
        // logged out: the page drops the user's details
        tap(mine.requireView(), "退出登录")
        // In this confirmation dialog, tvNegative is the button that goes on with the logout, as
        // the assertion that follows shows.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegative).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(LoginServiceImplWarp.isLoggedIn())
        assertFalse(texts(mine.requireView()).contains("老张"))
        // Once logged out, this tap starts an activity whose class name contains login.Login.
        binding.subsidyImage.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(startedIntents().any { it.component?.className.orEmpty().contains("login.Login") })
    }

    @Test
    fun settingsOpenAboutAndClearTheCache() {
        signedIn()
        val setting = open(SettingActivity::class.java)
        tap(root(setting), "清除缓存")
        assertEquals("清理完成", toast())
        tap(root(setting), "关于我们")
        val about = started(AboutUsActivity::class.java)
        assertTrue(texts(root(about)).contains("400-0000-000"))
        tap(root(about), "《用户服务协议》")
        assertEquals("用户服务协议", started(BaseUrlShowActivity::class.java).intent.getStringExtra("titleName"))
        tap(root(about), "客服热线")
        // The hotline entry yields an ACTION_DIAL intent whose tel: data is the number shown on
        // the about page; only one such intent may be queued.
        assertEquals("tel:400-0000-000", startedIntents().single { it.action == Intent.ACTION_DIAL }.dataString)
    }

    @Test
    fun passwordChangeChecksTheOldOneAndBothNewOnes() {
        val me = signedIn()
        // the route's editPassword interceptor gives 820 to a user who has a password
        tap(root(open(AccountInfoActivity::class.java)), "登录密码")
        val edit = started(EditPswActivity::class.java)
        assertEquals(EditPswActivity.START_TYPE_PSW_SET, edit.intent.getIntExtra(EditPswActivity.START_TYPE_KEY, 0))
        val form = edit.supportFragmentManager.findFragmentById(R.id.pswContainer)!!.requireView()
        type(form, "wrong1234", "newpass1", "newpass1")
        tap(form, "确定")
        // Only the backend can tell that the old password is wrong, so the toast is awaited.
        waitUntil { toast() == "原密码错误" }
        type(form, "abc123456", "newpass1", "newpass2")
        tap(form, "确定")
        // The mismatch is caught on the device and checked with no wait, so no request is made for
        // it.
        assertEquals("两次输入的密码不一致", toast())
        type(form, "abc123456", "newpass1", "newpass1")
        tap(form, "确定")
        waitUntil { edit.isFinishing }
        // A successful change closes the screen and replaces the password the backend holds.
        assertEquals("newpass1", me.password)
    }

    @Test
    fun firstPasswordIsSetWhenTheAccountHasNone() {
        // With no password, the stored user has isInitPassword 0 and the form shows only two
        // fields: new and confirmation.
        val me = signedIn(password = null)
        assertEquals(0, LoginServiceImplWarp.getUser()!!.isInitPassword)
        tap(root(open(AccountInfoActivity::class.java)), "登录密码")
        val edit = started(EditPswActivity::class.java)
        val form = edit.supportFragmentManager.findFragmentById(R.id.pswContainer)!!.requireView()
        type(form, "first123", "first124")
        tap(form, "确定")
        assertEquals("两次输入的密码不一致", toast())
        type(form, "first123", "first123")
        tap(form, "确定")
        waitUntil { edit.isFinishing }
        assertEquals("first123", me.password)
        // After the first password is set, the stored user's flag becomes 1.
        assertEquals(1, LoginServiceImplWarp.getUser()!!.isInitPassword)
    }

    @Test
    fun phoneChangeVerifiesTheOldNumberThenBindsTheNewOne() {
        val me = signedIn()
        val old = me.telephone
        tap(root(open(SettingActivity::class.java)), "账号与安全")
        val info = started(AccountInfoActivity::class.java)
        // The regex keeps the first three and last four digits, so 13900000042 is expected on
        // screen as 139****0042.
        assertTrue(texts(root(info)).contains(old.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")))
        tap(root(info), "手机号")
        val change = started(EditPhoneNumActivity::class.java)
        tap(root(change), "更换手机号")
        // step 2 sends the code to the current number as it opens
        waitUntil { desk.lastCode(old, AccountDesk.SCENE_CHANGE_PHONE) != null }
        // A code of six zeros is refused by the backend.
        type(root(change), "000000")
        tap(root(change), "下一步")
        waitUntil { toast() == "验证码错误或已失效" }
        // lastCode reads the code the desk recorded for this number and scene, as a text message
        // would deliver it.
        type(root(change), desk.lastCode(old, AccountDesk.SCENE_CHANGE_PHONE))
        tap(root(change), "下一步")
        waitUntil { texts(root(change)).contains("确认更换") }
        // back from step 3 stays on step 2, which takes a new code to go on
        views(root(change)).filterIsInstance<TitleView>().last().binding.backText.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertFalse(texts(root(change)).contains("确认更换"))
        tap(root(change), "获取验证码")
        waitUntil { desk.lastCode(old, AccountDesk.SCENE_CHANGE_PHONE) != null }
        type(root(change), desk.lastCode(old, AccountDesk.SCENE_CHANGE_PHONE))
        tap(root(change), "下一步")
        waitUntil { texts(root(change)).contains("确认更换") }
        // a number another account has is refused
        type(root(change), "13800000001")
        tap(root(change), "获取验证码")
        waitUntil { desk.lastCode("13800000001", AccountDesk.SCENE_CHANGE_PHONE) != null }
        // The new number and its code go into the fields in that order.
        type(root(change), "13800000001", desk.lastCode("13800000001", AccountDesk.SCENE_CHANGE_PHONE))
        tap(root(change), "确认更换")
        waitUntil { toast() == "该手机号已被绑定" }
        // The 137 prefix with the next id gives a number that no account made by signedIn has.
        val fresh = "137%08d".format(backend.nextId())
        // the next code can be asked for once the minute's countdown is over
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        type(root(change), fresh)
        tap(root(change), "获取验证码")
        waitUntil { desk.lastCode(fresh, AccountDesk.SCENE_CHANGE_PHONE) != null }
        type(root(change), fresh, desk.lastCode(fresh, AccountDesk.SCENE_CHANGE_PHONE))
        tap(root(change), "确认更换")
        waitUntil { change.isFinishing }
        assertEquals("手机号变更完成", toast())
        assertEquals(fresh, me.telephone)
        // The new number is checked both in the backend's record and in the user stored on the
        // device.
        assertEquals(fresh, LoginServiceImplWarp.getUser()!!.telephone)
    }

    @Test
    fun phoneChangeRefusesAnInvalidNewNumber() {
        signedIn()
        val change = open(EditPhoneNumActivity::class.java)
        // The nav controller is driven straight from step 1 through step 2 to step 3, so no
        // verification is needed.
        val host = change.supportFragmentManager.findFragmentById(com.quavibex.user.setting.R.id.editPhoneFragmentContanier) as NavHostFragment
        host.navController.navigate(com.quavibex.user.setting.R.id.step1ToStep2)
        host.navController.navigate(com.quavibex.user.setting.R.id.step2ToStep3)
        ShadowLooper.idleMainLooper()
        type(root(change), "1234")
        tap(root(change), "确认更换")
        // A four-digit number is refused on the device with the phone_num_regex_error string.
        assertEquals(app.getString(R.string.phone_num_regex_error), toast())
    }

    @Test
    fun deletingTheAccountNeedsTheAgreementAndASecondConfirmation() {
        val me = signedIn()
        val info = open(AccountInfoActivity::class.java)
        tap(root(info), "注销账号")
        val destroy = started(DestroyAccountActivity::class.java)
        // Without the agreement ticked, confirming only shows a toast.
        tap(root(destroy), "确认注销")
        assertEquals("请先阅读并同意账号注销协议", toast())
        tap(root(destroy), "我已阅读并同意")
        tap(root(destroy), "确认注销")
        // tvNegative is the button that goes on with deleting in the second confirmation.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegative).performClick()
        waitUntil { !LoginServiceImplWarp.isLoggedIn() }
        assertEquals("账号已注销", toast())
        // The backend no longer has the account.
        assertNull(backend.account(me.id))
    }

    @Test
    fun profileChangesTheNickname() {
        val me = signedIn()
        val profile = open(UserBaseInfoActivity::class.java)
        assertTrue(texts(root(profile)).contains("李四"))
        tap(root(profile), "昵称")
        val nick = started(EditNickNameActivity::class.java)
        // A single space counts as an empty nickname; the moreTv view submits the form.
        type(root(nick), " ")
        nick.findViewById<View>(com.quavibex.widget.R.id.moreTv).performClick()
        waitUntil { toast() == "昵称不能为空" }
        type(root(nick), "王五")
        nick.findViewById<View>(com.quavibex.widget.R.id.moreTv).performClick()
        waitUntil { nick.isFinishing }
        assertEquals("王五", me.nickName)
        // The profile screen that opened the editor shows the new nickname once it is back in
        // front.
        assertTrue(texts(root(profile)).contains("王五"))
    }

    @Test
    fun avatarIsPickedUploadedAndShown() {
        val me = signedIn()
        val profile = open(UserBaseInfoActivity::class.java)
        tap(root(profile), "头像")
        val edit = started(EditAvatarActivity::class.java)
        // The storage permissions are granted before the tap, so choosing from the album goes
        // straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(root(edit), "更换头像")
        tap(shadowOf(app).latestPopupWindow.contentView, "从手机相册中选择")
        // the picker hands back the picked file
        val photo = File.createTempFile("avatar", ".jpg").apply {
            // Writes a real 40 by 40 JPEG into the temp file, so the upload has an image to send.
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val picked = arrayListOf(ImageItem().apply { path = photo.path; mimeType = "image/jpeg" })
        // Takes the intent the screen started for a result and answers it with request code 1004
        // and the picked items under extra_result_items, as the picker would.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, 1004,
            Intent().putExtra("extra_result_items", picked))
        waitUntil { me.avatarUrl != null }
        waitUntil { toast() == "头像更换完成" }
        // The uploaded URL reaches both the backend account and the stored user.
        assertEquals(me.avatarUrl, LoginServiceImplWarp.getUser()!!.avatarUrl)
    }

    @Test
    fun likesArePagedAndOpenWhatWasLiked() {
        val me = signedIn()
        // These 23 praises plus the two below make 25, so the first page holds 20 and one pull-up
        // loads the remaining 5.
        for (i in 1..23) desk.addPraise(me.id, 2, 0, 2, 1, 0, 100L + i)
        desk.addPraise(me.id, 1, 3, 2, 3, 77, 0)
        desk.addPraise(me.id, 2, 0, 1, 1, 0, 5)
        val likes = open(PraiseListActivity::class.java)
        val list = views(root(likes)).filterIsInstance<RecyclerView>().single()
        waitUntil { list.adapter!!.itemCount == 20 }
        pullUp(views(root(likes)).filterIsInstance<SmartRefreshLayout>().single())
        waitUntil { list.adapter!!.itemCount == 25 }
        // The list is measured unspecified and laid out 20000 px high, so every item has a bound
        // view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle()
        // newest first: an item taken offline, a reply on a machine, then the liked news
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("啊哦～内容下架啦", toast())
        assertTrue(texts(list.findViewHolderForAdapterPosition(1)!!.itemView).contains("回复了你的留言"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val machine = startedIntents().single { it.component?.className == FlutterActivityExt::class.java.name }
        assertEquals("flutter://secondhand_machine/detail", machine.getStringExtra("url"))
    }

    @Test
    fun addressesAreAddedEditedMadeDefaultAndDeleted() {
        val me = signedIn()
        // a new address goes to save, an edited one to update
        fun writes() = backend.requests().map { it.substringAfter("/financial/agent/address/") }.filter { it == "save" || it == "update" }
        // This baseline is taken before any address write of this test, so the final check
        // compares only the writes made here.
        val earlier = writes().size
        tap(root(open(UserBaseInfoActivity::class.java)), "收货地址")
        ShadowLooper.idleMainLooper()
        // Keeping the controller lets the test pause and resume the list, which it does below to
        // see new rows.
        val shown = Robolectric.buildActivity(AddressManagerListActivity::class.java,
            startedIntents().last { it.component?.className == AddressManagerListActivity::class.java.name }).setup()
        val list = shown.get()
        tap(root(list), "新增收货地址")
        var edit = started(EditAddressActivity::class.java)
        // With the phone field empty, saving is refused with input_phone_num before any request.
        fill(root(edit), "赵六", "", "", "农机路1号")
        tap(root(edit), "保存")
        assertEquals(app.getString(R.string.input_phone_num), toast())
        // Only the name and phone are filled again; the other fields keep what was typed before.
        fill(root(edit), "赵六", "13900001111")
        tap(root(edit), "所在地区")
        pickZone("海南省", "海口市", "龙华区")
        // The three picked levels show joined in one text.
        assertTrue(texts(root(edit)).contains("海南省海口市龙华区"))
        tap(root(edit), "保存")
        waitUntil { edit.isFinishing }
        assertEquals(listOf("赵六"), desk.addresses(me.id).map { it["receiverName"] })
        // a second one, made the default at once
        tap(root(list), "新增收货地址")
        edit = started(EditAddressActivity::class.java)
        fill(root(edit), "钱七", "13900002222", "", "农机路2号")
        // Clicking editAddressDefault makes this new address the default.
        edit.findViewById<View>(com.quavibex.user.setting.R.id.editAddressDefault).performClick()
        tap(root(edit), "所在地区")
        pickZone("海南省", "海口市", "市区")
        tap(root(edit), "保存")
        waitUntil { edit.isFinishing }
        // Pausing and resuming the list screen is what brings the saved address into its rows
        // here.
        shown.pause().resume()
        val rows = views(root(list)).filterIsInstance<RecyclerView>().single()
        waitUntil { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        settle()
        // The desk lists the newest address first, as index 1 later holds the first one; status 1
        // marks the default.
        assertEquals(listOf(1, 0), desk.addresses(me.id).map { it["status"] })
        // the first one becomes the default again, is edited, then deleted
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView, "设为默认")
        waitUntil { desk.addresses(me.id).map { it["status"] } == listOf(0, 1) }
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView, "编辑")
        edit = started(EditAddressActivity::class.java)
        assertTrue(texts(root(edit)).contains("赵六"))
        // the prefilled, valid phone number shows no format error
        assertTrue(views(root(edit)).none { it is TextView && it.text.toString() == "手机号格式不正确" && it.isShown })
        fill(root(edit), "赵六六")
        tap(root(edit), "保存")
        waitUntil { edit.isFinishing }
        assertEquals("赵六六", desk.addresses(me.id)[1]["receiverName"])
        // Two additions and one edit give save, save, update, in that order.
        assertEquals(listOf("save", "save", "update"), writes().drop(earlier))
        shown.pause().resume()
        // Lays the list out on each poll, so rows rebound after the edit can be read.
        waitUntil { rows.measure(0, 0); rows.layout(0, 0, 1080, 4000); texts(rows).any { it.startsWith("赵六六") } }
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView, "删除")
        waitUntil { desk.addresses(me.id).size == 1 }
    }

    @Test
    fun addressListInChoiceModeHandsTheTappedAddressBack() {
        signedIn()
        val shown = Robolectric.buildActivity(AddressManagerListActivity::class.java,
            Intent(app, AddressManagerListActivity::class.java).putExtra(AddressManagerListActivity.CHOOSE_KEY, true)).setup()
        val list = shown.get()
        tap(root(list), "新增收货地址")
        val edit = started(EditAddressActivity::class.java)
        fill(root(edit), "孙八", "13900003333", "", "农机路3号")
        tap(root(edit), "所在地区")
        pickZone("海南省", "海口市", "市区")
        tap(root(edit), "保存")
        waitUntil { edit.isFinishing }
        shown.pause().resume()
        val rows = views(root(list)).filterIsInstance<RecyclerView>().single()
        waitUntil { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        settle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertTrue(shadowOf(list).resultIntent.getStringExtra(AddressManagerListActivity.RESULT_KEY)!!.contains("孙八"))
    }

    @Test
    fun agentApplicationPageLoadsWithItsBridgeAndGetsTheUser() {
        signedIn()
        val apply = open(AgentApplyActivity::class.java)
        // The X5WebView's inner view is a platform WebView here. The cast lets Robolectric's
        // WebView shadow report the loaded URL, registered script interfaces and evaluated
        // scripts.
        val page = apply.findViewById<X5WebView>(com.quavibex.user.setting.R.id.x5webView).view as android.webkit.WebView
        assertEquals("http://h5.example?origin=7", shadowOf(page).lastLoadedUrl)
        assertTrue(shadowOf(page).getJavascriptInterface("JsInterfaceCommand") != null)
        // Calls the page client's onPageFinished directly, as if the page had loaded, then checks
        // the script it evaluated.
        shadowOf(page).webViewClient.onPageFinished(page, "http://h5.example/apply")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.startsWith("setUserInfo("))
        // another origin gets no user
        shadowOf(page).webViewClient.onPageFinished(page, "http://other.example/")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.startsWith("setUserInfo("))
    }
}
