/*
 * Abstract binding for the activity_draw_coupon layout, holding the list, divider and title views
 * plus five bindable variables. Its static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that layout id. The variable setters are abstract,
 * so a concrete subclass stores each value and schedules the view update, while the getters here
 * only read the stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponViewModel;

import com.quavibex.user.tools.R;
import com.quavibex.widget.group.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public abstract class DrawCouponBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView rvList;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TitleView titleView;

  @Bindable
  public RecyclerView.Adapter adapter;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public LinearLayoutManager layoutManager;

  /**
   * Typed as ByRecyclerView.OnRefreshListener exactly as that library declares it.
   */
  @Bindable
  public ByRecyclerView.OnRefreshListener itemDecoration;

  @Bindable
  public CouponViewModel presenter;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observable
   * registrations from it.
   */
  public DrawCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView rvList, View viewDivider, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.viewDivider = viewDivider;
    this.titleView = titleView;
  }

  @NonNull
  public static DrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every path
    // ends in a form that takes a component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent is used only to resolve the root's layout parameters
    // and the root is not added to it.
    return ViewDataBinding.<DrawCouponBinding>inflateInternal(inflater, R.layout.activity_draw_coupon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back on its own for the
    // caller to place.
    return ViewDataBinding.<DrawCouponBinding>inflateInternal(inflater, R.layout.activity_draw_coupon, null, false, component);
  }

  public static DrawCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the binding returned for
    // activity_draw_coupon to be of this type.
    return (DrawCouponBinding)bind(component, view, R.layout.activity_draw_coupon);
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    // Returns null until a value has been stored, since the field starts as null.
    return adapter;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public ByRecyclerView.OnRefreshListener getItemDecoration() {
    return itemDecoration;
  }

  public abstract void setItemDecoration(@Nullable ByRecyclerView.OnRefreshListener itemDecoration);

  @Nullable
  public CouponViewModel getPresenter() {
    return presenter;
  }

  /**
   * Each abstract setter is where a subclass records the value and requests a rebind; the matching
   * getter only reads the public field.
   */
  public abstract void setPresenter(@Nullable CouponViewModel presenter);
}
