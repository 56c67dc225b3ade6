/*
 * Declares the binding for the activity_welcome_page layout. It keeps final references to the skip
 * and start texts, a status bar view, four radio buttons inside one radio group and a view pager.
 * It also holds two bindable variables, a CounterViewModel and a WelcomePageActivity.ClickProxy.
 * Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.activity_welcome_page, and those without a component argument pass DataBindingUtil's
 * default component. Storing the variables is left to a subclass, which marks what changed and
 * schedules a rebind, while the getters only read the fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.agent.CounterViewModel;

import com.quavibex.user.R;
import com.quavibex.user.WelcomePageActivity;

public abstract class ActivityWelcomePageBinding extends ViewDataBinding{
  /**
   * A subclass passes in views it has already located in the inflated layout. _localFieldCount is
   * how many observable slots the base class keeps for change listeners.
   */
  public ActivityWelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textSkip, TextView textStart, View statusBar, RadioButton radioFirst,
      RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioGroup radioGroup,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSkip = textSkip;
    this.textStart = textStart;
    this.statusBar = statusBar;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  /**
   * Public so the framework can reach it. A direct write marks nothing dirty, so the views keep
   * the old model's state until a rebind is triggered some other way.
   */
  @Bindable
  public CounterViewModel mViewModel;

  @Bindable
  public WelcomePageActivity.ClickProxy mListener;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  public abstract void setViewModel(
      @Nullable CounterViewModel viewModel);

  @Nullable
  public CounterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(
      @Nullable WelcomePageActivity.ClickProxy listener);

  @Nullable
  public WelcomePageActivity.ClickProxy getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, so the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_page, null, false, component);
  }

  @NonNull
  public static ActivityWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_page, root, attachToRoot, component);
  }

  public static ActivityWelcomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from activity_welcome_page. The cast relies on the framework
    // creating this layout's concrete binding for it.
    return (ActivityWelcomePageBinding)ViewDataBinding.bind(component, view, R.layout.activity_welcome_page);
  }
}
