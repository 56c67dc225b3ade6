/*
 * Holds an AgentAuditSucceedViewModel for its layout but updates no view from it. The constructor
 * only clears the root tag, records this binding on root and requests a rebind, and
 * executeBindings has nothing to do. setVariable accepts only BR.vm.
 */
package insurancebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_agent_audit_succeed: the page's view model only; the layout binds nothing to a view.
 */
public class AgentAuditSucceedBinding extends ViewDataBinding {
    @Bindable
    protected viewmodel.AgentAuditSucceedViewModel mVm;

    public AgentAuditSucceedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty flags are kept, so this reports false even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.quavibex.user.BR.vm == variableId) {
            setVm((viewmodel.AgentAuditSucceedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public void setVm(@Nullable viewmodel.AgentAuditSucceedViewModel vm) {
        this.mVm = vm;
        // This only notifies BR.vm observers; no rebind follows, since nothing is bound.
        notifyPropertyChanged(com.quavibex.user.BR.vm);
    }

    @Nullable
    public viewmodel.AgentAuditSucceedViewModel getVm() {
        return mVm;
    }
}
