/*
 * Declares the binding surface for the activity_my_address layout. A subclass constructor hands in
 * three views that were already located. There are five bindable variables whose setters are left
 * abstract, and static factories that inflate or bind the layout. Callers get an instance through
 * inflate or bind and then assign variables through the setters; each getter only returns the
 * stored field. The fields must be given the types they declare: itemAnimator is typed as
 * RecyclerView.ItemDecoration, decoration as ByRecyclerView.OnRefreshListener and adapter as
 * AddressManagerViewModel.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.quavibex.user.setting.address.ui.AddressManagerListActivity.AddressManagerClickProxy listener;
    /**
     * The bindable fields are public, but writing to them directly skips the subclass setter, so
     * nothing is marked for rebinding.
     */
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration itemAnimator;
    @Bindable
    public androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    @Bindable
    public me.jingbin.library.ByRecyclerView.OnRefreshListener decoration;
    @Bindable
    public app.address.AddressManagerViewModel adapter;


    /**
     * Receives views the subclass has already pulled from its mapped view array; _localFieldCount
     * tells ViewDataBinding how many observable slots the subclass will register.
     */
    public ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressText
        , me.jingbin.library.ByRecyclerView recyclerView
        , com.quavibex.widget.group.title.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Setters are abstract so the concrete binding can store the value, mark its own dirty state
     * and request a rebind together; the matching getter never starts a binding pass.
     */
    public abstract void setListener(@Nullable com.quavibex.user.setting.address.ui.AddressManagerListActivity.AddressManagerClickProxy Listener);
    @Nullable
    public com.quavibex.user.setting.address.ui.AddressManagerListActivity.AddressManagerClickProxy getListener() {
        return listener;
    }
    public abstract void setItemAnimator(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemAnimator);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemAnimator() {
        return itemAnimator;
    }
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager);
    @Nullable
    public androidx.recyclerview.widget.LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
    public abstract void setDecoration(@Nullable me.jingbin.library.ByRecyclerView.OnRefreshListener Decoration);
    @Nullable
    public me.jingbin.library.ByRecyclerView.OnRefreshListener getDecoration() {
        return decoration;
    }
    public abstract void setAdapter(@Nullable app.address.AddressManagerViewModel Adapter);
    @Nullable
    public app.address.AddressManagerViewModel getAdapter() {
        return adapter;
    }


    /**
     * Final and non-null, so the same three view objects are reused by every rebind of this
     * instance.
     */
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    @NonNull
    public final com.quavibex.widget.group.title.TitleView titleView;

    /**
     * Uses DataBindingUtil's default binding component; with attachToRoot false the parent only
     * supplies layout parameters and the root is returned detached.
     */
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_my_address and returns the binding created
        // for that layout, typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.activity_my_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the root has no parent layout parameters until the caller adds it
        // to a container.
        return androidx.databinding.ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, com.quavibex.user.setting.R.layout.activity_my_address, null, false, bindingComponent);
    }

    /**
     * For a hierarchy that was already inflated from activity_my_address; no inflation happens
     * here.
     */
    public static ActivityMyAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAddressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding build the matching binding for the existing views;
        // the result is downcast without a check.
        return (ActivityMyAddressBinding)bind(bindingComponent, view, com.quavibex.user.setting.R.layout.activity_my_address);
    }
}
