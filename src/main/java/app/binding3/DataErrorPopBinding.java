/*
 * Holds the views and bindable state for the data_error_pop layout: a single text view and an
 * optional EmptyPopHandler that a concrete subclass stores through setViewModel. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.advert.EmptyPopHandler;

import com.quavibex.user.zcommon.R;

public abstract class DataErrorPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView netErrorTv;

  /**
   * Written by the subclass in setViewModel and read back by getViewModel; null until a handler is
   * set.
   */
  @Bindable
  public EmptyPopHandler viewModel;

  public DataErrorPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView netErrorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netErrorTv = netErrorTv;
  }

  /**
   * Implementations store the handler in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyPopHandler viewModel);

  @Nullable
  public EmptyPopHandler getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DataErrorPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataErrorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataErrorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_error_pop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DataErrorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DataErrorPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_error_pop, null, false, bindingComponent);
  }

  /**
   * The view must already come from the data_error_pop layout, since the lookup is keyed by that
   * layout id.
   */
  public static DataErrorPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataErrorPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DataErrorPopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.data_error_pop);
  }
}
