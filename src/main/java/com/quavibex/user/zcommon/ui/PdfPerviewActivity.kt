/*
 * Downloads a PDF whose URL arrives in the intent and shows it in an X5WebView through a bundled
 * pdf.js viewer page, with a button that mails the document. onCreate registers this activity with
 * Aria and configures the web view for zoom, scripts and file access. It then asks for storage
 * permission, and only once that is granted does the view model download the file; the success
 * callback turns the returned Uri into a file path for the viewer. pageNumber is 1 while the
 * download runs and goes back to 0 on success or failure. onDestroy cancels any download whose id
 * the view model still holds.
 */
package com.quavibex.user.zcommon.ui

import android.Manifest
import android.os.Bundle
import android.text.TextUtils

import com.arialyy.aria.core.Aria
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.pop.SendEmailDialog
import com.quavibex.x5web.x5.X5WebView

import app.log.AppContextHolder
import app.log.ToastUtils
import app.log.UriUtils

import app.viewmodel3.PdfViewModel

import app.common.PermissionDialogs

import dialog.DialogFactory

import com.quavibex.user.BR

class PdfPerviewActivity : BaseActivity() {

    private lateinit var sendPdfVM: PdfViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        // ClickProxy is bound as clickProxy so the layout can call onClose and onSendEmail.
        return DataBindingConfig(R.layout.activity_pdf_perview, BR.sendPdfVM, sendPdfVM).addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initViewModel() {
        sendPdfVM = getActivityScopeViewModel(PdfViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any download starts; onDestroy calls Aria.download(this) again to
        // cancel the task by id.
        Aria.download(this).register()


        findViewById<X5WebView>(R.id.webView).settings.setSupportZoom(true)
        findViewById<X5WebView>(R.id.webView).settings.builtInZoomControls = true
        findViewById<X5WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<X5WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<X5WebView>(R.id.webView).settings.allowFileAccess = true
        findViewById<X5WebView>(R.id.webView).settings.setSupportZoom(true)
        findViewById<X5WebView>(R.id.webView).settings.builtInZoomControls = true
        findViewById<X5WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<X5WebView>(R.id.webView).settings.setSupportMultipleWindows(true)
        findViewById<X5WebView>(R.id.webView).settings.setAppCacheEnabled(true)
        findViewById<X5WebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<X5WebView>(R.id.webView).settings.setGeolocationEnabled(true)
        findViewById<X5WebView>(R.id.webView).settings.setAppCacheMaxSize(Long.MAX_VALUE)
        findViewById<X5WebView>(R.id.webView).settings.cacheMode = 2
        findViewById<X5WebView>(R.id.webView).settings.setAllowUniversalAccessFromFileURLs(false)
        // Lets scripts in a file: page, such as the asset viewer loaded below, read other file:
        // URLs like the downloaded PDF's path.
        findViewById<X5WebView>(R.id.webView).settings.setAllowFileAccessFromFileURLs(true)
        val arrayOf = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        PermissionDialogs.requestPermissions(
            this, arrayOf, getString(R.string.permission_storage),
            {
                val url = intent.getStringExtra(PDF_URL_KEY)
                // Without the extra nothing is downloaded and the web view stays blank.
                if (url != null) {
                    sendPdfVM.pageNumber.set(1)

                    sendPdfVM.downloadPdf(url, { uri ->
                        sendPdfVM.pageNumber.set(0)
                        //加载pdf
                        val dds =
                            UriUtils.getPath(AppContextHolder.getAppContext(), uri)
                        findViewById<X5WebView>(R.id.webView).loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=$dds")
                    }, {
                        sendPdfVM.pageNumber.set(0)
                    })
                }
            }, onCameraDenied
        )

    }

    private val onCameraDenied = {
        val tips = getString(R.string.permission_camera)
        PermissionDialogs.showTipDialog(this, tips)
    }

    override fun onDestroy() {
        super.onDestroy()
        //外部退出统一关闭下载任务
        if (sendPdfVM.currentId > 0) {
            Aria.download(this).load(sendPdfVM.currentId).cancel(true)
        }
    }


    //点击处理器
    inner class ClickProxy {
        fun onClose() {
            finish()
        }

        //将保单通过邮件形式发送至指定邮箱
        fun onSendEmail() {
            val pdfUrl = intent.getStringExtra(PDF_URL_KEY)
            val userName=intent.getStringExtra(USER_NAME_KEY)
            // TextUtils.isEmpty is true for null as well as for an empty string, so the pdfUrl!!
            // below cannot throw; userName may still be null and is passed on as is.
            if (TextUtils.isEmpty(pdfUrl)) {
                ToastUtils.showLong("参数错误")
                return
            }

            //执行流程，首先弹出输入邮箱的弹窗
            DialogFactory.ConfirmDialogBuilder(this@PdfPerviewActivity)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .asCustom(SendEmailDialog(
                            this@PdfPerviewActivity,
                            pdfUrl!!,
                            userName,
                            "保单将发送至指定邮箱",
                            {
                                // Given to SendEmailDialog as its success action, so this toast
                                // appears only if the dialog invokes it; outside taps cannot
                                // dismiss the dialog, but back can.
                                ToastUtils.showLong("发送成功")
                            }))
                    .show()
        }
    }

    companion object {
        const val PDF_URL_KEY = "pdfUrl"
        const val USER_NAME_KEY="userName"

        private const val DEFAULT_FILE_NAME = "e_insurance_order.pdf"
        private val basePath = UriUtils.getBasePath()
    }

    val orderPdfPath = UriUtils.getBasePath() + "e_insurance_order3.pdf"
    private val resDir = "/pdfRes/"
}
