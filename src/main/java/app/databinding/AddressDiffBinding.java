/*
 * Binds one compare-address row. A Boolean selection flag drives the background of layoutAddress.
 * A CompareAddressBean supplies the zone name and the central subsidy shown in tvAddressA and
 * tvSummary, and both are colored by whether the bean's isSelf value is 1. Each setter records a
 * dirty bit under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed, with the lock keeping setters on any
 * thread from racing the binding pass.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.CompareAddressBean;

import com.quavibex.user.BR;

public class AddressDiffBinding extends ZoneCompareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by a binding tag get the fixed slots 3 and 4 in the
        // bindings array, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.diffImg, 3);
        sViewsWithIds.put(R.id.diff, 4);
    }

    public AddressDiffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array that mapBindings fills by walking the root's
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressDiffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[4],
                (ImageView) bindings[3], (TextView) bindings[1]);
        // Clears the tags the layout used to locate these views, so they carry no binding marker
        // once this binding holds them.
        this.tvSummary.setTag(null);
        this.layoutAddress.setTag(null);
        this.tvAddressA.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, and both masks in executeBindings include it, so the
        // first pass writes every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids handled here; a value of the wrong type for a handled
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.address == variableId) {
            setAddress((CompareAddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable CompareAddressBean address) {
        this.compareAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = this.selected;
        com.quavibex.user.tools.model.CompareAddressBean address = this.compareAddress;
        int textColor = 0;
        int backgroundColor;

        // Mask 0x5 is the selected bit or the full-rebind bit. Example: after only
        // setSelected(true) the flags are 0x1, so the background is recomputed as white while the
        // 0x6 branch below is skipped and both texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null selection unboxes to false and gives the translucent background.
            boolean selectedValue = ViewDataBinding.safeUnbox(Selected);

            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            backgroundColor = Color.parseColor(selectedValue ? "#FFFFFF" : "#6beeeeee");
        } else {
            backgroundColor = 0;
        }
        java.lang.String centralSubsidyText = null;
        java.lang.String zoneName;
        // Mask 0x6 is the address bit or the full-rebind bit; a null bean leaves the zone name and
        // subsidy text null and counts as not self.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Integer centralSubsidy;
            java.lang.Integer isSelf;
            if (address != null) {
                centralSubsidy = address.getCentralSubsidy();
                isSelf = address.isSelf();
                zoneName = address.getZoneName();
            } else {
                zoneName = null;
                centralSubsidy = null;
                isSelf = null;
            }
            if (centralSubsidy != null) {
                centralSubsidyText = centralSubsidy.toString();
            }
            // Only an isSelf of exactly 1 picks the first color; null unboxes to 0, and that or
            // any other value takes the second.
            boolean self = ViewDataBinding.safeUnbox(isSelf) == 1;

            if ((dirtyFlags & 0x6L) != 0) {
                if (self) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            textColor = Color.parseColor(self ? "#FD6411" : "#7383A2");
        } else {
            zoneName = null;
        }
        // Both text views receive the same color, so the zone name and the subsidy always switch
        // together.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSummary, centralSubsidyText);
            this.tvSummary.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.tvAddressA, zoneName);
            this.tvAddressA.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutAddress, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    // 0x1: selected, 0x2: address, 0x4: full rebind; higher bits record the branch taken
    private long mDirtyFlags = 0xffffffffffffffffL;
}
