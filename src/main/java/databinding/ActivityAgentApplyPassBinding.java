/*
 * Declares the binding type of the activity_agent_apply_pass layout: inflate and bind both return
 * an instance tied to that layout through the default binding component, and its one variable, an
 * AgentApplyPassViewModel, is stored by the subclass's setter and read back by getPassVm.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the variable of activity_agent_apply_pass, the host page of the agent-approved dialog.
 */
public abstract class ActivityAgentApplyPassBinding extends ViewDataBinding {
    @Bindable
    protected app.entity.AgentApplyPassViewModel mPassVm;

    protected ActivityAgentApplyPassBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which stores the value and sends a change for BR.passVm.
     */
    public abstract void setPassVm(@Nullable app.entity.AgentApplyPassViewModel passVm);
    @Nullable
    public app.entity.AgentApplyPassViewModel getPassVm() {
        // Null until a view model is set.
        return mPassVm;
    }

    @NonNull
    public static ActivityAgentApplyPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.activity_agent_apply_pass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgentApplyPassBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from activity_agent_apply_pass.
        return (ActivityAgentApplyPassBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.quavibex.user.R.layout.activity_agent_apply_pass);
    }
}
