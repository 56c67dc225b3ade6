/*
 * Implements the media-type selector binding. The three TextViews are wired once to tag-carrying
 * click listeners and receive text from firstText and secondText. Setters set a dirty bit and
 * request a rebind, and executeBindings applies only updates whose bits, or the full-refresh bit
 * 0x10, are set. Clicks arrive in onTagClick, which reads the current listener fields at click
 * time. tvFirst calls closeListener.dismissIfShowing, tvSecond calls
 * typeListener.onTypeSelected(0) and tvThird calls onTypeSelected(1).
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.binding4.ViewBindings;
import app.click.keyed.TagClickListener;
import com.quavibex.user.BR;

public class MediaTypeSelectorBindingImpl extends MediaTypeSelectorBinding implements TagClickListener.TagListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all four views by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public MediaTypeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root and 1 to 3 are the text views; there are no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.tvFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new TagClickListener(this,2);
        mCallback3 = new TagClickListener(this,3);
        mCallback1 = new TagClickListener(this,1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.closeListener == variableId) {
            setCloseListener((com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.DismissHandler) variable);
        }
        else if (BR.firstText == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setTypeListener((com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.OnTypeSelectListener) variable);
        }
        else if (BR.secondText == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCloseListener(@Nullable com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.DismissHandler CloseListener) {
        this.closeListener = CloseListener;
        synchronized(this) {
            // No executeBindings mask includes 0x4. onTagClick reads closeListener directly, so
            // storing it is enough.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }
    @Override
    public void setTypeListener(@Nullable com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.OnTypeSelectListener TypeListener) {
        this.typeListener = TypeListener;
        synchronized(this) {
            // 0x2 is likewise in no mask, because typeListener is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            // Bit 0x8 rebinds tvSecond's text on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstText);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            // Bit 0x1 rebinds tvThird's text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;

        // Click listeners are attached only on full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.setDebouncedOnClick(this.tvFirst, this.mCallback1);
            ViewBindings.setDebouncedOnClick(this.tvSecond, this.mCallback2);
            ViewBindings.setDebouncedOnClick(this.tvThird, this.mCallback3);
        }
        // 0x18 is firstText or full refresh. firstText is shown in tvSecond, and tvFirst gets no
        // bound text. Example: setFirstText("Photo") sets 0x8, so on the next pass only this block
        // and none of the others runs.
        if ((dirtyFlags & 0x18L) != 0) {

            TextBindingAdapter.setText(this.tvSecond, firstText);
        }
        // 0x11 is secondText or full refresh; secondText is shown in tvThird.
        if ((dirtyFlags & 0x11L) != 0) {

            TextBindingAdapter.setText(this.tvThird, secondText);
        }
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
                // Replaces pending bits with 0x10, which every mask includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // callback impls
    @Override
    public final void onTagClick(int tag, android.view.View viewClicked){
        // Each case null-checks a local copy of its listener, so clicks before a listener is set
        // are dropped. Tags 2 and 3 pass index 0 and 1.
        switch(tag) {
            case 2: {
                boolean typeListenerJavaLangObjectNull = false;
                com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.OnTypeSelectListener typeListener = this.typeListener;


                typeListenerJavaLangObjectNull = (typeListener) != (null);
                if (typeListenerJavaLangObjectNull) {



                    typeListener.onTypeSelected(0);
                }
                break;
            }
            case 3: {
                boolean typeListenerJavaLangObjectNull = false;
                com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.OnTypeSelectListener typeListener = this.typeListener;


                typeListenerJavaLangObjectNull = (typeListener) != (null);
                if (typeListenerJavaLangObjectNull) {



                    typeListener.onTypeSelected(1);
                }
                break;
            }
            case 1: {
                com.quavibex.user.zcommon.pop.MediaTypeSelectorPop.DismissHandler closeListener = this.closeListener;
                boolean closeListenerJavaLangObjectNull = false;


                closeListenerJavaLangObjectNull = (closeListener) != (null);
                if (closeListenerJavaLangObjectNull) {



                    closeListener.dismissIfShowing();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): listener
        flag 2 (0x4L): closeListener
        flag 3 (0x8L): firstText
        flag 4 (0x10L): invalidate all
    flag mapping end*/

}
