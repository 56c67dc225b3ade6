/*
 * Declares the binding for the bottom_nav_layout layout. It holds final references to ten views,
 * among them text views, images, an indicator view and two FontTextViews. It also holds three
 * bindable variables: a ChannelViewModel user, a MainActivity.MainActionListener and a
 * MessageViewModel presenter. Every inflate and bind overload resolves through ViewDataBinding
 * with R.layout.bottom_nav_layout, passing DataBindingUtil's default component when none is given.
 * Setters are abstract so a subclass can record the change, and each getter returns its field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.message.MessageViewModel;

import com.quavibex.user.ChannelViewModel;
import com.quavibex.user.MainActivity;
import com.quavibex.user.R;
import com.quavibex.widget.view.FontTextView;

public abstract class BottomNavLayoutBinding extends ViewDataBinding{
  /**
   * Views arrive already located by a subclass, in the order textName through textFooter.
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  public BottomNavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textName, ImageView imageIcon, TextView textLabel, View viewIndicator,
      ImageView imageBadge, TextView textCount, FontTextView fontTitle, TextView textMessage,
      FontTextView fontSubtitle, TextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
    this.viewIndicator = viewIndicator;
    this.imageBadge = imageBadge;
    this.textCount = textCount;
    this.fontTitle = fontTitle;
    this.textMessage = textMessage;
    this.fontSubtitle = fontSubtitle;
    this.textFooter = textFooter;
  }

  /**
   * mUser, mListener and mPresenter are what the getters return. They stay null until a setter or
   * a direct write stores a value.
   */
  @Bindable
  public ChannelViewModel mUser;

  @Bindable
  public MainActivity.MainActionListener mListener;

  @Bindable
  public MessageViewModel mPresenter;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final FontTextView fontTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final FontTextView fontSubtitle;

  @NonNull
  public final TextView textFooter;

  public abstract void setUser(@Nullable ChannelViewModel user);

  @Nullable
  public ChannelViewModel getUser() {
    return mUser;
  }

  public abstract void setListener(
      @Nullable MainActivity.MainActionListener listener);

  @Nullable
  public MainActivity.MainActionListener getListener() {
    return mListener;
  }

  public abstract void setPresenter(
      @Nullable MessageViewModel presenter);

  @Nullable
  public MessageViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_nav_layout, null, false, component);
  }

  @NonNull
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_nav_layout, root, attachToRoot, component);
  }

  public static BottomNavLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from bottom_nav_layout. The cast assumes the framework maps
    // that layout to this binding type.
    return (BottomNavLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bottom_nav_layout);
  }
}
