/*
 * Implements the web auth binding, whose one binding expression hands the stored click listener to
 * the title bar's back button. setListener marks bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags and reapplies the listener when that bit or the full-rebind bit
 * 0x4 is set. The view model is only stored: it sets no bit and no view reads it. No observable
 * fields are registered, so field change callbacks never mark anything.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.BR;
import app.webauth.WebAuthViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

public class WebAuthBindingImpl extends WebAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The web view has no binding expressions and is found by its id into slot 2; the title
        // bar is found by its tag into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x5webView, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WebAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
                , (X5WebView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.webAuthVm == variableId) {
            setViewModel((WebAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebAuthViewModel ViewModel) {
        // No flag is set and no rebind is requested, so changing the view model leaves every view
        // as it is.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x5 is 0x4 | 0x1: a full rebind or a new listener. The listener is passed on as is,
        // including null when none has been set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setBackClickListener(listener);
        }
    }
}
