/*
 * Hosts the password screens, opened by the router at host account and path edit_password, with
 * the editPassword interceptor run before it starts. On creation it puts one of two fragments into
 * pswContainer, chosen by an int extra. finishWithResult closes the screen with RESULT_OK.
 */
package com.quavibex.user.setting.account

import android.os.Bundle
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.xiaojinzi.component.anno.RouterAnno
import setting.password.EditPswFragment
import setting.password.SetPswFragment
import account.viewmodel.ChangePswViewModel

@RouterAnno(
    host = "account",
    path = "edit_password",
    interceptorNames = ["editPassword"]
)
class EditPswActivity : BaseActivity() {

    private lateinit var editPswVm: ChangePswViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_edit_psw, BR.editPswVm, editPswVm
        )
    }

    override fun initViewModel() {
        // Built with a plain constructor, not through a ViewModelProvider, so the activity gets a
        // new instance each time it is created.
        editPswVm = ChangePswViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, and replace swaps out any fragment already in pswContainer
        // instead of stacking another.
        showStartFragment()
        initData()
    }

    private fun showStartFragment() {
        // A missing extra counts as START_TYPE_PSW_VERIFY and shows SetPswFragment; any other
        // value, such as START_TYPE_PSW_SET, shows EditPswFragment.
        val startType = intent.getIntExtra(START_TYPE_KEY, START_TYPE_PSW_VERIFY)
        if (startType == START_TYPE_PSW_VERIFY) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.pswContainer, SetPswFragment.newInstance())
                commit()
            }

        } else {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.pswContainer, EditPswFragment.newInstance())
                commit()
            }

        }
    }

    fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }


    private fun initData() {
    }


    companion object {
        const val START_TYPE_KEY = "startType"
        const val START_TYPE_PSW_VERIFY = 0X0333
        const val START_TYPE_PSW_SET = 0X0334

    }

}
