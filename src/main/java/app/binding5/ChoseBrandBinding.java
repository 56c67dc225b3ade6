/*
 * Declares the data-binding contract for the brand chooser layout: four bindable variables, the
 * views the layout exposes, and static factories that inflate or bind that layout. The setters are
 * abstract, so an implementing subclass decides how a new value marks views for rebinding, while
 * the getters just return the stored fields. The factory overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package app.binding5;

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
import androidx.recyclerview.widget.RecyclerView;

import app.machine.MachineBrandViewModel;
import app.machine.ui.BrandFragment;

import com.quavibex.user.machine.R;
import com.quavibex.widget.group.sidebar.SideBarLayout;

/**
 * This class holds all of the expression bindings, and knows how to associate the expressions
 * with Views, invalidate the proper Views when the data changes, and then execute the bindings.
 */
public abstract class ChoseBrandBinding extends ViewDataBinding {

    /**
     * Public so the implementing class can read it during a rebind; change it through its setter
     * so that a rebind is requested.
     */
    @Bindable
    public MachineBrandViewModel viewModel;

    @Bindable
    public BrandFragment.BrandCallback callback;

    @Bindable
    public RecyclerView.LayoutManager layoutManager;

    @Bindable
    public RecyclerView.Adapter adapter;

    /**
     * Final view references fixed at construction; the subclass passes them already cast from its
     * bindings array.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View bottomSplitLine;

    @NonNull
    public final RecyclerView brandList;

    @NonNull
    public final SideBarLayout sideBarLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    /**
     * Only stores the views; localFieldCount goes to ViewDataBinding, which sizes its table of
     * per-field listeners from it, and the implementing class passes 1.
     */
    public ChoseBrandBinding(Object bindingComponent, View root , int localFieldCount, ImageView backImage, View bottomSplitLine, RecyclerView brandList, SideBarLayout sideBarLayout, View statusBarView, TextView titleText, TextView actionText) {
        super(bindingComponent,root,localFieldCount);
        this.backImage = backImage;
        this.bottomSplitLine = bottomSplitLine;
        this.brandList = brandList;
        this.sideBarLayout = sideBarLayout;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable MachineBrandViewModel viewModel);

    @Nullable
    public MachineBrandViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setCallback(@Nullable BrandFragment.BrandCallback Callback);

    @Nullable
    public BrandFragment.BrandCallback getCallback() {
        return callback;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Inflates fragment_chose_brand with no parent, using the default binding component.
     */
    @NonNull
    public static ChoseBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoseBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attach false, the returned binding's root view is detached, and the
        // caller must add it to a container.
        return (ChoseBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_brand, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static ChoseBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoseBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChoseBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_brand, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_chose_brand instead of inflating a new one.
     */
    public static ChoseBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoseBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChoseBrandBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chose_brand);
    }
}
