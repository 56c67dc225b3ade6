/*
 * Declares the typed binding for the activity_edit_avatar layout: three bindable variables, a
 * title text view, a container view and a title bar. Static factories either bind an existing view
 * or inflate the layout, all through ViewDataBinding. A concrete subclass implements the three
 * abstract setters, and the getters return the public fields as they stand.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.profile.AvatarViewModel;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.b_info.EditAvatarActivity;
import com.quavibex.widget.group.title.TitleView;

public abstract class EditAvatarBinding extends ViewDataBinding {
    /**
     * Each bindable field is null until it is assigned; the getters below read these fields
     * directly.
     */
    @Bindable
    public EditAvatarActivity.ClickHandler mHandler;

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @Bindable
    public AvatarViewModel mViewModel;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final View mContainer;

    @NonNull
    public final TitleView titleView;

    /**
     * i is handed to ViewDataBinding as the number of observable slots the concrete binding
     * registers; the views are kept exactly as passed.
     */
    public EditAvatarBinding(Object bindingcomponent, View root, int i, TextView title, View container, TitleView titleView) {
      super(bindingcomponent, root, i);
      this.mTitle = title;
      this.mContainer = container;
      this.titleView = titleView;
    }

    public abstract void setHandler(@Nullable EditAvatarActivity.ClickHandler handler);


    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);


    public abstract void setViewModel(@Nullable AvatarViewModel viewModel);


    @Nullable
    public EditAvatarActivity.ClickHandler getHandler() {
      return mHandler;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
      return mClickListener;
    }

    @Nullable
    public AvatarViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * Binds an already inflated view with the default DataBindingComponent, and the result is cast
     * to this type.
     */
    public static EditAvatarBinding bind(@NonNull View arg0) {
        return bindWithComponent(arg0, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditAvatarBinding bindWithComponent(@NonNull View arg0, @Nullable Object arg1) {
        return ((EditAvatarBinding)ViewDataBinding.bind(arg1, arg0, R.layout.activity_edit_avatar));
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
     * itself.
     */
    @NonNull
    public static EditAvatarBinding inflate(@NonNull LayoutInflater arg0) {
        return inflateWithComponent(arg0, DataBindingUtil.getDefaultComponent());
    }

    /**
     * arg1 is the parent whose layout params apply, and arg2 says whether the root is attached to
     * it.
     */
    @NonNull
    public static EditAvatarBinding inflateWithAttach(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1, boolean arg2) {
        return inflateWithGroupComponent(arg0, arg1, arg2, DataBindingUtil.getDefaultComponent());
    }

    /**
     * arg3 is the DataBindingComponent, handed to inflateInternal together with the layout id.
     */
    @NonNull
    @Deprecated
    public static EditAvatarBinding inflateWithGroupComponent(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1, boolean arg2, @Nullable Object arg3) {
        return ((EditAvatarBinding)ViewDataBinding.inflateInternal(arg0, R.layout.activity_edit_avatar, arg1, arg2, arg3));
    }

    @NonNull
    @Deprecated
    public static EditAvatarBinding inflateWithComponent(@NonNull LayoutInflater arg0, @Nullable Object arg1) {
        return ((EditAvatarBinding)ViewDataBinding.inflateInternal(arg0, R.layout.activity_edit_avatar, null, false, arg1));
    }
}
