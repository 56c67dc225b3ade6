/*
 * Abstract binding for the phone login layout that exposes ten views as public final fields and
 * holds three bindable variables: a LoginPhoneFragment.ClickProxy, a VerifyCodeLoginViewModel and
 * a LoginPhoneFragment.PrivateClickListener. A concrete subclass must pass the views to the
 * constructor and implement the three setters, storing into the public fields that the getters
 * return. The static inflate and bind factories resolve R.layout.fragment_login_phone, and the
 * overloads lacking a component pass DataBindingUtil's default component.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.VerifyCodeLoginViewModel;
import login.LoginPhoneFragment;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final Button loginButton;

  /**
   * Typed as a plain View, so callers need a cast before using any widget-specific method.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTipText;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * The parameter order fixes which view each field receives; a subclass that passed views in
   * another order would put them in the wrong fields.
   */
  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeCheckBox, TextView titleText, TextView sendCodeText, Button loginButton,
      View divider, LinearLayout phoneLayout, TextView phoneTipText, LinearLayout codeLayout,
      TextView agreementText, LinearLayout agreementLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.titleText = titleText;
    this.sendCodeText = sendCodeText;
    this.loginButton = loginButton;
    this.divider = divider;
    this.phoneLayout = phoneLayout;
    this.phoneTipText = phoneTipText;
    this.codeLayout = codeLayout;
    this.agreementText = agreementText;
    this.agreementLayout = agreementLayout;
  }

  /**
   * getListener returns the listener field, so an implementation that does not assign it leaves
   * the getter returning null.
   */
  public abstract void setListener(@Nullable LoginPhoneFragment.ClickProxy listener);

  @Nullable
  public LoginPhoneFragment.ClickProxy getListener() {
    return listener;
  }

  public abstract void setViewModel(@Nullable VerifyCodeLoginViewModel viewModel);

  @Nullable
  public VerifyCodeLoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setSecondListener(
      @Nullable LoginPhoneFragment.PrivateClickListener secondListener);

  @Nullable
  public LoginPhoneFragment.PrivateClickListener getSecondListener() {
    return secondListener;
  }

  /**
   * Being public, this field can also be assigned directly, which bypasses setListener.
   */
  @Bindable
  public LoginPhoneFragment.ClickProxy listener;

  @Bindable
  public VerifyCodeLoginViewModel viewModel;

  @Bindable
  public LoginPhoneFragment.PrivateClickListener secondListener;

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and this binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login_phone instead of inflating a new one; the
    // cast assumes the view comes from that layout.
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}
