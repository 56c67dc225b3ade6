/*
 * Abstract binding type for the fragment_hot_machine layout. It holds bindable adapter, item
 * decoration, SolraNorViewModel filter and layout manager values, with plain getters and abstract
 * setters for a subclass to implement. The static inflate overloads that take no component use
 * DataBindingUtil's default one and all end in ViewDataBinding.inflateInternal. bind wraps an
 * already inflated view. It declares no view fields, so each subclass keeps its own view
 * references.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.machine.R;

import solranor.ui.SolraNorViewModel;

public abstract class SolraNorFragmentBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public RecyclerView.Adapter adapter;

    @androidx.databinding.Bindable
    public RecyclerView.ItemDecoration itemDecoration;

    @androidx.databinding.Bindable
    public SolraNorViewModel filter;

    @androidx.databinding.Bindable
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Takes no views; localFieldCount is the subclass's count of observed fields.
     */
    public SolraNorFragmentBinding(Object target, View root, int localFieldCount) {
        super(target, root, localFieldCount);
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);


    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);


    public abstract void setFilter(@Nullable SolraNorViewModel filter);


    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);


    @Nullable
    public RecyclerView.Adapter getAdapter() { return adapter; }


    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() { return itemDecoration; }


    @Nullable
    public SolraNorViewModel getFilter() { return filter; }


    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() { return layoutManager; }





    @NonNull
    public static SolraNorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SolraNorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static SolraNorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through, so a caller can supply a container for
        // layout parameters without attaching to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_machine, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static SolraNorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_machine, null, false, component);
    }


    public static SolraNorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SolraNorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding of a view inflated from fragment_hot_machine; the cast expects that
        // layout.
        return (SolraNorFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hot_machine);
    }


}
