/*
 * Binds a ChangePswViewModel to a password-edit screen made of three EditTexts, three eye
 * ImageViews, a submit button and a title bar. Text flows both ways: executeBindings pushes the
 * view model's code, phone and password fields into etOldPsw, etNewPsw and etConfirmPsw, and three
 * inverse listeners write typed text back into those fields. Seven ObservableFields are observed
 * under local ids 0 to 6. A change to any of them, or any variable setter, sets a bit in
 * mDirtyFlags, and executeBindings takes a snapshot of those bits to decide which values to read
 * and which views to touch. Clicks pass through BindingClickListener into
 * _internalCallbackOnClick, which routes them to the handler by source id.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import account.viewmodel.ChangePswViewModel;
import app.binding2.EditTextBindings;
import com.quavibex.user.BR;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.widget.group.title.TitleView;
import setting.password.EditPswFragment;

public class RecognizeStep1BindingImpl extends FragmentEditPswBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // loading_layout has no binding expression, so it is located by id rather than by tag and
        // lands in slot 9 of the bindings array.
        sViewsWithIds.put(R.id.loading_layout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The three eye icons are found by tag. Each gets a click callback on a full rebind and a
     * drawable whenever its field changes.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener oldPswandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etOldPsw and copies the text into viewModel.code; if the
        // view model or its code field is null, the text is dropped. Setting the field fires
        // onChangeViewModelCode, so a rebind follows. TextViewBindingAdapter.setText leaves the
        // view alone when its contents already match, which stops the round trip from resetting
        // the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldPsw);
            // localize variables for thread safety
            // viewModel
            ChangePswViewModel viewModel = RecognizeStep1BindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener newPswandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etNewPsw into viewModel.phone. A write here dirties bit 0x8, which also
        // re-evaluates the submit button's enabled state.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPsw);
            // localize variables for thread safety
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            ChangePswViewModel viewModel = RecognizeStep1BindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener confirmPswandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etConfirmPsw into viewModel.password, dirtying bit 0x1 and with it the
        // button check.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPsw);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePswViewModel viewModel = RecognizeStep1BindingImpl.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 mark the seven observed fields, 0x80 the click listener, 0x100 the view
     * model, 0x200 the handler and 0x400 a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RecognizeStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped: slots 0 to 8 by tag and slot 9 through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecognizeStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots match the ObservableField ids 0 to 6 handled in onFieldChange.
        // The inherited view fields receive bindings 9, 8, 4, 2, 1 and 6 in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (View) bindings[9]
            , (Button) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TitleView) bindings[1]
            , (EditText) bindings[6]
            );
        // The binding tags have served to locate these views, so each is cleared and no view keeps
        // a leftover tag.
        this.btnGetCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.etOldPsw.setTag(null);
        this.etNewPsw.setTag(null);
        this.titleView.setTag(null);
        this.etConfirmPsw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 3);
        mCallback3 = new BindingClickListener(this, 2);
        // Schedules the first full pass, which is also the pass that installs the click listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is needed, because every field and variable mask tested in
                // executeBindings includes it, so a full pass reads every value and writes every
                // view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // backClick is the click listener variable, editPswVm the view model and clickProxy the
        // handler; an unknown id returns false without storing anything.
        if (BR.backClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.editPswVm == variableId) {
            setViewModel((ChangePswViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setHandler((EditPswFragment.EditPswClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable EditPswFragment.EditPswClickProxy Handler) {
        // Bit 0x200 is in no mask tested by executeBindings. Clicks read the handler at the moment
        // they happen, so a new handler takes effect without touching any view.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePswViewModel ViewModel) {
        // Bit 0x100 sits in each view-model mask, so the next pass re-reads all seven fields and
        // moves the observers onto the new instance's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editPswVm);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x80 feeds only the 0x480 mask, which sets the title bar's back-click listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableField notifies; the local id given to
        // updateRegistration selects the case. Returning true means a bit was set and a rebind is
        // due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPswShown((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneValid((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeSent((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCountdown((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // ObservableField.set notifies with BR._all. Any other field id leaves the flags untouched
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: pswShown, which picks mboundView7's drawable and etConfirmPsw's password mode.
     */
    private boolean onChangeViewModelPswShown(ObservableField<java.lang.Boolean> ViewModelPswShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: code, shown in etOldPsw and the second step of the button check.
     */
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: phone, shown in etNewPsw and the first step of the button check.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: phoneValid, which drives mboundView3's drawable and etNewPsw's password mode.
     */
    private boolean onChangeViewModelPhoneValid(ObservableField<java.lang.Boolean> ViewModelPhoneValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: codeSent, which drives mboundView5's drawable and etOldPsw's password mode.
     */
    private boolean onChangeViewModelCodeSent(ObservableField<java.lang.Boolean> ViewModelCodeSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: countdown, which drives the root view's visibility.
     */
    private boolean onChangeViewModelCountdown(ObservableField<java.lang.Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setter running mid-pass cannot change what
        // this pass uses; its dirty bit schedules the next pass instead.
        View.OnClickListener clickListener = this.clickListener;
        ChangePswViewModel viewModel = RecognizeStep1BindingImpl.this.viewModel;
        int androidViewViewVISIBLEInt8;
        ObservableField<java.lang.String> viewModelCode;
        java.lang.Boolean viewModelPhoneValidGet;
        Drawable mboundView3AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants;
        java.lang.Boolean codeSentGet;
        boolean viewModelPhoneNotEmpty;
        java.lang.String viewModelCodeGet;
        Drawable viewModelPswShownBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants;
        Drawable mboundView5AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants;
        java.lang.Boolean viewModelPswShownGet;
        java.lang.String viewModelPhoneGet;
        ObservableField<java.lang.String> viewModelPassword;
        java.lang.String viewModelPasswordGet;

        // 0x57f covers the seven fields, the view model and a full rebind. When only the click
        // listener or handler bits are set, every view-model read is skipped.
        if ((dirtyFlags & 0x57fL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                // Moves the observer from any previous password field to this one, or drops it
                // when the field is null, so later set calls reach onFieldChange as id 0.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPassword = null;
                viewModelPasswordGet = null;
            }
            // Drives the etConfirmPsw eye. A null Boolean unboxes to false, which gives psw_gone.
            long pswShownFlags = dirtyFlags & 0x502L;
            if (pswShownFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelPswShown;
                if (viewModel != null) {
                    // read viewModel.pswShown
                    viewModelPswShown = viewModel.getPswShown();
                } else {
                    viewModelPswShown = null;
                }
                updateRegistration(1, viewModelPswShown);
                if (viewModelPswShown != null) {
                    // read viewModel.pswShown.get()
                    viewModelPswShownGet = viewModelPswShown.get();
                } else {
                    viewModelPswShownGet = null;
                }
                boolean viewModelPswShownGetBoolean = ViewDataBinding.safeUnbox(viewModelPswShownGet);
                if (pswShownFlags != 0) {
                    dirtyFlags |= viewModelPswShownGetBoolean ? 0x10000L : 0x8000L;
                }
                // read viewModel.pswShown.get() ? @drawable/psw_vis : @drawable/psw_gone
                viewModelPswShownBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = AppCompatResources.getDrawable(mboundView7.getContext(), viewModelPswShownGetBoolean ? R.drawable.psw_vis : R.drawable.psw_gone);
            } else {
                viewModelPswShownBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = null;
                viewModelPswShownGet = null;
            }
            // Code is read here for etOldPsw's text. When this block is skipped, the button check
            // below fetches the field itself.
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                } else {
                    viewModelCode = null;
                }
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                } else {
                    viewModelCodeGet = null;
                }
            } else {
                viewModelCode = null;
                viewModelCodeGet = null;
            }
            // 0x50d also contains the code and password bits, because the button state built from
            // all three is recomputed when any of them changes. That is why the phone is read even
            // when only the code changed.
            long phoneFlags = dirtyFlags & 0x50dL;
            if (phoneFlags != 0) {
                ObservableField<java.lang.String> viewModelPhone;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                } else {
                    viewModelPhone = null;
                }
                updateRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
                // read !TextUtils.isEmpty(viewModel.phone.get())
                viewModelPhoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGet);
                if (phoneFlags != 0) {
                    if (viewModelPhoneNotEmpty) {
                            // 0x100000 records that the phone is non-empty, and only with it set
                            // is the code read for the button check below.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelPhoneGet = null;
                viewModelPhoneNotEmpty = false;
            }
            long phoneValidFlags = dirtyFlags & 0x510L;
            if (phoneValidFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelPhoneValid;
                if (viewModel != null) {
                    // read viewModel.phoneValid
                    viewModelPhoneValid = viewModel.getPhoneValid();
                } else {
                    viewModelPhoneValid = null;
                }
                updateRegistration(4, viewModelPhoneValid);
                if (viewModelPhoneValid != null) {
                    // read viewModel.phoneValid.get()
                    viewModelPhoneValidGet = viewModelPhoneValid.get();
                } else {
                    viewModelPhoneValidGet = null;
                }
                // phoneValid selects mboundView3's drawable here and, further down, the password
                // mode of etNewPsw.
                boolean viewModelPhoneIsValidViewModelPhoneGetInt1 = ViewDataBinding.safeUnbox(viewModelPhoneValidGet);
                if (phoneValidFlags != 0) {
                    dirtyFlags |= viewModelPhoneIsValidViewModelPhoneGetInt1 ? 0x40000L : 0x20000L;
                }
                // read viewModel.phoneValid.get() ? @drawable/psw_vis : @drawable/psw_gone
                mboundView3AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelPhoneIsValidViewModelPhoneGetInt1 ? R.drawable.psw_vis : R.drawable.psw_gone);
            } else {
                viewModelPhoneValidGet = null;
                mboundView3AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = null;
            }
            long codeSentFlags = dirtyFlags & 0x520L;
            if (codeSentFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelCodeSent;
                if (viewModel != null) {
                    // read viewModel.codeSent
                    viewModelCodeSent = viewModel.getCodeSent();
                } else {
                    viewModelCodeSent = null;
                }
                updateRegistration(5, viewModelCodeSent);
                if (viewModelCodeSent != null) {
                    // read viewModel.codeSent.get()
                    codeSentGet = viewModelCodeSent.get();
                } else {
                    codeSentGet = null;
                }
                // codeSent selects mboundView5's drawable here and, further down, the password
                // mode of etOldPsw.
                boolean codeSentGetBoolean = ViewDataBinding.safeUnbox(codeSentGet);
                if (codeSentFlags != 0) {
                    dirtyFlags |= codeSentGetBoolean ? 0x4000L : 0x2000L;
                }
                // read viewModel.codeSent.get() ? @drawable/psw_vis : @drawable/psw_gone
                mboundView5AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = AppCompatResources.getDrawable(mboundView5.getContext(), codeSentGetBoolean ? R.drawable.psw_vis : R.drawable.psw_gone);
            } else {
                codeSentGet = null;
                mboundView5AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = null;
            }
            long countdownFlags = dirtyFlags & 0x540L;
            if (countdownFlags != 0) {
                ObservableField<java.lang.Integer> viewModelCountdown;
                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                } else {
                    viewModelCountdown = null;
                }
                updateRegistration(6, viewModelCountdown);
                // read viewModel.countdown.get()
                java.lang.Integer viewModelCountdownGet = viewModelCountdown != null ? viewModelCountdown.get() : null;
                // read viewModel.countdown.get() > 0
                boolean viewModelCountdownGetIntegerGetZero = ViewDataBinding.safeUnbox(viewModelCountdownGet) > 0;
                if (countdownFlags != 0) {
                    dirtyFlags |= viewModelCountdownGetIntegerGetZero ? 0x400000L : 0x200000L;
                }
                // read viewModel.countdown.get() > 0 ? View.VISIBLE : View.GONE
                androidViewViewVISIBLEInt8 = viewModelCountdownGetIntegerGetZero ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but the value is applied only under mask 0x540, which is
                // clear whenever this branch runs.
                androidViewViewVISIBLEInt8 = 0;
            }
        } else {
            // No view-model mask matched, so only the click listener, the handler or nothing
            // changed. Every view-model value defaults to null or false, and none of the
            // view-model writes below run.
            androidViewViewVISIBLEInt8 = 0;
            viewModelPhoneValidGet = null;
            codeSentGet = null;
            mboundView3AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = null;
            mboundView5AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = null;
            viewModelPhoneGet = null;
            viewModelPasswordGet = null;
            viewModelPswShownBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants = null;
            viewModelPswShownGet = null;
            viewModelCode = null;
            viewModelCodeGet = null;
            viewModelPassword = null;
            viewModelPhoneNotEmpty = false;
        }
        // the button is enabled only when phone, code and password are all non-empty
        boolean viewModelCodeNotEmpty;
        // Runs only when the phone was found non-empty; otherwise the code is not read and counts
        // as empty.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
            }
            // When only the phone or password changed, the first block left viewModelCode null, so
            // the field is fetched and registered here.
            updateRegistration(2, viewModelCode);
            if (viewModelCode != null) {
                // read viewModel.code.get()
                viewModelCodeGet = viewModelCode.get();
            }
            // read !TextUtils.isEmpty(viewModel.code.get())
            viewModelCodeNotEmpty = !TextUtils.isEmpty(viewModelCodeGet);
        } else {
            viewModelCodeNotEmpty = false;
        }
        long phoneAndCodeFlags = dirtyFlags & 0x50dL;
        if (phoneAndCodeFlags != 0) {
            if (!viewModelPhoneNotEmpty) {
                viewModelCodeNotEmpty = false;
            }
            if (phoneAndCodeFlags != 0) {
                // Example: a non-empty phone and a non-empty code set 0x1000, which lets the
                // password be read; an empty code sets 0x800, and the password check is skipped.
                if (viewModelCodeNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelCodeNotEmpty = false;
        }
        boolean viewModelPasswordNotEmpty;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            // Fetched again because the first block read the password only when bit 0x1, 0x100 or
            // 0x400 was set.
            updateRegistration(0, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword.get();
            }
            // read !TextUtils.isEmpty(viewModel.password.get())
            viewModelPasswordNotEmpty = !TextUtils.isEmpty(viewModelPasswordGet);
        } else {
            viewModelPasswordNotEmpty = false;
        }
        long btnEnabledFlags = dirtyFlags & 0x50dL;
        // Example: a non-empty phone and code with an empty password set 0x100000 and 0x1000, the
        // password check fails, and the button is disabled.
        if (btnEnabledFlags == 0 || !viewModelCodeNotEmpty) {
            viewModelPasswordNotEmpty = false;
        }

        if ((dirtyFlags & 0x540L) != 0) {
            // The countdown controls the visibility of the root view itself, not of a child inside
            // it.
            this.root.setVisibility(androidViewViewVISIBLEInt8);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners and text watchers are installed only on a full rebind, since only
            // invalidateAll sets 0x400.
            this.btnGetCode.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback2);
            // Hint text size 12 goes through the EditTextBindings adapter. The inverse listener
            // attached next is what pushes typed text back to the view model.
            EditTextBindings.setHintTextSize(this.etOldPsw, 12);
                TextViewBindingAdapter.setTextWatcher(this.etOldPsw
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , (InverseBindingListener) oldPswandroidTextAttrChanged);
            EditTextBindings.setHintTextSize(this.etNewPsw, 12);
                TextViewBindingAdapter.setTextWatcher(this.etNewPsw
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , (InverseBindingListener) newPswandroidTextAttrChanged);
            EditTextBindings.setHintTextSize(this.etConfirmPsw, 12);
                TextViewBindingAdapter.setTextWatcher(this.etConfirmPsw
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , (InverseBindingListener) confirmPswandroidTextAttrChanged);
        }
        if (btnEnabledFlags != 0) {
            this.btnGetCode.setEnabled(viewModelPasswordNotEmpty);
        }
        // Each eye group updates its icon and its EditText's password mode together, under the
        // same field mask.
        if ((dirtyFlags & 0x510L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants);
            // Passes the boxed Boolean, which may be null, rather than the unboxed value used to
            // choose the drawable.
            EditTextBindings.setPasswordVisible(this.etNewPsw, viewModelPhoneValidGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableCodeSentBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants);
            // etOldPsw's password mode follows codeSent, not a visibility field of its own.
            EditTextBindings.setPasswordVisible(this.etOldPsw, codeSentGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelPswShownBooleanViewImageViewConstantsPswVisConstantsPswGoneConstants);
            EditTextBindings.setPasswordVisible(this.etConfirmPsw, viewModelPswShownGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.etOldPsw, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPsw, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPsw, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read at click time, so with no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                EditPswFragment.EditPswClickProxy handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.toggleConfirmPswVisibility();
                }
                break;
            }
            // Source 4 is btnGetCode, which reaches here from touches only while the combined
            // non-empty check keeps it enabled.
            case 4: {
                // localize variables for thread safety
                // handler
                EditPswFragment.EditPswClickProxy handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onSubmit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                EditPswFragment.EditPswClickProxy handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.toggleNewPswVisibility();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                EditPswFragment.EditPswClickProxy handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.toggleOldPswVisibility();
                }
                break;
            }
        }
    }
}
