/*
 * Edits the user's nickname. The current value arrives as an intent extra, is held in
 * SubmitViewModel.nickname, and is sent with submit when the user saves. The view model's
 * resultLiveData drives handleSaveResult. On success, handleSaveResult writes the new nickname
 * into the stored user and closes the screen; on error, it shows a toast.
 */
package com.quavibex.user.setting.b_info

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.config2.ResultCodes
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import app.profile.SubmitViewModel
import app.log.ToastUtils

class EditNickNameActivity : BaseActivity() {

    private lateinit var editNickViewModel: SubmitViewModel

    inner class ClickHandler {

        fun onBackClick() {
            finish()
        }

        fun onClearClick() {
            // Sets an empty string rather than null, so saving afterwards submits "".
            editNickViewModel.nickname.set("")
        }

        /**
         * Does the same submission as the saveClick listener in getDataBindingConfig. Both read
         * nickname at click time.
         */
        fun onSaveClick() {
            val nickName = editNickViewModel.nickname.get()
            editNickViewModel.submit(nickName)
        }
    }

    private fun initData() {
        val nickName = intent.getStringExtra(NICK_NAME_KEY)
        editNickViewModel.text = nickName
        editNickViewModel.nickname.set(nickName)
        // The observer is tied to this activity's lifecycle, so results are no longer delivered
        // once it is destroyed.
        editNickViewModel.resultLiveData.observe(this) {
            handleSaveResult(this, it)
        }
        // findViewById returns null if the layout is not yet inflated, and requestFocus would then
        // throw.
        findViewById<EditText>(R.id.editNickEv).requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_edit_nick_name,
            ResultCodes.editNickVm,
            editNickViewModel
        )
            .addBindingParam(ResultCodes.clickProxy, ClickHandler())
            .addBindingParam(ResultCodes.backClick, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
            .addBindingParam(ResultCodes.saveClick, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    editNickViewModel.submit(editNickViewModel.nickname.get())
                }

            })
    }

    override fun initViewModel() {
        editNickViewModel = getActivityScopeViewModel(SubmitViewModel::class.java)
    }

    companion object {
        const val NICK_NAME_KEY = "nickName"

        /**
         * Lives in the companion, so it reaches the view model through the activity argument.
         */
        private fun handleSaveResult(activity: EditNickNameActivity, result: NetResult<*>?) {
            when (result) {
                is NetResult.Success -> {
                    val user = LoginServiceImplWarp.getUser()
                    // Uses the field's value at result time, not the value that was submitted. If
                    // getUser returns null, the assignment is skipped and saveUser is still called
                    // with null.
                    user?.nickName = activity.editNickViewModel.nickname.get()
                    LoginServiceImplWarp.saveUser(user)
                    activity.finish()
                }

                is NetResult.Error -> {
                    // Falls back to a fixed literal when the exception or its message is null.
                    val message = result.exception?.message ?: "提交失败"
                    ToastUtils.showLong(message)
                }

                else -> Unit
            }
        }
    }
}
