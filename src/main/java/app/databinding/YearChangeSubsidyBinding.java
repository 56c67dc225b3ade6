/*
 * View holder for activity_year_change_subsidy: three text views, two bar charts from the
 * MPAndroidChart library and a TitleView. It also has three bindable variables: a click listener,
 * a FinishHandler from YearChangeSubsidyActivity and a YearCompareViewModel. Static inflate and
 * bind helpers delegate to ViewDataBinding with this layout's id and cast the result.
 * YearChangeSubsidyBindingImpl resolves the views and implements the setters; of the three
 * variables, only the click listener reaches a view there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.YearChangeSubsidyActivity;
import com.quavibex.widget.group.title.TitleView;
import subsidy.YearCompareViewModel;

public abstract class YearChangeSubsidyBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView configTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart provinceChart;

  @NonNull
  public final TitleView titleView;

  /**
   * The Impl wires this to the TitleView's back click.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Only stored; the Impl's setter requests no rebind for it.
   */
  @Bindable
  public YearChangeSubsidyActivity.FinishHandler mCallbacks;

  /**
   * Like mCallbacks, the Impl stores this without marking anything dirty.
   */
  @Bindable
  public YearCompareViewModel mViewModel;

  /**
   * Parameter order differs from the layout's slot order; the Impl passes configTv from slot 4 and
   * levelTv from slot 3.
   */
  public YearChangeSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView configTv, TextView levelTv, BarChart barChart,
      BarChart provinceChart, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.configTv = configTv;
    this.levelTv = levelTv;
    this.barChart = barChart;
    this.provinceChart = provinceChart;
    this.titleView = titleView;
  }

  /**
   * Inflates detached with no parent, leaving the caller to add binding.getRoot() to a view tree.
   */
  @NonNull
  public static YearChangeSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearChangeSubsidyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
  ) {
    return (YearChangeSubsidyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_year_change_subsidy, null, false, component);
  }

  @NonNull
  public static YearChangeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YearChangeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    return (YearChangeSubsidyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_year_change_subsidy, root, attach, component);
  }

  /**
   * Binds an existing root view of this layout using the default binding component.
   */
  public static YearChangeSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearChangeSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    return (YearChangeSubsidyBinding)ViewDataBinding.bind(component, view, R.layout.activity_year_change_subsidy);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public YearChangeSubsidyActivity.FinishHandler getCallbacks() {
    return mCallbacks;
  }

  public abstract void setCallbacks(@Nullable YearChangeSubsidyActivity.FinishHandler callbacks);

  /**
   * Returns the stored model directly; it is null until setViewModel is called.
   */
  @Nullable
  public YearCompareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable YearCompareViewModel viewModel);
}
