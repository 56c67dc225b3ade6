/*
 * Concrete binding for a praise row. Each setter stores its variable, marks a dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits under the lock and updates
 * only the views that depend on them. Only text drives a view. bean and listener are read when the
 * row is clicked, through the BindingClickListener installed on the root view.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.praise2.PraiseItemListener;
import com.quavibex.user.BR;
import callback.BindingClickListener;
import com.quavibex.user.setting.bean.PraiseBean;

/**
 * Binds item_praise_layout. Dirty bits: 0x1 bean, 0x2 text, 0x4 listener, 0x8 full rebind.
 */
public class PraiseItemBindingImpl extends PraiseItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public PraiseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root at index 0 and titleText at index 1; there are no
        // included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PraiseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        // Clearing the binding tags left by inflation stops the layout's markers from being
        // mistaken for app data.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; this row has only one click
        // source.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because executeBindings tests it in each mask it checks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((PraiseBean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.listener == variableId) {
            setListener((PraiseItemListener) variable);
        } else {
            // An id this layout does not declare returns false, so a caller setting variables
            // generically can tell it was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable PraiseBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // No view depends on bean, so a rebind after only setBean changes nothing visible;
            // bean matters only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PraiseItemListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Like bean, the listener is read when a click happens, so changing it needs no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (localFieldCount is 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a setter called while views are
        // updated marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is installed only on a full rebind; because it reads mListener at
            // click time, it never needs reinstalling.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0xA is 0x2 or 0x8: text changed, or a full rebind. After only setBean, for example, 0x1
        // & 0xA is 0 and the title is left alone.
        if ((dirtyFlags & 0xAL) != 0) {
            TextBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener and bean are read when the click happens; with no listener nothing runs.
        PraiseItemListener listener = mListener;
        if (listener != null) {
            listener.onItemClick(mBean);
        }
    }
}
