/*
 * Declares the binding type of fragment_welcome: it holds the ImageView field stepImg, passed in
 * by the subclass constructor, and one WelcomeViewModel variable set through the abstract setter
 * and read back by getViewModel; inflate and bind tie an instance to that layout through the
 * default binding component.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view and variable of fragment_welcome: the step image of one welcome page.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView stepImg;
    @Bindable
    protected mainpage.WelcomeViewModel mViewModel;

    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView stepImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fixed at construction, so callers can use stepImg without looking it up.
        this.stepImg = stepImg;
    }

    public abstract void setViewModel(@Nullable mainpage.WelcomeViewModel viewModel);
    @Nullable
    public mainpage.WelcomeViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.fragment_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_welcome.
        return (FragmentWelcomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.quavibex.user.R.layout.fragment_welcome);
    }
}
