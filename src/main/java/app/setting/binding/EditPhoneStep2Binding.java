/*
 * Declares the typed binding for fragment_edit_phone_step2. It holds four bindable variables
 * (click handler, click listener, verify-code state and message view model) and five views: a next
 * button, a footer, a phone hint, a title bar and a code input. Static factories bind an existing
 * view or inflate the layout through ViewDataBinding. The setters are abstract, and the getters
 * return the public fields as they stand.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.viewmodel.MessageViewModel;
import account.viewmodel.VerifyCodeViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.EditPhoneStep2Fragment;
import com.quavibex.widget.group.title.TitleView;

public abstract class EditPhoneStep2Binding extends ViewDataBinding {
    /**
     * Each bindable field is null until it is assigned.
     */
    @Bindable
    public EditPhoneStep2Fragment.ClickHandler mHandler;

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @Bindable
    public VerifyCodeViewModel mState;

    @Bindable
    public MessageViewModel mViewModel;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final View mFooter;

    @NonNull
    public final TextView phoneHint;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final EditText codeEdit;

    /**
     * i goes to ViewDataBinding as the number of observable slots the concrete binding registers;
     * the views are stored as passed.
     */
    public EditPhoneStep2Binding(Object bindingcomponent, View root, int i, Button nextButton, View footer, TextView phoneHint, TitleView titleView, EditText codeEdit) {
      super(bindingcomponent, root, i);
      this.nextButton = nextButton;
      this.mFooter = footer;
      this.phoneHint = phoneHint;
      this.titleView = titleView;
      this.codeEdit = codeEdit;
    }

    public abstract void setHandler(@Nullable EditPhoneStep2Fragment.ClickHandler handler);


    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);


    public abstract void setState(@Nullable VerifyCodeViewModel state);


    public abstract void setViewModel(@Nullable MessageViewModel viewModel);


    @Nullable
    public EditPhoneStep2Fragment.ClickHandler getHandler() {
      return mHandler;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
      return mClickListener;
    }

    @Nullable
    public VerifyCodeViewModel getState() {
      return mState;
    }

    @Nullable
    public MessageViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * Binds an already inflated view with the default DataBindingComponent, and bindWithComponent
     * casts the result to this type.
     */
    public static EditPhoneStep2Binding bind(@NonNull View arg0) {
        return bindWithComponent(arg0, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditPhoneStep2Binding bindWithComponent(@NonNull View arg0, @Nullable Object arg1) {
        return ((EditPhoneStep2Binding)ViewDataBinding.bind(arg1, arg0, R.layout.fragment_edit_phone_step2));
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the root itself.
     */
    @NonNull
    public static EditPhoneStep2Binding inflate(@NonNull LayoutInflater arg0) {
        return inflateWithComponent(arg0, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditPhoneStep2Binding inflateWithAttach(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1, boolean arg2) {
        return inflateWithGroupComponent(arg0, arg1, arg2, DataBindingUtil.getDefaultComponent());
    }

    /**
     * arg1 is the parent, arg2 says whether to attach to it, and arg3 is the DataBindingComponent
     * handed to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static EditPhoneStep2Binding inflateWithGroupComponent(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1, boolean arg2, @Nullable Object arg3) {
        return ((EditPhoneStep2Binding)ViewDataBinding.inflateInternal(arg0, R.layout.fragment_edit_phone_step2, arg1, arg2, arg3));
    }

    @NonNull
    @Deprecated
    public static EditPhoneStep2Binding inflateWithComponent(@NonNull LayoutInflater arg0, @Nullable Object arg1) {
        return ((EditPhoneStep2Binding)ViewDataBinding.inflateInternal(arg0, R.layout.fragment_edit_phone_step2, null, false, arg1));
    }
}
