/*
 * Holds the base-info screen binding's public state and the static factories for the
 * activity_user_base_info layout. Three @Bindable fields carry a back listener, a
 * DualStateViewModel and a ClickHandler. The getters return the fields directly, and the abstract
 * setters leave storing, dirty-marking and rebinding to a subclass such as
 * UserBaseInfoBindingImpl. Factory overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.b_info.UserBaseInfoActivity;
import com.quavibex.widget.group.title.TitleView;
import app.profile.DualStateViewModel;

public abstract class UserBaseInfoBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    public View.OnClickListener getBackListener() {
           return backListener;
    }
    @androidx.annotation.Nullable
    public DualStateViewModel getViewModel() {
           return viewModel;
    }
    @androidx.annotation.Nullable
    public UserBaseInfoActivity.ClickHandler getHandler() {
           return handler;
    }
    /**
     * Implementations must write the matching field, because the getters and
     * UserBaseInfoBindingImpl's executeBindings read the field, not the argument.
     */
    public abstract void setBackListener(@androidx.annotation.Nullable View.OnClickListener backListener);
    public abstract void setViewModel(@androidx.annotation.Nullable DualStateViewModel viewModel);
    public abstract void setHandler(@androidx.annotation.Nullable UserBaseInfoActivity.ClickHandler handler);

    @Bindable
    public View.OnClickListener backListener;

    @Bindable
    public DualStateViewModel viewModel;

    @Bindable
    public UserBaseInfoActivity.ClickHandler handler;


    /**
     * UserBaseInfoBindingImpl takes this from slot 1 of its bindings array and passes it up; being
     * final, it is never replaced.
     */
    @androidx.annotation.NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount is the number of observable fields the subclass registers;
     * UserBaseInfoBindingImpl passes 2.
     */
    public UserBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static UserBaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserBaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (UserBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_base_info, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UserBaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserBaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
         // The cast fails with ClassCastException if the layout yields a binding of another class.
         return (UserBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_base_info, root, attachToRoot, bindingComponent);
    }

    public static UserBaseInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBaseInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (UserBaseInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_base_info);
    }

}
