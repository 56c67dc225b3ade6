/*
 * Abstract binding type for the item_chose_type_layout layout. It carries bindable adapter, item
 * decoration, layout manager and type name values as public fields, plus the name TextView. The
 * setters are abstract, so a concrete subclass such as ChoseTypeTaggedItemBinding chooses dirty
 * bits and view updates. The static inflate and bind helpers resolve the default component when
 * none is given, then pass this layout id to ViewDataBinding.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.machine.R;

public abstract class ChoseTypeItemBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public RecyclerView.Adapter adapter;

    @androidx.databinding.Bindable
    public RecyclerView.ItemDecoration itemDecoration;

    @androidx.databinding.Bindable
    public RecyclerView.LayoutManager layoutManager;

    @androidx.databinding.Bindable
    public String typeName;

    @NonNull
    public final TextView nameView;

    /**
     * localFieldCount is the subclass's count of observed fields; nameView comes from the
     * subclass's view mapping.
     */
    public ChoseTypeItemBinding(Object target, View root, int localFieldCount, TextView nameView) {
        super(target, root, localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);


    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);


    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);


    public abstract void setTypeName(@Nullable String typeName);


    @Nullable
    public RecyclerView.Adapter getAdapter() { return adapter; }


    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() { return itemDecoration; }


    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() { return layoutManager; }


    @Nullable
    public String getTypeName() { return typeName; }





    @NonNull
    public static ChoseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default-component, parentless variant: null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ChoseTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ChoseTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_chose_type_layout with the given parent and attach choice, returning the
        // library-built binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chose_type_layout, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static ChoseTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chose_type_layout, null, false, component);
    }


    public static ChoseTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ChoseTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding of a view already inflated from item_chose_type_layout; the cast
        // expects that layout.
        return (ChoseTypeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_chose_type_layout);
    }


}
