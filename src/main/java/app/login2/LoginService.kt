/*
 * Contract for login handling: starting a login, storing and reading the local user and token, and
 * observing changes to each. Both observe methods must be called on the main thread, and their
 * observers receive nullable values.
 */
package app.login2

import android.app.Activity
import android.content.Context
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.annotation.MainThread

interface LoginService {
    fun initEasyLogin(context: Context);
    fun saveLocalUserData(userData: User?);

    /**
     * The observer is tied to the lifecycle owner, so it only receives updates while that owner is
     * active.
     */
    @MainThread
    fun observeUserLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<User?>);

    @MainThread
    fun observeTokenLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<TokenModel?>);

    fun doLoginForResult(activity: Activity);
    fun doLogin();
    fun getLocalUserData(): User?;
    fun saveTokenInfo(tokenModel: TokenModel?);
    fun getTokenInfo(): TokenModel?;
}
