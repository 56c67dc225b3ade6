/*
 * Declares the binding for the activity_app_force_update layout, holding one bindable
 * AppForceUpdateViewModel whose setter a subclass supplies. Each inflate and bind overload funnels
 * into inflateInternal or bind with that layout id. It uses DataBindingUtil's default component
 * when none is passed and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;

import app.entity.AppForceUpdateViewModel;

public abstract class AppForceUpdateBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel. Whether setting it schedules a rebind is up to the implementing
   * class.
   */
  @Bindable
  public AppForceUpdateViewModel viewModel;

  /**
   * No views are exposed as fields, so callers reach the layout only through getRoot().
   */
  public AppForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppForceUpdateViewModel viewModel);

  @Nullable
  public AppForceUpdateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AppForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container.
    return (AppForceUpdateBinding)inflateInternal(inflater, R.layout.activity_app_force_update, null, false, component);
  }

  @NonNull
  public static AppForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root as part of inflation.
    return (AppForceUpdateBinding)inflateInternal(inflater, R.layout.activity_app_force_update, root, attachToRoot, component);
  }

  public static AppForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppForceUpdateBinding)bind(component, view, R.layout.activity_app_force_update);
  }
}
