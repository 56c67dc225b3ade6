/*
 * Declares the binding for the activity_pre_img_view layout: public handles to its title bar and
 * image pager, plus bindable view model and click proxy fields that only a subclass's setters
 * assign. The static inflate and bind methods all funnel into the data binding library, which
 * builds the concrete binding registered for this layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.PagingViewModel;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.PreImgViewActivity;
import com.quavibex.widget.group.title.TitleView;

public abstract class PreImgViewBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPagerFixed imagePager;
    /**
     * Written by the subclass's setViewModel; the getter below just returns it.
     */
    @androidx.databinding.Bindable
    public PagingViewModel mViewModel;
    @androidx.databinding.Bindable
    public PreImgViewActivity.ClickProxy mListener;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public PreImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        , ViewPagerFixed imagePager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imagePager = imagePager;
    }
    public abstract void setViewModel(@Nullable PagingViewModel ViewModel);
    @Nullable
    public PagingViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable PreImgViewActivity.ClickProxy Listener);
    @Nullable
    public PreImgViewActivity.ClickProxy getListener() {
        return mListener;
    }
    @NonNull
    public static PreImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the deprecated overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PreImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is left
        // unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_img_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PreImgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is returned unattached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_img_view, null, false, bindingComponent);
    }
    public static PreImgViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreImgViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_pre_img_view rather than inflating a new
        // one.
        return (PreImgViewBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pre_img_view);
    }
}
