/*
 * Concrete binding for a chose-type row. It feeds a nested RecyclerView its layout manager, item
 * decoration and adapter from the bindable fields of ChoseTypeItemBinding. Each setter ORs a bit
 * into mDirtyFlags under the instance lock and requests a rebind. executeBindings swaps the bits
 * out and applies each value whose bit, or the full-invalidate bit 0x10, is present. Bits are 0x1
 * decoration, 0x4 adapter and 0x8 layout manager. typeName sets no bit and is never written to a
 * view here.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.machine.R;

import app.binding2.RecyclerViewBindings;
import com.quavibex.user.BR;

public class ChoseTypeTaggedItemBinding extends ChoseTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tagTv has a plain view id, so it is mapped by id into slot 2; that slot becomes
        // nameView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagTv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ChoseTypeTaggedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the RecyclerView and 2 is the tagTv
        // TextView that is passed up as nameView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChoseTypeTaggedItemBinding(DataBindingComponent bindingComponent, View root,
                                       @NonNull Object[] bindingViews) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindingViews[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindingViews[0];
        this.mRoot.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindingViews[1];
        this.mRecyclerView.setTag(null);
        // Only the two views found through binding tags have their tags cleared; nameView, found
        // by id, is left untouched.
        setRootTag(root);
        // Invalidate all BR.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under one lock keeps a setter that runs during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;

        // Example: after invalidateAll the flags are 0x10, which matches all three masks, so the
        // layout manager is set first, then the decoration, then the adapter. setLayoutManager
        // alone gives 0x8, and only this branch runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mRecyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a decoration change and on every full invalidate.
            RecyclerViewBindings.addDecorationOnce(this.mRecyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, which every mask in executeBindings contains.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Four ids are accepted, with typeName among them; any other id returns false, and a
        // mistyped value fails its cast.
        boolean variableSet = true;
        if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.typeName == variableId) {
            setTypeName((String) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // The adapter's bit is 0x4 here, unlike the brand binding, so executeBindings tests it
            // with 0x14.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable String TypeName) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads typeName.
        this.typeName = TypeName;
    }

}
