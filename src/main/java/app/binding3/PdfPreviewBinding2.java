/*
 * Binds the PDF preview screen: it wires the title bar's back and more buttons, sets the included
 * loading layout's text, and shows or hides that included layout by the view model's page count.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views the
 * set bits touch. Clicks reach the stored handler through onTagClick, and the included binding is
 * invalidated, rebound and given the lifecycle owner alongside this one.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.BR;
import app.click.keyed.TagClickListener;
import app.viewmodel3.PdfViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.PdfPerviewActivity;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

public class PdfPreviewBinding2 extends PdfPreviewBinding implements TagClickListener.TagListener {

    /**
     * Declares that binding slot 2 of the root (slot 0) comes from the included
     * loading_base_layout, out of four slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The web view has no binding expressions, so it is found by its id and stored in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 included layout, 0x2 page count field, 0x4 handler, 0x8 view model, 0x10 full
     * rebind. It starts with every bit set until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener moreClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"loading_base_layout"}, new int[]{2}, new int[]{R.layout.loading_base_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
    }

    public PdfPreviewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the four slots in the order the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PdfPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the included layout and id 1 for
        // the page count, matching onFieldChange.
        super(bindingComponent, root, 2
                , (AreaPanelView) bindings[2]
                , (TitleView) bindings[1]
                , (X5WebView) bindings[3]
                );
        // Registers the included binding as a child, so the base class treats it as part of this
        // one.
        setContainedBinding(pdfView);
        rootLayout = (ConstraintLayout) bindings[0];
        // Setting the tags to null removes the markers mapBindings used to locate these views.
        rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // listeners
        moreClickListener = new TagClickListener(this, 2);
        // The source id picks the branch in onTagClick: 1 calls onClose, and 2, given to the more
        // button's listener above, calls onSendEmail.
        backClickListener = new TagClickListener(this, 1);
        // invalidate after listeners
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; if none are set, pending work in the included
        // binding still counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pdfView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10 rather than ORing, which executeBindings reads as
            // refresh everything. The included binding is invalidated too, so both redraw
            // together.
            mDirtyFlags = 16;
        }
        pdfView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // id is the local field slot given to updateRegistration; any other id is not observed
        // here and reports no change.
        switch (id) {
            case 0:
                return onChangeLoadingLayout((AreaPanelView) object, fieldId);
            case 1:
                return onChangePageCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingLayout(AreaPanelView LoadingLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the layout dirty; a change to a single
        // property returns false and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageCount(androidx.databinding.ObservableField<Integer> PageCount, int fieldId) {
        // Same rule for the page count field: BR._all sets bit 0x2, which is part of the 0x1a mask
        // checked in executeBindings.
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
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
        if (BR.clickProxy == variableId) {
            setPdfHandler((PdfPerviewActivity.ClickProxy) variable);
        }
        else if (BR.sendPdfVM == variableId) {
            setPdfData((PdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPdfHandler(@Nullable PdfPerviewActivity.ClickProxy PdfHandler) {
        // executeBindings does not read the handler; onTagClick reads this field at click time, so
        // a new handler takes effect on the next click.
        this.pdfHandler = PdfHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setPdfData(@Nullable PdfViewModel PdfData) {
        // Bit 0x8 falls in the 0x1a mask, so the page count is re-read and re-observed from the
        // new model on the next pass.
        this.pdfData = PdfData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sendPdfVM);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a change that lands while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdfViewModel pdfData = this.pdfData;
        boolean pageCountZero = false;
        int pageCountEmpty = 0;

        // 0x1a is 0x10 | 0x8 | 0x2: a full rebind, a new view model or a page count change.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<Integer> pdfDataPageCount = null;

                if (pdfData != null) {
                    // read pdfData.pageCount
                    pdfDataPageCount = pdfData.getPageNumber();
                }
                // Re-registering slot 1 moves the observer to the current model's field, or drops
                // it when the model is null.
                updateRegistration(1, pdfDataPageCount);

                // the loading layout is shown only while the page count is positive
                pageCountZero = ViewDataBinding.safeUnbox(pdfDataPageCount != null ? pdfDataPageCount.get() : null) <= 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= pageCountZero ? 0x20L : 0x40L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE. For example, a count of 3 gives 0 and
                // shows the layout, while a count of 0 or a null field gives 8 and hides it.
                pageCountEmpty = ( pageCountZero) ? (8) : (0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.pdfView.getRoot().setVisibility(pageCountEmpty);
        }
        // The loading text and both title bar listeners never change after construction, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.pdfView.setLoadingText("正在加载中...");
            this.titleView.setBackClickListener(backClickListener);
            this.titleView.setMoreClickListener(moreClickListener);
        }
        // Runs the included binding's own pending updates after this binding's, in the same pass.
        ViewDataBinding.executeBindingsOn(pdfView);
    }
    // Listener Stub Implementations

    @Override
    public final void onTagClick(int sourceId, View callbackArg_0) {
        // pdfHandler is copied into a local before the null check, so a handler cleared on another
        // thread between check and call cannot throw; with no handler the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pdfHandler
                PdfPerviewActivity.ClickProxy pdfHandlerCopy = pdfHandler;
                // pdfHandler != null
                boolean pdfHandlerNotNull = false;



                pdfHandlerNotNull = (pdfHandlerCopy) != (null);
                if (pdfHandlerNotNull) {




                    pdfHandlerCopy.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pdfHandler
                PdfPerviewActivity.ClickProxy pdfHandlerCopy = pdfHandler;
                // pdfHandler != null
                boolean pdfHandlerNotNull = false;



                pdfHandlerNotNull = (pdfHandlerCopy) != (null);
                if (pdfHandlerNotNull) {




                    pdfHandlerCopy.onSendEmail();
                }
                break;
            }
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow the same lifecycle.
        this.pdfView.setLifecycleOwner(lifecycleOwner);
    }
}
