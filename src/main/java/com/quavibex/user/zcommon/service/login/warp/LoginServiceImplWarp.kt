/*
 * Wraps the login service found through ServiceManager, and each call does nothing when the lookup
 * returned null. Every write of user or token goes to the service first. syncUserToFlutter then
 * reads the stored values back and sends them to Flutter as JSON. When a saved token has an access
 * token, a visitor-info fetch also starts in the background. isLoggedIn depends only on a stored
 * user, not on a token.
 */
package com.quavibex.user.zcommon.service.login.warp

import android.app.Activity
import android.content.Context
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import com.xiaojinzi.component.impl.service.ServiceManager
import app.callback.SyncCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.login2.LoginService
import app.config.PushAccountManager
import app.advert.ApiRepository
import app.log.GsonHolder
import app.log.Logger

object LoginServiceImplWarp {
    private val service = ServiceManager.get(LoginService::class.java)
    private val scope = ApiRepository()

	/**
	 * Builds {"code":..., "data":{"user":..., "token":...}} from what the service currently holds
	 * and leaves out any value that is null, so callers must save before calling this.
	 */
	private fun syncUserToFlutter() {
		val userInfo = getUser()
		val tokenInfo = getToken()

		val map = hashMapOf<String, Any>()
		userInfo?.let {
			map["user"] = it
		}
		tokenInfo?.let {
			map["token"] = it
		}

		val result = hashMapOf<String, Any?>()
		// The code depends only on the user, so a token saved without a user still sends "logout"
		// with data holding just the token.
		if (map.containsKey("user")) {
			result["code"] = "login"
		}else{
			result["code"] = "logout"
		}
		result["data"] = map
		val string = GsonHolder.getInstance().toJson(result)
		Logger.d("给flutter发送用户信息$string")
		FlutterServiceImpWarp.sendFlutterMessage(string, object : SyncCallback {
			override fun onSync(result: Any?) {
				Logger.d("flutter成功同步用户信息$result")
			}
		})
	}

	private fun launchTokenSync(token: TokenModel?) {
		// The fetch runs in GlobalScope on the IO dispatcher and is not tied to any lifecycle, and
		// a null token or access token starts nothing.
		if (token?.accessToken != null) {
			GlobalScope.launch(Dispatchers.IO) {
				scope.fetchVisitorInfo()
			}
		}
	}

    fun login() {
        service?.doLogin()
    }

    fun loginForResult(activity: Activity) {
        service?.doLoginForResult(activity)
    }

	fun logout() {
		// Both records are cleared before the sync so that Flutter receives whatever the service
		// keeps after clearing.
		service?.saveTokenInfo(null)
		service?.saveLocalUserData(null)
		PushAccountManager.clearAccounts()
		syncUserToFlutter()
	}

	fun getScope() = scope

    fun getUser(): User? {
        return service?.getLocalUserData()
    }

    fun getService() = service

    fun getToken(): TokenModel? {
        return service?.getTokenInfo()
    }

    fun initEasyLogin(context: Context) {
        service?.initEasyLogin(context)
    }

    fun isLoggedIn(): Boolean {
        return getUser() != null
    }

    fun observeUser(owner: LifecycleOwner, observer: Observer<User?>) {
        service?.observeUserLiveData(owner, observer)
    }

    fun observeToken(owner: LifecycleOwner, observer: Observer<TokenModel?>) {
        service?.observeTokenLiveData(owner, observer)
    }

	fun saveUser(user: User?) {
		service?.saveLocalUserData(user)
		syncUserToFlutter()
	}

	/**
	 * Unlike saveUserAndToken, this leaves the stored user as it is, so the "code" sent depends on
	 * the earlier user.
	 */
	fun saveToken(token: TokenModel?) {
		service?.saveTokenInfo(token)
		syncUserToFlutter()
		launchTokenSync(token)
	}

	/**
	 * Both values are written before a single sync, so Flutter gets one message with the pair
	 * rather than two partial ones.
	 */
	fun saveUserAndToken(user: User?, token: TokenModel?) {
		service?.saveLocalUserData(user)
		service?.saveTokenInfo(token)
		syncUserToFlutter()
		launchTokenSync(token)
	}
}
