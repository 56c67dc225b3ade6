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
import listing.DataStatusModel;
import listing.ListAdapterListener;
import app.norrito.viewmodel.AreaListViewModel;

import g.b0_2;
import g.c0_2;

/**
 * Binding for the area list screen layout, holding its title, refresh layout, placeholder and text
 * views plus nine bound variables.
 */
public abstract class AreaListBinding extends ViewDataBinding {
  @b0_2
  public final TextView emptyText;

  @b0_2
  public final TextView countText;

  @b0_2
  public final PlaceholderView placeholderView;

  @b0_2
  public final SmartRefreshLayout refreshLayout;

  @b0_2
  public final TitleView titleView;

  /**
   * Field names follow the layout variables, so mViewModel holds an adapter and mPresenter holds
   * the view model.
   */
  @Bindable
  public AreaListAdapter mViewModel;

  @Bindable
  public AreaListViewModel mPresenter;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public AreaListActivity.AreaItemActions mListener;

  /**
   * Item decoration and layout manager are bound from the layout rather than set on a list view
   * held here.
   */
  @Bindable
  public RecyclerView.n_2 mItemDecoration;

  @Bindable
  public LinearLayoutManager mLayoutManager;

  @Bindable
  public ListAdapterListener mHeader;

  @Bindable
  public View.OnClickListener mBackClickListener;

  @Bindable
  public DataStatusModel mFooter;

  /**
   * Every view field is passed in by the generated implementation and is never null.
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

  /**
   * Setters are abstract; the generated implementation stores the value, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@c0_2 AreaListAdapter viewModel);

  @c0_2
  public AreaListAdapter getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@c0_2 AreaListViewModel presenter);

  @c0_2
  public AreaListViewModel getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@c0_2 View.OnClickListener clickListener);

  @c0_2
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setListener(@c0_2 AreaListActivity.AreaItemActions listener);

  @c0_2
  public AreaListActivity.AreaItemActions getListener() {
    return mListener;
  }

  public abstract void setItemDecoration(@c0_2 RecyclerView.n_2 itemDecoration);

  @c0_2
  public RecyclerView.n_2 getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setLayoutManager(@c0_2 LinearLayoutManager layoutManager);

  @c0_2
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setHeader(@c0_2 ListAdapterListener header);

  @c0_2
  public ListAdapterListener getHeader() {
    return mHeader;
  }

  public abstract void setBackClickListener(@c0_2 View.OnClickListener backClickListener);

  @c0_2
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setFooter(@c0_2 DataStatusModel footer);

  @c0_2
  public DataStatusModel getFooter() {
    return mFooter;
  }

  /**
   * All overloads inflate or bind the same area list layout; the short forms use the default
   * component.
   */
  @b0_2
  public static AreaListBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @b0_2
  public static AreaListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b0_2
  public static AreaListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup root, boolean attachToRoot, @c0_2 Object component) {
    // The returned binding is cast to this class, which holds only for this layout.
    return (AreaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_list, root, attachToRoot, component);
  }

  @Deprecated
  @b0_2
  public static AreaListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 Object component) {
    // No parent is given, so layout params from the root tag are not applied.
    return (AreaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_list, null, false, component);
  }

  public static AreaListBinding bind(@b0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaListBinding bind(@b0_2 View view, @c0_2 Object component) {
    // The given view must be the root of the area list layout.
    return (AreaListBinding)ViewDataBinding.bind(component, view, R.layout.activity_area_list);
  }
}
