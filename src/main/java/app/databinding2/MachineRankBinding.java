/*
 * Declares the binding for layout_machine_rank. It exposes the rank text view and two bindable
 * variables, a FilterModel and a View, whose setters are left to a subclass. The inflate and bind
 * overloads all resolve through the layout id, default to DataBindingUtil's component when none is
 * supplied, and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;

import filter.FilterModel;

public abstract class MachineRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankText;

  /**
   * The getters return these fields as last stored, which may be null.
   */
  @Bindable
  public FilterModel viewModel;

  @Bindable
  public View boundView;

  /**
   * rankText arrives from the mapped view array instead of being looked up here.
   */
  public MachineRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
  }

  public abstract void setViewModel(@Nullable FilterModel viewModel);

  @Nullable
  public FilterModel getViewModel() {
    return viewModel;
  }

  public abstract void setBoundView(@Nullable View boundView);

  @Nullable
  public View getBoundView() {
    return boundView;
  }

  @NonNull
  public static MachineRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MachineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return (MachineRankBinding)inflateInternal(inflater, R.layout.layout_machine_rank, null, false, component);
  }

  @NonNull
  public static MachineRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MachineRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MachineRankBinding)inflateInternal(inflater, R.layout.layout_machine_rank, root, attachToRoot, component);
  }

  /**
   * Wraps a hierarchy already inflated from layout_machine_rank.
   */
  public static MachineRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (MachineRankBinding)bind(component, view, R.layout.layout_machine_rank);
  }
}
