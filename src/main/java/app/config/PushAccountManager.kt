package app.config

import app.log.AppContextHolder
import app.log.Logger
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager

/**
 * Binds the signed-in account to this device's push token (so the server can push to the account)
 * and unbinds it on logout.
 */
object PushAccountManager {

    fun addAccount(accountNo: String?) {
        // A null or empty account number binds nothing.
        if (accountNo.isNullOrEmpty()) {
            return
        }
        XGPushManager.appendAccount(AppContextHolder.getAppContext(), accountNo, LogCallback("appendAccount"))
    }

    fun clearAccounts() {
        // Removes every account bound to this device, not only the current one.
        XGPushManager.delAllAccount(AppContextHolder.getAppContext(), LogCallback("delAllAccount"))
    }

    private class LogCallback(private val action: String) : XGIOperateCallback {
        /**
         * Results are only logged; a failed bind or unbind is not retried.
         */
        override fun onSuccess(data: Any, flag: Int) {
            Logger.d("push $action ok")
        }

        override fun onFail(data: Any, errCode: Int, msg: String) {
            Logger.d("push $action failed: $errCode $msg")
        }
    }
}
