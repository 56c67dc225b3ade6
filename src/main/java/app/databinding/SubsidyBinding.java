/*
 * Declares view fields for the activity_subsidy layout, six bindable variables, and static inflate
 * and bind helpers. Filter, sort, range, area, year and type each get a Layer with matching text
 * and, for most, icon views. Beside them sit a category grid, a drawer, a confirm button, and a
 * RecyclerView with an empty-state text. A subclass implements the six setters, while the getters
 * only return the m-prefixed public fields. Each inflate and bind overload uses
 * R.layout.activity_subsidy and, when no component is passed,
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.subsidy.adapter.SubsidyDataAdapter;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.SubsidyActivity;
import com.quavibex.widget.group.title.TitleView;
import subsidy.SubsidyViewModel2;

public abstract class SubsidyBinding extends ViewDataBinding {

    /**
     * Layer is a ConstraintLayout helper that groups the views it references. Each Layer field
     * sits beside the text and icon fields of the same group.
     */
    @NonNull
    public final Layer filterLayer;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final GridView categoryGrid;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final Layer sortLayer;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final TextView sortArrowText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final Layer rangeLayer;
    @NonNull
    public final TextView rangeText;
    @NonNull
    public final ImageView rangeIcon;
    @NonNull
    public final Layer areaLayer;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final ImageView areaIcon;
    @NonNull
    public final TextView areaArrowText;
    @NonNull
    public final Layer yearLayer;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final ImageView yearIcon;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView levelArrowText;
    @NonNull
    public final Layer typeLayer;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView typeArrowText;

    /**
     * The variables are public and writable. A direct write bypasses the subclass setter, so no
     * rebind is scheduled.
     */
    @Bindable
    public SubsidyViewModel2 mViewModel;

    @Bindable
    public View.OnClickListener mBackClickListener;

    @Bindable
    public SubsidyActivity.ActionHandler mListener;

    /**
     * The type RecyclerView.ItemDecoration is kept as declared. It is set only through setItemDecoration.
     */
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;

    @Bindable
    public LinearLayoutManager mLayoutManager;

    @Bindable
    public SubsidyDataAdapter mAdapter;

    public SubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Layer filterLayer, TextView filterText, GridView categoryGrid, ImageView categoryIcon,
        TextView categoryText, DrawerLayout drawerLayout, Layer sortLayer, TextView sortText,
        ImageView sortIcon, TextView sortArrowText, View divider, TextView emptyText,
        Button confirmButton, RecyclerView recyclerView, TitleView titleView, Layer rangeLayer,
        TextView rangeText, ImageView rangeIcon, Layer areaLayer, TextView areaText,
        ImageView areaIcon, TextView areaArrowText, Layer yearLayer, TextView yearText,
        ImageView yearIcon, TextView levelText, TextView levelArrowText, Layer typeLayer,
        TextView typeText, ImageView typeIcon, TextView typeArrowText) {
        // Views are stored in constructor parameter order, so callers must pass them in exactly
        // this order. _localFieldCount tells ViewDataBinding how many observable fields it may
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayer = filterLayer;
        this.filterText = filterText;
        this.categoryGrid = categoryGrid;
        this.categoryIcon = categoryIcon;
        this.categoryText = categoryText;
        this.drawerLayout = drawerLayout;
        this.sortLayer = sortLayer;
        this.sortText = sortText;
        this.sortIcon = sortIcon;
        this.sortArrowText = sortArrowText;
        this.divider = divider;
        this.emptyText = emptyText;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.rangeLayer = rangeLayer;
        this.rangeText = rangeText;
        this.rangeIcon = rangeIcon;
        this.areaLayer = areaLayer;
        this.areaText = areaText;
        this.areaIcon = areaIcon;
        this.areaArrowText = areaArrowText;
        this.yearLayer = yearLayer;
        this.yearText = yearText;
        this.yearIcon = yearIcon;
        this.levelText = levelText;
        this.levelArrowText = levelArrowText;
        this.typeLayer = typeLayer;
        this.typeText = typeText;
        this.typeIcon = typeIcon;
        this.typeArrowText = typeArrowText;
    }

    public abstract void setViewModel(@Nullable SubsidyViewModel2 viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setActivity(@Nullable SubsidyActivity.ActionHandler activity);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setAdapter(@Nullable SubsidyDataAdapter adapter);

    @Nullable
    public SubsidyViewModel2 getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Named getClickListener, but it returns mBackClickListener.
        return mBackClickListener;
    }

    @Nullable
    public SubsidyActivity.ActionHandler getActivity() {
        // Named getActivity, but it returns mListener, an ActionHandler.
        return mListener;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public SubsidyDataAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static SubsidyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in DataBindingUtil.getDefaultComponent(), which is null unless
        // a default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubsidyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the inflated root
        // comes back unattached.
        return ViewDataBinding
            .<SubsidyBinding>inflateInternal(inflater, R.layout.activity_subsidy, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static SubsidyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root.
        return ViewDataBinding
            .<SubsidyBinding>inflateInternal(inflater, R.layout.activity_subsidy, null, false, component);
    }

    public static SubsidyBinding bind(@NonNull View view) {
        // Applies the binder for this layout to a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubsidyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binder registered for R.layout.activity_subsidy to produce a
        // SubsidyBinding.
        return (SubsidyBinding) bind(component, view, R.layout.activity_subsidy);
    }
}
