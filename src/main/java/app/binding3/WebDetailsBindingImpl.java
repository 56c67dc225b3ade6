/*
 * Implements the web details binding, which has no binding expressions: both child views are
 * looked up by id, and this class pushes nothing into them. invalidateAll still marks bit 0x2 and
 * requests a rebind, and executeBindings only clears the flags. setViewModel stores the reference
 * without marking anything.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.BR;
import app.viewmodel3.BlankViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.x5web.x5.X5WebView;

public class WebDetailsBindingImpl extends WebDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both views are found by id into slots 1 and 2; only the root carries a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.x5webView, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WebDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, status bar and web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (X5WebView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
            // executeBindings ignores which bit this is; the bit only makes hasPendingBindings
            // report true until the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.webDetailVm == variableId) {
            setViewModel((BlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlankViewModel ViewModel) {
        // No bit and no rebind, since no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all there is to do; without it hasPendingBindings would keep
        // reporting work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
