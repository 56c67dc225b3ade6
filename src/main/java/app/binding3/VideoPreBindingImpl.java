/*
 * Concrete binding for activity_nu_progress_video_pre. It captures the root ConstraintLayout, the
 * status bar and the player from a three-slot view array and accepts one variable. The variable is
 * stored but no view reads it, so executeBindings only clears the dirty flags, and
 * hasPendingBindings turns false after the first pass.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.BR;
import app.viewmodel3.PlaceholderViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.NoProgressJzvd;

public class VideoPreBindingImpl extends VideoPreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the status bar and slot 2 the player; slot 0 is the root.
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.videoplayer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public VideoPreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoPreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the parent constructor in its order, status bar then player.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (NoProgressJzvd) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only marks a pending pass; setVideoInfo never sets a bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.noProgressVm id is routed to setVideoInfo; any other id returns false.
        if (BR.noProgressVm == variableId) {
            setVideoInfo((PlaceholderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable PlaceholderViewModel VideoInfo) {
        // Only stores the value: no dirty bit, property notification or rebind follows.
        this.videoInfo = VideoInfo;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
