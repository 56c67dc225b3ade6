/*
 * Stores the logged-in user the same way TokenStore keeps the token: JSON under one MMKV key, read
 * back with Gson, with each successful save pushed to a LiveData.
 */
package login

import android.os.Looper
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.quavibex.user.zcommon.service.login.model.User
import app.log.GsonHolder

object UserStore {
    private const val USER_KEY = "user_data"
    /**
     * The LiveData starts empty, so a new observer receives nothing until saveUser is called in
     * this process.
     */
    @MainThread
    fun observeUser(owner: LifecycleOwner, observer: Observer<User?>) {
        userLiveData.observe(owner, observer)
    }

    fun getUser(): User? {
        val data = kv.decodeString(USER_KEY)
        return if (TextUtils.isEmpty(data)) {
            null
        } else GsonHolder.getGson().fromJson(data, User::class.java)
    }

    private val userLiveData: MutableLiveData<User> = MutableLiveData()

    fun saveUser(data: User?) {
        val json = GsonHolder.getGson().toJson(data)
        if (kv.encode(USER_KEY, json)) {
            // setValue is only allowed on the main thread. From other threads, postValue delivers
            // the value later, and only the last of several quick posts reaches observers.
            if (Looper.myLooper() == Looper.getMainLooper()) userLiveData.setValue(data) else userLiveData.postValue(data)
        }
    }

    private val kv: MMKV = MMKV.defaultMMKV()

}
