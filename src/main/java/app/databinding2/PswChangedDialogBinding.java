/*
 * Declares the binding for the activity_psw_changed_dialog layout. It holds one bindable view
 * model with an abstract setter and a getter, and offers static factories to inflate that layout
 * or bind an existing view to it. The factory overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.entity.PswChangedViewModel;

public abstract class PswChangedDialogBinding extends ViewDataBinding {
  @Bindable public PswChangedViewModel mViewModel;

  /**
   * No views are exposed as fields, and the subclass passes 0 as the local field count, so no
   * observables can be registered.
   */
  public PswChangedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PswChangedViewModel viewModel);

  @Nullable
  public PswChangedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PswChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PswChangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PswChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the fixed layout resource through inflateInternal, and the result is typed as
    // PswChangedDialogBinding.
    return ViewDataBinding.<PswChangedDialogBinding>inflateInternal(inflater, R.layout.activity_psw_changed_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PswChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree without a parent's layout
    // params.
    return ViewDataBinding.<PswChangedDialogBinding>inflateInternal(inflater, R.layout.activity_psw_changed_dialog, null, false, component);
  }

  public static PswChangedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PswChangedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up an existing view tree against the same layout resource instead of inflating, and
    // casts the result.
    return (PswChangedDialogBinding)bind(component, view, R.layout.activity_psw_changed_dialog);
  }
}
