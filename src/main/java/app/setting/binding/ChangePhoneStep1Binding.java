/*
 * Exposes the views of the fragment_change_phone_step1 layout as final fields and declares three
 * bindable variables: a click listener, a MessageViewModel and a ClickProxy. A concrete subclass
 * supplies the setters for these variables. Every inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, uses
 * DataBindingUtil.getDefaultComponent() when no binding component is passed, and casts the result
 * to this type.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.EditPhoneStep1Fragment;
import com.quavibex.widget.group.title.TitleView;
import account.viewmodel.MessageViewModel;

public abstract class ChangePhoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TitleView titleView;

  /**
   * No code in this class assigns these three fields, so the getters below return null until a
   * subclass setter or another writer stores a value.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public MessageViewModel viewModel;

  @Bindable
  public EditPhoneStep1Fragment.ClickProxy handler;

  /**
   * The four views must come from the inflated layout; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  public ChangePhoneStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Button nextButton, TextView tipTextView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.nextButton = nextButton;
    this.tipTextView = tipTextView;
    this.titleView = titleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable EditPhoneStep1Fragment.ClickProxy handler);

  @Nullable
  public EditPhoneStep1Fragment.ClickProxy getHandler() {
    return handler;
  }

  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, so the layout is inflated with no parent and
    // is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return (ChangePhoneStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone_step1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChangePhoneStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone_step1, null, false, bindingComponent);
  }

  public static ChangePhoneStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneStep1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already be the root of an inflated fragment_change_phone_step1 layout, since
    // the result is cast to this class.
    return (ChangePhoneStep1Binding)bind(bindingComponent, view, R.layout.fragment_change_phone_step1);
  }
}
