/*
 * Holds typed references to the views of the fragment_point_mapbox_area layout, together with
 * three bindable variables (a map view model, a plan handler and a point view model) whose setters
 * are left abstract. Callers get an instance in one of two ways: by inflating the layout through
 * an inflate overload, or by attaching to an already inflated view with bind. The inflate
 * overloads end in ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, each
 * with the same layout resource. The getters only return the stored field, so they yield null
 * until that field has been assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.quavibex.user.tools.R;
import com.quavibex.user.zcommon.views.CPlugPlaceholderView;

import app.norrito.viewmodel.NorriToViewModel;
import app.norrito.viewmodel.MeasureStateViewModel;
import app.binding3.AreaPanelView;
import app.calc.pointarea.PointAreaMapFragment;

public abstract class FragmentPointMapboxAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView calcTipTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView hintIv;

  @NonNull
  public final Guideline loadingGuideline;

  @NonNull
  public final ImageView locateIv;

  @NonNull
  public final MapView mapView;

  /**
   * Starts null and is returned unchanged by getMapViewModel; nothing in this class assigns it.
   */
  @Bindable
  public NorriToViewModel mMapViewModel;

  @Bindable
  public PointAreaMapFragment.ClickProxy mPlanHandler;

  @Bindable
  public MeasureStateViewModel mPointViewModel;

  @NonNull
  public final TextView perimeterTv;

  @NonNull
  public final CPlugPlaceholderView placeholderView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final AreaPanelView titleBarLayout;

  @NonNull
  public final ImageView undoButton;

  /**
   * Views arrive by position in a different order from the field list below, and each one is
   * matched to its field by parameter name. A call with two arguments of the same type swapped
   * would compile and quietly wire the wrong view.
   */
  public FragmentPointMapboxAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, TextView calcTipTv, TextView perimeterTv, TextView startButton,
      Guideline loadingGuideline, ImageView starIv, MapView mapView,
      ImageView locateIv, TextView resetButton, TextView tipTv, ImageView hintIv,
      CPlugPlaceholderView placeholderView, AreaPanelView titleBarLayout, View contentView,
      TextView saveButton, ImageView undoButton, ImageView closeIv) {
    // _localFieldCount sizes the base class's table of observable slots that a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.calcTipTv = calcTipTv;
    this.closeIv = closeIv;
    this.contentView = contentView;
    this.hintIv = hintIv;
    this.loadingGuideline = loadingGuideline;
    this.locateIv = locateIv;
    this.mapView = mapView;
    this.perimeterTv = perimeterTv;
    this.placeholderView = placeholderView;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.startButton = startButton;
    this.starIv = starIv;
    this.tipTv = tipTv;
    this.titleBarLayout = titleBarLayout;
    this.undoButton = undoButton;
  }

  /**
   * Left abstract; getMapViewModel reflects a new value only after an implementation stores it
   * into mMapViewModel.
   */
  public abstract void setMapViewModel(@Nullable NorriToViewModel mapViewModel);

  @Nullable
  public NorriToViewModel getMapViewModel() {
    return mMapViewModel;
  }

  public abstract void setPlanHandler(@Nullable PointAreaMapFragment.ClickProxy planHandler);

  @Nullable
  public PointAreaMapFragment.ClickProxy getPlanHandler() {
    return mPlanHandler;
  }

  public abstract void setPointViewModel(@Nullable MeasureStateViewModel pointViewModel);

  @Nullable
  public MeasureStateViewModel getPointViewModel() {
    return mPointViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, the
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static FragmentPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the cast relies on inflateInternal returning
   * this layout's binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentPointMapboxAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_mapbox_area, null, false, component));
  }

  @Deprecated
  @NonNull
  public static FragmentPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentPointMapboxAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_mapbox_area, root, attachToRoot, component));
  }

  /**
   * Builds a binding for a view that is already inflated instead of inflating a new one. The view
   * should be the root of fragment_point_mapbox_area, because that layout id decides which binding
   * is built.
   */
  public static FragmentPointMapboxAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointMapboxAreaBinding bind(@NonNull View view, @Nullable Object component)
  {
    return ((FragmentPointMapboxAreaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_point_mapbox_area));
  }
}
