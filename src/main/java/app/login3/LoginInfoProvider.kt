/*
 * Produces a LoginInfo4WebBean on each read, built from the user and token when logged in,
 * otherwise a guest bean.
 */
package app.login3

import com.quavibex.user.zcommon.bean.LoginInfo4WebBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

object LoginInfoProvider {
    /**
     * The custom getter has no backing field, so every access re-checks the login state.
     */
    val loginInfo: LoginInfo4WebBean?
        get() = if (LoginServiceImplWarp.isLoggedIn()) {
            val userInfo = LoginServiceImplWarp.getUser()
            val token = LoginServiceImplWarp.getToken()
            LoginInfo4WebBean.fromUserAndToken(userInfo, token)
        } else {
            createGuestInfo()
        }

    private fun createGuestInfo(): LoginInfo4WebBean {
        val bean = LoginInfo4WebBean()
        // Only the guest path sets type 3 here; the logged-in bean's type is whatever
        // fromUserAndToken sets.
        bean.type = 3
        return bean
    }
}
