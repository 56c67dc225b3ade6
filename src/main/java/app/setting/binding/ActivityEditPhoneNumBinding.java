/*
 * Declares the binding surface for the activity_edit_phone_num layout. It has two @Bindable
 * variables, a MessageViewModel and an EditPhoneNumActivity.ClickProxy, each read through a getter
 * and written through an abstract setter. Static factories inflate or bind that layout. No view
 * fields are declared here, so its views are reached through an implementing class or the root
 * view.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.EditPhoneNumActivity;
import account.viewmodel.MessageViewModel;

public abstract class ActivityEditPhoneNumBinding extends ViewDataBinding {

  @Nullable
  public EditPhoneNumActivity.ClickProxy getHandler() {
    return handler;
  }

  /**
   * The getter only returns the public field; any change tracking belongs to the implementation of
   * this setter.
   */
  public abstract void setHandler(@Nullable EditPhoneNumActivity.ClickProxy handler);

  @Nullable
  public MessageViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  public ActivityEditPhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // _localFieldCount is the number of observable slots the implementation watches, passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public MessageViewModel viewModel;

  @Bindable
  public EditPhoneNumActivity.ClickProxy handler;

  @NonNull
  public static ActivityEditPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil's default component and delegate to the
    // deprecated variants that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditPhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_phone_num and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityEditPhoneNumBinding>inflateInternal(inflater, R.layout.activity_edit_phone_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false inflates the layout without a parent.
    return ViewDataBinding.<ActivityEditPhoneNumBinding>inflateInternal(inflater, R.layout.activity_edit_phone_num, null, false, component);
  }

  @Deprecated
  public static ActivityEditPhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_phone_num.
    return (ActivityEditPhoneNumBinding)bind(component, view, R.layout.activity_edit_phone_num);
  }
}
