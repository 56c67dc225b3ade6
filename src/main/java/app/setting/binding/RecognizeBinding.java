/*
 * Declares the abstract binding type for the activity_i_d_card_recognize layout, with one bindable
 * IdCardRecognizeViewModel whose setter is left to a subclass. Every static bind and inflate
 * overload passes that layout id to ViewDataBinding and casts the result. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;

public abstract class RecognizeBinding extends ViewDataBinding {

 /**
  * viewModel
  */
 @Bindable
 public IdCardRecognizeViewModel viewModel;

/**
 * Takes no view references, so a subclass holds the layout's views. The local field count goes to
 * ViewDataBinding as the number of observables the binding can track.
 */
public RecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount
           ) {
  super(_bindingComponent, _root, _localFieldCount);
 }

 
  public static RecognizeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

 @Deprecated
  public static RecognizeBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to RecognizeBinding, so the view must come from a layout whose binding is
    // of this type.
    return (RecognizeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_i_d_card_recognize);
  }

 @androidx.annotation.NonNull
  public static RecognizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

 @androidx.annotation.NonNull
  public static RecognizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
     @Nullable ViewGroup root,  boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

 @Deprecated
  @androidx.annotation.NonNull
  public static RecognizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
     @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecognizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_i_d_card_recognize, root, attachToRoot, bindingComponent);
  }

 @Deprecated
 @androidx.annotation.NonNull
  public static RecognizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
    // itself.
    return (RecognizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_i_d_card_recognize, null, false, bindingComponent);
  }




  @Nullable
  public IdCardRecognizeViewModel getViewModel() {
    // Returns the public field as it stands. Assigning that field directly skips setViewModel and
    // any rebind a subclass does there.
    return viewModel;
  }
  public abstract void setViewModel(@Nullable IdCardRecognizeViewModel viewModel);
}
