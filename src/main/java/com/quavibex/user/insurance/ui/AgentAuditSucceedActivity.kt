/*
 * Shows the routed screen for a passed agent audit, binding its layout to an activity-scoped view
 * model through the base activity's data-binding setup.
 */
package com.quavibex.user.insurance.ui

import android.os.Bundle
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.insurance.R
import com.xiaojinzi.component.anno.RouterAnno
import com.quavibex.user.BR
import app.widget.CustomDialog
import viewmodel.AgentAuditSucceedViewModel

/**
 * 代理人审核通过
 */
@Deprecated("没有地方引用")
@RouterAnno(
    hostAndPath = "insurance/AgentAuditSucceedActivity"
)
class AgentAuditSucceedActivity :
    BaseActivity() {
    private lateinit var successVm: AgentAuditSucceedViewModel
    private var dialog: CustomDialog? = null

    /**
     * Reads successVm, a lateinit field, so it throws if called before initViewModel assigns it.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_agent_audit_succeed,
            BR.vm,
            successVm,
        )
    }

    override fun initViewModel() {
        successVm = getActivityScopeViewModel(AgentAuditSucceedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun dismissAndFinish() {
        // The safe call lets finish still run when no dialog was ever created.
        dialog?.dismiss()
        finish()
    }
}
