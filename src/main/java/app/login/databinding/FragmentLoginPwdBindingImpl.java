/*
 * Keeps a phone and verify-code login screen in step with a VerifyCodeLoginViewModel and forwards
 * clicks to a LoginPhoneFragment.ClickProxy. Setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings() later takes and clears those bits, reads
 * the observable fields it needs, re-registers for their changes and updates only the affected
 * views. Typing in the two edit texts and toggling the agree box flow back into the view model
 * through inverse listeners, which mark fields dirty again. Clicks on four views share one
 * numbered callback path.
 */
package app.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.BindingClickListener;
import app.binding4.TextViewBindings;
import app.binding2.IconFontBindings;
import com.quavibex.user.BR;
import login.LoginPhoneFragment;
import app.util3.PhoneValidator;
import app.login.VerifyCodeLoginViewModel;

/**
 * Data-binding implementation for the login screen. Each observed value owns one bit of
 * mDirtyFlags, and executeBindings() rebuilds only the views whose bits are set. Bits 0x1 to 0x10 are the five
 * observable fields (phone, loading, code, countdown, agree). 0x20, 0x40 and 0x80 are the
 * viewModel, secondListener and listener variables, and 0x100 is the full rebind. Bits above 0x100
 * are branch results that executeBindings() adds while it runs.
 */
