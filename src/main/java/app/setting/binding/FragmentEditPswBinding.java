/*
 * Declares the binding surface for the fragment_edit_psw layout. It holds six final view
 * references given to its constructor: a View named root, a get-code Button, three password
 * EditTexts and a TitleView. It also has three @Bindable variables, a ChangePswViewModel, an
 * EditPswFragment.EditPswClickProxy and a View.OnClickListener, each read through a getter and
 * written through an abstract setter. Static inflate and bind methods build the binding from
 * fragment_edit_psw and default the component to DataBindingUtil's.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.setting.R;
import com.quavibex.widget.group.title.TitleView;
import setting.password.EditPswFragment;
import account.viewmodel.ChangePswViewModel;

public abstract class FragmentEditPswBinding extends ViewDataBinding {

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The getter only returns the public field; any rebind on change belongs to the implementation
   * of this setter.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public EditPswFragment.EditPswClickProxy getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable EditPswFragment.EditPswClickProxy handler);

  @Nullable
  public ChangePswViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ChangePswViewModel viewModel);

  /**
   * Holds the View passed as the root argument, which is a separate parameter from the _root
   * handed to ViewDataBinding.
   */
  @NonNull
  public final View root;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etOldPsw;

  @NonNull
  public final EditText etNewPsw;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText etConfirmPsw;

  /**
   * Passes _bindingComponent, _root and _localFieldCount unchanged to ViewDataBinding, then stores
   * each supplied view once in its final field.
   */
  public FragmentEditPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, Button btnGetCode, EditText etOldPsw, EditText etNewPsw, TitleView titleView,
      EditText etConfirmPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.btnGetCode = btnGetCode;
    this.etOldPsw = etOldPsw;
    this.etNewPsw = etNewPsw;
    this.titleView = titleView;
    this.etConfirmPsw = etConfirmPsw;
  }

  @Bindable
  public ChangePswViewModel viewModel;

  @Bindable
  public EditPswFragment.EditPswClickProxy handler;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public static FragmentEditPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil's default component and delegate to the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_psw; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentEditPswBinding>inflateInternal(inflater, R.layout.fragment_edit_psw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false inflates the layout without a parent.
    return ViewDataBinding.<FragmentEditPswBinding>inflateInternal(inflater, R.layout.fragment_edit_psw, null, false, component);
  }

  @Deprecated
  public static FragmentEditPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_edit_psw.
    return (FragmentEditPswBinding)bind(component, view, R.layout.fragment_edit_psw);
  }
}
