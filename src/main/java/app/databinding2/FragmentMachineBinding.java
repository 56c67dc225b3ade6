/*
 * Defines the binding contract for the fragment_machine layout: final references to fourteen
 * views, eight public bindable variables, and static factories that inflate or bind that layout
 * through ViewDataBinding. Each variable has a concrete getter that returns its field and an
 * abstract setter, so a subclass decides how a new value marks the binding dirty and reaches the
 * views. Factory calls without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads, which do the actual inflating or binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.user.R;
import com.quavibex.user.machine.MachineViewModel;
import com.quavibex.user.zcommon.views.CustomScrollView;
import com.quavibex.user.zcommon.views.SlidingTabLayout2;
import com.quavibex.widget.view.FloatWidgetView;
import com.youth.banner.Banner;
import app.machine.adapter.MachineClassesAdapter;
import grid.decor.GridSpacingItemDecoration;
import mainpage.MachineFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Abstract because all eight setters are left to a subclass. The view fields are fixed at
 * construction and never reassigned.
 */
public abstract class FragmentMachineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FloatWidgetView floatWidget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as GridSpacingItemDecoration. getLoadMoreHandler returns it as stored, and a subclass's
   * setLoadMoreHandler is where it gets assigned.
   */
  @Bindable
  public GridSpacingItemDecoration mLoadMoreHandler;

  /**
   * Both this field and mItemTouchListener are typed RecyclerView.LayoutManager, so they accept
   * the same kind of object, but they are separate fields with separate setters.
   */
  @Bindable
  public RecyclerView.LayoutManager mItemDecoration;

  @Bindable
  public ClassicsHeader mClassicsHeader;

  @Bindable
  public MachineFragment.MachineClickHandler mTabHandler;

  @Bindable
  public RecyclerView.LayoutManager mItemTouchListener;

  /**
   * Holds a MachineClassesAdapter. Like every variable here it is public, so writing the field
   * directly bypasses the subclass setter and whatever rebinding it triggers.
   */
  @Bindable
  public MachineClassesAdapter mRefreshHandler;

  @Bindable
  public MachineViewModel mViewModel;

  /**
   * This "scroll handler" is a OnRefreshListener.
   */
  @Bindable
  public OnRefreshListener mScrollHandler;

  /**
   * Parameters arrive in a different order from the field declarations; for example, floatWidget
   * comes before contentLayout. A subclass must pass views in exactly this order, and each is
   * stored in the field of the same name.
   */
  public FragmentMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CoordinatorLayout coordinatorLayout,
      FloatWidgetView floatWidget, LinearLayout contentLayout,
      ConstraintLayout constraintLayout, SlidingTabLayout2 tabLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CustomScrollView scrollView, LinearLayout bottomLayout,  View statusBar, Toolbar toolbar,
      ConstraintLayout footerLayout) {
    // _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.floatWidget = floatWidget;
    this.contentLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.bottomLayout  = bottomLayout;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_machine and returns its binding, inferred as
    // FragmentMachineBinding from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_machine, null, false, component);
  }

  /**
   * Binds an already-inflated view tree instead of inflating a new one.
   */
  public static FragmentMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_machine inflation. The component argument
    // may be null.
    return (FragmentMachineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_machine);
  }

  public abstract void setLoadMoreHandler(@Nullable GridSpacingItemDecoration loadMoreHandler);

  /**
   * Getters here only read their fields, so each returns whatever the subclass setter stored, or
   * null before any set.
   */
  @Nullable
  public GridSpacingItemDecoration getLoadMoreHandler() {
    return mLoadMoreHandler;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.LayoutManager itemDecoration);

  @Nullable
  public RecyclerView.LayoutManager getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setClassicsHeader(@Nullable ClassicsHeader classicsHeader);

  @Nullable
  public ClassicsHeader getClassicsHeader() {
    return mClassicsHeader;
  }

  public abstract void setTabHandler(@Nullable MachineFragment.MachineClickHandler tabHandler);

  @Nullable
  public MachineFragment.MachineClickHandler getTabHandler() {
    return mTabHandler;
  }

  public abstract void setItemTouchListener(
      @Nullable RecyclerView.LayoutManager itemTouchListener);

  @Nullable
  public RecyclerView.LayoutManager getItemTouchListener() {
    return mItemTouchListener;
  }

  public abstract void setRefreshHandler(@Nullable MachineClassesAdapter refreshHandler);

  @Nullable
  public MachineClassesAdapter getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setViewModel(@Nullable MachineViewModel viewModel);

  @Nullable
  public MachineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setScrollHandler(@Nullable OnRefreshListener scrollHandler);

  @Nullable
  public OnRefreshListener getScrollHandler() {
    // Returns the listener as stored. Nothing in this abstract class registers it on
    // refreshLayout.
    return mScrollHandler;
  }
}
