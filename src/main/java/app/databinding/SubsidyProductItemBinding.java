/*
 * Gives typed access to four views of item_product_subsidy_layout and holds its two bindable
 * variables, a Boolean selection flag and a SubsidyProductBean. The getters return the stored
 * fields, and the abstract setters leave applying new values to a subclass. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout,
 * and they use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyProductBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SubsidyProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  /**
   * A boxed Boolean, so it may be null; callers of getSelected must handle null rather than
   * unboxing directly.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public SubsidyProductBean mSubsidyProduct;

  /**
   * The caller supplies the views already resolved from the layout; they are final, so they stay
   * fixed for the binding's lifetime.
   */
  public SubsidyProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, LinearLayout container, TextView priceView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.container = container;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setSubsidyProduct(@Nullable SubsidyProductBean subsidyProduct);

  @Nullable
  public SubsidyProductBean getSubsidyProduct() {
    return mSubsidyProduct;
  }

  @NonNull
  public static SubsidyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsidyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, which is what a list
    // row adapter normally needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsidyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding registered for item_product_subsidy_layout extends this
    // class; otherwise a ClassCastException is thrown.
    return (SubsidyProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_subsidy_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsidyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubsidyProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_subsidy_layout, null, false, component);
  }

  public static SubsidyProductItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_product_subsidy_layout, so an existing row can be
    // reused without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidyProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubsidyProductItemBinding)ViewDataBinding.bind(component, view, R.layout.item_product_subsidy_layout);
  }
}
