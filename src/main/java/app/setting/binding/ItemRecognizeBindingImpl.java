/*
 * Binds an item layout whose only mapped view is the root ConstraintLayout and holds one
 * IdCardRecognizeViewModel variable. Storing the view model neither sets a dirty bit nor requests
 * a rebind, and executeBindings only clears the flags. No view here changes when the variable
 * does. invalidateAll still sets 0x2 and schedules a pass, and that pass resets the flags to zero.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.BR;

/**
 * The viewModel field that setViewModel writes is declared in RecognizeBinding.
 */
public class ItemRecognizeBindingImpl extends RecognizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemRecognizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot: index 0 is the root layout, found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private ItemRecognizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // No observable slots are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so hasPendingBindings reports true until the scheduled executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false; the value is cast unchecked, so a different type
        // throws ClassCastException.
        boolean variableSet = true;
        // The variable id is BR.vm, although the setter is named setViewModel.
        if (BR.vm == variableId) {
            setViewModel((IdCardRecognizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdCardRecognizeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears under the same lock invalidateAll uses; there are no view values to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
