/*
 * Declares the binding for the fragment_sms_code layout: final references to the phone and code
 * inputs, the send button, the title bar, a container and two plain views, plus four bindable
 * variables. The variables are a click listener, a presenter, an IdCardRecognizeViewModel and a
 * SmsCodeViewModel held as the handler. Setters are abstract and left to a concrete subclass, and
 * getters return the m-fields. The inflate and bind overloads all resolve through ViewDataBinding
 * with that layout id, using DataBindingUtil's default component when none is passed.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.SmsCodeFragment;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import com.quavibex.widget.group.title.TitleView;
import user.viewmodel.SmsCodeViewModel;

public abstract class SmsCodeBinding extends ViewDataBinding {

    @NonNull
    public final Button sendButton;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View line;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final EditText phoneInput;
    /**
     * Bindable fields are public so the concrete binding can assign them and the getters below can
     * return them.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public SmsCodeFragment.SmsCodeActions mPresenter;
    @Bindable
    public IdCardRecognizeViewModel mViewModel;
    @Bindable
    public SmsCodeViewModel mHandler;

    /**
     * Takes the views already located by the subclass. _localFieldCount is the number of
     * observable slots the superclass allocates.
     */
    public SmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          Button sendButton, View divider, EditText codeInput,
                          LinearLayout container, View line, TitleView titleView, EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.divider = divider;
        this.codeInput = codeInput;
        this.container = container;
        this.line = line;
        this.titleView = titleView;
        this.phoneInput = phoneInput;
    }

    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast on the assumption that the binding built for fragment_sms_code
        // extends this class.
        return (SmsCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sms_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SmsCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sms_code, null, false, component);
    }

    /**
     * Looks up or creates the binding for a view that must be the root of fragment_sms_code.
     */
    public static SmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmsCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sms_code);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPresenter(@Nullable SmsCodeFragment.SmsCodeActions presenter);

    @Nullable
    public SmsCodeFragment.SmsCodeActions getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable IdCardRecognizeViewModel viewModel);

    @Nullable
    public IdCardRecognizeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The handler slot takes a SmsCodeViewModel, so a maintainer changing its type must also
     * change the layout variable it backs.
     */
    public abstract void setHandler(@Nullable SmsCodeViewModel handler);

    @Nullable
    public SmsCodeViewModel getHandler() {
        return mHandler;
    }
}
