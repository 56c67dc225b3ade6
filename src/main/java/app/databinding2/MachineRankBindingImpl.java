/*
 * Feeds a FilterModel and a separate View into a StretchPager through StretchPagerBindingAdapter,
 * for a layout with more than one root view. Each setter records its own dirty bit and requests a
 * rebind. executeBindings clears the mask and calls only the adapter methods whose inputs changed,
 * and a full refresh calls both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.zcommon.views.stretch.StretchPager;

import filter.FilterModel;
import app.filter.StretchPagerBindingAdapter;

public class MachineRankBindingImpl extends MachineRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView label;
    @NonNull
    private final StretchPager pager;

    /**
     * Takes an array of roots because the layout has several top-level views. mapBindings fills
     * three slots across them.
     */
    public MachineRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private MachineRankBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root is the one getRoot returns. setRootTag below tags the roots with this
        // binding.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            );
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.pager = (StretchPager) bindings[2];
        this.pager.setTag(null);
        this.rankText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the flag-2 refresh bit. It is in both masks of executeBindings, so a full
            // refresh calls both adapter methods.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 108 and 61 match the ids that setBoundView and setViewModel pass to
        // notifyPropertyChanged. Other ids return false.
        if (108 == variableId) {
            setBoundView((android.view.View) variable);
        }
        else if (61 == variableId) {
            setViewModel((FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-runs setFilterModel only.
     */
    @Override
    public void setViewModel(@Nullable FilterModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Bit 0x1 re-runs bindView only.
     */
    @Override
    public void setBoundView(@Nullable android.view.View BoundView) {
        this.boundView = BoundView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final android.view.View boundView = this.boundView;
        final FilterModel viewModel = this.viewModel;
        // Example: after setViewModel alone the mask is 0x2. That matches 0x6 but not 0x5, so only
        // setFilterModel runs.
        if ((dirtyFlags & 0x6L) != 0) {
            StretchPagerBindingAdapter.setFilterModel(this.pager, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The middle argument is always null here. The adapter receives the pager and the
            // bound view.
            StretchPagerBindingAdapter.bindView(this.pager, null, boundView);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boundView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
