/*
 * Declares the base type for the activity_login_easy binding, exposing the included loading view,
 * the container frame and a OneClickLoginViewModel state. The subclass supplies setState and the
 * dirty tracking behind it. The static factories inflate R.layout.activity_login_easy or wrap a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import login.OneClickLoginViewModel;

import app.binding3.AreaPanelView;

public abstract class LoginEasyBinding extends ViewDataBinding {

  /**
   * Binding of the included loading layout, which the subclass observes as local field 1 and whose
   * visibility it sets from the state's loading count.
   */
  @NonNull
  public final AreaPanelView loadingBinding;

  @NonNull
  public final FrameLayout container;

  /**
   * Set through setState, which in the subclass also marks the state bit dirty and notifies
   * listeners, and null until first set.
   */
  @Bindable
  public OneClickLoginViewModel state;

  public LoginEasyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AreaPanelView loadingBinding, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBinding = loadingBinding;
    this.container = container;
  }

  public abstract void setState(@Nullable OneClickLoginViewModel state);

  @Nullable
  public OneClickLoginViewModel getState() {
    return state;
  }

  @NonNull
  public static LoginEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LoginEasyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_easy, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoginEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, and returns the layout's binding cast to this
    // type.
    return (LoginEasyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_easy, null, false, _bindingComponent);
  }

  public static LoginEasyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginEasyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (LoginEasyBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_login_easy);
  }
}
