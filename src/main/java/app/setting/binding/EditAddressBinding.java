/*
 * Exposes the eight views of the activity_edit_address layout as final fields, including the form
 * views, the check box and the save text. It also declares bindable view model, address and
 * handler variables whose setters a concrete subclass supplies. The static inflate and bind
 * overloads all resolve to that layout id, use DataBindingUtil.getDefaultComponent() when no
 * component is given, and cast the result to this type.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address.AddressEditViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.address.bean.AddressCommitBean;
import com.quavibex.user.setting.address.ui.EditAddressActivity;
import com.quavibex.user.zcommon.views.cformview.FormContanierView;
import com.quavibex.user.zcommon.views.cformview.editview.NormalFormView;
import com.quavibex.user.zcommon.views.cformview.editview.PhoneFormView;
import com.quavibex.widget.group.title.TitleView;

public abstract class EditAddressBinding extends ViewDataBinding {
  @NonNull
  public final NormalFormView nameView;

  @NonNull
  public final FormContanierView containerView;

  @NonNull
  public final NormalFormView phoneNormalView;

  @NonNull
  public final PhoneFormView phoneView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final NormalFormView detailView;

  /**
   * No code in this class writes the three bindable fields; each getter returns whatever was last
   * stored there, or null.
   */
  @Bindable
  public AddressEditViewModel mViewModel;

  @Bindable
  public AddressCommitBean mAddress;

  @Bindable
  public EditAddressActivity.EditAddressClickProxy mHandler;

  /**
   * Views arrive in the order nameView, containerView, phoneNormalView, phoneView, saveTv,
   * defaultCheckBox, titleView, detailView. A caller must keep that order, because three arguments
   * share the NormalFormView type and swapping them would still compile.
   */
  public EditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalFormView nameView, FormContanierView containerView, NormalFormView phoneNormalView,
      PhoneFormView phoneView, TextView saveTv, CheckBox defaultCheckBox, TitleView titleView,
      NormalFormView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.containerView = containerView;
    this.phoneNormalView = phoneNormalView;
    this.phoneView = phoneView;
    this.saveTv = saveTv;
    this.defaultCheckBox = defaultCheckBox;
    this.titleView = titleView;
    this.detailView = detailView;
  }

  @Nullable
  public AddressCommitBean getAddress() {
    return mAddress;
  }

  /**
   * Implemented by the concrete binding; this class supplies only the matching getters.
   */
  public abstract void setAddress(@Nullable AddressCommitBean address);

  @Nullable
  public EditAddressActivity.EditAddressClickProxy getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable EditAddressActivity.EditAddressClickProxy handler);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return (EditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (EditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, null, false, bindingComponent);
  }

  public static EditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must already be the root of an inflated activity_edit_address layout, since the
    // result is cast to this class.
    return (EditAddressBinding)bind(bindingComponent, view, R.layout.activity_edit_address);
  }
}
