/*
 * Abstract binding for the item_zone_compare_layout row. It exposes two address TextViews, the
 * LinearLayout around them, an arrow ImageView and a summary TextView, plus bindable
 * compareAddress and selected values. Its inflate and bind overloads pass that layout id to
 * ViewDataBinding, and a concrete subclass supplies the setters that store values and update the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.CompareAddressBean;

public abstract class ZoneCompareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressA;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView tvAddressB;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSummary;

  @Bindable
  public CompareAddressBean compareAddress;

  /**
   * A boxed Boolean, so besides true and false it holds null until a value is stored.
   */
  @Bindable
  public Boolean selected;

  public ZoneCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressA, LinearLayout layoutAddress, TextView tvAddressB, ImageView ivArrow,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressA = tvAddressA;
    this.layoutAddress = layoutAddress;
    this.tvAddressB = tvAddressB;
    this.ivArrow = ivArrow;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static ZoneCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
    // forms that take one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ZoneCompareBinding>inflateInternal(inflater, R.layout.item_zone_compare_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ZoneCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ZoneCompareBinding>inflateInternal(inflater, R.layout.item_zone_compare_layout, null, false, component);
  }

  public static ZoneCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the binding returned for
    // item_zone_compare_layout to be of this type.
    return (ZoneCompareBinding)bind(component, view, R.layout.item_zone_compare_layout);
  }

  @Nullable
  public CompareAddressBean getAddress() {
    // Reads back the compareAddress field under the name getAddress; it is null until setAddress
    // stores a value.
    return compareAddress;
  }

  public abstract void setAddress(@Nullable CompareAddressBean compareAddress);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setSelected(@Nullable Boolean selected);
}
