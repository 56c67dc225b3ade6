/*
 * Declares the data-binding contract for the car type chooser layout: a view model, a layout
 * manager, an adapter and a click proxy as bindable variables, five view references, and factories
 * for fragment_chose_car_type. The setters are abstract and left to an implementing subclass,
 * while the getters return the stored fields. Factory overloads without a binding component use
 * DataBindingUtil's default one and delegate to the deprecated overloads that accept it.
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

import app.machine.MachineTypeViewModel;
import app.machine.ui.ChoseCarTypeFragment;

import com.quavibex.user.machine.R;

/**
 * This class holds all of the expression bindings, and knows how to associate the expressions
 * with Views, invalidate the proper Views when the data changes, and then execute the bindings.
 */
public abstract class ChoseCarTypeBinding extends ViewDataBinding {

    /**
     * Public so an implementing class can read it during a rebind; change it through
     * setCarTypeViewModel, which the subclass implements.
     */
    @Bindable
    public MachineTypeViewModel carTypeViewModel;

    @Bindable
    public RecyclerView.LayoutManager layoutManager;

    @Bindable
    public RecyclerView.Adapter adapter;

    @Bindable
    public ChoseCarTypeFragment.ClickProxy callback;

    /**
     * Final view references fixed at construction and passed in already cast by the subclass.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    /**
     * Only stores the views; localFieldCount goes to ViewDataBinding, which sizes its table of
     * per-field listeners from it.
     */
    public ChoseCarTypeBinding(Object bindingComponent, View root , int localFieldCount, ImageView backImage, View bottomLine, View emptyView, TextView titleText, TextView confirmText) {
        super(bindingComponent,root,localFieldCount);
        this.backImage = backImage;
        this.bottomLine = bottomLine;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void setCarTypeViewModel(@Nullable MachineTypeViewModel carTypeViewModel);

    @Nullable
    public MachineTypeViewModel getCarTypeViewModel() {
        return carTypeViewModel;
    }

    public abstract void setCallback(@Nullable ChoseCarTypeFragment.ClickProxy Callback);

    @Nullable
    public ChoseCarTypeFragment.ClickProxy getCallback() {
        return callback;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Inflates fragment_chose_car_type with no parent, using the default binding component.
     */
    @NonNull
    public static ChoseCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoseCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attach false return a binding whose root view is detached, and the
        // caller must add it to a container.
        return (ChoseCarTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_car_type, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static ChoseCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoseCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChoseCarTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_car_type, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_chose_car_type instead of inflating a new one.
     */
    public static ChoseCarTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoseCarTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ChoseCarTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chose_car_type);
    }
}
