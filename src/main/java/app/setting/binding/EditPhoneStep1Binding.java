/*
 * Binds the first step of changing the phone number. It shows the number from the view model's
 * message field with the middle digits masked, and routes taps on the next button and the hint
 * text to the fragment's click proxy. Setters and the message field's callback set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them and updates only the
 * affected views. The title bar's back action goes straight to the supplied OnClickListener.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import account.viewmodel.MessageViewModel;
import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.BindingClickListener;
import com.quavibex.user.BR;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.EditPhoneStep1Fragment;

/**
 * Acts as the click handler for its two BindingClickListener instances, ids 1 and 2.
 */
public class EditPhoneStep1Binding extends ChangePhoneStep1Binding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable 
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // guideline has an id but no binding expression; it fills slot 5, the last of the six
        // slots mapBindings collects.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final TextView mTitleHint;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;

    /**
     * Bits are 0x1 message value, 0x2 handler, 0x4 view model, 0x8 back-click listener and 0x10
     * full rebind. The starting -1L is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public EditPhoneStep1Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditPhoneStep1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the view model's message field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quavibex.widget.group.title.TitleView) bindings[1]
            );
        this.nextButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // mTitleHint is kept only in this class, taken from slot 4; it becomes tappable through
        // the id-2 listener.
        this.mTitleHint = (android.widget.TextView) bindings[4];
        this.mTitleHint.setTag(null);
        this.tipTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new BindingClickListener(this, 1);
        // Id 1 reaches goToStep2 and id 2 reaches openFlutterProblem in _internalCallbackOnClick.
        mClickCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Unknown ids return false, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setHandler((EditPhoneStep1Fragment.ClickProxy) variable);
        }
        else if (BR.editStep1ViewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else if (BR.detailListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
                // 0x10 is part of every mask executeBindings tests, so a full rebind refreshes all
                // views and attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangePhone(androidx.databinding.ObservableField<String> Phone, int fieldId) {
        // The field reports a value change under the catch-all id, which marks the message dirty;
        // other property ids on the same field are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhone((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable EditPhoneStep1Fragment.ClickProxy Handler) {
        // Bit 0x2 appears in no mask, because clicks read this.handler when the tap happens.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets 0x4, so the next pass re-reads the message and moves slot 0's registration onto the new
     * model's field.
     */
    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editStep1ViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-applies only the title bar's back listener, through mask 0x18.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during the pass sets bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelMessageMobileStringValue = null;
        java.lang.String viewModelMessageValue = null;
        androidx.databinding.ObservableField<String> viewModelMessage = null;
        MessageViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x15 means a message change, a new view model, or a full rebind. A null view model or
        // message leaves the shown text null.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Slot 0 follows whatever message field the current view model holds, so later
                // changes reach onChangePhone.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageValue = viewModelMessage.get();
                }


                // Example: "13812345678" becomes "138****5678", and "138123456789" becomes
                // "138****56789" because only the first eleven digits match. A run shorter than
                // eleven digits is shown unchanged.
                if (viewModelMessageValue != null) {
                    // mask the middle four digits of the phone number
                    viewModelMessageMobileStringValue = viewModelMessageValue.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                }
        }

        // Click listeners are attached only on a full rebind, since no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(mClickCallback1);
            this.mTitleHint.setOnClickListener(mClickCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextBindingAdapter.setText(this.tipTextView, viewModelMessageMobileStringValue);
        }
        // The supplied listener goes straight to the title bar, so taps there do not pass through
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setBackClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int controlId, android.view.View callbackArg_0) {
        // Any other id, or a tap while no handler is set, does nothing.
        switch(controlId) {
            case 1: {
                // localize variables for thread safety
                com.quavibex.user.setting.account.EditPhoneStep1Fragment.ClickProxy handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.goToStep2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavibex.user.setting.account.EditPhoneStep1Fragment.ClickProxy handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // handler.openFlutterProblem()
                    handler.openFlutterProblem();
                }
                break;
            }
        }
    }
}