public class FragmentLoginPwdBindingImpl extends FragmentLoginPhoneBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
     * slots 9 to 13 here, while slots 0 to 8 are tagged views the constructor reads by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.net_loading_normal_include, 9);
        sViewsWithIds.put(R.id.tipTv1, 10);
        sViewsWithIds.put(R.id.phoneNumLy, 11);
        sViewsWithIds.put(R.id.verifyCodeLy, 12);
        sViewsWithIds.put(R.id.relative_agree, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final EditText phoneEt;
    @NonNull
    private final TextView codeTv;
    @NonNull
    private final EditText pwdEt;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback19;

    /**
     * Resolves all 14 views of the inflated root into one array that the private constructor reads
     * slot by slot.
     */
    public FragmentLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields and matches registration slots 0 to 4 in
        // executeBindings(). The array slots fix which view feeds which superclass parameter.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The layout tagged these views so mapBindings could find them; once each view is captured
        // its tag is cleared.
        this.agreeCheckBox.setTag(null);
        this.phoneTipText.setTag(null);
        this.titleText.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt = (android.widget.EditText) bindings[2];
        this.phoneEt.setTag(null);
        this.codeTv = (android.widget.TextView) bindings[3];
        this.codeTv.setTag(null);
        this.pwdEt = (android.widget.EditText) bindings[4];
        this.pwdEt.setTag(null);
        this.agreementText.setTag(null);
        // Links the root view back to this binding so a later lookup on the root finds it.
        setRootTag(root);
        // listeners
        mCallback18 = new BindingClickListener(this, 2);
        mCallback17 = new BindingClickListener(this, 1);
        mCallback20 = new BindingClickListener(this, 4);
        mCallback19 = new BindingClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x100, so the
        // first pass sets every value, listener and watcher.
        invalidateAll();
    }

    /**
     * Reads the view model only for dirty inputs, derives the button states, then writes each view
     * whose mask meets the flags. Branch bits added while it runs decide which secondary reads
     * happen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one view model and link listener, even if a setter
        // runs meanwhile.
        VerifyCodeLoginViewModel viewModel = this.viewModel;
        LoginPhoneFragment.PrivateClickListener secondListener = this.secondListener;
        java.lang.String agreementText = null;
        ObservableField<java.lang.String> viewModelUserNum = null;
        java.lang.String viewModelUserNumGet = null;
        boolean userNumNotEmpty = false;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean loading = false;
        int vmLoadingVISIBLEGONE = 0;
        ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetVerifyCode = null;
        ObservableField<java.lang.Integer> viewModelCountdown = null;
        java.lang.Integer viewModelCountdownGetValue = null;
        boolean countdownFinished = false;
        ObservableField<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGetValue = null;
        boolean checked = false;
        boolean countdownIsEnabled = false;
        boolean inputsNotEmpty = false;
        java.lang.String verifyCodeTipString = null;
        boolean loginEnabled = false;

        // 0x13f covers the five fields, the view model and a full rebind, but not the two listener
        // bits. A listener change on its own therefore reads no view model state.
        if ((dirtyFlags & 0x13fL) != 0) {

            if ((dirtyFlags & 0x120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAgreementText()
                    agreementText = viewModel.getAgreementText();
                }
            }
            // 0x135 is every input to the login button: phone, code, agree, view model and full
            // rebind.
            if ((dirtyFlags & 0x135L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUserNum()
                    viewModelUserNum = viewModel.getUserNum();
                }
                // Slot 0 re-subscribes to whatever field object the view model returns now, so a
                // replaced field still reports to onFieldChange. With a null field the old
                // subscription is dropped.
                updateRegistration(0, viewModelUserNum);

                if (viewModelUserNum != null) {
                    // read viewModel.getUserNum().get()
                    viewModelUserNumGet = viewModelUserNum.get();
                }
                // read !TextUtils.isEmpty(viewModel.getUserNum().get())
                userNumNotEmpty = !(TextUtils.isEmpty(viewModelUserNumGet));
                // Records the branch: 0x10000 lets the verify code be read further down, and
                // 0x8000 marks the empty-phone case where that read is skipped.
                if ((dirtyFlags & 0x135L) != 0) {
                    if (userNumNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoading().get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing loading value hides the
                // divider.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0x122L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read loading ? View.VISIBLE : View.GONE
                vmLoadingVISIBLEGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVerifyCode()
                    viewModelCode = viewModel.getVerifyCode();
                }
                updateRegistration(2, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.getVerifyCode().get()
                    viewModelCodeGetVerifyCode = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x129L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCountdown()
                    viewModelCountdown = viewModel.getCountdown();
                }
                updateRegistration(3, viewModelCountdown);

                if (viewModelCountdown != null) {
                    // read viewModel.getCountdown().get()
                    viewModelCountdownGetValue = viewModelCountdown.get();
                }
                // a negative countdown means no countdown is running
                countdownFinished = (ViewDataBinding.safeUnbox(viewModelCountdownGetValue)) < (0);
                // Two bit pairs. 0x400 (finished, under 0x129) gates the phone check that enables
                // the code button, and 0x800 (running, under 0x128) asks for the clock text.
                // Example: countdown 30 gives 30 < 0 false, setting 0x200 and 0x800, while -1 sets
                // 0x400 and 0x1000. A null countdown unboxes to 0 and counts as running.
                if ((dirtyFlags & 0x129L) != 0) {
                    if (countdownFinished) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                    if (countdownFinished) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getChecked()
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(4, viewModelChecked);

                if (viewModelChecked != null) {
                    // read viewModel.getChecked().get()
                    viewModelCheckedGetValue = viewModelChecked.get();
                }
                checked = ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
            }
        }
        // Runs only when no countdown is running. The phone is read again because a countdown-only
        // change (0x8) skipped the 0x135 block, which would leave viewModelUserNumGet null here.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelUserNum = viewModel.getUserNum();
            }
            updateRegistration(0, viewModelUserNum);

            if (viewModelUserNum != null) {
                viewModelUserNumGet = viewModelUserNum.get();
            }
            countdownIsEnabled = PhoneValidator.INSTANCE.isValidPhone(viewModelUserNumGet);
        }
        // Runs only for a non-empty phone. The code is read again because the earlier read needs
        // 0x124, so a phone-only change (0x1) would otherwise see a null code.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getVerifyCode();
            }
            updateRegistration(2, viewModelCode);

            if (viewModelCode != null) {
                viewModelCodeGetVerifyCode = viewModelCode.get();
            }
            inputsNotEmpty = !(TextUtils.isEmpty(viewModelCodeGetVerifyCode));
        }
        // While the countdown runs, the code text is the clock_format string filled with the
        // current count, for example 30.
        if ((dirtyFlags & 0x800L) != 0) {
            // read codeTv.getResources().getString(R.string.clock_format, countdown)
            verifyCodeTipString = codeTv.getResources().getString(R.string.clock_format, viewModelCountdownGetValue);
        }

        // the code button is only enabled when no countdown runs
        countdownIsEnabled = ((dirtyFlags & 0x129L) != 0) && countdownFinished ? countdownIsEnabled : false;

        // With 0x128 set and the countdown finished, the text becomes get_verify_code; if the
        // countdown is still running, the clock text from above is kept. Without 0x128 the value
        // is null, and the setText below is skipped under the same mask.
        if ((dirtyFlags & 0x128L) != 0) {
            if (countdownFinished) {
                verifyCodeTipString = codeTv.getResources().getString(R.string.get_verify_code);
            }
        }
        else {
            verifyCodeTipString = null;
        }
        // Example: phone "abc" and code "" leave inputsNotEmpty false, so 0x2000 is set and the
        // agree state is never read for the button.
        if ((dirtyFlags & 0x135L) != 0) {
            // both the phone number and the code have to be filled in
            inputsNotEmpty = userNumNotEmpty ? inputsNotEmpty : false;
            if ((dirtyFlags & 0x135L) != 0) {
                if (inputsNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            inputsNotEmpty = false;
        }
        // The agree state only matters once both inputs are filled. It is read again because a
        // phone or code change alone skips the 0x130 block.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelChecked = viewModel.getChecked();
            }
            updateRegistration(4, viewModelChecked);

            // Prefers the field's current value and falls back to the value from the 0x130 block
            // when the field object is null; a null Boolean unboxes to false.
            checked = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : viewModelCheckedGetValue);
        }
        // Enabled only when phone and code are both non-empty and the agree box is checked; any
        // missing piece yields false.
        if ((dirtyFlags & 0x135L) != 0) {
            loginEnabled = inputsNotEmpty ? checked : false;
        }
        // batch finished
        if ((dirtyFlags & 0x130L) != 0) {
            // The agree box follows the view model on an agree change, a new view model or a full
            // rebind.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checked);
        }
        // Listeners and text watchers are attached only on a full rebind, so they are set once
        // instead of on every field change.
        if ((dirtyFlags & 0x100L) != 0) {
            // Attaches the inverse listener so user toggles are written into the view model; no
            // plain checked-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
            // Sets the phone tip's icon glyph from a string resource.
            IconFontBindings.setIconFont(this.phoneTipText, this.phoneTipText.getResources().getString(R.string.xe6af));
            this.phoneTipText.setOnClickListener(mCallback17);
            this.titleText.setOnClickListener(mCallback20);
            this.loginButton.setOnClickListener(mCallback19);
            // phoneEtandroidTextAttrChanged is passed as the change listener so edits go back into
            // the phone field; pwdEt gets the matching listener for the code below.
            TextBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            this.codeTv.setOnClickListener(mCallback18);
            TextBindingAdapter.setTextWatcher(this.pwdEt, null, null, null, pwdEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x135L) != 0) {
            this.loginButton.setEnabled(loginEnabled);
        }
        // 0x121 is a phone change, a new view model or a full rebind.
        if ((dirtyFlags & 0x121L) != 0) {
            TextBindingAdapter.setText(this.phoneEt, viewModelUserNumGet);
        }
        // Shares mask 0x128 with the code-text branches above, so verifyCodeTipString is always
        // computed when this runs.
        if ((dirtyFlags & 0x128L) != 0) {
            TextBindingAdapter.setText(this.codeTv, verifyCodeTipString);
        }
        // Enabled only for a finished countdown plus a phone number PhoneValidator accepts; a
        // running countdown keeps it disabled.
        if ((dirtyFlags & 0x129L) != 0) {
            this.codeTv.setEnabled(countdownIsEnabled);
        }
        // pwdEt shows and edits the view model's verify code, not a password field.
        if ((dirtyFlags & 0x124L) != 0) {
            TextBindingAdapter.setText(this.pwdEt, viewModelCodeGetVerifyCode);
        }
        // The loading flag drives the divider view: VISIBLE while loading, GONE otherwise.
        if ((dirtyFlags & 0x122L) != 0) {
            this.divider.setVisibility(vmLoadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextBindingAdapter.setText(this.agreementText, agreementText);
        }
        // 0x140 is a link-listener change or a full rebind; the listener is handed to
        // TextViewBindings for the agreement text.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindings.setHtmlClickListener(this.agreementText, secondListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Any set bit counts as pending, including the all-ones value mDirtyFlags holds before the
     * constructor calls invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if unread dirty flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    /**
     * 0x100 appears in every view mask, so the next pass rewrites every view and re-attaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns false for an id other than these three so the caller knows the variable was not
     * taken; the casts assume the matching types.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((VerifyCodeLoginViewModel) variable);
        }
        else if (BR.linkHandler == variableId) {
            setSecondListener((LoginPhoneFragment.PrivateClickListener) variable);
        }
        else if (BR.clickProxy == variableId) {
            setListener((LoginPhoneFragment.ClickProxy) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * 0x20 is part of every view model mask, so a new view model re-reads and re-registers all
     * five observable fields.
     */
    @Override
    public void setViewModel(@Nullable VerifyCodeLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * 0x40 appears only in mask 0x140, so a new link listener updates just the agreement text
     * listener.
     */
    @Override
    public void setSecondListener(@Nullable LoginPhoneFragment.PrivateClickListener secondListener) {
        this.secondListener = secondListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.linkHandler);
        super.requestRebind();
    }
    /**
     * 0x80 is in no view mask, so no view is rewritten; _internalCallbackOnClick reads the
     * listener field when a click happens.
     */
    @Override
    public void setListener(@Nullable LoginPhoneFragment.ClickProxy ChangeListener) {
        this.listener = ChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    /**
     * A true result makes ViewDataBinding schedule a rebind for the bit that was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 4 match the updateRegistration calls in executeBindings(). Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdown((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAgree((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all. Any other property id from the field is ignored
     * and reports no change.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> viewModelUserNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which is in mask 0x122 only, so just the divider visibility is recomputed.
     */
    private boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which reaches pwdEt's text and, through 0x135, the login button.
     */
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> viewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which reaches the code text and the code button's enabled state.
     */
    private boolean onChangeViewModelCountdown(ObservableField<java.lang.Integer> viewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which reaches the check box and, through 0x135, the login button.
     */
    private boolean onChangeViewModelAgree(ObservableField<java.lang.Boolean> viewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        LoginPhoneFragment.ClickProxy listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener was read once above, so a null listener turns every click into a no-op, and
        // an unknown sourceId does nothing. Ids follow the constructor: 1 phone tip, 2 code text,
        // 3 login button, 4 title.
        switch(sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSendCodeClick();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.navigateToPwdLogin();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onLoginClick();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBackClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edited text into the view model's phone field. That field then reports
        // through slot 0, marking 0x1, so the next pass re-checks the code button and login
        // button. A null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserNum().set(TextBindingAdapter.getTextString(phoneEt))
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserNum().set(callbackArg_0)
            ObservableField<java.lang.String> viewModelUserNumCallbackArg_0 = null;
            VerifyCodeLoginViewModel viewModel = FragmentLoginPwdBindingImpl.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelUserNumCallbackArg_0 = viewModel.getUserNum();
                if (viewModelUserNumCallbackArg_0 != null) {
                    viewModelUserNumCallbackArg_0.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener pwdEtandroidTextAttrChanged = new InverseBindingListener() {
        // Writes pwdEt's text into the verify-code field. That marks 0x4, and the next pass
        // re-evaluates the login button; a null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode().set(TextBindingAdapter.getTextString(pwdEt))
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(pwdEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVerifyCode().set(callbackArg_0)
            ObservableField<java.lang.String> viewModelVerifyCodeCallbackArg_0 = null;
            VerifyCodeLoginViewModel viewModel = FragmentLoginPwdBindingImpl.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelVerifyCodeCallbackArg_0 = viewModel.getVerifyCode();
                if (viewModelVerifyCodeCallbackArg_0 != null) {
                    viewModelVerifyCodeCallbackArg_0.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the box's checked state into the view model's agree field, which marks 0x10 and
        // re-evaluates the login button.
        @Override
        public void onChange() {
            // Inverse of viewModel.getChecked().set(agreeCheckBox.isChecked())
            boolean callbackArg_0 = false;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            VerifyCodeLoginViewModel viewModel = FragmentLoginPwdBindingImpl.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Read before the null check, so the box state is captured even when no view model is
            // set to receive it.
            callbackArg_0 = agreeCheckBox.isChecked();
            ObservableField<java.lang.Boolean> viewModelCheckedCallbackArg_0 = null;
            if (viewModelJavaLangObjectNull) {



                viewModelCheckedCallbackArg_0 = viewModel.getChecked();
                if (viewModelCheckedCallbackArg_0 != null) {
                    viewModelCheckedCallbackArg_0.set(callbackArg_0);
                }
            }
        }
    };
}
