/*
 * Drives the settings rows from a CounterViewModel, a back listener and a SettingActions handler.
 * Setters and the observed counter field set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits and updates only the views whose masks they
 * hit. The counter value decides the password row's text, and a full invalidation wires three rows
 * to debounced click listeners and sets their icon-font glyph. Clicks reach
 * _internalCallbackOnClick, which calls one handler method per source id.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewBindings;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.SettingActivity;
import app.config2.ResultCodes;
import app.binding2.IconFontBindings;
import adapters.TextBindingAdapter;
import app.viewmodel2.CounterViewModel;

public class SecurityBinding extends SecurityBindingBase implements BindingClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all nine views are located by their layout tags into slots 0 to 8.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 counter field, 0x2 view model, 0x4 back listener, 0x8 handler, 0x10 full
     * invalidation. The initial -1 marks everything pending until invalidateAll in the constructor
     * sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bindRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView bindText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout emailRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView emailText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout passwordRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView passwordText;
    @androidx.annotation.NonNull
    private final android.widget.TextView phoneText;
    // click listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SecurityBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 is the slot count, one more than the highest index, 8, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the counter ObservableField.
        super(bindingComponent, root, 1
            , (com.quavibex.widget.group.title.TitleView) bindings[1]
            );
        this.bindRow = (android.widget.LinearLayout) bindings[7];
        this.bindRow.setTag(null);
        this.bindText = (android.widget.TextView) bindings[8];
        this.bindText.setTag(null);
        this.emailRow = (android.widget.LinearLayout) bindings[5];
        this.emailRow.setTag(null);
        this.emailText = (android.widget.TextView) bindings[6];
        this.emailText.setTag(null);
        this.passwordRow = (android.widget.LinearLayout) bindings[2];
        this.passwordRow.setTag(null);
        this.passwordText = (android.widget.TextView) bindings[3];
        this.passwordText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x13 and 0x14 and is the only bit for the one-time row setup,
                // so this one value refreshes every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrong-typed value for a known id throws ClassCastException
        // at the cast.
        if (ResultCodes.settingVm == variableId) {
            setViewModel((CounterViewModel) variable);
        }
        else if (ResultCodes.backClick == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (ResultCodes.click == variableId) {
            setHandler((SettingActivity.SettingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CounterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResultCodes.settingVm);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@androidx.annotation.Nullable android.view.View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResultCodes.backClick);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable SettingActivity.SettingActions handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x8 is tested by no mask. The handler is read afresh on each click, so no view
            // needs rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResultCodes.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        // Only the whole-object change id counts; other property ids return false.
        if (fieldId == ResultCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps a change made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPsw = null;
        CounterViewModel viewModel = this.viewModel;
        boolean intAllowPsw = false;
        java.lang.Integer viewModelStateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        android.view.View.OnClickListener backListener = this.backListener;

        // Mask 0x13 covers a counter change, a new view model or a full invalidation, and each of
        // these recomputes the password text.
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getCounter();
                }
                // Registering under id 0 routes later counter changes to onFieldChange. Null drops
                // the observer from the previous field, so an old view model stops triggering
                // rebinds.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }


                // read safeUnbox(viewModel.state.get()) == 1
                intAllowPsw = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGet)) == (1);
            if((dirtyFlags & 0x13L) != 0) {
                if(intAllowPsw) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: a counter of 1 leaves viewModelPsw null. A value of 0, any other number, or
            // a null field or view model (safeUnbox gives 0) loads the unset_psw string.
            if (!intAllowPsw) {
                viewModelPsw = passwordText.getResources().getString(R.string.unset_psw);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The rows get setDebouncedOnClick rather than plain setOnClickListener. Wiring
                // happens only on full invalidation because the listeners never change.
                ViewBindings.setDebouncedOnClick(this.passwordRow, mCallback1);
                // All three text views get the same icon-font resource string, read from resources
                // each time this block runs.
                IconFontBindings.setIconFont(this.phoneText, this.phoneText.getResources().getString(R.string.xe62a));
                ViewBindings.setDebouncedOnClick(this.emailRow, mCallback2);
                IconFontBindings.setIconFont(this.emailText, this.emailText.getResources().getString(R.string.xe62a));
                ViewBindings.setDebouncedOnClick(this.bindRow, mCallback3);
                IconFontBindings.setIconFont(this.bindText, this.bindText.getResources().getString(R.string.xe62a));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // This runs even when the text is null, which is how a counter of 1 clears a
            // previously shown unset_psw text.
            TextBindingAdapter.setText(this.passwordText, viewModelPsw);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 covers a new back listener or a full invalidation.
            this.titleView.setBackClickListener(backListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 (passwordRow) opens account info, 2 (emailRow) runs clearCacheDelayed, and
        // 3 (bindRow) opens about us. Without a handler, a click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SettingActivity.SettingActions handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                                handler.openAboutUs();
                }
                           break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SettingActivity.SettingActions handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                                handler.clearCacheDelayed();
                }
                           break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SettingActivity.SettingActions handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                                handler.openAccountInfo();
                }
                           break;
            }
        }
    }
}
