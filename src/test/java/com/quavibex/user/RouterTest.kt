/*
 * Checks two routes of the Router component under Robolectric. A plain route starts its activity
 * carrying the given extras. A route guarded by the "normal_login" interceptor sends a signed-out
 * user to LoginEasyActivity instead. Each test routes from a bare FragmentActivity, idles the main
 * looper so the forward completes, then reads the recorded started intent.
 */
package com.quavibex.user

import androidx.fragment.app.FragmentActivity
import com.quavibex.user.login.LoginEasyActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.quavibex.user.zcommon.ui.EmptyJumpActivity
import com.xiaojinzi.component.impl.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    /**
     * A bare FragmentActivity is enough as the Router's starting context.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun routeStringOpensItsActivityWithExtras() {
        val activity = host()
        Router.with(activity).hostAndPath("base/web/BaseUrlShowActivity")
            .putString("urlPath", "http://127.0.0.1/policy").putString("titleName", "隐私政策").forward()
        // forward() completes on the main looper.
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BaseUrlShowActivity::class.java.name, started.component?.className)
        assertEquals("http://127.0.0.1/policy", started.getStringExtra("urlPath"))
    }

    @Test
    fun loginGatedRouteWithoutLoginGoesToLogin() {
        // Clears the saved user so the interceptor sees nobody signed in.
        LoginServiceImplWarp.getService()!!.saveLocalUserData(null)
        assertFalse(LoginServiceImplWarp.isLoggedIn())
        val activity = host()
        // Only the named interceptor guards this route; without it the empty activity would start.
        Router.with(activity).hostAndPath("base/empty_activity").interceptorNames("normal_login").forward()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginEasyActivity::class.java.name, started.component?.className)
        assertFalse(started.component?.className == EmptyJumpActivity::class.java.name)
    }
}
