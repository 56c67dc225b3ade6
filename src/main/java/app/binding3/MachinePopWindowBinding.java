/*
 * Binds a popup layout with a title, an icon and confirm, cancel and close controls. The title,
 * showClose and listener setters each set a dirty bit and request a rebind. executeBindings turns
 * the title into text plus visibility, and showClose into the icon's visibility. Clicks go through
 * TagClickListener instances whose tags lead to onTagClick, which reads popListener when the click
 * happens and calls onConfirm, onCancel or onDismiss. No observable fields are tracked, so only
 * the setters and invalidateAll cause rebinding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.click.keyed.TagClickListener;
import com.quavibex.user.BR;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.flutter.channel.msg.MachinePopWindow;

public class MachinePopWindowBinding extends databinding.MachineSharePopWindowLayoutBinding implements TagClickListener.TagListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two split lines have ids but no binding tags; this table places them at indexes 8
        // and 9.
        sViewsWithIds.put(R.id.split_line1, 8);
        sViewsWithIds.put(R.id.split_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public MachinePopWindowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, index 1 the icon, and 2 to 9 go to the base-class views
        // passed to super.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MachinePopWindowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is ever registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.closeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.confirmIcon.setTag(null);
        this.confirmText.setTag(null);
        this.cancelIcon.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new TagClickListener(this,4);
        // Each listener carries the tag onTagClick switches on. As wired in executeBindings: 1 is
        // the cancel icon, 2 the cancel text, 3 the confirm icon, 4 the confirm text and 5 the
        // close view.
        mCallback2 = new TagClickListener(this,2);
        mCallback5 = new TagClickListener(this,5);
        mCallback3 = new TagClickListener(this,3);
        mCallback1 = new TagClickListener(this,1);
        // Full refresh bit 0x8 is included in every mask, so the first pass attaches listeners and
        // applies the title and icon visibility.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.listener maps to setPopListener; unknown ids return false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showClose == variableId) {
            setShowClose((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setPopListener((MachinePopWindow.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowClose(@Nullable Boolean ShowClose) {
        this.showClose = ShowClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showClose);
        super.requestRebind();
    }
    @Override
    public void setPopListener(@Nullable MachinePopWindow.ClickHandler PopListener) {
        // No mask in executeBindings includes 0x4. A new handler still takes effect because
        // onTagClick reads popListener at click time.
        this.popListener = PopListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringTitleViewTagJavaLangStringTitleViewVISIBLEJavaLangStringTitleViewINVISIBLEJavaLangStringEmpty = null;
        java.lang.Boolean showClose = this.showClose;
        int showCloseViewGONEViewVISIBLE = 0;
        int titleViewIsEmptytitleViewTagTitleViewVISIBLETitleViewINVISIBLE = 0;
        boolean titleViewIsEmptytitleViewTag = false;
        java.lang.String title = this.title;
        boolean androidxDatabindingViewDataBindingSafeUnboxshowClose=false;

        // 0x9 is title or full refresh. TextUtils.isEmpty is true for both null and an empty
        // string.
        if ((dirtyFlags & 0x9L) != 0) {

            titleViewIsEmptytitleViewTag = android.text.TextUtils.isEmpty(title);
            if((dirtyFlags & 0x9L) != 0) {
                if(titleViewIsEmptytitleViewTag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // an empty title hides the title view
                titleViewIsEmptytitleViewTagTitleViewVISIBLETitleViewINVISIBLE = titleViewIsEmptytitleViewTag ? 8 : 0;
        }
        // 0xa is showClose or full refresh. safeUnbox turns a null Boolean into false, so an unset
        // showClose hides the icon.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showClose)
                androidxDatabindingViewDataBindingSafeUnboxshowClose = androidx.databinding.ViewDataBinding.safeUnbox(showClose);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxshowClose) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showClose) ? View.VISIBLE : View.GONE
                showCloseViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxshowClose ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Example: a null title gives text "" and visibility 8 (View.GONE). A title of
                // "Share" gives that text and visibility 0.
                titleJavaLangStringTitleViewTagJavaLangStringTitleViewVISIBLEJavaLangStringTitleViewINVISIBLEJavaLangStringEmpty = titleViewIsEmptytitleViewTag ? "" : title;
        }
        // Listeners are attached only on full refresh. They never need rebinding because they call
        // back into this binding, not into the handler directly.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeView.setOnClickListener(mCallback5);
            this.confirmIcon.setOnClickListener(mCallback3);
            this.confirmText.setOnClickListener(mCallback4);
            this.cancelIcon.setOnClickListener(mCallback1);
            this.cancelText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // showClose drives iconView (bindings[1]); closeView's visibility is not set here.
            this.iconView.setVisibility(showCloseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.titleView, titleJavaLangStringTitleViewTagJavaLangStringTitleViewVISIBLEJavaLangStringTitleViewINVISIBLEJavaLangStringEmpty);
            this.titleView.setVisibility(titleViewIsEmptytitleViewTagTitleViewVISIBLETitleViewINVISIBLE);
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
                // Replaces any pending bits with 0x8, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // callback impls
    @Override
    public final void onTagClick(int tag, android.view.View viewClicked){
        // Each case copies popListener to a local and null-checks it, so a click with no handler
        // does nothing. Tags 3 and 4 both confirm, 1 and 2 both cancel, and 5 dismisses.
        switch(tag) {
            case 4: {
                boolean popListenerJavaLangObjectNull = false;
                MachinePopWindow.ClickHandler popListener = this.popListener;


                popListenerJavaLangObjectNull = (popListener) != (null);
                if (popListenerJavaLangObjectNull) {



                    popListener.onConfirm();
                }
                break;
            }
            case 2: {
                MachinePopWindow.ClickHandler popListener = this.popListener;
                boolean popListenerJavaLangObjectNull = false;


                popListenerJavaLangObjectNull = (popListener) != (null);
                if (popListenerJavaLangObjectNull) {



                    popListener.onCancel();
                }
                break;
            }
            case 5: {
                MachinePopWindow.ClickHandler popListener = this.popListener;
                boolean popListenerJavaLangObjectNull = false;


                popListenerJavaLangObjectNull = (popListener) != (null);
                if (popListenerJavaLangObjectNull) {



                    popListener.onDismiss();
                }
                break;
            }
            case 3: {
                boolean popListenerJavaLangObjectNull = false;
                MachinePopWindow.ClickHandler popListener = this.popListener;


                popListenerJavaLangObjectNull = (popListener) != (null);
                if (popListenerJavaLangObjectNull) {



                    popListener.onConfirm();
                }
                break;
            }
            case 1: {
                boolean popListenerJavaLangObjectNull = false;
                MachinePopWindow.ClickHandler popListener = this.popListener;


                popListenerJavaLangObjectNull = (popListener) != (null);
                if (popListenerJavaLangObjectNull) {



                    popListener.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showClose
        flag 2 (0x4L): popListener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): title is not empty
        flag 5 (0x20L): title is empty
        flag 6 (0x40L): showClose is false
        flag 7 (0x80L): showClose is true
        flag 8 (0x100L): title is not empty
        flag 9 (0x200L): title is empty
    flag mapping end*/

}
