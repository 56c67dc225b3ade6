/*
 * Declares the six bound views and six variables of the activity_park layout, plus static
 * factories that inflate or bind that layout. The views are fixed once in the constructor. The
 * variables change only through six abstract setters that a concrete subclass implements. Each
 * getter just returns its field, so a value shows through a getter only after the matching setter
 * has stored it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.machine.MachineListViewModel;
import app.machine.adapter.CarPortAdapter;
import com.quavibex.user.machine.R;
import com.quavibex.user.machine.activity.CarPortActivity;
import com.quavibex.widget.group.title.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityParkBinding extends ViewDataBinding {

  /**
   * Views supplied once by the subclass constructor from the inflated hierarchy; being final, they
   * cannot be swapped afterwards.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Variables assignable from the layout or from code; each has a setter below and stays null
   * until that setter runs.
   */
  @Bindable
  public MachineListViewModel model;

  @Bindable
  public LinearLayoutManager layoutManager;

  /**
   * Typed as RecyclerView.ItemDecoration as declared. Any value assigned must be of that type.
   */
  @Bindable
  public RecyclerView.ItemDecoration itemDecoration;

  @Bindable
  public CarPortAdapter adapter;

  @Bindable
  public CarPortActivity.CarPortNavigation handler;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
   * may register.
   */
  public ActivityParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView emptyText, TextView countText, View divider,
      RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Abstract, so which views each value updates and when the rebind happens is left to the
   * subclass.
   */
  public abstract void setModel(@Nullable MachineListViewModel model);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setAdapter(@Nullable CarPortAdapter adapter);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setHandler(@Nullable CarPortActivity.CarPortNavigation handler);

  /**
   * Getters do no work of their own and return null until the matching setter has run.
   */
  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Nullable
  public MachineListViewModel getModel() {
    return model;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public CarPortActivity.CarPortNavigation getHandler() {
    return handler;
  }

  @Nullable
  public CarPortAdapter getAdapter() {
    return adapter;
  }

  /**
   * Inflates activity_park under root, which only supplies layout params when attachToRoot is
   * false; the default component comes from DataBindingUtil.
   */
  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding built for activity_park.
    return (ActivityParkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_park, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so no parent layout params apply.
    return (ActivityParkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_park, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_park, using the default component.
   */
  public static ActivityParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityParkBinding)ViewDataBinding.bind(component, view, R.layout.activity_park);
  }
}
