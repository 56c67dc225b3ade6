/*
 * Declares the data binding base for the nickname edit layout. It holds the name input, a clear
 * view and the title bar as final view references, plus four bindable variables (a submit view
 * model, a click handler and two click listeners) with getters. The setters are abstract, so the
 * concrete binding decides how a new value is stored and redrawn. The static inflate and bind
 * factories all end in ViewDataBinding calls with this layout's resource id and cast the result to
 * this type. When the caller gives no component, they use DataBindingUtil's default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.b_info.EditNickNameActivity;
import com.quavibex.widget.group.title.TitleView;

import app.profile.SubmitViewModel;

/**
 * 修改昵称 - Binding基类
 */
public abstract class ActivityEditNickNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText nickNameEdit;

    @NonNull
    public final View clearView;

    @NonNull
    public final TitleView titleView;

    @Bindable
    public SubmitViewModel viewModel;

    @Bindable
    public EditNickNameActivity.ClickHandler listener;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public View.OnClickListener saveClickListener;

    /**
     * Receives views already located by the concrete binding. localFieldCount goes straight to
     * ViewDataBinding and sets how many observable fields the binding can register.
     */
    public ActivityEditNickNameBinding(Object bindingComponent, View root, int localFieldCount
            , EditText nameEdit
            , View clearView
            , TitleView titleView)
    {
        super(bindingComponent, root, localFieldCount);
        this.nickNameEdit = nameEdit;
        this.clearView = clearView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent)
    {
        // Supplies DataBindingUtil's default component, so callers without a custom component
        // reach the same layout-id based inflation as the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object bindingComponent)
    {
        // inflateInternal inflates the nickname layout and creates the binding registered for it;
        // the cast assumes that binding extends this class.
        return (ActivityEditNickNameBinding) ViewDataBinding.inflateInternal(inflater, com.quavibex.user.setting.R.layout.activity_edit_nick_name, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false leaves the inflated root detached, so the caller
        // must add it to a window or container.
        return (ActivityEditNickNameBinding) ViewDataBinding.inflateInternal(inflater, com.quavibex.user.setting.R.layout.activity_edit_nick_name, null, false, bindingComponent);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public EditNickNameActivity.ClickHandler getListener() {
        return listener;
    }

    @Nullable
    public View.OnClickListener getSaveClickListener() {
        return saveClickListener;
    }

    @Nullable
    public SubmitViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setListener(@Nullable EditNickNameActivity.ClickHandler listener);
    public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);
    public abstract void setViewModel(@Nullable SubmitViewModel viewModel);



    // 静态方法
    public static ActivityEditNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree instead of inflating a new one; the view must be the
        // root of the nickname layout for the layout id lookup to match.
        return (ActivityEditNickNameBinding) ViewDataBinding.bind(bindingComponent, view, com.quavibex.user.setting.R.layout.activity_edit_nick_name);
    }

}
