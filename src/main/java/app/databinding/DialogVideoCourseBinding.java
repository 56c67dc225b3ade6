/*
 * View holder for dialog_video_course_layout with two image views, a ClickProxy callback from
 * CalcContainerActivity and a checked flag. Static inflate and bind helpers delegate to
 * ViewDataBinding with this layout's id and cast the result. DialogVideoCourseBindingImpl
 * implements the setters that trigger rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.CalcContainerActivity;

public abstract class DialogVideoCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartOne;

  @NonNull
  public final ImageView ivStartTwo;

  /**
   * The Impl reads this at click time, not at bind time, so swapping it takes effect on the next
   * click.
   */
  @Bindable
  public CalcContainerActivity.ClickProxy mCalcCallback;

  /**
   * Primitive, so it defaults to false and cannot be null. The Impl shows one of two placeholder
   * drawables on ivStartTwo depending on it.
   */
  @Bindable
  public boolean mChecked;

  public DialogVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartOne, ImageView ivStartTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartOne = ivStartOne;
    this.ivStartTwo = ivStartTwo;
  }

  /**
   * Inflates detached with no parent; the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static DialogVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVideoCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_course_layout, null, false, component);
  }

  @NonNull
  public static DialogVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    return (DialogVideoCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_course_layout, root, attach, component);
  }

  /**
   * Wraps an existing root view of this layout using the default binding component.
   */
  public static DialogVideoCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoCourseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_course_layout);
  }

  @Nullable
  public CalcContainerActivity.ClickProxy getCalcCallback() {
    return mCalcCallback;
  }

  public abstract void setCalcCallback(@Nullable CalcContainerActivity.ClickProxy calcCallback);

  /**
   * Returns the stored flag without triggering a binding pass.
   */
  public boolean isChecked() {
    return mChecked;
  }

  public abstract void setChecked(boolean checked);
}
