/*
 * Binds an included loading panel to an OcrViewModel. The panel's root is shown while the view
 * model's pending count is above zero and set to GONE otherwise, and the panel's loading text is
 * set to a fixed string on each full invalidate. The pending-count observable sits in local field
 * 0 and the included panel in field 1; their changes reach onFieldChange, which sets dirty bits
 * 0x1 and 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8, and executeBindings recomputes
 * visibility when any of 0x1, 0x4 or 0x8 is set. Each run ends by executing the panel's own
 * pending bindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavibex.user.BR;

import com.quavibex.user.zcommon.R;

public class LoadingBindingImpl extends WebOcrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Two view slots: the include named loading_base_layout sits at slot 1 under the root at
        // slot 0 and is inflated from R.layout.loading_base_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"loading_base_layout"},
                new int[]{1},
                new int[]{R.layout.loading_base_layout});

        sViewsWithIds = null;
    }

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: the pending-count ObservableField (0) and the included
        // panel (1).
        super(bindingComponent, root, 2
            , (app.binding3.AreaPanelView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included panel a child binding so its changes reach this one through local
        // field 1.
        setContainedBinding(backButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, since executeBindings flushes it.
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment to 0x8; the child is then invalidated too, so both redo
                // everything.
                mDirtyFlags = 0x8L;
        }
        backButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object here is whatever updateRegistration last placed in slot 0.
                return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeLoadingBaseLayout((app.binding3.AreaPanelView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        // Only whole-object notifications mark the flag; ObservableField changes arrive as
        // BR._all, and other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBaseLayout(AreaPanelView LoadingBaseLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ocrVm == variableId) {
            setViewModel((app.viewmodel3.OcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel3.OcrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so a new view model re-reads its pending count and moves the
            // slot-0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ocrVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressGet = null;
        ObservableField<Integer> viewModelProgress = null;
        // Local snapshot, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        app.viewmodel3.OcrViewModel viewModel = mViewModel;
        int viewModelProgressGetViewVISIBLEViewGONE = 0;
        boolean viewModelProgressGetSafeUnboxInt0 = false;

        // 0xd combines 0x1, 0x4 and 0x8; a panel-only change (0x2) skips this block and only
        // flushes the child below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pendingCount
                    viewModelProgress = viewModel.getPendingCount();
                }
            // Runs even with null, so an old view model's observable stops notifying this binding.
            updateRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.pendingCount.get()
                    viewModelProgressGet = viewModelProgress.get();
                }


                // read viewModel.pendingCount.get() > 0
                viewModelProgressGetSafeUnboxInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet)) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelProgressGetSafeUnboxInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.pendingCount.get() > 0 ? View.VISIBLE : View.GONE
                viewModelProgressGetViewVISIBLEViewGONE = ((viewModelProgressGetSafeUnboxInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computing block, so the default 0 is never applied when that
        // block did not run.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backButton.getRoot().setVisibility(viewModelProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text is constant, so it is set only on a full invalidate rather than on every
            // pass.
            this.backButton.setLoadingText("正在加载中...");
        }
        // Flushes any pending work in the included panel's binding after this pass's updates.
        androidx.databinding.ViewDataBinding.executeBindingsOn(backButton);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included panel the same lifecycle owner as this binding.
        backButton.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.pendingCount
        flag 1 (0x2L): backButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.pendingCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.pendingCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
