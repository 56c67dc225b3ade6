/*
 * Concrete binding for a fragment whose layout is a single RecyclerView. It applies the adapter,
 * layout manager and item decoration held in SolraNorFragmentBinding's bindable fields. Setters OR
 * a bit into mDirtyFlags under the lock and request a rebind; executeBindings takes the bits and
 * refreshes only the matching values. Bits are 0x1 decoration, 0x4 adapter, 0x8 layout manager and
 * 0x10 full invalidate. The filter value is stored but sets no bit and is not read while binding.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RecyclerViewBindings;
import solranor.ui.SolraNorViewModel;
import com.quavibex.user.BR;

public class SolraNorListBinding extends SolraNorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    // runtime flag
    private long mDirtyFlags = -1L;

    public SolraNorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the RecyclerView is itself the root, so there is no separate root field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SolraNorListBinding(DataBindingComponent bindingComponent, View root,
                                  @NonNull Object[] bindingViews) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindingViews[0];
        this.mRecyclerView.setTag(null);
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
            // Bits are read and zeroed together under the lock, so a setter running during the
            // pass sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;

        // Here the adapter is applied first, then the layout manager, then the decoration.
        // Example: setLayoutManager gives 0x8, which misses 0x14 and 0x11, so only
        // setLayoutManager is called on the list.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mRecyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a decoration change or a full invalidate.
            RecyclerViewBindings.addDecorationOnce(this.mRecyclerView, itemDecoration);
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
            // 0x10 is in all three masks, so every value is reapplied on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts itemDecoration, filter, adapter and layoutManager ids; others return false.
        if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.filter == variableId) {
            setFilter((SolraNorViewModel) variable);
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
    public void setFilter(@Nullable SolraNorViewModel Filter) {
        // Stores only: no dirty bit, notification or rebind, and executeBindings does not read
        // filter.
        this.filter = Filter;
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

}
