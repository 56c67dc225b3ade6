package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ItemMachineClassesBinding binds layout item_machine_classes_layout.xml to a view.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to
 * create an instance.
 */
public abstract class ItemMachineClassesBinding extends ViewDataBinding {

    @Bindable
    public Boolean selected;

    @Bindable
    public String text;

    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @return {@link ItemMachineClassesBinding} with views bound to the root view.
     */
    public static ItemMachineClassesBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, so all binding paths
        // end in the same cast against item_machine_classes_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @param component The binding component.
     * @return {@link ItemMachineClassesBinding} with views bound to the root view.
     */
    @Deprecated
    public static ItemMachineClassesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from item_machine_classes_layout; a view
        // from another layout fails here at runtime.
        return (ItemMachineClassesBinding)ViewDataBinding.bind(component, view, R.layout.item_machine_classes_layout);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return {@link ItemMachineClassesBinding} with the inflated views.
     */
    @NonNull
    public static ItemMachineClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that inflates with no parent and no attaching, taking the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group used in the inflate method.
     * @param attachToRoot A boolean flag indicating if the LayoutInflater should attach the inflated views
     *                     as a child of the root view group.
     * @return {@link ItemMachineClassesBinding} with the inflated views.
     */
    @NonNull
    public static ItemMachineClassesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged so layout params come from root even when
        // the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group used in the inflate method.
     * @param attachToRoot A boolean flag indicating if the LayoutInflater should attach the inflated views
     *                     as a child of the root view group.
     * @param component  The binding component.
     * @return {@link ItemMachineClassesBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMachineClassesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads converge here; the layout id fixes which generated subclass is
        // returned.
        return (ItemMachineClassesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_classes_layout, root, attachToRoot, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param component  The binding component.
     * @return {@link ItemMachineClassesBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMachineClassesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the view to a
        // hierarchy itself.
        return (ItemMachineClassesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_classes_layout, null, false, component);
    }

    /**
     * Returns the last value given to setSelected; null until one is set.
     */
    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setText(@Nullable String text);

    /**
     * fieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    public ItemMachineClassesBinding(Object component, View root_, int fieldCount) {
        super(component, root_, fieldCount);
    }

}
