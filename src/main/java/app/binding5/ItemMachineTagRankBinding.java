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
 * ItemMachineTagRankBinding binds layout item_machine_tag_rank_layout.xml to a view.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to
 * create an instance.
 */
public abstract class ItemMachineTagRankBinding extends ViewDataBinding {

    @Bindable
    public Property tag;

    /**
     * Position of the tag; even and odd values are styled differently.
     */
    @Bindable
    public Integer rank;

    /**
     * Bound to index 0 of the mapped views; it shows the tag's value and takes the rank styling.
     */
    @NonNull
    public final TextView rankView;
    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @return {@link ItemMachineTagRankBinding} with views bound to the root view.
     */
    public static ItemMachineTagRankBinding bind(@NonNull View view) {
        // Forwards with the default component to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @param component The binding component.
     * @return {@link ItemMachineTagRankBinding} with views bound to the root view.
     */
    @Deprecated
    public static ItemMachineTagRankBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast fails at runtime for a view not inflated from item_machine_tag_rank_layout.
        return (ItemMachineTagRankBinding)ViewDataBinding.bind(component, view, R.layout.item_machine_tag_rank_layout);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return {@link ItemMachineTagRankBinding} with the inflated views.
     */
    @NonNull
    public static ItemMachineTagRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group used in the inflate method.
     * @param attachToRoot A boolean flag indicating if the LayoutInflater should attach the inflated views
     *                     as a child of the root view group.
     * @return {@link ItemMachineTagRankBinding} with the inflated views.
     */
    @NonNull
    public static ItemMachineTagRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Layout params come from root; attaching depends on attachToRoot.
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
     * @return {@link ItemMachineTagRankBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMachineTagRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads converge here on item_machine_tag_rank_layout.
        return (ItemMachineTagRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_tag_rank_layout, root, attachToRoot, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param component  The binding component.
     * @return {@link ItemMachineTagRankBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMachineTagRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave attaching to the caller.
        return (ItemMachineTagRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_machine_tag_rank_layout, null, false, component);
    }

    @Nullable
    public Integer getRank() {
        return this.rank;
    }

    @Nullable
    public Property getTag() {
        return this.tag;
    }

    public abstract void setRank(@Nullable Integer rank);

    public abstract void setTag(@Nullable Property tag);

    public ItemMachineTagRankBinding(Object component, View root_, int fieldCount, TextView rankView) {
        super(component, root_, fieldCount);
        this.rankView = rankView;
    }

}
