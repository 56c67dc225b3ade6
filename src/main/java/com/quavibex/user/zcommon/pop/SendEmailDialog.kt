/*
 * Centered dialog that collects an email address and posts it to the API, along with the file path
 * and an optional user name. Tapping the positive button runs sendEmail, which checks the input
 * and then starts a background request. On success, successCallback runs and the dialog dismisses
 * on the main thread; on error, a toast is shown. The isSending flag ignores repeated taps while a
 * request is in flight.
 */
package com.quavibex.user.zcommon.pop

import android.content.Context
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.zcommon.R
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.advert.ApiRepository
import app.log.FormatUtils
import app.log.ToastUtils

class SendEmailDialog(
    context: Context,
    val filePath: String,
    val userName: String?,
    val title: String,
    val successCallback: () -> Unit = {}
) : CenterPopupView(context) {

    private var editText: EditText? = null
    private var negativeButton: TextView? = null
    private var positiveButton: TextView? = null
    // Set just before the request is launched and cleared on the IO thread once it returns,
    // whatever the result.
    private var isSending = false

    override fun getImplLayoutId(): Int = R.layout.dialog_send_email_layout

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvMessage).text = title
        editText = findViewById(R.id.editView)
        negativeButton = findViewById(R.id.tvNegative)
        positiveButton = findViewById(R.id.tvPositive)

        negativeButton?.setOnClickListener {
            editText?.setText("")
            dismiss()
        }

        positiveButton?.setOnClickListener {
            sendEmail(editText?.text)
        }

    }

    private fun sendEmail(editable: Editable?) {
        if (isSending) return

        if (editable.isNullOrEmpty()) {
            ToastUtils.showLong("请输入邮箱地址")
            return
        }

        if (!FormatUtils.isValidEmail(editable.toString())) {
            ToastUtils.showLong("邮箱格式错误")
            return
        }

        // The map always holds path and email; name is added only when userName is non-null.
        val params = hashMapOf<String, String>("path" to filePath).apply {
            userName?.let { put("name", it) }
            put("email", editable.toString())
        }

        isSending = true
        GlobalScope.launch(Dispatchers.IO) {
            val result = ApiRepository().postParams(params)
            // Cleared before the result is handled, so the user can retry after a failed send.
            isSending = false
            when (result) {
                is NetResult.Success -> {
                    withContext(Dispatchers.Main) {
                        successCallback()
                        dismiss()
                    }
                }

                is NetResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // Falls back to a fixed message when the error supplies no message of its
                        // own.
                        ToastUtils.showLong(result.exception.getErrorMessage() ?: "发送失败")
                    }
                }
            }
        }
    }
}
