/*
 * Holds the views and bindable state for the activity_web_upload_file layout: an included
 * AreaPanelView loading panel and an optional UploadViewModel that a concrete subclass stores
 * through setViewModel. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in ViewDataBinding.bind, both keyed by that layout id. The short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.UploadViewModel;

import com.quavibex.user.zcommon.R;

public abstract class UploadFileBinding extends ViewDataBinding {
  /**
   * The included loading panel's binding; UploadFileBindingImpl drives its root visibility and its
   * text.
   */
  @NonNull
  public final AreaPanelView loadingBaseLayout;

  /**
   * Stored by setViewModel in the subclass; null until a view model is set.
   */
  @Bindable
  public UploadViewModel viewModel;

  public UploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AreaPanelView loadingBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBaseLayout = loadingBaseLayout;
  }

  public abstract void setViewModel(@Nullable UploadViewModel viewModel);

  @Nullable
  public UploadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_upload_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (UploadFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_upload_file, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_web_upload_file.
   */
  public static UploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (UploadFileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web_upload_file);
  }
}
