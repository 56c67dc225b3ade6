/*
 * Shows the About Us screen by binding an activity-scoped AboutUsViewModel to the layout, filling
 * its telephone and version fields once on creation, and routing taps through ClickProxy. The
 * policy and agreement actions each open BaseUrlShowActivity with a URL under "urlPath" and a
 * title under "titleName". callPhone dials through SystemUtils and then opens
 * PayInsuranceWebActivity. initViewModel must run before getDataBindingConfig, because the binding
 * config reads the lateinit view model.
 */
package com.quavibex.user.setting.about

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.quavibex.user.zcommon.ui.PayInsuranceWebActivity
import app.log.SystemUtils
import com.quavibex.user.BR
import aboutus.AboutUsViewModel

class AboutUsActivity : BaseActivity() {

    private lateinit var aboutUsViewModel : AboutUsViewModel

    /**
     * Binds the view model together with two listeners: ClickProxy for the named actions, and
     * detailListener, which only finishes the activity.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about_us, BR.aboutUsViewModel, aboutUsViewModel)
                .addBindingParam(BR.listener, ClickProxy())
                .addBindingParam(BR.detailListener,View.OnClickListener { finish() })

    }

    override fun initViewModel() {
        aboutUsViewModel = getActivityScopeViewModel(AboutUsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run after super.onCreate, and the bound layout picks the values up through the
        // observable fields.
        aboutUsViewModel.telephone.set("400-0000-000")
        aboutUsViewModel.versionName.set(SystemUtils.getVersionName(this))
    }

    inner class ClickProxy {
        fun onBackClick(){
            finish()
        }

        fun openPrivacyPolicy() {
            var url = ""
            url = when {
                TextUtils.equals("release", "release") -> {
                    "http://app-one.example/tools/text/policy"
                }
                TextUtils.equals("release", "stage") -> {
                    "https://app-two.example/tools/text/policy"
                }
                else -> {
                    "https://app-three.example/tools/text/policy"
                }
            }
            // Uses the same "urlPath" and "titleName" extra keys as openUserAgreement and the
            // account agreement screen, so all of them share one web viewer.
            val webView = Intent(this@AboutUsActivity,
                    BaseUrlShowActivity::class.java)
            webView.putExtra("urlPath", url)
            webView.putExtra("titleName", "用户隐私协议")
            startActivity(webView)
        }

        fun openUserAgreement() {
            val webView = Intent(this@AboutUsActivity,
                    BaseUrlShowActivity::class.java).apply {
                putExtra("urlPath", "http://app-one.example/tools/text/agreement")
                putExtra("titleName", "用户服务协议")
            }
            startActivity(webView)
        }

        /**
         * The number goes to SystemUtils.dialPhone first, and the activity then starts
         * PayInsuranceWebActivity with a fixed URL under the "path" extra, so a single tap does
         * both.
         */
        fun callPhone(telephone: String){
            SystemUtils.dialPhone(this@AboutUsActivity,telephone);
            val intent =  Intent (this@AboutUsActivity,PayInsuranceWebActivity::class.java)
            intent.putExtra("path",
              "https://mpay.cpic.com.cn/mpayweb/payWebPc?c76ab96cab2a58a2fe50029cbd34005d4c37f8113e20e422e14c763ad4f6a90feb96cc2e915add17dff018ae45b35a9985308751944442892041c889150e1b271747fbdb1d6139d51905ff981bf41bc2c97360a45f5aa8b7c26c0fa7786263a39fd77b4f38c12aff5ef3fe28c1a0ac9389fd37d425a3eba42913d012d7b1a7b1de57afcc6901d6a00b391d6268ef10d9cf96c520c97483f11b0d41c5a29f5061e99c758acfefd42be5753c3a561ec32c16e6abbae5fafb79315c097ce667dff6=")
            startActivity(intent)
        }
    }



}
