/*
 * Declares the base type for the activity_login binding, holding the container frame and the
 * OneClickLoginViewModel state. It leaves setState to the subclass, which decides whether a new
 * state marks the binding dirty. The static factories either inflate the activity_login layout or
 * wrap a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated ones.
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

public abstract class LoginActivityBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @Bindable
  public OneClickLoginViewModel state;

  public LoginActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setState(@Nullable OneClickLoginViewModel state);

  @Nullable
  public OneClickLoginViewModel getState() {
    return state;
  }

  @NonNull
  public static LoginActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.activity_login into root, attaching only when attachToRoot
    // is true, and returns the binding created for it.
    return (LoginActivityBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LoginActivityBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, _bindingComponent);
  }

  public static LoginActivityBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (LoginActivityBinding2)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_login);
  }
}
