/*
 * Declares the abstract binding type for the fragment_recognize_step2 layout. It holds nineteen
 * view references, passed in by a subclass constructor, and four bindable variables: a view model,
 * a toggle presenter, a fragment click handler and a plain click listener. Getters read the public
 * fields, while the setters are abstract so that a subclass decides how a change is recorded and
 * rebound. Every static bind and inflate overload passes fragment_recognize_step2 to
 * ViewDataBinding and casts the result, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.RecognizeStep2Fragment;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import com.quavibex.widget.group.title.TitleView;
import user.viewmodel.ToggleViewModel;

public abstract class RecognizeStep2Binding extends ViewDataBinding {

 /**
  * viewModel
  */
 @Bindable
 public IdCardRecognizeViewModel viewModel;


 /**
  * presenter
  */
 @Bindable
 public ToggleViewModel presenter;


 @Bindable
 public RecognizeStep2Fragment.ClickHandler callback;

 @Bindable
 public View.OnClickListener clickListener;

public RecognizeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
           , Button submitButton, TextView titleText, ImageView titleIcon, RelativeLayout titleLayout, TextView nameText, ImageView nameIcon, CheckBox agreeCheckBox, TextView agreeText, ImageView cardIcon, RelativeLayout cardLayout, TextView cardText, ImageView cardPhoto, RelativeLayout backLayout, TextView tipText, View divider, RelativeLayout contentLayout, View footerDivider, TextView footerText, TitleView titleView
           ) {
  // The superclass is set up before any view is assigned. The view fields are final and @NonNull,
  // so a subclass must pass a real view for every parameter, in exactly this order.
  super(_bindingComponent, _root, _localFieldCount);
   this.submitButton = submitButton;
   this.titleText = titleText;
   this.titleIcon = titleIcon;
   this.titleLayout = titleLayout;
   this.nameText = nameText;
   this.nameIcon = nameIcon;
   this.agreeCheckBox = agreeCheckBox;
   this.agreeText = agreeText;
   this.cardIcon = cardIcon;
   this.cardLayout = cardLayout;
   this.cardText = cardText;
   this.cardPhoto = cardPhoto;
   this.backLayout = backLayout;
   this.tipText = tipText;
   this.divider = divider;
   this.contentLayout = contentLayout;
   this.footerDivider = footerDivider;
   this.footerText = footerText;
   this.titleView = titleView;
 }

 /**
  * Each view reference is final, so it stays the same object for the binding's whole life and is
  * never swapped on rebind.
  */
 @NonNull public final Button submitButton;

 @NonNull public final TextView titleText;

 @NonNull public final ImageView titleIcon;

 @NonNull public final RelativeLayout titleLayout;

 @NonNull public final TextView nameText;

 @NonNull public final ImageView nameIcon;

 @NonNull public final CheckBox agreeCheckBox;

 @NonNull public final TextView agreeText;

 @NonNull public final ImageView cardIcon;

 @NonNull public final RelativeLayout cardLayout;

 @NonNull public final TextView cardText;

 @NonNull public final ImageView cardPhoto;

 @NonNull public final RelativeLayout backLayout;

 @NonNull public final TextView tipText;

 @NonNull public final View divider;

 @NonNull public final RelativeLayout contentLayout;

 @NonNull public final View footerDivider;

 @NonNull public final TextView footerText;

 @NonNull public final TitleView titleView;
 
  public static RecognizeStep2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

 @Deprecated
  public static RecognizeStep2Binding bind(@androidx.annotation.NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to RecognizeStep2Binding, so the view must come from a layout whose
    // binding is of this type.
    return (RecognizeStep2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recognize_step2);
  }

 @androidx.annotation.NonNull
  public static RecognizeStep2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the overload that takes a component, passing the default one, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

 @androidx.annotation.NonNull
  public static RecognizeStep2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
     @Nullable ViewGroup root,  boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only to
    // supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

 @Deprecated
  @androidx.annotation.NonNull
  public static RecognizeStep2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
     @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecognizeStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recognize_step2, root, attachToRoot, bindingComponent);
  }

 @Deprecated
 @androidx.annotation.NonNull
  public static RecognizeStep2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecognizeStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recognize_step2, null, false, bindingComponent);
  }




  @Nullable
  public View.OnClickListener getClickListener() {
    // Each getter returns the public field as it stands. Writing the field directly skips the
    // abstract setter and any rebind the subclass does there.
    return clickListener;
  }

  @Nullable
  public RecognizeStep2Fragment.ClickHandler getCallback() {
    return callback;
  }

  @Nullable
  public ToggleViewModel getPresenter() {
    return presenter;
  }

  /**
   * Only these setters give a subclass the chance to mark the binding dirty, because the public
   * fields alone carry no change signal.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
  public abstract void setCallback(@Nullable RecognizeStep2Fragment.ClickHandler callback);
  public abstract void setPresenter(@Nullable ToggleViewModel presenter);


  @Nullable
  public IdCardRecognizeViewModel getViewModel() {
    return viewModel;
  }
  public abstract void setViewModel(@Nullable IdCardRecognizeViewModel viewModel);
}
