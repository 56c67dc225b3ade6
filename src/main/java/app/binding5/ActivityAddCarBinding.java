/*
 * Declares the four bound views and three variables of the activity_add_car layout, and static
 * factories that inflate or bind that layout into its concrete binding. The views are fixed once
 * in the constructor. The variables change only through the abstract setters, which
 * ActivityAddCarBindingImpl implements to store the value, mark it dirty and request a rebind; the
 * getters read the stored values back.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.machine.AddMachineViewModel;
import com.quavibex.user.machine.R;
import com.quavibex.user.machine.activity.AddCarActivity;
import com.quavibex.widget.group.title.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAddCarBinding extends ViewDataBinding {

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleView titleView;

  @Bindable
  public AddMachineViewModel model;

  @Bindable
  public AddCarActivity.MediaPopActions handler;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the view
   * arguments come from the subclass after it has mapped the inflated hierarchy.
   */
  public ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, FrameLayout contentFrame, View divider, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable AddMachineViewModel model);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setHandler(@Nullable AddCarActivity.MediaPopActions handler);

  /**
   * Getters return the field as a setter last stored it, or null before any model, listener or
   * handler is set.
   */
  @Nullable
  public AddMachineViewModel getModel() {
    return model;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public AddCarActivity.MediaPopActions getHandler() {
    return handler;
  }

  /**
   * Every inflate form resolves R.layout.activity_add_car through ViewDataBinding.inflateInternal
   * and casts the result; the short forms pass the default component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (ActivityAddCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_car; the cast assumes the view came from that
   * layout.
   */
  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCarBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_car);
  }
}
