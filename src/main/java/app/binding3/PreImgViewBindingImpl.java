/*
 * Implements the image preview binding. The title shows "position/total", built from the view
 * model's page index and count, the pager is moved to the current index, and the back button
 * forwards to the click proxy. Setting the view model, or a change in either observed field, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views those bits affect. The click proxy is read at click time rather than
 * during binding.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.TitleViewAdapter;
import app.binding4.ViewPagerBindings;
import com.quavibex.user.BR;
import app.click.keyed.TagClickListener;
import app.viewmodel3.PagingViewModel;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quavibex.user.zcommon.ui.PreImgViewActivity;
import com.quavibex.widget.group.title.TitleView;

public class PreImgViewBindingImpl extends PreImgViewBinding implements TagClickListener.TagListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because every view in this layout is located by its binding tag, none by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Bits: 0x1 page count, 0x2 page index, 0x4 view model, 0x8 listener, 0x10 full rebind. All
     * bits stay set until invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PreImgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the title bar and the pager, in the order the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PreImgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the page count and slot 1 the page index, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (TitleView) bindings[1]
                , (ViewPagerFixed) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        imagePager.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new TagClickListener(this, 1);
        // invalidate after listeners
        invalidateAll();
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
            // Only 0x10 is set here, and it falls in every mask executeBindings checks, so all
            // views are refreshed on the next pass.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        switch (id) {
            case 0:
                return onChangeViewModelPageCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPageIndex((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageCount(androidx.databinding.ObservableField<Integer> ViewModelPageCount, int fieldId) {
        // A whole-value change (BR._all) of the count sets bit 0x1, which redraws the title text
        // but not the pager position.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageIndex(androidx.databinding.ObservableField<Integer> ViewModelPageIndex, int fieldId) {
        // A change of the index sets bit 0x2, which is in both the title text mask and the pager
        // mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.preImgVm == variableId) {
            setViewModel((PagingViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setListener((PreImgViewActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PagingViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new view model refreshes the title text and the pager
        // together.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.preImgVm);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PreImgViewActivity.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is outside every mask: the listener is not pushed into any view, since
            // onTagClick reads mListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagingViewModel viewModel = mViewModel;
        java.lang.String viewModelMMoreText = null;
        java.lang.Integer viewModelPageIndexValue = null;

        // 0x17 is 0x10 | 0x4 | 0x2 | 0x1: a full rebind, a new model, or a count or index change.
        if ((dirtyFlags & 0x17L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPageCount = null;
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPageIndex = null;
                java.lang.Integer viewModelPageCountValue = null;

                if (viewModel != null) {
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                    // read viewModel.pageIndex
                    viewModelPageIndex = viewModel.getPageIndex();
                }
                // Re-registering both slots moves the observers to the current model's fields, or
                // drops them when the model is null.
                updateRegistration(0, viewModelPageCount);
                updateRegistration(1, viewModelPageIndex);

                if (viewModelPageCount != null) {
                    viewModelPageCountValue = viewModelPageCount.get();
                }
                if (viewModelPageIndex != null) {
                    viewModelPageIndexValue = viewModelPageIndex.get();
                }
                // read ((viewModel.pageIndex + 1) + "/") + viewModel.pageCount
                viewModelMMoreText = ViewDataBinding.safeUnbox(viewModelPageIndexValue) + 1 + "/" + viewModelPageCountValue;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The back listener never changes after construction, so it is set only on a full
            // rebind.
            this.titleView.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TitleViewAdapter.setMoreName(this.titleView, viewModelMMoreText);
        }
        // 0x16 leaves out the count bit, so a change in the total alone does not reposition the
        // pager. The index passed on is null when the model or its field is missing.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewPagerBindings.setCurrentPage(this.imagePager, viewModelPageIndexValue, Boolean.FALSE);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onTagClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // mListener
        PreImgViewActivity.ClickProxy listener = mListener;
        // mListener != null
        boolean listenerNotNull = false;



        // Only one listener exists, with source id 1, so sourceId is not checked; a click with no
        // listener set does nothing.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {




            listener.onBackClick();
        }
    }
}
