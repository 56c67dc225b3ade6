/*
 * Gates leaving the start screen on three conditions that finish in any order: the login refresh,
 * the update check and a three-second countdown. Each condition has its own boolean flag.
 * Whichever path sets its flag posts the combined value to canEnterLiveData, so the LiveData turns
 * true only after the last of the three is set. Separately, the device number is settled and sent
 * to the Flutter side, a splash ad is fetched, and any required update is published as an
 * UpdateEntity. Coroutines run in viewModelScope, and values go out through postValue, so
 * observers receive them on the main thread.
 */
package app.agent

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.SyncCallback
import app.common.FileLogger
import com.quavibex.user.zcommon.normal.bean.BaseConfigBean
import app.device.DeviceIdStore
import app.log.AppContextHolder
import app.log.DeviceUtils
import app.log.GsonHolder
import app.log.Logger
import app.log.SystemUtils
import app.log.ToastUtils
import app.config.EventReporter
import java.util.concurrent.Future
import com.quavibex.user.StartPageActivity
import com.quavibex.user.ad.AdShowBean
import com.quavibex.user.model.UpdateAppModel
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import ad.splash.AdDisplayHelper
import kotlinx.coroutines.launch
import java.util.Objects

class StartViewModel : ViewModel() {
    private val repository = UserRepository()
    var upToDate = false
    var agreed = false
    private var timerFinished = false
    var requestJob: Future<*>? = null
    /**
     * Starts false and is re-posted after each flag change. It becomes true only when upToDate,
     * agreed and timerFinished are all set.
     */
    val canEnterLiveData = MutableLiveData(false)
    val adLiveData = MutableLiveData<AdShowBean?>()
    var configLiveData = MutableLiveData<BaseConfigBean>()
    val updateLiveData = MutableLiveData<UpdateEntity?>()
    private var countDownTimer: CountDownTimer? = null

    fun loadDeviceId(activity: StartPageActivity) {
        viewModelScope.launch {
            var deviceId = DeviceUtils.getDeviceNo(activity)
            val token = DeviceIdStore.getDeviceId()

            // A non-empty stored ID wins over the device's own number and is written back to it.
            // With no stored ID, a fresh number is generated, even if the device already has one.
            if (!TextUtils.isEmpty(token)) {
                deviceId = if (!TextUtils.equals(token, deviceId)) {
                    // localToken与deviceId不相等，需要替换
                    DeviceUtils.saveDeviceNo(token, activity)
                    token
                } else {
                    // 数据都相等，无操作
                    deviceId
                }
            } else {
                deviceId = DeviceUtils.generateDeviceNo(activity)
            }
            // Whichever branch ran, the chosen number is stored and then sent, so the store and
            // the Flutter side get the same value.
            DeviceIdStore.setDeviceId(deviceId)
            sendDeviceNo(deviceId)
        }
    }

    /**
     * flutter通信---同步 DeviceNum 的值
     * {"code":"device_no"},{"data":""}
     */
    private fun sendDeviceNo(deviceNo: String?) {
        // The payload serialises as a two-key JSON object, code "device_no" and data holding the
        // number. A null deviceNo goes into the map as a null value.
        val `object` = HashMap<String, Any?>()
        `object`["code"] = "device_no"
        `object`["data"] = deviceNo
        val jsonString = GsonHolder.gson.toJson(`object`)
        FlutterServiceImpWarp.sendFlutterMessage(jsonString, object : SyncCallback {
            override fun onSync(result: Any?) {
                Logger.d("flutter成功同步deviceNo$result")
            }
        })
    }

    /**
     * Stops the pending request job and the countdown but leaves the flags untouched. onCleared
     * does the same when the ViewModel is destroyed.
     */
    fun cancelPending() {
        requestJob?.cancel(true)
        countDownTimer?.cancel()
    }

    public override fun onCleared() {
        requestJob?.cancel(true)
        countDownTimer?.cancel()
    }

