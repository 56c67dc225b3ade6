/*
 * Declares the account-info screen binding's public state and the static ways to create it from
 * the activity_account_info layout. Three @Bindable fields hold a back listener, a PromptViewModel
 * and a ClickProxy. The getters return these fields directly, while the setters are abstract so a
 * subclass can store the value, mark it dirty and schedule a rebind. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * ones.
 */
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

public abstract class AccountInfoBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    public View.OnClickListener getBackListener() {
           return backListener;
    }
    @androidx.annotation.Nullable
    public PromptViewModel getViewModel() {
           return viewModel;
    }
    @androidx.annotation.Nullable
    public AccountInfoActivity.ClickProxy getHandler() {
           return handler;
    }
    /**
     * Implementations must store the value in the matching field below, because the getters read
     * those fields.
     */
    public abstract void setBackListener(@androidx.annotation.Nullable View.OnClickListener backListener);
    public abstract void setViewModel(@androidx.annotation.Nullable PromptViewModel viewModel);
    public abstract void setHandler(@androidx.annotation.Nullable AccountInfoActivity.ClickProxy handler);

    @Bindable
    public View.OnClickListener backListener;

    @Bindable
    public PromptViewModel viewModel;

    @Bindable
    public AccountInfoActivity.ClickProxy handler;


    /**
     * The subclass finds this view and passes it in, so it is never looked up again here; being
     * final, it is never replaced.
     */
    @androidx.annotation.NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount tells the base how many observable fields the subclass will register.
     */
    public AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static AccountInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AccountInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the layout yields a binding of a different
        // class.
        return (AccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static AccountInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AccountInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
         return (AccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, bindingComponent);
    }

    public static AccountInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds to a view of this layout that is already inflated, instead of creating a new one.
        return (AccountInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_account_info);
    }

}
