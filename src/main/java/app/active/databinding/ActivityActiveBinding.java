/*
 * Declares the typed view handles and bindable variables for the activity_active layout, plus
 * static factories that inflate that layout or attach to a view already built from it. Each view
 * field is assigned once in the constructor, from views the subclass resolves, so the
 * constructor's parameter order must match that resolution. The six bindable variables can be read
 * here but are written only through abstract setters. The implementing subclass uses those setters
 * to mark views stale and schedule a rebind. inflate and bind use the default binding component
 * unless a component is passed in.
 */
package app.active.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavibex.user.active.R;
import com.quavibex.user.active.oil.ui.ActiveActivity;
import com.quavibex.user.active.view.WaveProgressView;
import com.quavibex.user.zcommon.views.CaclScrollView;
import com.quavibex.user.zcommon.views.barrageview.BarrageView;
import com.quavibex.widget.group.title.TitleView;

import app.adapter.TaskListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.activity.ActivityViewModel;

import me.jingbin.library.ByRecyclerView;

/**
 * Abstract so that the view handles stay fixed here while refresh logic lives in a subclass;
 * callers get instances only through inflate or bind.
 */
public abstract class ActivityActiveBinding extends ViewDataBinding {
  /**
   * The implementing subclass only assigns this view and drives it from no binding value, so the
   * screen must update it directly.
   */
  @NonNull
  public final BarrageView barrage;

  /**
   * The subclass sets this group's visibility from the view model's loading flag: visible while
   * loading, gone otherwise.
   */
  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconScale;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Receives a progress value and the usable score as text on every rebind that touches user info,
   * more info or the view model.
   */
  @NonNull
  public final WaveProgressView oilProgress;

  /**
   * Its adapter and layout manager come from mAdapter and mLayoutManager, each applied only when
   * its own setter or a full refresh marks it stale.
   */
  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final CaclScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvDate;

  /**
   * tvRules, tvSkip and viewBtm get position click listeners once, on the first full refresh;
   * their taps are forwarded to mActivityListener.
   */
  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTotalOil;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeCode;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBtm;

  /**
   * Assign these variables only through the matching setters: writing a field directly neither
   * marks views stale nor schedules a rebind.
   */
  @Bindable
  public ActivityViewModel mViewModel;

  @Bindable
  public TaskListAdapter mAdapter;

  @Bindable
  public View.OnClickListener mMoreClickListener;

  @Bindable
  public View.OnClickListener mBackClickListener;

  @Bindable
  public LinearLayoutManager mLayoutManager;

  /**
   * Read when a tap arrives rather than bound into a view, so a replacement takes effect on the
   * next click without any refresh.
   */
  @Bindable
  public ActiveActivity.ActivityActions mActivityListener;

  /**
   * Views arrive in the fixed order the subclass casts them from its resolved view array;
   * _localFieldCount sizes the slots for observed sources.
   */
  public ActivityActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrage, Group group3, ImageView iconBottom, ImageView iconRight,
      ImageView iconScale, ImageView iconTop, ImageView ivTitle, WaveProgressView oilProgress,
      ByRecyclerView recyclerView, CaclScrollView scrollView, TitleView titleView,
      TextView tvActiveName, TextView tvDate, TextView tvRules, TextView tvSkip, TextView tvTotalOil,
      TextView tvVolume, TextView tvVolumeCode, View view, View viewBtm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrage = barrage;
    this.group3 = group3;
    this.iconBottom = iconBottom;
    this.iconRight = iconRight;
    this.iconScale = iconScale;
    this.iconTop = iconTop;
    this.ivTitle = ivTitle;
    this.oilProgress = oilProgress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvActiveName = tvActiveName;
    this.tvDate = tvDate;
    this.tvRules = tvRules;
    this.tvSkip = tvSkip;
    this.tvTotalOil = tvTotalOil;
    this.tvVolume = tvVolume;
    this.tvVolumeCode = tvVolumeCode;
    this.view = view;
    this.viewBtm = viewBtm;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; null is accepted and
   * leaves the derived views with empty or default values.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable TaskListAdapter adapter);

  @Nullable
  public TaskListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

  @Nullable
  public View.OnClickListener getMoreClickListener() {
    return mMoreClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setActivityListener(@Nullable ActiveActivity.ActivityActions activityListener);

  @Nullable
  public ActiveActivity.ActivityActions getActivityListener() {
    return mActivityListener;
  }

  /**
   * Inflates with no parent, so no layout parameters from a parent are applied to the root.
   */
  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root, and the returned binding still wraps the
   * layout's own root view.
   */
  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_active, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_active, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_active instead of inflating a new one.
   */
  public static ActivityActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveBinding)bind(component, view, R.layout.activity_active);
  }
}
