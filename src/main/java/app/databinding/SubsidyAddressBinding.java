/*
 * Declares the typed view fields and bindable variables for the activity_subsidy_address layout,
 * plus the static helpers that inflate or bind it. A subclass receives the views already resolved
 * and must implement the five setters. The getters only return the public fields. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_subsidy_address, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.subsidy.adapter.ZoneCompareAdapter;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.SubsidyAddressActivity;
import com.quavibex.user.zcommon.views.CheckBtnLinearLayout;
import com.quavibex.widget.group.title.TitleView;
import subsidy.CompareAddressViewModel;

public abstract class SubsidyAddressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout baseInfoLayout;
    @NonNull
    public final CheckBtnLinearLayout configLayout;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView zoneText;
    @NonNull
    public final TextView centerRankText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout searchLayout;

    @Bindable
    public CompareAddressViewModel viewModel;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public SubsidyAddressActivity.ClickHandler activity;

    @Bindable
    public LinearLayoutManager layoutManager;

    @Bindable
    public ZoneCompareAdapter adapter;

    @NonNull
    public final TitleView titleView;

    public SubsidyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout baseInfoLayout, CheckBtnLinearLayout configLayout, ImageView levelImage,
        TextView levelText, TextView yearText, TextView zoneText, TextView zoneText1,
        LinearLayout searchLayout, TitleView titleView, TextView emptyText) {
        // Views are stored by position, not looked up by id. The seventh view argument, named
        // zoneText1, becomes centerRankText, so callers must pass views in exactly this order.
        // _localFieldCount tells ViewDataBinding how many observable fields it may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInfoLayout = baseInfoLayout;
        this.configLayout = configLayout;
        this.levelImage = levelImage;
        this.levelText = levelText;
        this.yearText = yearText;
        this.zoneText = zoneText;
        this.centerRankText = zoneText1;
        this.searchLayout = searchLayout;
        this.titleView = titleView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable CompareAddressViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setActivity(@Nullable SubsidyAddressActivity.ClickHandler clickHandlers);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setAdapter(@Nullable ZoneCompareAdapter adapter);

    @Nullable
    public CompareAddressViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public SubsidyAddressActivity.ClickHandler getActivity() {
        return activity;
    }

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Nullable
    public ZoneCompareAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static SubsidyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads supply DataBindingUtil.getDefaultComponent(), which is null unless a
        // default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubsidyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubsidyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the inflated root
        // comes back unattached.
        return ViewDataBinding
            .<SubsidyAddressBinding>inflateInternal(inflater, R.layout.activity_subsidy_address, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubsidyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return ViewDataBinding
            .<SubsidyAddressBinding>inflateInternal(inflater, R.layout.activity_subsidy_address, null,
                false, component);
    }

    public static SubsidyAddressBinding bind(@NonNull View view) {
        // Applies the binder for this layout to a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubsidyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binder registered for R.layout.activity_subsidy_address to produce
        // a SubsidyAddressBinding.
        return (SubsidyAddressBinding) bind(component, view, R.layout.activity_subsidy_address);
    }
}
