/*
 * Holds the views and variables for the activity_main layout. The included bottom-nav and
 * network-status bindings and the fragment container are final fields. Four bindable variables are
 * stored here, and their setters are left to a subclass. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.activity_main, using DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.agent.AgentHomeViewModel;
import app.binding3.NetworkStatusBinding;
import app.message.MessageViewModel;

import com.quavibex.user.ChannelViewModel;
import com.quavibex.user.MainActivity;
import com.quavibex.user.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavLayoutBinding bottomNavBinding;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final NetworkStatusBinding networkStatusBinding;

  /**
   * The getters below read these fields directly. Assigning one without its setter leaves the
   * implementing class's dirty flags unchanged, so no rebind happens.
   */
  @Bindable
  public ChannelViewModel mainViewModel;

  @Bindable
  public MainActivity.MainActionListener clickHandler;

  @Bindable
  public AgentHomeViewModel networkViewModel;

  @Bindable
  public MessageViewModel bottomNavViewModel;

  /**
   * _localFieldCount sizes the observable slots that ViewDataBinding tracks for this binding. The
   * three views arrive already resolved from the inflated hierarchy.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavLayoutBinding bottomNavBinding, FrameLayout mainFragment,
      NetworkStatusBinding networkStatusBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBinding = bottomNavBinding;
    this.mainFragment = mainFragment;
    this.networkStatusBinding = networkStatusBinding;
  }

  public abstract void setMainViewModel(@Nullable ChannelViewModel mainViewModel);

  @Nullable
  public ChannelViewModel getMainViewModel() {
    return mainViewModel;
  }

  public abstract void setClickHandler(@Nullable MainActivity.MainActionListener clickHandler);

  @Nullable
  public MainActivity.MainActionListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setNetworkViewModel(@Nullable AgentHomeViewModel networkViewModel);

  @Nullable
  public AgentHomeViewModel getNetworkViewModel() {
    return networkViewModel;
  }

  public abstract void setBottomNavViewModel(@Nullable MessageViewModel bottomNavViewModel);

  @Nullable
  public MessageViewModel getBottomNavViewModel() {
    return bottomNavViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
