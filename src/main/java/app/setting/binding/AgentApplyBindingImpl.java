/*
 * Concrete binding for the agent-apply layout. Its two child views carry plain ids rather than
 * binding tags, so a static id table tells mapBindings where to put them. It stores a view model
 * but binds nothing from it: it has no observable slots and no field callbacks, and
 * executeBindings only clears the dirty bits.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.x5web.x5.X5WebView;

import app.viewmodel2.DefaultViewModel;
import app.config2.ResultCodes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AgentApplyBindingImpl extends AgentApplyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 stays reserved for the root
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        AgentApplyBindingImpl.sViewsWithIds.put(R.id.statusBar, 1);
        AgentApplyBindingImpl.sViewsWithIds.put(R.id.x5webView, 2);
    }

    public AgentApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the status bar at index 1 and the web view at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AgentApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange is
        // never reached with a real slot.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (X5WebView) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark everything dirty so the first pass binds all views
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ResultCodes.vm is accepted; any other id returns false.
        boolean variableSet = true;
        if (ResultCodes.vm == variableId) {
            this.setViewModel((DefaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class ever sets, and hasPendingBindings reports true
            // until executeBindings clears it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DefaultViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
