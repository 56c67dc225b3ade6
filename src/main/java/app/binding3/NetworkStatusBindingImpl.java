/*
 * Binds a load state, a colour string and a presenter onto a status screen: a root
 * ConstraintLayout whose background and click listener are set, a LinearLayout shown only while
 * loading, and a TextView shown only on error. Setters store a value, OR a bit into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose masks match. Clicks on the root go through a TagClickListener
 * to onTagClick, which reads the current presenter at click time.
 */
package app.binding3;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.advert.EmptyPopHandler;
import app.click.keyed.TagClickListener;
import com.quavibex.user.BR;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.vm.LoadState;

public class NetworkStatusBindingImpl extends NetworkStatusBinding implements TagClickListener.TagListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only message gets an id-based slot (3); slots 0 to 2 hold the root, the LinearLayout and
        // the status TextView, which have no ids listed here.
        sViewsWithIds.put(R.id.message, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.LinearLayout mLinear;
    @NonNull
    private final android.widget.TextView mStatusText;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x8; bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public NetworkStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetworkStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLinear = (android.widget.LinearLayout) bindings[1];
        this.mLinear.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[2];
        this.mStatusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new TagClickListener(this, 1);
        // Queues the first full pass, which sets the click listener, background and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of both the 0xa (state) and 0xc (colour) masks, so a full pass
            // recomputes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onTagClick(int tag, View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        EmptyPopHandler presenter = mPresenter;


        // The presenter is read when the click happens, so a setPresenter call takes effect
        // without waiting for a rebind; with no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.refresh();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((EmptyPopHandler) variable);
        }
        else
        if (BR.viewState == variableId) {
            setViewState((LoadState) variable);
        }
        else
        if (BR.color == variableId) {
            setColor((String) variable);
        }
        else {
            // Unknown ids report false so the caller can tell this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EmptyPopHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flags only accumulate, so several setter calls before the next pass are applied
            // together by one executeBindings. The presenter bit 0x1 is tested by no mask, since
            // the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable LoadState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again and leaves a pending rebind for it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewState
        LoadState viewState = mViewState;
        // viewState.getStatusName()
        String viewStateGetStatusName = null;
        // color
        String color = mColor;
        // viewState == LoadState.LOADING
        boolean viewStateLoading = false;
        // viewStateLoading ? View.VISIBLE : View.GONE
        int viewStateLoadingViewVISIBLEViewGONE = 0;
        // Color.parseColor(color)
        int colorParseColor = 0;
        // viewState == LoadState.ERROR ? View.VISIBLE : View.GONE
        int viewStateErrorViewVISIBLEViewGONE = 0;
        // viewState == LoadState.ERROR
        boolean viewStateError = false;

        // Mask 0xa is viewState (0x2) or a full rebind (0x8). For LoadState.ERROR, loading is
        // false and error is true, so the LinearLayout is GONE and the status text is VISIBLE with
        // ERROR's status name. A null state hides both views and passes null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewState != null) {
                    // read viewState.getStatusName()
                    viewStateGetStatusName = viewState.getStatusName();
                }


                // read viewState == LoadState.LOADING
                viewStateLoading = (viewState) == (LoadState.LOADING);
                // read viewState == LoadState.ERROR
                viewStateError = (viewState) == (LoadState.ERROR);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewStateLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewStateError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewState == LoadState.LOADING ? View.VISIBLE : View.GONE
                viewStateLoadingViewVISIBLEViewGONE = ((viewStateLoading) ? (View.VISIBLE) : (View.GONE));
                // read viewState == LoadState.ERROR ? View.VISIBLE : View.GONE
                viewStateErrorViewVISIBLEViewGONE = ((viewStateError) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when color changed or on a full rebind. A null or malformed string, e.g. the first
        // full bind before setColor is called, gives a transparent background.
        if ((dirtyFlags & 0xcL) != 0) {



                // Example: "#FF0000" parses to 0xFFFF0000, an opaque red background.
                if (color != null) {
                    try {
                        // read Color.parseColor(color)
                        colorParseColor = Color.parseColor(color);
                    } catch (IllegalArgumentException e) {
                        colorParseColor = 0;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full pass, because mCallback never changes after
            // construction.
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.mRoot, Converters.convertColorToDrawable(colorParseColor));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibilities and text are written together, so a state that is neither LOADING nor
            // ERROR leaves both views GONE.
            this.mLinear.setVisibility(viewStateLoadingViewVISIBLEViewGONE);
            this.mStatusText.setVisibility(viewStateErrorViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mStatusText, viewStateGetStatusName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewState
        flag 2 (0x4L): color
        flag 3 (0x8L): null
        flag 4 (0x10L): viewState == LoadState.ERROR ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewState == LoadState.ERROR ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewState == LoadState.LOADING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewState == LoadState.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
