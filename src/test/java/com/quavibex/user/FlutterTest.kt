/*
 * Drives the app's native Flutter handlers the way Dart would, by feeding method calls into the
 * Boost engine's Dart executor, and checks the replies, the pages started, the analytics events
 * and the backend requests that follow. Native-to-Dart traffic is caught by handlers installed on
 * the executor: listen() installs the message-channel handler before each test, which appends into
 * toDart, and tearDown() removes it. Pages come from the application's queue of started intents,
 * and every activity controller built here is kept in built so that tearDown() can pause, stop and
 * destroy it. tearDown() then idles the main looper and clears the saved user, so each test begins
 * signed out.
 */
package com.quavibex.user

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.startup.InitializationProvider
import com.idlefish.flutterboost.FlutterBoost
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.quavibex.user.login.LoginEasyActivity
import com.quavibex.user.setting.recognize.IDCardRecognizeActivity
import com.quavibex.user.tools.SubsidyActivity
import com.quavibex.user.tools.coupon.DrawCouponActivity
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.umeng.analytics.MobclickAgent
import databinding.MachineSharePopWindowLayoutBinding
import flutter.mapview.MapPlatformView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.time.Duration
import java.io.File
import javax.imageio.ImageIO

/** The Flutter side: what Dart sends on the app's channels, Boost's navigator and the map platform view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NullTextToastShadow::class])
class FlutterTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dart get() = FlutterBoost.instance().engine.dartExecutor

    /** What native sent to Dart on the message channel. */
    private val toDart = mutableListOf<Any?>()
    /**
     * Controllers created by a test; tearDown() walks this list, so an activity built without
     * being added here is never destroyed.
     */
    private val built = mutableListOf<ActivityController<*>>()

    @Before
    fun listen() {
        // Evaluated only for its side effects; the value is discarded.
        TestBackend.server
        // Each message that native sends on this channel is recorded in toDart and answered with
        // "ok".
        dart.setDartHandler("wnong.flutter.io/battery") { message, reply -> toDart += message; reply.reply("ok") }
    }

    @After
    fun tearDown() {
        dart.setDartHandler("wnong.flutter.io/battery", null)
        // Each controller goes through pause, stop and destroy in that order, because a destroy
        // alone would skip the lifecycle callbacks in between.
        built.forEach { it.pause().stop().destroy() }
        // Past ProcessLifecycleOwner's pause delay, so the process is in the background before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
    }

    /** Sends [method] on [channel] as Dart would; returns the reply, or [NONE] when none came. */
    private fun call(method: String, args: Any? = null, channel: String = "wnong.flutter.io/charging"): Any? {
        // NONE is a private identity object, so a reply that is itself null can be told apart from
        // no reply at all.
        var reply: Any? = NONE
        // The reply is read as soon as this call returns, so only a reply delivered synchronously
        // is seen; a reply that comes later does not change the returned value.
        dart.handleMessageFromDart(channel, MethodCall(method, args)) { reply = it }
        return reply
    }

    private fun started(): Intent {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Drains the queue of started intents until it yields null and keeps the last one, so any
        // earlier starts are dropped and the next call sees only newer starts.
        return generateSequence { shadowOf(app).nextStartedActivity }.last()
    }

    /** Opens the Flutter page that [open] asks for, in the container FlutterRouter starts. */
    private fun flutterPage(open: () -> Unit): FlutterActivityExt {
        open()
        val intent = started()
        assertEquals(FlutterActivityExt::class.java.name, intent.component?.className)
        // setup() runs the activity through create, start and resume with the exact intent the
        // router started.
        return Robolectric.buildActivity(FlutterActivityExt::class.java, intent).also { built += it }.setup().get()
    }

    private fun <T : Activity> assertStarted(type: Class<T>): Intent = started().also { assertEquals(type.name, it.component?.className) }

    @Test
    fun versionTokensAndUserAreAnsweredAndNewTokensKept() {
        // The platform version comes back as a JSON string, while getToken with nobody signed in
        // gives "{}" and getUser gives a null reply rather than no reply.
        assertEquals("""{"version":"${Build.VERSION.RELEASE}"}""", call("getPlatformVersion"))
        assertEquals("{}", call("getToken"))
        assertNull(call("getUser"))
        val tokens = TestBackend.signIn()
        assertEquals(tokens.accessToken, JSONObject(call("getToken") as String).getString("accessToken"))
        // TestBackend.signIn() signs in user 1001, and the same id is expected later in the share
        // log.
        assertEquals(1001, JSONObject(call("getUser") as String).getJSONObject("user").getInt("id"))

        // Cleared first, so the wait below can only be satisfied by the message that setToken
        // triggers.
        toDart.clear()
        // Dart sends snake_case keys, and the reply echoes the saved token with camelCase keys, so
        // "a2" comes back under accessToken.
        val saved = JSONObject(call("setToken", mapOf("access_token" to "a2", "refresh_token" to "r2")) as String)
        assertEquals("a2", saved.getString("accessToken"))
        assertEquals("r2", LoginServiceImplWarp.getToken()!!.refreshToken)
        assertTrue(MobclickAgent.queuedEvents().any { it.key == "refresh_token" && it.value["newToken"] == "a2" })
        // the kept tokens go to Dart on the message channel
        waitUntil { toDart.isNotEmpty() }
        assertEquals("login", JSONObject(toDart.last() as String).getString("code"))

        // Compared by identity with assertSame, so the reply must be that exact constant and not
        // an equal value.
        assertSame(MethodChannel.NOT_IMPLEMENTED, call("unknownMethod"))
        // a message from Dart gets the native side's reply
        var reply: Any? = null
        // This message runs in the opposite direction to the one captured in listen(): Dart sends
        // on the battery channel and the native side answers with a map whose code is 200.
        dart.handleMessageFromDart("wnong.flutter.io/battery", "hello") { reply = it }
        assertEquals(200, (reply as Map<*, *>)["code"])
    }

    @Test
    fun connectionChangesReachDart() {
        // Parses every captured message as JSON, so any entry that is not a JSON string would make
        // this throw.
        fun network() = toDart.map { JSONObject(it as String) }.filter { it.getString("code") == "network" }.map { it.getBoolean("data") }
        // Robolectric installs no manifest provider: androidx.startup's starts ProcessLifecycleOwner, as at the app's start.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The app comes to the foreground with its first activity; its connection state goes to Dart.
        built += Robolectric.buildActivity(Activity::class.java).setup()
        // The first network message must report true before the connection is taken away;
        // otherwise the false check below could match an earlier message.
        waitUntil { network().lastOrNull() == true }
        // Clearing the active network and sending the connectivity broadcast by hand stands in for
        // a network loss, and the last network message must then be false.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { network().last() == false }
    }

    @Test
    fun loginOnAnotherDeviceLogsOutAndTellsTheApp() {
        TestBackend.signIn()
        toDart.clear()
        // Null is the reply the handler gives, as distinct from NONE, which would mean no reply
        // arrived.
        assertNull(call("loginOtherDevice"))
        assertNull(LoginServiceImplWarp.getUser())
        // Both sides are told: the rest of the app through the broadcast and Dart through the
        // "logout" message.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.quavibex.user.login.loginOnOtherDevice" })
        waitUntil { toDart.isNotEmpty() }
        assertEquals("logout", JSONObject(toDart.last() as String).getString("code"))
    }

    @Test
    fun channelCallsOpenTheirPages() {
        assertNull(call("doLogin"))
        assertStarted(LoginEasyActivity::class.java)
        assertNull(call("doAuth"))
        assertStarted(IDCardRecognizeActivity::class.java)

        // The news page receives the route in its "url" extra and the call's own argument map,
        // unchanged, in "url_param".
        assertNull(call("newsDetails", mapOf("putId" to "7")))
        val news = started()
        assertEquals("flutter://news/detail", news.getStringExtra("url"))
        assertEquals(mapOf("putId" to "7"), news.getSerializableExtra("url_param"))

        // The coupon call is made with user 1001 signed in, and the coupon page is expected to
        // open directly.
        TestBackend.signIn()
        call("jump2CouponListActivity")
        assertStarted(DrawCouponActivity::class.java)

        // a native page asked for with its limit type is reported as an event with its parameters
        call("jumpPageWithLimit", mapOf("path" to "machine_detail", "type" to 2, "machineId" to "9"))
        // Worked example: path machine_detail with type 2 and machineId "9" produces an event
        // keyed machine_detail whose value is {machineId: "9", id: 2}, so type is renamed to id
        // and path becomes the key.
        assertEquals(mapOf("machineId" to "9", "id" to 2), MobclickAgent.queuedEvents().last { it.key == "machine_detail" }.value)
    }

    @Test
    fun boostNavigatorOpensPagesAndClosesThem() {
        val page = flutterPage {
            // pageName and arguments become the container's url and urlParams, and uniqueId "g1"
            // is the handle that close uses below.
            call("pushFlutterRoute", mapOf("pageName" to "flutter://gift/list", "arguments" to mapOf("from" to "home"), "uniqueId" to "g1"),
                "flutter_boost/navigator")
        }
        assertEquals("flutter://gift/list", page.url)
        assertEquals(mapOf("from" to "home"), page.urlParams)

        call("pushNativeRoute", mapOf("pageName" to "login/loginEasyActivity"), "flutter_boost/navigator")
        assertStarted(LoginEasyActivity::class.java)

        // This call goes on the default charging channel, not the navigator channel, and it closes
        // the page that was pushed as "g1".
        call("close", mapOf("uniqueId" to "g1"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun subsidyFromAFlutterPageWaitsForTheLogin() {
        val page = flutterPage { FlutterBoost.instance().open("flutter://rank/list", emptyMap()) }
        // No user is signed in here, because tearDown cleared the user, so the subsidy request
        // first opens the login page.
        call("jumpToSubsidy", mapOf("year" to "2024", "zoneId" to 2199, "zoneName" to "海南省"))
        val login = assertStarted(LoginEasyActivity::class.java)
        // the login page's result comes back to the Flutter page, whose callback lets the route on once confirmed
        shadowOf(page).receiveResult(login, Activity.RESULT_CANCELED, null)
        // After the cancelled result and an idle, no new activity should be queued, so a cancelled
        // login leaves the route stopped.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, Intent())
        val subsidy = assertStarted(SubsidyActivity::class.java)
        assertEquals("2024", subsidy.getStringExtra("year"))
        // zoneId is sent as the number 2199 and arrives as the string extra "2199".
        assertEquals("2199", subsidy.getStringExtra("zoneId"))
    }

    /** The share popup that the last call showed (another than [shown]). */
    private fun sharePopup(shown: MachineSharePopWindowLayoutBinding? = null): MachineSharePopWindowLayoutBinding {
        // Searches the view tree depth first, parent before its children, and returns the first
        // view carrying this binding, or null.
        fun find(v: View): MachineSharePopWindowLayoutBinding? = DataBindingUtil.getBinding<MachineSharePopWindowLayoutBinding>(v)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var popup: MachineSharePopWindowLayoutBinding? = null
        waitUntil {
            // The popup must be showing and must not be the same binding as shown, so a second
            // share waits for a new popup instead of returning the previous one.
            popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.let { find(it.contentView) }?.takeIf { it !== shown }
            popup != null
        }
        // its click listeners are bound on the next frame
        return popup!!.also { it.executePendingBindings() }
    }

    @Test
    fun sharesShowTheirPopupAndRecordTheShare() {
        TestBackend.signIn()
        // An 8×8 PNG written to the cache directory serves as the thumb path for every share call
        // below.
        val thumb = File(app.cacheDir, "thumb.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        flutterPage { FlutterBoost.instance().open("flutter://machine/detail", emptyMap()) }

        call("sharePopup", mapOf("url" to "https://m.example/1", "title" to "拖拉机", "thumb" to thumb.path, "tip" to "分享给好友",
            "type" to "501", "shareId" to "31", "shareName" to "东方红"))
        val linkPopup = sharePopup().apply { assertEquals("分享给好友", titleView.text.toString()) }
        linkPopup.confirmText.performClick()
        // Confirming the link share only produces this toast here, yet the share is still logged
        // on the backend.
        assertEquals("未检测到微信客户端", ShadowToast.getTextOfLatestToast())
        waitUntil { TestBackend.server.flutter.shareLogs().isNotEmpty() }
        val log = TestBackend.server.flutter.shareLogs().last()
        // Worked example: type "501", shareId "31" and shareName come from the call, while
        // shareType "1" and shareUserId "1001" are added natively, the latter being the signed-in
        // user.
        assertEquals(listOf("501", "1", "31", "东方红", "1001"), listOf("type", "shareType", "shareId", "shareName", "shareUserId").map { log[it] })

        call("shareNewsPopup", mapOf("url" to "https://m.example/n", "title" to "资讯", "thumb" to thumb.path, "putId" to "1", "model" to "1"))
        // Passing linkPopup makes the helper wait for the news popup; even its cancel button leads
        // to the news share request.
        sharePopup(linkPopup).cancelText.performClick()
        waitUntil { TestBackend.server.requests().contains("POST /open/news/log/share") }

        // Reset so that the wait below cannot be satisfied by the toast left over from the link
        // share.
        ShadowToast.reset()
        call("shareImg2Friend", mapOf("path" to thumb.path))
        waitUntil { ShadowToast.getTextOfLatestToast() == "未检测到微信客户端" }
    }

    @Test
    fun mapViewSearchesPlacesMovesItsMarkerAndAddsMarkers() {
        val channel = "plugins.quavibex/flutter_2d_amap3"
        // Creating platform view 3 replies with its id, and the same view is later looked up and
        // disposed by that id.
        assertEquals(3, call("create", mapOf("id" to 3, "viewType" to "plugins.quavibex/flutter_2d_amap"), "flutter/platform_views"))
        val view = FlutterBoost.instance().engine.platformViewsController.getPlatformViewById(3) as MapPlatformView
        val mapView = view.view.findViewById<MapView>(R.id.mapView)
        val lookups = mutableListOf<MethodCall>()
        // Native sends its lookup results to Dart on this channel as method calls, which are
        // collected here in order.
        dart.setDartHandler(channel) { m, _ -> lookups += m as MethodCall }
        fun places(i: Int): List<String> {
            // Index i refers to the (i+1)-th result, so places(0) waits for the first lookup and
            // places(2) for the third.
            waitUntil { lookups.size > i }
            assertEquals(0, lookups[i].argument<Int>("status"))
            val pois = JSONObject(lookups[i].argument<String>("result")!!).getJSONArray("pois")
            return (0 until pois.length()).map { pois.getJSONObject(it).getString("name") }
        }
        var styled = false
        mapView.getMapboxMap().getStyle { styled = true }
        // The map style must finish loading before the search, move and marker calls are made.
        waitUntil { styled }

        TestBackend.server.places.addPlace("新坡镇农机合作社", "海南省海口市琼山区新坡镇", 110.42, 19.80)
        call("search", mapOf("keyWord" to "农机", "lonlat" to "110.3,20.0"), channel)
        // The added place comes back after a place the backend already holds, in that order, and
        // the status is 0.
        assertEquals(listOf("龙华区农机服务站", "新坡镇农机合作社"), places(0))
        call("search", mapOf("keyWord" to "没有这个地方"), channel)
        waitUntil { lookups.size == 2 }
        // A keyword that matches nothing gives status -1, which is why places() is not used for
        // this result, since it asserts status 0.
        assertEquals(-1, lookups[1].argument<Int>("status"))

        // a move centres the map and looks up the places of the point's address (its district, 龙华区)
        call("move", mapOf("lon" to 110.3, "lat" to 20.0), channel)
        assertEquals(Point.fromLngLat(110.3, 20.0), mapView.getMapboxMap().cameraState.center)
        assertEquals(listOf("海口市龙华区人民政府", "龙华区农机服务站"), places(2))

        // addMarker gives no reply at all, so the marker is checked directly on the view's private
        // annotation manager, reached by reflection.
        assertSame(NONE, call("addMarker", mapOf("lon" to 110.35, "lat" to 20.02), channel))
        val markers = MapPlatformView::class.java.getDeclaredField("pointAnnotationManager")
            .apply { isAccessible = true }.get(view) as PointAnnotationManager
        assertTrue(markers.annotations.any { it.point == Point.fromLngLat(110.35, 20.02) })
        dart.setDartHandler(channel, null)
        // The handler is removed first, so nothing the disposing view sends is added to lookups.
        call("dispose", mapOf("id" to 3), "flutter/platform_views")
    }

    private companion object {
        /**
         * A private object compared only by identity.
         */
        val NONE = Any()
    }
}
