/*
 * Binding of activity_base_url_show that toggles between the two web views. setVm stores the
 * model, marks flag 0x2 and schedules a rebind; executeBindings reads vm.errorVisible, registers
 * it as local field 0 so later changes reach onFieldChange, and sets the visibilities. The click
 * proxy and back listener are only stored. A null model or null field value unboxes to false,
 * which shows the system web view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ErrorViewModel;
import com.quavibex.user.BR;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity;
import com.quavibex.x5web.x5.X5WebView;

/**
 * Binding of activity_base_url_show: vm.errorVisible shows the X5 web view and hides the system
 * one, or the other way round.
 */
public class BaseUrlShowBindingImpl extends BaseUrlShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the ids take slots 1 and 2 and mapBindings needs
        // three slots.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.x5WebView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BaseUrlShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseUrlShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: one observed field, vm.errorVisible, tracked in local slot 0.
        super(bindingComponent, root, 1
            , (WebView) bindings[1]
            , (X5WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-binding flag; it falls inside the mask 0x13 in
                // executeBindings, so a full invalidation re-reads vm.errorVisible.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR; an id not listed here returns false so the caller knows this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((ErrorViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((BaseUrlShowActivity.BackHandler) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ErrorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 marks a new model; the next rebind re-registers its errorVisible field,
            // replacing the old model's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable BaseUrlShowActivity.BackHandler ClickProxy) {
        // Stored only: no dirty flag or rebind, since executeBindings reads no value from it.
        this.mClickProxy = ClickProxy;
    }
    @Override
    public void setOnBackClick(@Nullable View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the errorVisible registered in executeBindings; the cast holds
                // because only that field is registered there.
                return onChangeVmErrorVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorVisible(ObservableField<Boolean> VmErrorVisible, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1; true asks for a rebind, and any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewModel vm = mVm;
        ObservableField<Boolean> vmErrorVisible = null;
        boolean showX5 = false;

        // The mask 0x13 joins flags 0x1, 0x2 and 0x10; for example after setVm the flags are 0x2,
        // and 0x2 & 0x13 is 0x2, so the field is read again.
        if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.errorVisible
                    vmErrorVisible = vm.getErrorVisible();
                }
                // Passing null drops any earlier registration, so a cleared model stops notifying
                // this binding.
                updateRegistration(0, vmErrorVisible);
                // read safeUnbox(vm.errorVisible.get())
                showX5 = safeUnbox(vmErrorVisible != null ? vmErrorVisible.get() : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The two views are always set opposite to each other, so exactly one of them is
            // visible after a rebind.
            this.x5WebView.setVisibility(showX5 ? View.VISIBLE : View.GONE);
            this.webView.setVisibility(showX5 ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorVisible
        flag 1 (0x2L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
