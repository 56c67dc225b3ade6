/*
 * Holds references to the views of the fragment_around_mapbox_area layout, among them a Mapbox
 * MapView, an AreaPanelView, a placeholder view and several text and icon rows. It also holds
 * three bindable variables: an area model, a measure-state model and a ClickProxy from
 * AroundMeasureFragment. Callers get an instance through the static inflate or bind methods, which
 * delegate to ViewDataBinding with this layout's id and cast the result. A concrete subclass fills
 * the view fields and implements the three setters. Reading a variable returns the stored field
 * directly, while writing one goes through the abstract setter so the subclass can react to the
 * change.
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
import app.binding3.AreaPanelView;
import app.norrito.viewmodel.AreaMeasureViewModel;
import app.norrito.viewmodel.MeasureStateViewModel;
import app.calc.pointarea.AroundMeasureFragment;

public abstract class AbstractPointMapboxAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final ImageView ivAreaIcon;

  @NonNull
  public final AreaPanelView panel;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final TextView tvMapLabel;

  @NonNull
  public final TextView tvMapValue;

  @NonNull
  public final CPlugPlaceholderView placeholderView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvNoteOne;

  @NonNull
  public final TextView tvNoteTwo;

  @NonNull
  public final TextView tvNoteThree;

  @NonNull
  public final ImageView ivNoteOne;

  @NonNull
  public final ImageView ivNoteTwo;

  @Bindable
  public AreaMeasureViewModel mAreaParams;

  @Bindable
  public MeasureStateViewModel mFilterParams;

  @Bindable
  public AroundMeasureFragment.ClickProxy mListener;

  /**
   * Receives every view already resolved from the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots for the observable fields the subclass
   * watches. The assignments only copy references, so their order carries no meaning.
   */
  public AbstractPointMapboxAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAreaTitle, Guideline guideline, TextView tvAreaValue,
      ImageView ivAreaIcon, AreaPanelView panel, MapView mapView, ImageView ivMapIcon,
      TextView tvMapLabel, TextView tvMapValue, CPlugPlaceholderView placeholderView, View divider,
      TextView tvNoteOne, TextView tvNoteTwo, TextView tvNoteThree, ImageView ivNoteOne,
      ImageView ivNoteTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaTitle = tvAreaTitle;
    this.guideline = guideline;
    this.tvAreaValue = tvAreaValue;
    this.ivAreaIcon = ivAreaIcon;
    this.panel = panel;
    this.mapView = mapView;
    this.ivMapIcon = ivMapIcon;
    this.tvMapLabel = tvMapLabel;
    this.tvMapValue = tvMapValue;
    this.placeholderView = placeholderView;
    this.divider = divider;
    this.tvNoteOne = tvNoteOne;
    this.tvNoteTwo = tvNoteTwo;
    this.tvNoteThree = tvNoteThree;
    this.ivNoteOne = ivNoteOne;
    this.ivNoteTwo = ivNoteTwo;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add binding.getRoot() to a view tree itself.
   */
  @NonNull
  public static AbstractPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with an explicit binding component in place of
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static AbstractPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AbstractPointMapboxAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_around_mapbox_area, null, false, component);
  }

  /**
   * With attach true the root is added to the given parent. With attach false the parent only
   * supplies layout params for the inflated root.
   */
  @NonNull
  public static AbstractPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractPointMapboxAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    return (AbstractPointMapboxAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_around_mapbox_area, root, attach, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * binding component.
   */
  public static AbstractPointMapboxAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractPointMapboxAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractPointMapboxAreaBinding)ViewDataBinding.bind(component, view, R.layout.fragment_around_mapbox_area);
  }

  /**
   * Returns the stored value without triggering a binding pass; it is null until a model has been
   * set.
   */
  @Nullable
  public AreaMeasureViewModel getAreaParams() {
    return mAreaParams;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule its views to be updated.
   */
  public abstract void setAreaParams(@Nullable AreaMeasureViewModel areaParams);

  @Nullable
  public MeasureStateViewModel getFilterParams() {
    return mFilterParams;
  }

  public abstract void setFilterParams(@Nullable MeasureStateViewModel filterParams);

  @Nullable
  public AroundMeasureFragment.ClickProxy getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable AroundMeasureFragment.ClickProxy listener);
}
