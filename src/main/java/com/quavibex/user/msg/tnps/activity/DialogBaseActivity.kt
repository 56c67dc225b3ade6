/*
 * Abstract base that builds its data-binding config from a layout id and a variable id supplied by
 * the subclass, and binds both to an activity-scoped DialogBaseViewModel.
 */
package com.quavibex.user.msg.tnps.activity

import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import app.entity.DialogBaseViewModel

/**
 * dialog 样式的 base activity
 */
abstract class DialogBaseActivity : BaseActivity() {
    /**
     * Set in initViewModel. getDataBindingConfig reads it and throws if called before that.
     */
    private lateinit var dialogBaseVm: DialogBaseViewModel


    public override fun getDataBindingConfig() = DataBindingConfig(getLayoutId(), getVariableId(), dialogBaseVm)


    public override fun initViewModel() {
        dialogBaseVm = getActivityScopeViewModel(DialogBaseViewModel::class.java)
    }


    abstract fun getLayoutId(): Int
    abstract fun getVariableId(): Int
}
