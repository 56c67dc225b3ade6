/*
 * Declares the binding type of the activity_account_disable layout: inflate and bind both return
 * an instance tied to that layout through the default binding component, and its one variable, an
 * AccountDisableViewModel, is stored by the subclass's setter and read back by getDisableVm.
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
 * Holds the variable of activity_account_disable, the host page of the account-disabled dialog.
 */
public abstract class ActivityAccountDisableBinding extends ViewDataBinding {
    @Bindable
    protected app.entity.AccountDisableViewModel mDisableVm;

    protected ActivityAccountDisableBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which stores the value and sends a change for BR.disableVm.
     */
    public abstract void setDisableVm(@Nullable app.entity.AccountDisableViewModel disableVm);
    @Nullable
    public app.entity.AccountDisableViewModel getDisableVm() {
        // Null until a view model is set.
        return mDisableVm;
    }

    @NonNull
    public static ActivityAccountDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.activity_account_disable, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from activity_account_disable.
     */
    public static ActivityAccountDisableBinding bind(@NonNull View view) {
        return (ActivityAccountDisableBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.quavibex.user.R.layout.activity_account_disable);
    }
}
