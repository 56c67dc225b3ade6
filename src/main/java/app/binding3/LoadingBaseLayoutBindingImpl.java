/*
 * Binding of loading_base_layout that writes the loading text into its text view. setLoadingText,
 * or setVariable with BR.loadingName, stores the text, marks flag 0x1, notifies listeners and
 * schedules a rebind; executeBindings then copies the stored text into loadingTextView when flag
 * 0x1 or 0x2 is set. The layout observes no fields, so onFieldChange always returns false.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavibex.user.BR;

/**
 * Binding of loading_base_layout: slot 0 is the root LinearLayout, slot 1 the text view that
 * shows the loading text.
 */
public class LoadingBaseLayoutBindingImpl extends AreaPanelView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LoadingBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the text view; sViewsWithIds is null because both views are
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once mapBindings has used them to place the views.
        this.loadingTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; it lies in the mask 0x3, so a full invalidation
                // rewrites the text.
                mDirtyFlags = 0x2L;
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
        // The layout's variable is named loadingName in BR though the setter is setLoadingText;
        // any other id returns false.
        if (BR.loadingName == variableId) {
            setLoadingText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingText(@Nullable String LoadingText) {
        this.mLoadingText = LoadingText;
        synchronized(this) {
            // Flag 0x1 marks a new text, so the next rebind copies it to the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loadingText = mLoadingText;
        // Example: after setLoadingText the flags are 0x1, and 0x1 & 0x3 is 0x1, so the text is
        // written; with flags 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text is passed on to TextViewBindingAdapter.setText as it is.
            TextViewBindingAdapter.setText(this.loadingTextView, loadingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingText
        flag 1 (0x2L): null
    flag mapping end*/
}
