/*
 * Keeps the about screen's views in step with an AboutUsViewModel, a back listener and a
 * ClickProxy handler. Each setter and each observed field change sets a bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step, then updates only the views whose masks they hit. The view model's two string fields are
 * observed under local field ids 0 and 1, which onFieldChange maps back to dirty bits. Three click
 * listeners, built once, route through _internalCallbackOnClick, which picks a handler method by
 * source id.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import aboutus.AboutUsViewModel;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.about.AboutUsActivity;
import app.config2.ResultCodes;
import adapters.TextBindingAdapter;
public class AboutUsBinding extends AboutUsBindingBase implements BindingClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag get the fixed slots 7 to 11 in the bindings array,
        // after the tagged slots 0 to 6 that the constructor reads.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.logoTmg, 7);
                    sViewsWithIds.put(R.id.splitLine1, 8);
                    sViewsWithIds.put(R.id.updataTv, 9);
                sViewsWithIds.put(R.id.copyright, 10);
                sViewsWithIds.put(R.id.spline2, 11);
            }
    /**
     * Bit layout: 0x1 phone field, 0x2 version-name field, 0x4 handler, 0x8 back listener, 0x10
     * view model, 0x20 full invalidation. Starting at -1 sets every bit, so work is pending even
     * before the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView emailText;
    @androidx.annotation.NonNull
    private final android.widget.TextView phoneText;
    @androidx.annotation.NonNull
    private final android.widget.TextView privacyText;
    // click listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback7;


    public AboutUsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 12 is the highest slot index, 11, plus one; every cast in the private constructor
        // indexes into this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quavibex.widget.group.title.TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.emailText = (android.widget.TextView) bindings[2];
        // Each setTag(null) drops the tag that was only needed to find the view while mapping.
        this.emailText.setTag(null);
        this.agreementText.setTag(null);
        this.hotlineRow.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[6];
        this.privacyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 3);
        mCallback7 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is in every mask executeBindings tests (0x31,
                // 0x32, 0x28 and 0x20), so any other pending bits are covered anyway.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false, telling the caller the variable does not belong here. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (ResultCodes.listener == variableId) {
            setHandler((AboutUsActivity.ClickProxy) variable);
        }
        else if (ResultCodes.detailListener == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (ResultCodes.aboutUsViewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of both 0x31 and 0x32, so a new view model rereads and re-registers
            // both of its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResultCodes.aboutUsViewModel);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@androidx.annotation.Nullable android.view.View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResultCodes.detailListener);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable AboutUsActivity.ClickProxy handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests. The handler still takes effect
            // because each click reads this.handler at the moment it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResultCodes.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only the whole-object change id marks the view dirty; any other property id returns
        // false and leaves the text as it is.
        if (fieldId == ResultCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation wires the three click listeners, since they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.privacyText.setOnClickListener(mCallback6);
            this.agreementText.setOnClickListener(mCallback5);
            this.hotlineRow.setOnClickListener(mCallback7);
        }
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelEmail = null;
        android.view.View.OnClickListener backListener = this.backListener;
        AboutUsViewModel viewModel = this.viewModel;
        // Example: a phone field change leaves 0x1, which hits 0x31 but not 0x32, so only
        // phoneText is refreshed. With a null view model the field stays null and the text is set
        // to null.
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneField = viewModel.getTelephone();
                }
                // Registering under id 0 makes later changes of this field call onFieldChange case
                // 0. Passing null drops the observer from the previous field, so a swapped-out
                // view model stops triggering rebinds.
                updateRegistration(0, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    viewModelPhone = viewModelPhoneField.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmailField = viewModel.getVersionName();
                }
                updateRegistration(1, viewModelEmailField);
                if (viewModelEmailField != null) {
                    viewModelEmail = viewModelEmailField.get();
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.emailText, viewModelEmail);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
        // Mask 0x28 covers a new back listener or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleView.setBackClickListener(backListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 (hotlineRow) calls callPhone with a fixed string literal, 2
        // (agreementText) opens the user agreement, and 3 (privacyText) opens the privacy policy.
        // With no handler set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AboutUsActivity.ClickProxy handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                            handler.openUserAgreement();
                }
                          break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AboutUsActivity.ClickProxy handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                            handler.openPrivacyPolicy();
                }
                           break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AboutUsActivity.ClickProxy handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                            handler.callPhone("400-0000-000");
                }
                           break;
            }
        }
    }
}
