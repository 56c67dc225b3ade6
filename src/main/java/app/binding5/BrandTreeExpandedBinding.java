/*
 * Binds an expanded brand row: a name TextView plus a nested RecyclerView whose layout manager,
 * item decoration and adapter come from the bindable fields of BrandTreeItemBinding. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears every bit at once and pushes only the values whose own
 * bit, or the full-invalidate bit 0x10, is set. Bits are 0x1 decoration, 0x2 adapter, 0x4 layout
 * manager and 0x8 brand name. No observable fields are registered, so values change only through
 * the setters or setVariable.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RecyclerViewBindings;
import com.quavibex.user.BR;

/**
 * Concrete binding for the brand tree item layout; it keeps its own references to the root and
 * list views, while nameView lives in the base class.
 */
public class BrandTreeExpandedBinding extends BrandTreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    // runtime flag
    private long mDirtyFlags = -1L;

    public BrandTreeExpandedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root; the private constructor reads slot 0 as the
        // root layout, 1 as the name TextView and 2 as the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandTreeExpandedBinding(DataBindingComponent bindingComponent, View root,
                                     @NonNull Object[] bindingViews) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindingViews[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindingViews[0];
        // Clears the tag mapBindings used to find this view, so the view's tag no longer carries
        // binding data.
        this.mRoot.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindingViews[2];
        this.mRecyclerView.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Invalidate all BR.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no field
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter called during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each branch below uses the value present when the
        // pass started.
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        String brandName = this.brandName;

        // The layout manager is applied before the decoration and adapter. Example: after only
        // setAdapter the flags are 0x2; 0x2 & 0x14 and 0x2 & 0x11 are 0, so only the 0x12 branch
        // runs.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mRecyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            RecyclerViewBindings.addDecorationOnce(this.mRecyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on a brand name change (0x8) or a full invalidate (0x10); a null name is passed
            // through as is.
            TextViewBindingAdapter.setText(this.nameView, brandName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, that is, from a setter or invalidateAll until the
                // next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 is in every mask in executeBindings, so all four
            // values are pushed on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the four ids this layout declares; a value of the wrong type makes
        // its cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (BR.brandName == variableId) {
            setBrandName((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // Every setter keeps the same order: store the field, set its bit, notify observers of the
        // property, then request a rebind; executeBindings reads the field, so it must be stored
        // first.
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setBrandName(@Nullable String BrandName) {
        this.brandName = BrandName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.brandName);
        super.requestRebind();
    }

}
