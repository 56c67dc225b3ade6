/*
 * Declares the binding for the activity_start_page layout. It exposes an image view, a frame
 * container and a guideline as final fields, and holds one bindable presenter of type
 * StartViewModel. Static factories inflate that layout or bind an existing view to it. The
 * subclass resolves the three views and implements setPresenter; the getter only reads the field
 * back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.agent.StartViewModel;

public abstract class StartPageBinding extends ViewDataBinding {
  @NonNull public final ImageView bottomImage;

  @NonNull public final FrameLayout container;

  @NonNull public final Guideline guideline3;

  @Bindable public StartViewModel mPresenter;

  /**
   * The three views come in already cast by the subclass. Because the fields are final, a binding
   * keeps the same views for its whole life.
   */
  public StartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, FrameLayout container, Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.container = container;
    this.guideline3 = guideline3;
  }

  public abstract void setPresenter(@Nullable StartViewModel presenter);

  @Nullable
  public StartViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the fixed layout resource through inflateInternal, and the result is typed as
    // StartPageBinding.
    return ViewDataBinding.<StartPageBinding>inflateInternal(inflater, R.layout.activity_start_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so no parent's layout params
    // are applied.
    return ViewDataBinding.<StartPageBinding>inflateInternal(inflater, R.layout.activity_start_page, null, false, component);
  }

  public static StartPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up an existing view tree against the same layout resource instead of inflating, and
    // casts the result.
    return (StartPageBinding)bind(component, view, R.layout.activity_start_page);
  }
}
