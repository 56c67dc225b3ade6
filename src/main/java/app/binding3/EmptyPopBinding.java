/*
 * Holds the views and bindable state for the data_empty_pop layout: an image view, a text view and
 * an optional EmptyPopHandler that a concrete subclass stores through setViewModel. Inflation runs
 * through ViewDataBinding.inflateInternal, and binding of an existing view runs through
 * ViewDataBinding.bind. Both are keyed by that layout id, and the short overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.advert.EmptyPopHandler;

import com.quavibex.user.zcommon.R;

public abstract class EmptyPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView netErrorTv;

  /**
   * Set by the subclass and returned by getViewModel; null until a handler is assigned.
   */
  @Bindable
  public EmptyPopHandler viewModel;

  public EmptyPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView netErrorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.netErrorTv = netErrorTv;
  }

  /**
   * Implementations store the handler and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyPopHandler viewModel);

  @Nullable
  public EmptyPopHandler getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EmptyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_empty_pop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmptyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (EmptyPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.data_empty_pop, null, false, bindingComponent);
  }

  /**
   * The view passed in must have been inflated from data_empty_pop.
   */
  public static EmptyPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (EmptyPopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.data_empty_pop);
  }
}