    fun refreshToken() {
        viewModelScope.launch {
            // A logged-out user needs no refresh, so agreed is set at once and the gate is
            // re-evaluated.
            if (!LoginServiceImplWarp.isLoggedIn()) {
                agreed = true
                canEnterLiveData.postValue(upToDate && agreed && timerFinished)
                return@launch
            }
            val request = LoginServiceImplWarp.getToken()

            // The user id is sent as a string, and it is null when there is no stored token.
            val result =
                repository.refreshLogin(request?.refreshToken, request?.userId?.toString())

            // Handle refresh result
            val map: MutableMap<String, Any?> = HashMap()
            map["type"] = 2
            map["oldToken"] = request?.accessToken
            // On success, the returned user and token model replace the stored login. Any other
            // result type leaves the stored login untouched and records no refreshSucceed.
            if (result is NetResult.Success) {
                map["newToken"] = result.data?.data?.accessToken
                map["refreshSucceed"] = true
                val user = result.data?.data?.toUser()
                val storage = result.data?.data?.tokenModel
                LoginServiceImplWarp.saveUserAndToken(user, storage)
            } else if (result is NetResult.Error) {
                // 登录过期时退出登录
                when (result.exception.code) {
                    // These three error codes each show the same toast and log out. Any other
                    // error code only marks the refresh as failed.
                    20005 -> {
                        ToastUtils.showLong("登录已过期，请重新登录")
                        LoginServiceImplWarp.logout()
                    }
                    20001 -> {
                        ToastUtils.showLong("登录已过期，请重新登录")
                        LoginServiceImplWarp.logout()
                    }
                    30006 -> {
                        ToastUtils.showLong("登录已过期，请重新登录")
                        LoginServiceImplWarp.logout()
                    }
                }

                map["refreshSucceed"] = false
                map["errorCode"] = result.exception.code
            }
            // Both tokens are removed before the map goes to the local log file. The full map,
            // tokens included, is still passed to EventReporter.
            FileLogger.writeLog("refreshToken.txt", GsonHolder.gson.toJson(map - "oldToken" - "newToken"))
            EventReporter.reportRefreshToken(map)
            // agreed is set whether the refresh succeeded or failed, so a failed refresh never
            // blocks entry.
            agreed = true
            canEnterLiveData.postValue(upToDate && agreed && timerFinished)
        }
    }

    fun loadAd(context: Context) {
        AdDisplayHelper.fetchAd(context) { adShowBean ->
            if (adShowBean != null && adShowBean.localPath != null) {
                adLiveData.postValue(adShowBean)
            }
        }
    }

    private fun handleUpdateError(error: UpdateError) {
        // Only this update-error code marks the app as up to date and re-opens the gate. Every
        // other error only shows its detail message.
        if (error.code == 6009) {
            upToDate = true
            canEnterLiveData.postValue(upToDate && agreed && timerFinished)
        } else {
            ToastUtils.showLong(Objects.requireNonNull(error.detailMsg))
        }
    }

    fun checkUpdate() {
        viewModelScope.launch {
            val updateResult = repository.loadUpdateApp()
            // Handle result
            if (updateResult is NetResult.Success) {
                val appModel = updateResult.data
                val localVersionCode = SystemUtils.getVersionCode(AppContextHolder.getAppContext())
                // A missing remote version becomes 0. For example, local 10 against remote 12
                // gives upToDate false, while local 10 against a missing version gives true.
                val remoteVersionCode = appModel!!.data?.versionId ?: 0
                upToDate = localVersionCode >= remoteVersionCode
                if (!upToDate) { // need to update
                    updateLiveData.postValue(buildUpdateEntity(appModel.data))
                    // While an update is pending, upToDate stays false. Only the failure listener
                    // can flip it later, through handleUpdateError.
                    com.xuexiang.xupdate.XUpdate.get().setOnUpdateFailureListener { error: UpdateError ->
                        handleUpdateError(error)
                    }
                }
            } else {
                // request failed, treat as up to date
                upToDate = true
            }
            // A failed request counts as up to date, so entry is not blocked by the update server.
            canEnterLiveData.postValue(upToDate && agreed && timerFinished)
        }
    }

    private fun buildUpdateEntity(updateApp: UpdateAppModel?): UpdateEntity {
        val entity = UpdateEntity()
        val localVersionCode = SystemUtils.getVersionCode(AppContextHolder.getAppContext())
        // hasUpdate uses the same comparison as checkUpdate, so here it is true whenever this
        // method is called from there.
        entity.hasUpdate = localVersionCode < (updateApp?.versionId ?: 0)
        entity.isForce = (updateApp?.isForceUpdate ?: 0) == 0
        entity.isIgnorable = false
        // With no model, the version code falls back to the installed version.
        entity.versionCode = updateApp?.versionId ?: SystemUtils.getVersionCode(AppContextHolder.getAppContext())
        entity.versionName = updateApp?.currentName
        entity.updateContent = updateApp?.upgradeText
        entity.isSilent = false
        entity.isAutoInstall = false
        val downloadEntity = DownloadEntity()
        downloadEntity.md5 = updateApp?.md5
        downloadEntity.downloadUrl = updateApp?.currentPath
        downloadEntity.cacheDir = ""
        downloadEntity.isShowNotification = false
        downloadEntity.size = 0
        entity.setDownLoadEntity(downloadEntity)
        return entity
    }

    fun startCountDown() {
        // An earlier timer is cancelled first, so a second call leaves only the new one running.
        countDownTimer?.cancel()
        // The countdown runs for 3000 ms, and its one-second ticks are ignored. Only onFinish
        // matters: it runs once, sets timerFinished and re-posts the gate.
        countDownTimer = object : CountDownTimer(3 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                timerFinished = true
                canEnterLiveData.postValue(upToDate && agreed && timerFinished)
            }
        }.start()
    }

}
