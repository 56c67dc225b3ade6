package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;
import com.quavibex.user.machine.model.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ItemMachineTagBinding binds layout item_machine_tag_layout.xml to a view.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to
 * create an instance.
 */
public abstract class ItemMachineTagBinding extends ViewDataBinding {

    @Bindable
    public Property tag;

    /**
     * Bound to index 0 of the mapped views, the layout's only view.
     */
    @NonNull
    public final TextView tagView;

    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @return {@link ItemMachineTagBinding} with views bound to the root view.
     */
    public static ItemMachineTagBinding bind(@NonNull View view) {
        // Uses the default component and forwards to the deprecated overload so the layout check
        // is in one place.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @param component The binding component.
     * @return {@link ItemMachineTagBinding} with views bound to the root view.
     */
    @Deprecated
    public static ItemMachineTagBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast fails at runtime if the view was not inflated from item_machine_tag_layout.
        return (ItemMachineTagBinding)ViewDataBinding.bind(component, view, R.layout.item_machine_tag_layout);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return {@link ItemMachineTagBinding} with the inflated views.
     */
    @NonNull
    public static ItemMachineTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group used in the inflate method.
     * @param attachToRoot A boolean flag indicating if the LayoutInflater should attach the inflated views
     *                     as a child of the root view group.
     * @return {@link ItemMachineTagBinding} with the inflated views.
     */
    @NonNull
    public static ItemMachineTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the view is added to root only when attachToRoot is true.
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
     * @return {@link ItemMachineTagBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMachineTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating overload ends here with item_machine_tag_layout.
        return (ItemMachineTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_tag_layout, root, attachToRoot, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param component  The binding component.
     * @return {@link ItemMachineTagBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMachineTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller adds the view to a hierarchy.
        return (ItemMachineTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_tag_layout, null, false, component);
    }

    /**
     * This getter shadows View-style tag naming but returns the bound Property, not a view tag.
     */
    @Nullable
    public Property getTag() {
        return this.tag;
    }

    /**
     * Takes a Property, so it does not clash with the Object tag setter used on views.
     */
    public abstract void setTag(@Nullable Property tag);

    public ItemMachineTagBinding(Object component, View root_, int fieldCount, TextView tagView) {
        super(component, root_, fieldCount);
        this.tagView = tagView;
    }

}
