/*
 * Connects the address-manager layout to its variables: a list with a layout manager, an item
 * decoration and a refresh listener, plus back and add buttons whose taps are forwarded to a click
 * proxy. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those bits and touches only the views
 * whose masks they hit. Clicks start at two BindingClickListener instances built once in the
 * constructor and reach _internalCallbackOnClick by source id, which reads the listener field at
 * tap time.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressManagerViewModel;
import app.binding2.ByRecyclerViewBindings;
import app.binding2.RecyclerViewBindings;
import callback.BindingClickListener;
import com.quavibex.user.setting.address.ui.AddressManagerListActivity;
import com.quavibex.widget.group.title.TitleView;
import app.binding4.ViewBindings;
import app.config2.ResultCodes;
import me.jingbin.library.ByRecyclerView;

public class AddressManagerListBinding extends ActivityMyAddressBinding
        implements BindingClickListener.ClickHandler {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so all four views
     * come from the bindings array at indices 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener addClickListener;
    /**
     * Bits: 0x1 itemAnimator, 0x2 listener, 0x4 layoutManager, 0x10 decoration, 0x20 full pass.
     * The field starts at -1 (every bit set), and the constructor's invalidateAll then replaces it
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    public AddressManagerListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the size of the bindings array: root layout, title view, recycler and address text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id it does not handle, so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (ResultCodes.itemAnimator == variableId) {
            setItemAnimator((RecyclerView.ItemDecoration) variable);
        } else if (ResultCodes.listener == variableId) {
            setListener((AddressManagerListActivity.AddressManagerClickProxy) variable);
        } else if (ResultCodes.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (ResultCodes.adapter == variableId) {
            setAdapter((AddressManagerViewModel) variable);
        } else if (ResultCodes.decoration == variableId) {
            setDecoration((ByRecyclerView.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so that a bit set by a setter on another thread is seen.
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
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.ItemDecoration itemAnimator = this.itemAnimator;
        LinearLayoutManager layoutManager = this.layoutManager;
        ByRecyclerView.OnRefreshListener decoration = this.decoration;
        // 0x24 means layoutManager or full pass, and 0x30 means decoration or full pass. Example:
        // setLayoutManager leaves 0x4; 0x4 & 0x24 is nonzero, while 0x4 & 0x30 and 0x4 & 0x21 are
        // zero, so only the layout manager is reapplied.
        long layoutManagerDirty = dirtyFlags & 0x24L;
        long decorationDirty = dirtyFlags & 0x30L;
        // bit 0x20 is only set by invalidateAll
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setDebouncedOnClick(this.addressText, addClickListener);
            // Load-more is turned off once, on the full pass, and nothing here turns it back on.
            ByRecyclerViewBindings.setEnableLoadMore(this.recyclerView, false);
            this.titleView.setBackClickListener(backClickListener);
        }
        if (decorationDirty != 0) {
            ByRecyclerViewBindings.setRefreshListener(this.recyclerView, decoration);
        }
        if (layoutManagerDirty != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // 0x21 covers a new itemAnimator value or a full pass.
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, itemAnimator);
        }
    }

    /**
     * Source ids match the constructor: 1 is the back listener and 2 the add listener. The proxy
     * is read when the tap happens, so with a null listener the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean proxyNotNull = false;
        if (sourceId == 1) {
            final AddressManagerListActivity.AddressManagerClickProxy proxy = listener;
            proxyNotNull = (proxy != null);
            if (proxyNotNull) {
                proxy.onBackClick();
            }
        } else if (sourceId == 2) {
            final AddressManagerListActivity.AddressManagerClickProxy proxy = listener;
            proxyNotNull = (proxy != null);
            if (proxyNotNull) {
                proxy.onAddClick();
            }
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setListener(@Nullable final AddressManagerListActivity.AddressManagerClickProxy listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the listener variable changed. The rebind it
        // requests changes no view, because bit 0x2 is in none of the masks in executeBindings.
        notifyPropertyChanged(ResultCodes.listener);
        super.requestRebind();
    }

    @Override
    public void setItemAnimator(@Nullable final RecyclerView.ItemDecoration item) {
        this.itemAnimator = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResultCodes.itemAnimator);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable final LinearLayoutManager layout) {
        this.layoutManager = layout;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResultCodes.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable final ByRecyclerView.OnRefreshListener rf) {
        this.decoration = rf;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResultCodes.decoration);
        super.requestRebind();
    }

    /**
     * executeBindings never reads adapter, so the setter only stores it; it sets no bit and
     * requests no rebind.
     */
    @Override
    public void setAdapter(@Nullable final AddressManagerViewModel vm) {
        this.adapter = vm;
    }

    private AddressManagerListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // 0 is the local field count; array indices 3, 2 and 1 hold the address text, recycler and
        // title view, and index 0 holds the root layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ByRecyclerView) bindings[2]
                , (TitleView) bindings[1]
        );
        // Clears the binding tags on views that are now held in fields.
        this.addressText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new BindingClickListener(this, 1);
        addClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
