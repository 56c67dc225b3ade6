/*
 * Shows the getValue text of a Property in the item's single TextView. setTag stores the property,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits under a lock and
 * rewrites the text when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.model.Property;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.BR;

public class ItemMachineTagBindingImpl extends ItemMachineTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemMachineTagBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot: bindings[0] is the layout root, which is the TextView handed to the base class
        // as tagView.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMachineTagBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0 , (TextView) bindings[0]
        );
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-refresh bit, covered by the 0x3 mask, so the first pass after
            // construction writes the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (BR.property == variableId) {
            setTag((Property) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable Property Tag) {
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagValue = null;
        com.quavibex.user.machine.model.Property tag = this.tag;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null property leaves tagValue null, and that null is still passed to the
                // adapter rather than skipped.
                if (tag != null) {
                    tagValue = tag.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                TextBindingAdapter.setText(tagView, tagValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
