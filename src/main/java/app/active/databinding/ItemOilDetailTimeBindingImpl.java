/*
 * Binds item_oil_detail_time_layout, whose views the adapter sets directly. The constructor maps
 * the root and four id'd views into five slots, passes the four to the base class, clears the
 * root's tag and schedules one rebind. With no variables or observed fields, setVariable and
 * onFieldChange always return false and executeBindings only resets the dirty flag.
 */
package app.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavibex.user.active.R;

/**
 * Binds item_oil_detail_time_layout. The layout has no variables; the adapter sets the views
 * itself.
 */
public class ItemOilDetailTimeBindingImpl extends ItemOilDetailTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; they match the order of the super
        // call's arguments.
        sViewsWithIds.put(R.id.view_line_top, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_integral, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView0;

    public ItemOilDetailTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOilDetailTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // The root is kept as a plain View here rather than passed up, since nothing in the base
        // class needs it.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
            // The single flag 0x1 makes hasPendingBindings true until the scheduled rebind runs.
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
            // Nothing is bound from data, so a rebind only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
