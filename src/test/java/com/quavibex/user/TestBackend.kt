package com.quavibex.user

import android.content.pm.PackageManager
import android.os.Looper
import api.ApiHost
import app.log.GsonHolder
import backend.StandInBackend
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One stand-in backend on loopback for the test JVM; the app's base URL points at it. */
object TestBackend {
    val server: StandInBackend by lazy {
        StandInBackend().also {
            val url = it.start()
            // Both the system property and ApiHost.baseUrl are set, so code reading either sees
            // the backend.
            System.setProperty(ApiHost.PROPERTY, url)
            ApiHost.baseUrl = url
            // Plain-http requests to fixed outside hosts (the map service's place search) go through it too.
            System.setProperty("http.proxyHost", "127.0.0.1")
            // The proxy port is the backend's own port; URI.port is -1 when the URL names no port.
            System.setProperty("http.proxyPort", java.net.URI(url).port.toString())
        }
    }

    /** Signs an account in as a finished login leaves it: tokens issued by the backend, user and tokens saved in the app. */
    fun signIn(accountId: Int = 1001): StandInBackend.Tokens {
        val tokens = server.issueTokens(accountId)
        val account = server.account(accountId)
        // Round-trips through JSON to turn the backend's account into the app's User, matching
        // fields by name.
        val user = GsonHolder.getInstance().fromJson(
            GsonHolder.getInstance().toJson(account.toJson(server.zonePathOf(account.zoneId))), User::class.java)
        LoginServiceImplWarp.saveUserAndToken(user, TokenModel(tokens.accessToken, tokens.refreshToken, null, accountId))
        return tokens
    }
}

/** Runs the main looper (and its clock) until [done] holds, letting background network calls finish. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // Checked before each idle, so a done() that never holds fails after timeoutMs (10 s by
        // default) instead of hanging.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moving the looper clock 200 ms fires delayed posts; the real sleep lets background
        // threads deliver replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}

/** Taps the bottom bar's item for tab [index] (TabType order), as a user does. */
fun MainActivity.tapTab(index: Int) {
    // Child index equals tab index only while the bar has one child per tab, in TabType order.
    findViewById<android.view.ViewGroup>(R.id.bottomNav).getChildAt(index).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Drops from the head of the started activities the system's permission dialog that MainActivity's start asks for (the location). */
fun skipPermissionRequests() {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Only leading permission requests are dropped; the first other intent stops the loop and
    // stays queued.
    while (app.peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS") app.nextStartedActivity
}

/** Refuses the location permission that MainActivity asks for at its start, as a user does in the system's dialog. */
fun MainActivity.refuseLocation() {
    val asked = shadowOf(this).lastRequestedPermission
    // Denies every permission of the last request, using that request's own code.
    onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
}
