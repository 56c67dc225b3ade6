/*
 * Declares the binding for the fragment_set_psw layout. It holds five views from that layout (a
 * loading view, a submit button, two password inputs and a title view) and three bindable
 * variables: a view model, a click proxy and a back-click listener. Every static bind and inflate
 * overload reaches ViewDataBinding with R.layout.fragment_set_psw and casts the result.
 * FragmentSetPswBindingImpl extends this class and implements the abstract setters.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import account.viewmodel.SetPswViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavibex.user.setting.R;
import com.quavibex.widget.group.title.TitleView;
import setting.password.SetPswFragment;

public abstract class FragmentSetPswBinding extends ViewDataBinding {

    /**
     * Typed as a plain View; the subclass only changes its visibility.
     */
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final EditText confirmPasswordInput;
    /**
     * A direct write to these fields skips the setters, so the subclass marks no dirty bit and the
     * views are not refreshed.
     */
    @Bindable
    public SetPswViewModel viewModel;
    @Bindable
    public SetPswFragment.SetPswClickProxy presenter;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The subclass passes the five views in this order after picking them out of its bindings
     * array.
     */
    public FragmentSetPswBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View loadingLayout
            , Button submitButton
            , EditText newPasswordInput
            , TitleView titleView
            , EditText confirmPasswordInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.titleView = titleView;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    public static FragmentSetPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetPswBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is of another type.
        return (FragmentSetPswBinding) ViewDataBinding.bind(component, view, R.layout.fragment_set_psw);
    }

    @NonNull
    public static FragmentSetPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSetPswBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_psw, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach; the caller places the root view.
        return (FragmentSetPswBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_psw, null, false, component);
    }

    public abstract void setViewModel(@Nullable SetPswViewModel viewModel);

    public abstract void setPresenter(@Nullable SetPswFragment.SetPswClickProxy presenter);

    /**
     * Each getter returns the last value set, or null before any setter has run.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public SetPswFragment.SetPswClickProxy getPresenter() {
        return presenter;
    }

    @Nullable
    public SetPswViewModel getViewModel() {
        return viewModel;
    }
}
