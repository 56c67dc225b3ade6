/*
 * Concrete binding over EditPswBinding for a layout with a status bar view and a password
 * container, found by id into slots 1 and 2 with the root at slot 0. It observes nothing:
 * onFieldChange returns false, executeBindings only clears the dirty bits, and setViewModel stores
 * the ChangePswViewModel without marking anything dirty. As a result, the view model leaves this
 * layout's views unchanged.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import account.viewmodel.ChangePswViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config2.ResultCodes;

import com.quavibex.user.setting.R;

public class StatusBarBinding extends EditPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.pswContainer, 2);
    }

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 2. Only executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public StatusBarBinding(@Nullable DataBindingComponent bindingCollaborator, @NonNull View root) {
        this(bindingCollaborator, root, ViewDataBinding.mapBindings(bindingCollaborator, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is its only effect, which is what makes hasPendingBindings return false
            // after a pass.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int propertyId, @Nullable Object value) {
        boolean result = true;
        // Only editPswVm is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (ResultCodes.editPswVm == propertyId) {
            setViewModel((ChangePswViewModel) value);
        } else {
            result = false;
        }
        return result;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePswViewModel viewModel) {
        // No dirty bit, notifyPropertyChanged call or rebind follows, and executeBindings never
        // reads this field.
        this.mViewModel = viewModel;
    }

    private StatusBarBinding(DataBindingComponent bindingCollaborator, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to dispatch. The superclass gets the
        // container from slot 2 and the status bar view from slot 1.
        super(bindingCollaborator, root, 0
                , (FrameLayout) bindings[2]
                , (View) bindings[1]

        );
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flag set here.
        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout mRootView;
}
