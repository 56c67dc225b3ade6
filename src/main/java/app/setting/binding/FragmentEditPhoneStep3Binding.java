/*
 * Declares the data binding base for the third phone-change step's layout. It holds six final view
 * references (next button, loading view, phone and code inputs, tip text, title bar) and three
 * bindable variables with getters: a ChangePhoneViewModel, a fragment click handler and a click
 * listener. Setters are abstract, so the concrete binding stores values and schedules redraws. The
 * inflate and bind factories end in ViewDataBinding calls with this layout's id and cast the
 * result to this type. When none is supplied, they use DataBindingUtil's default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.account.EditPhoneStep3Fragment;
import com.quavibex.widget.group.title.TitleView;

import account.viewmodel.ChangePhoneViewModel;

/**
 * fragment_edit_phone_step3 布局的Binding基类
 */
public abstract class FragmentEditPhoneStep3Binding extends ViewDataBinding {

    @NonNull
    public final Button nextButton;

    @NonNull
    public final View loadingView;        // 加载中视图

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final EditText codeEdit;

    @Bindable
    public ChangePhoneViewModel viewModel;

    @Bindable
    public EditPhoneStep3Fragment.ClickHandler listener;

    @Bindable
    public View.OnClickListener clickListener;


    /**
     * Receives views already located by the concrete binding, in this fixed order. localFieldCount
     * goes to ViewDataBinding and limits how many observable fields can be registered.
     */
    public FragmentEditPhoneStep3Binding(Object bindingComponent, View root
            , int localFieldCount
            , Button nextButton
            , View loadingView
            , EditText phoneEdit
            , TextView tipText
            , TitleView titleView
            , EditText codeEdit) {
        super(bindingComponent, root, localFieldCount);

        this.nextButton = nextButton;
        this.loadingView = loadingView;
        this.phoneEdit = phoneEdit;
        this.tipText = tipText;
        this.titleView = titleView;
        this.codeEdit = codeEdit;
    }

    @NonNull
    public static FragmentEditPhoneStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent)
    {
        // Supplies DataBindingUtil's default component so callers without a custom component reach
        // the layout-id based inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditPhoneStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object bindingComponent)
    {
        // inflateInternal inflates this layout and creates the binding registered for it; the cast
        // assumes that binding extends this class.
        return (FragmentEditPhoneStep3Binding) ViewDataBinding.inflateInternal(inflater, com.quavibex.user.setting.R.layout.fragment_edit_phone_step3, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentEditPhoneStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEditPhoneStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root that the caller must add
        // itself, as a fragment does when returning its view.
        return (FragmentEditPhoneStep3Binding) ViewDataBinding.inflateInternal(inflater, com.quavibex.user.setting.R.layout.fragment_edit_phone_step3, null, false, bindingComponent);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public EditPhoneStep3Fragment.ClickHandler getListener() {
        return listener;
    }

    @Nullable
    public ChangePhoneViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setListener(@Nullable EditPhoneStep3Fragment.ClickHandler listener);
    public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);


    // 绑定 fragment_edit_phone_step3 的根布局
    public static FragmentEditPhoneStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditPhoneStep3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree instead of inflating; the view must be this layout's
        // root for the layout id lookup to match.
        return (FragmentEditPhoneStep3Binding) ViewDataBinding.bind(bindingComponent, view, com.quavibex.user.setting.R.layout.fragment_edit_phone_step3);
    }

}
