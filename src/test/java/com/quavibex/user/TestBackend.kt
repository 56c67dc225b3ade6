package com.quavibex.user

import android.os.Looper
import api.ApiHost
import backend.StandInBackend
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One stand-in backend on loopback for the test JVM; the app's base URL points at it. */
object TestBackend {
    val server: StandInBackend by lazy {
        StandInBackend().also {
            val url = it.start()
            System.setProperty(ApiHost.PROPERTY, url)
            ApiHost.baseUrl = url
        }
    }
}

/** Runs the main looper (and its clock) until [done] holds, letting background network calls finish. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }
}
