/*
 * Abstract binding for the forget-password layout that exposes ten views as public final fields
 * and holds two bindable variables, a PhoneLoginViewModel and a ForgetPasswordFragment.ClickProxy.
 * The concrete subclass picks each view out of its mapped bindings, passes them to the constructor
 * and implements both setters; the getters only read the public fields. The static inflate and
 * bind factories resolve R.layout.fragment_login_forget, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.PhoneLoginViewModel;
import login.ForgetPasswordFragment;

public abstract class FragmentLoginForgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final Button nextButton;

  /**
   * The subclass two-way binds this field to viewModel.password.
   */
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout phoneNumLayout;

  /**
   * The subclass two-way binds this field to viewModel.userNum.
   */
  @NonNull
  public final EditText verifyCodeEditText;

  @NonNull
  public final LinearLayout pswLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  /**
   * The subclass two-way binds this field to viewModel.errorMessage.
   */
  @NonNull
  public final EditText pswEditText;

  /**
   * The views must arrive in this parameter order, because the subclass casts each one from a
   * fixed index of its bindings array; reordering either side would put views in the wrong fields.
   */
  public FragmentLoginForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TextView sendCodeText, Button nextButton, EditText passwordEditText,
      LinearLayout phoneNumLayout, EditText verifyCodeEditText, LinearLayout pswLayout,
      TextView tipText, LinearLayout verifyCodeLayout, EditText pswEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.sendCodeText = sendCodeText;
    this.nextButton = nextButton;
    this.passwordEditText = passwordEditText;
    this.phoneNumLayout = phoneNumLayout;
    this.verifyCodeEditText = verifyCodeEditText;
    this.pswLayout = pswLayout;
    this.tipText = tipText;
    this.verifyCodeLayout = verifyCodeLayout;
    this.pswEditText = pswEditText;
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass reads the listener at click time, so clicks that happen before a listener is set
   * do nothing.
   */
  public abstract void setListener(@Nullable ForgetPasswordFragment.ClickProxy listener);

  @Nullable
  public ForgetPasswordFragment.ClickProxy getListener() {
    return listener;
  }

  @Bindable
  public PhoneLoginViewModel viewModel;

  @Bindable
  public ForgetPasswordFragment.ClickProxy listener;

  @NonNull
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginForgetBinding>inflateInternal(inflater, R.layout.fragment_login_forget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<FragmentLoginForgetBinding>inflateInternal(inflater, R.layout.fragment_login_forget, null, false, component);
  }

  public static FragmentLoginForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login_forget instead of inflating a new one.
    return (FragmentLoginForgetBinding)bind(component, view, R.layout.fragment_login_forget);
  }
}
