/*
 * Shows a dialog-sized screen where the user enters an email address to receive a PDF. The send
 * button checks the address, then passes the PDF URL and name from the launching intent to the
 * view model. The screen observes the view model's send result and either closes or shows an
 * error.
 */
package com.quavibex.user.zcommon.ui

import android.os.Bundle
import android.text.TextUtils

import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.quavibex.znet.model.NetResult

import com.quavibex.user.BR

import viewmodel.PdfViewModel

import app.log.ScreenUtils
import app.log.FormatUtils
import app.log.ToastUtils

class DialogSendPdfActivity : BaseActivity() {

    /**
     * Assigned in initViewModel. Because it is lateinit, any read before that call throws.
     */
    private lateinit var viewModel: PdfViewModel

    companion object {

        /**
         * Intent extra keys read on send. A missing extra comes back as null and is passed to
         * sendPdf unchanged.
         */
        const val CPIC_PDF_URL = "cpicPdfUrl"

        const val USE_NAME = "useName"

    }

    inner class ClickProxy {

        fun onBackClick() {
            finish()
        }

        fun onSendClick() {
            // A null or empty address stops here with a prompt toast, which also guarantees the
            // non-null assertion below holds.
            if (TextUtils.isEmpty(viewModel.email.value)) {
                ToastUtils.showLong("请输入邮箱地址")
                return
            }
            val matchResult = FormatUtils.isValidEmail(viewModel.email.value!!)
            if (!matchResult) {
                ToastUtils.showLong("邮箱格式错误")
                return
            }
            val cpicPdfUrl = intent.getStringExtra(CPIC_PDF_URL)
            val useName = intent.getStringExtra(USE_NAME)
            viewModel.sendPdf(cpicPdfUrl, useName)
        }
    }

    public override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_dialog_send_pdf, BR.vm, viewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    public override fun initViewModel() {
        viewModel = getActivityScopeViewModel(PdfViewModel::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.hide()
        observeSendResult()
        setDialogWidth()
    }

    private fun observeSendResult() {
        viewModel.sendResult.observe(this) {
            handleSendResult(this, it)
        }
    }

    private fun handleSendResult(
        activity: DialogSendPdfActivity,
        netResult: NetResult<*>
    ) {
        // Success toasts and closes the dialog. Error keeps it open for a retry and shows the
        // exception's message, falling back to a generic failure text when that is null.
        when (netResult) {
            is NetResult.Success -> {
                ToastUtils.showLong("发送成功")
                activity.finish()
            }
            is NetResult.Error -> {
                ToastUtils.showLong(netResult.exception.errorMessage() ?: "发送失败")
            }
        }
    }

    // The dialog takes five sixths of the screen width
    private fun setDialogWidth() {
        val params = window.attributes
        // Integer math, so a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900.
        params.width = ScreenUtils.getScreenWidth() * 5 / 6
        // Writing the attributes back is what makes the window apply the new width.
        window.attributes = params
    }
}
