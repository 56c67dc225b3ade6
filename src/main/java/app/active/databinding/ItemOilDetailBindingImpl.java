/*
 * Binds item_oil_detail_normal_layout, whose views the adapter fills itself. Construction maps the
 * layout's views into six slots, hands them to the base class as typed fields, and marks the
 * binding dirty so one rebind is scheduled. The layout has no variables or observed fields, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flag.
 */
package app.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavibex.user.active.R;

/**
 * Binds item_oil_detail_normal_layout. The layout has no variables; the adapter sets the views
 * itself.
 */
public class ItemOilDetailBindingImpl extends ItemOilDetailNormalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // the ids start at 1, and the size 6 passed to mapBindings must cover the highest slot, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.dividerTop, 3);
        sViewsWithIds.put(R.id.dividerMiddle, 4);
        sViewsWithIds.put(R.id.dividerBottom, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemOilDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOilDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, and localFieldCount 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5]);
        // The tag is cleared once mapBindings has used it to place the view; setRootTag then ties
        // the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so clearing the flag is
            // all a rebind does.
            this.mDirtyFlags = 0;
        }
    }
}
