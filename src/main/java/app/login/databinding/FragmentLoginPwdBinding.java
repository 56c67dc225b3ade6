/*
 * Describes a data binding for the fragment_login_pwd layout: eleven view references handed in by
 * a subclass constructor, three bindable variables, and static factories that inflate or bind that
 * layout. Each factory passes the layout id to ViewDataBinding and casts what it returns to this
 * type. The setters for the three variables are abstract, so a concrete subclass decides how a new
 * value reaches the views. The getters only return the public fields.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import login.LoginPwdFragment;
import app.login.PasswordLoginViewModel;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final TextView phoneTipText;

  @NonNull
  public final TextView codeTipText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final Button agreeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText passwordInput;

  /**
   * The getter reads this field as it stands; setting it through setClickHandler lets the concrete
   * subclass react to the new value.
   */
  @Bindable
  public LoginPwdFragment.ClickProxy clickHandler;

  /**
   * Read back by getViewModel; the abstract setViewModel is the path that lets a subclass see a
   * new view model.
   */
  @Bindable
  public PasswordLoginViewModel viewModel;

  @Bindable
  public LoginPwdFragment.PrivateClickListener tipHandler;

  /**
   * Keeps each view the subclass resolved from the inflated layout. _localFieldCount goes to
   * ViewDataBinding, where it sizes the table of observed fields, so it has to match the
   * registration slots the subclass uses.
   */
  public FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeCheckBox, TextView phoneTipText, TextView codeTipText,
      TextView loginButton, Button agreeLayout, View divider, TextView titleText,
      EditText phoneInput, LinearLayout phoneLayout, TextView tipText, EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.phoneTipText = phoneTipText;
    this.codeTipText = codeTipText;
    this.loginButton = loginButton;
    this.agreeLayout = agreeLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.tipText = tipText;
    this.passwordInput = passwordInput;
  }

  /**
   * Abstract, so what a new click handler changes on screen depends on the subclass; the matching
   * getter just returns the field.
   */
  public abstract void setClickHandler(@Nullable LoginPwdFragment.ClickProxy clickHandler);

  @Nullable
  public LoginPwdFragment.ClickProxy getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setTipHandler(@Nullable LoginPwdFragment.PrivateClickListener tipHandler);

  @Nullable
  public LoginPwdFragment.PrivateClickListener getTipHandler() {
    return tipHandler;
  }

  /**
   * Uses the default binding component and inflates with no parent and no attaching, by way of the
   * two-argument component overload.
   */
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false still lets the inflater take layout params from that
   * root without adding the view to it.
   */
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the cast assumes ViewDataBinding returns a binding created for
   * fragment_login_pwd.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_login_pwd, using the default component.
   */
  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPwdBinding)ViewDataBinding.bind(component, view, R.layout.fragment_login_pwd);
  }
}
