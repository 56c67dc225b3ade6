/*
 * Typed view holder for dialog_amap_layer_style_layout: four style image views and a title, plus
 * three bindable variables (two click listeners and a selected style index). Static inflate and
 * bind helpers delegate to ViewDataBinding with this layout's id and cast the result.
 * DialogAmapLayerStyleBindingImpl supplies the view references and implements the setters that
 * turn variable changes into a rebind.
 */
package app.databinding;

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

import com.quavibex.user.tools.R;

public abstract class DialogAmapLayerStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStyleOne;

  @NonNull
  public final ImageView ivStyleTwo;

  @NonNull
  public final ImageView ivStyleThree;

  @NonNull
  public final ImageView ivStyleFour;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl attaches this one to ivStyleTwo, ivStyleFour and a text view. The first listener goes
   * to ivStyleOne, ivStyleThree and another text view.
   */
  @Bindable
  public View.OnClickListener mSecondListener;

  @Bindable
  public View.OnClickListener mFirstListener;

  /**
   * Boxed, so it can be null; the Impl unboxes null to 0, which matches neither 1 nor 2 and leaves
   * both choosable images unselected.
   */
  @Bindable
  public Integer mStyleIndex;

  /**
   * Parameter order follows this signature, not the layout. The Impl passes bindings[2], [5], [1],
   * [4] and [7] into these slots in turn.
   */
  public DialogAmapLayerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStyleOne, ImageView ivStyleTwo, ImageView ivStyleThree, ImageView ivStyleFour,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStyleOne = ivStyleOne;
    this.ivStyleTwo = ivStyleTwo;
    this.ivStyleThree = ivStyleThree;
    this.ivStyleFour = ivStyleFour;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates detached with no parent, so whoever shows the dialog must use binding.getRoot() as
   * its content.
   */
  @NonNull
  public static DialogAmapLayerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAmapLayerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAmapLayerStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_amap_layer_style_layout, null, false, component);
  }

  @NonNull
  public static DialogAmapLayerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAmapLayerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    return (DialogAmapLayerStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_amap_layer_style_layout, root, attach, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static DialogAmapLayerStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAmapLayerStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAmapLayerStyleBinding)ViewDataBinding.bind(component, view, R.layout.dialog_amap_layer_style_layout);
  }

  @Nullable
  public View.OnClickListener getSecondListener() {
    return mSecondListener;
  }

  public abstract void setSecondListener(@Nullable View.OnClickListener secondListener);

  @Nullable
  public View.OnClickListener getFirstListener() {
    return mFirstListener;
  }

  public abstract void setFirstListener(@Nullable View.OnClickListener firstListener);

  /**
   * Returns the field as stored, possibly null, without unboxing.
   */
  @Nullable
  public Integer getStyleIndex() {
    return mStyleIndex;
  }

  public abstract void setStyleIndex(@Nullable Integer styleIndex);
}
