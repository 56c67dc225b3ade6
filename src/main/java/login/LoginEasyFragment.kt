/*
 * Sets up one-tap login through the UMVerify SDK: startOneKeyLogin gets the helper bound to
 * tokenListener, configures it, builds an AuthUiConfigurator over it and requests a login token.
 * The SDK answers through TokenCallback, which parses each JSON reply into a UMTokenRet and passes
 * it to EventReporter. The fragment's own view is only an inflated layout.
 */
package login

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config.EventReporter
import app.log.Logger
import app.log.MainThread
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.quavibex.user.login.R
import login2.AuthUiConfigurator

class LoginEasyFragment : Fragment() {

    /**
     * Created together with the fragment, so the same listener instance is the one handed to the
     * SDK.
     */
    private val tokenListener = TokenCallback()
    private var verifyHelper: UMVerifyHelper? = null
    private var verifyPresenter: AuthUiConfigurator? = null

    private inner class TokenCallback : UMTokenResultListener {
        private fun noOp() {}

        /**
         * Only for code 600000 is the token logged and a no-op posted to the main thread; other
         * codes are only reported. Parse errors are caught and printed.
         */
        override fun onTokenSuccess(s: String?) {
            try {
                val ret = UMTokenRet.fromJson(s)
                EventReporter.reportEasyLoginInitResult(ret)
                TextUtils.equals("600001", ret.code)
                if (TextUtils.equals("600000", ret.code)) {
                    Logger.d(ret.token)
                    MainThread.post { noOp() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String?) {
            try {
                // A malformed reply is caught and printed instead of thrown, and then the finally
                // block still runs.
                val ret = UMTokenRet.fromJson(s)
                EventReporter.reportEasyLoginInitResult(ret)
                TextUtils.equals("700000", ret.code)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The login page is closed on every failure path
                verifyHelper?.quitLoginPage()
            }
        }
    }

    private fun initPresenter() {
        val it = requireActivity()
        // The !! requires startOneKeyLogin to have set verifyHelper first; if called earlier, it
        // throws.
        verifyPresenter = AuthUiConfigurator(it, verifyHelper!!)
    }

    private fun startOneKeyLogin() {
        verifyHelper = UMVerifyHelper.getInstance(requireActivity(), tokenListener)
        verifyHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        verifyHelper?.setLoggerEnable(true)
        initPresenter()
        // The token request comes after the presenter is built, so AuthUiConfigurator already
        // holds the helper when the SDK answers; 5000 is the timeout in milliseconds.
        verifyHelper?.getLoginToken(requireActivity(), 5000)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginEasyFragment {
            return LoginEasyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_easy, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
