package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.viewmodel.PromptViewModel;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.AccountInfoActivity;
import com.quavibex.widget.group.title.TitleView;

/**
 * Base binding for the account-info layout. It exposes the bindable variables and the title view;
 * the subclass setters do the dirty marking and rebinding.
 */
public abstract class AccountInfoBinding extends ViewDataBinding {

    @annotations.Nullable
    public View.OnClickListener getBackListener() {
           return backListener;
    }
    @annotations.Nullable
    public PromptViewModel getViewModel() {
           return viewModel;
    }
    @annotations.Nullable
    public AccountInfoActivity.ClickProxy getHandler() {
           return handler;
    }
    public abstract void setBackListener(@annotations.Nullable View.OnClickListener backListener);
    public abstract void setViewModel(@annotations.Nullable PromptViewModel viewModel);
    public abstract void setHandler(@annotations.Nullable AccountInfoActivity.ClickProxy handler);

    /**
     * Public and bindable; assign through the setter so that a rebind is scheduled.
     */
    @Bindable
    public View.OnClickListener backListener;

    @Bindable
    public PromptViewModel viewModel;

    @Bindable
    public AccountInfoActivity.ClickProxy handler;


    @annotations.NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount is the number of observable-field slots the subclass registers.
     */
    public AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @annotations.NonNull
    public static AccountInfoBinding inflate(@annotations.NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotations.NonNull
    public static AccountInfoBinding inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and its layout params are not resolved
        // against a parent.
        return (AccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, bindingComponent);
    }

    @annotations.NonNull
    public static AccountInfoBinding inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotations.NonNull
    public static AccountInfoBinding inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable ViewGroup root, boolean attachToRoot, @annotations.Nullable Object bindingComponent) {
         return (AccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, bindingComponent);
    }

    public static AccountInfoBinding bind(@annotations.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoBinding bind(@annotations.NonNull View view, @annotations.Nullable Object bindingComponent) {
        // Throws if the view was not inflated from activity_account_info.
        return (AccountInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_account_info);
    }

}
