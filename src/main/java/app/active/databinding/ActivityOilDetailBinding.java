/*
 * Declares the typed view holder for the oil detail screen: final references to its recycler list,
 * title bar and three text views. It also holds bindable variables for a click listener, a list
 * adapter, a layout manager, a refresh listener and the OilViewModel. The static factories all
 * inflate or bind R.layout.activity_oil_detail through ViewDataBinding.
 * ActivityOilDetailBindingImpl supplies the setters, which raise dirty bits so that the next bind
 * pass applies each value to the recycler view or the title bar.
 */
package app.active.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.OilViewModel;
import app.adapter.OilDetailAdapter;

import com.quavibex.user.active.R;
import com.quavibex.widget.group.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityOilDetailBinding extends ViewDataBinding {

    /**
     * The implementation passes this to the title bar's back action when bit 0x4 or a full rebind
     * is pending.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Applied to recyclerView in the implementation's bind pass when bit 0x8 or a full rebind is
     * pending. Set it through setAdapter so that the bit is raised.
     */
    @Bindable
    public OilDetailAdapter mAdapter;

    /**
     * Applied to recyclerView under bit 0x10 in the same way; set it through setLayoutManager.
     */
    @Bindable
    public LinearLayoutManager mLayoutManager;

    /**
     * Refresh listener that the implementation passes to
     * ByRecyclerViewBindings.setRefreshListener; its BR variable id is loadMoreListener.
     */
    @Bindable
    public ByRecyclerView.OnRefreshListener mRecyclerAdapter;
    @NonNull
    public final ByRecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView nameText;

    /**
     * The implementation passes a localFieldCount of 2: one observer slot for the usable score
     * text field and one for the loading field.
     */
    public ActivityOilDetailBinding(Object bindingComponent, View rootView, int localFieldCount, ByRecyclerView recyclerView, TitleView titleView, TextView labelText, TextView valueText, TextView nameText) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.nameText = nameText;
    }

    /**
     * Shortcut with the default component; bindWithComponent does the lookup against
     * R.layout.activity_oil_detail and casts the result.
     */
    public static ActivityOilDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOilDetailBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ActivityOilDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_oil_detail);
    }

    @NonNull
    public static ActivityOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilDetailBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent straight to inflateInternal; a non-null parent also
        // supplies the root's layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOilDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (ActivityOilDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_detail, parent, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityOilDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (ActivityOilDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_detail, null, false, obj);
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public @Nullable
    OilDetailAdapter getAdapter() {
        return mAdapter;
    }

    public @Nullable
    LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public @Nullable
    ByRecyclerView.OnRefreshListener getRecyclerAdapter() {
        return mRecyclerAdapter;
    }

    /**
     * When this is null, the bind pass writes null into nameText and passes false as the refresh
     * status, because a missing Boolean is unboxed to false.
     */
    public @Nullable
    OilViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setAdapter(@Nullable OilDetailAdapter adapter);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setRecyclerAdapter(@Nullable ByRecyclerView.OnRefreshListener adapter);

    public abstract void setViewModel(@Nullable OilViewModel viewModel);

    /**
     * setViewModel stores this and raises bit 0x20, which re-reads both observed fields.
     */
    @Bindable
    public OilViewModel mViewModel;

}
