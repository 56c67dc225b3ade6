/*
 * Gives typed access to five views of the activity_area_list layout and to the nine bindable
 * variables that layout reads, such as its list adapter, presenter, click listeners, item
 * decoration, layout manager, header and footer. Each getter returns the field as last stored. The
 * setters are abstract, so a subclass decides how a new value is stored and applied to the views.
 * All the static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_area_list, and both bind overloads end in ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.AreaListActivity;
import com.quavibex.widget.group.PlaceholderView;
import com.quavibex.widget.group.title.TitleView;

import calcarea.AreaListAdapter;
import status.DataStatusModel;
import refresh.ListAdapterListener;
import app.norrito.viewmodel.AreaListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AreaListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Despite the field name, this holds an AreaListAdapter, while mPresenter holds an
   * AreaListViewModel; go by the declared types when wiring the layout.
   */
  @Bindable
  public AreaListAdapter mViewModel;

  @Bindable
  public AreaListViewModel mPresenter;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public AreaListActivity.AreaItemActions mListener;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  public LinearLayoutManager mLayoutManager;

  @Bindable
  public ListAdapterListener mHeader;

  @Bindable
  public View.OnClickListener mBackClickListener;

  @Bindable
  public DataStatusModel mFooter;

  /**
   * The five views arrive already located by the caller and are kept final, so they cannot be
   * swapped after construction; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public AreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, TextView countText, PlaceholderView placeholderView,
      SmartRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.countText = countText;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AreaListAdapter viewModel);

  @Nullable
  public AreaListAdapter getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable AreaListViewModel presenter);

  @Nullable
  public AreaListViewModel getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setListener(@Nullable AreaListActivity.AreaItemActions listener);

  @Nullable
  public AreaListActivity.AreaItemActions getListener() {
    return mListener;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setHeader(@Nullable ListAdapterListener header);

  @Nullable
  public ListAdapterListener getHeader() {
    return mHeader;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setFooter(@Nullable DataStatusModel footer);

  @Nullable
  public DataStatusModel getFooter() {
    return mFooter;
  }

  @NonNull
  public static AreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the root view comes back with no parent and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true with a non-null root to have the inflated layout added to that
    // parent; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for activity_area_list is an
    // AreaListBinding; any other type throws ClassCastException here.
    return (AreaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned binding's root is detached.
    return (AreaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_list, null, false, component);
  }

  public static AreaListBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_area_list, for example one produced by a
    // plain LayoutInflater call, instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AreaListBinding)ViewDataBinding.bind(component, view, R.layout.activity_area_list);
  }
}
