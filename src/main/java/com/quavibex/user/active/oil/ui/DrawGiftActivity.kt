/*
 * Screen where a user picks an address and claims an activity gift. On creation it reads the
 * activity id from the intent (falling back to -1), stores it in the view model, and asks the view
 * model to load the gift rules and the address. ClickProxy opens a routed address list and parses
 * the JSON it returns into AddressBean. It submits the claim only once an address is set. After a
 * successful submit, a dialog offers sharing. A share response whose transaction contains
 * "drawShare" returns RESULT_OK and closes the screen.
 */
package com.quavibex.user.active.oil.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import dialog.DialogFactory
import app.quavofen.ShareHelper
import app.activity.ActivityGiftViewModel
import app.log.GsonHolder
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.BR
import com.quavibex.user.active.R
import com.quavibex.user.active.oil.bean.AddressBean
import com.quavibex.user.active.oil.dialog.DrawSuccessDialog
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterResult
import wxshare.WxShareResultStore

@RouterAnno(hostAndPath = "active/ui/DrawGiftActivity")
class DrawGiftActivity : BaseActivity() {
    private lateinit var viewModel: ActivityGiftViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        // viewModel is lateinit and bound as BR.vm, so initViewModel must have run before this;
        // the click param just finishes the screen.
        return DataBindingConfig(R.layout.activity_draw_gift, BR.vm, viewModel)
            .addBindingParam(BR.click, View.OnClickListener { finish() })
            .addBindingParam(BR.proxy, ClickProxy())
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(ActivityGiftViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerShareCallback()
        val activeId = intent.getIntExtra("activeId", -1)
        viewModel.ruleId.set(activeId)
        viewModel.loadGiftRules(activeId)
        viewModel.loadAddress()
    }

    private fun registerShareCallback() {
        WxShareResultStore.observeResponse(this) { resp ->
            if (resp != null && resp.transaction.contains("drawShare")) {
                // Clearing the stored response keeps the same share result from being handled a
                // second time.
                WxShareResultStore.saveResponse(null)
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun showSuccessDialog() {
        DialogFactory
            .ConfirmDialogBuilder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(
                DrawSuccessDialog(this) {
                    // true means the user chose to share; the share id comes from the loaded gift
                    // rules and is null if they have not loaded. Any other answer closes the
                    // screen.
                    if (it) {
                        ShareHelper.shareById(this, viewModel.giftRules.value?.ruleShareId, ShareDialogCallback.NoOpCallback)
                    } else {
                        finish()
                    }
                }
            )
            .show()
    }

    object ShareDialogCallback {
        /**
         * Does nothing when invoked; the screen is closed by the share response observer instead.
         */
        object NoOpCallback : () -> Unit {
            override fun invoke() {}
        }
    }

    inner class ClickProxy {

        fun chooseAddress() {
            // Opens the address list in choosing mode with a random request code; the chosen
            // address comes back through AddressResultCallback.
            Router
                .with(this@DrawGiftActivity)
                .hostAndPath("setting/address/list")
                .beforeAction { emptyAction() }
                .putBoolean("isChoseAddress", true)
                .requestCodeRandom()
                .forwardForResult(AddressResultCallback(this@DrawGiftActivity))
        }

        private fun emptyAction() {}

        inner class AddressResultCallback(private val activity: DrawGiftActivity) :
            BiCallback.BiCallbackAdapter<ActivityResult>() {
            override fun onSuccess(result: RouterResult, t: ActivityResult) {
                super.onSuccess(result, t)
                // The picked address arrives as JSON under "choseBean"; when that extra is absent,
                // the current address is left unchanged.
                val bean = t.data?.getStringExtra("choseBean")
                if (bean != null) {
                    val address = GsonHolder.getGson().fromJson(bean, AddressBean::class.java)
                    activity.viewModel.address.set(address)
                }
            }
        }

        fun submitGift() {
            // Without an address nothing is submitted; the success dialog appears only through the
            // view model's callback.
            viewModel.address.get() ?: return
            viewModel.submitReceiveGift { showSuccessDialog() }
        }
    }

}
