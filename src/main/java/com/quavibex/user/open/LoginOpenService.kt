/*
 * Exposes login features as a LoginService by forwarding each call to the one-key login manager,
 * the login activity, UserStore or TokenStore, so user and token data are held in those stores
 * rather than in this class.
 */
package com.quavibex.user.open

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quavibex.user.login.LoginEasyActivity
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import com.xiaojinzi.component.anno.ServiceAnno
import app.login2.LoginService
import login3.OneKeyLoginManager
import login.TokenStore
import login.UserStore

@ServiceAnno(LoginService::class)
class LoginOpenService : LoginService {
    override fun doLogin() {
        OneKeyLoginManager.openLoginEasyActivity()
    }

    /**
     * The result comes back to the given activity's onActivityResult with request code 1000, which
     * the caller must match.
     */
    override fun doLoginForResult(activity: Activity) {
        activity.startActivityForResult(Intent(activity, LoginEasyActivity::class.java), 1000)
    }

    override fun initEasyLogin(context: Context) {
        OneKeyLoginManager.init(context)
    }

    override fun saveLocalUserData(data: User?) {
        UserStore.saveUser(data)
    }

    override fun getLocalUserData(): User? {
        return UserStore.getUser()
    }

    override fun saveTokenInfo(tokenModel: TokenModel?) {
        TokenStore.saveToken(tokenModel)
    }

    override fun getTokenInfo(): TokenModel? {
        return TokenStore.getToken()
    }

    /**
     * Marked for the main thread, so callers must register from there; the owner is handed on to
     * UserStore together with the observer.
     */
    @MainThread
    override fun observeUserLiveData(owner: LifecycleOwner, observer: Observer<User?>) {
        UserStore.observeUser(owner, observer)
    }

    /**
     * Unlike the user variant this carries no main-thread annotation, though it passes the same
     * kind of owner and observer pair on to TokenStore.
     */
    override fun observeTokenLiveData(owner: LifecycleOwner, observer: Observer<TokenModel?>) {
        TokenStore.observeToken(owner, observer)
    }
}
