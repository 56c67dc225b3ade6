/*
 * Declares the binding for the activity_edit_psw layout, holding the inflated FrameLayout and
 * divider view plus a bindable ChangePswViewModel that an implementing subclass fills through
 * setViewModel. The static inflate and bind factories all end in ViewDataBinding, which inflates
 * or looks up the layout and returns the matching subclass. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.viewmodel.ChangePswViewModel;

public abstract class EditPswBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setViewModel; getViewModel returns this reference, which is
     * null until one is set.
     */
    @Bindable
    public ChangePswViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final View dividerView;

    public EditPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.dividerView = dividerView;
    }
    public abstract void setViewModel(@Nullable ChangePswViewModel viewModel);
    @Nullable
    public ChangePswViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EditPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.<EditPswBinding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.activity_edit_psw, null, false, component);
    }
    @NonNull
    public static EditPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<EditPswBinding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.activity_edit_psw, parent, attachToParent, component);
    }
    public static EditPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditPswBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_edit_psw layout; the general result is
        // cast to this type.
        return (EditPswBinding)bind(component, view, com.quavibex.user.setting.R.layout.activity_edit_psw);
    }
}
