/*
 * Binds a password-login screen's views to a PasswordLoginViewModel, a tip handler and a click
 * handler. Setters and observable-change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. Inverse listeners copy checkbox and text state from the views back into the view model's
 * observable fields, and those fields notify this binding again through onFieldChange. Clicks on
 * four views return as ids 1–4 and go to whatever click handler is set at that moment. The
 * constructor ends with invalidateAll, so the first pass applies every value and installs every
 * listener.
 */
package app.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.IconFontBindings;
import app.binding4.TextViewBindings;
import app.login.PasswordLoginViewModel;
import callback.BindingClickListener;

import com.quavibex.user.login.R;

import login.LoginPwdFragment;
import login.StatusCodes;

/**
 * Implements the click-handler interface so the listeners created in the constructor can call back
 * into _internalCallbackOnClick on this binding.
 */
public class LoginBindingImpl extends FragmentLoginPwdBinding implements BindingClickListener.ClickHandler {

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression carry no binding tag, so they are found by id; indices 9–11
     * place them in the array that the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.net_loading_normal_include, 9);
        sViewsWithIds.put(R.id.tipTv1, 10);
        sViewsWithIds.put(R.id.relative_agree, 11);
    }
    /**
     * Each is created once in the constructor and attached only in the 0x80 block of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;
    // two-way binding: pushes view state back into the view model
    private InverseBindingListener agreeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is dropped when the view model or its checked field is null; otherwise the
            // set makes the field notify, which reaches onFieldChange as slot 3 and re-runs the
            // enable logic.
            boolean _value = agreeCheckBox.isChecked();
            int nonNull = 0;
            PasswordLoginViewModel vm = viewModel;
            nonNull = (vm != null) ? 1 : 0;
            if (nonNull != 0) {
                ObservableField<Boolean> obs = vm.getChecked();
                nonNull = (obs == null) ? 0 : 1;
                if (nonNull != 0) {
                    obs.set(_value);
                }
            }
        }
    };
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from phoneInput goes into the view model's password field, the same field
            // executeBindings writes back into phoneInput under mask 0x94.
            String textValue = TextViewBindingAdapter.getTextString(phoneInput);
            PasswordLoginViewModel vm = viewModel;
            int nonNull = 0;
            nonNull = (vm != null) ? 1 : 0;
            if (nonNull != 0) {
                ObservableField<String> obs = vm.getPassword();
                nonNull = (obs == null) ? 0 : 1;
                if (nonNull != 0) {
                    obs.set(textValue);
                }
            }
        }
    };
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from passwordInput goes into the user-number field, which executeBindings
            // writes back into passwordInput under mask 0x91.
            String textValue = TextViewBindingAdapter.getTextString(passwordInput);
            PasswordLoginViewModel vm = viewModel;
            int nonNull = 0;
            nonNull = (vm != null) ? 1 : 0;
            if (nonNull != 0) {
                ObservableField<String> obs = vm.getUserNum();
                nonNull = (obs == null) ? 0 : 1;
                if (nonNull != 0) {
                    obs.set(textValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 12-slot array, placing tagged views by their tag
     * index and the three untagged views by the id table above.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0–3) this binding registers; each cast must
        // match the view type at that index in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            );
        // The tags were needed only to locate the views during mapBindings; once the references
        // are held they are cleared.
        this.agreeCheckBox.setTag(null);
        this.phoneTipText.setTag(null);
        this.codeTipText.setTag(null);
        this.loginButton.setTag(null);
        this.agreeLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // The ids 1–4 match the cases of _internalCallbackOnClick; which view gets which listener
        // is decided in the 0x80 block of executeBindings.
        this.clickListenerTwo = new BindingClickListener(this, 2);
        this.clickListenerOne = new BindingClickListener(this, 1);
        this.clickListenerFour = new BindingClickListener(this, 4);
        this.clickListenerThree = new BindingClickListener(this, 3);

        // Runs last, so every field exists before the first rebind is requested; 0x80 is in every
        // mask of executeBindings.
        invalidateAll();
    }

    // 0x1-0x8: observable fields, 0x10 viewModel, 0x20 tipHandler, 0x40 clickHandler,
    // 0x80 initial binding, higher bits: branch results
    private long dirtyFlags = -1L;
    /**
     * Called for slot 1, which executeBindings registers to the view model's loading field; it
     * marks 0x2 only when fieldId equals StatusCodes.VALUE_0 and returns false for any other id,
     * leaving the flags alone.
     */
    private boolean onChangeCheckedState(ObservableField<Boolean> checkedState, int fieldId) {
        if (fieldId == StatusCodes.VALUE_0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 3, the checked field; bit 0x8 re-runs the checkbox update and the enable
     * logic.
     */
    private boolean onChangeEnableState(ObservableField<Boolean> enableState, int fieldId) {
        if (fieldId == StatusCodes.VALUE_0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 0, the user-number field; bit 0x1 updates passwordInput and the enable
     * logic.
     */
    private boolean onChangePhoneText(ObservableField<String> phoneText, int fieldId) {
        if (fieldId == StatusCodes.VALUE_0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 2, the password field; bit 0x4 updates phoneInput and the enable logic.
     */
    private boolean onChangeCodeText(ObservableField<String> codeText, int fieldId) {
        if (fieldId == StatusCodes.VALUE_0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; an unlisted id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quavibex.user.BR.vm == variableId) {
            setViewModel((app.login.PasswordLoginViewModel) variable);
        }
        else if (com.quavibex.user.BR.linkHandler == variableId) {
            setTipHandler((login.LoginPwdFragment.PrivateClickListener) variable);
        }
        else if (com.quavibex.user.BR.clickProxy == variableId) {
            setClickHandler((login.LoginPwdFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x80 left by invalidateAll, means executeBindings still has
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading these once into locals gives the whole pass a single view model and tip handler.
        PasswordLoginViewModel viewModel = this.viewModel;
        LoginPwdFragment.PrivateClickListener tipHandler = this.tipHandler;
        String viewModelAgreementText;
        String viewModelUserNumValue;
        boolean viewModelUserNumNotEmpty;
        int loadingVisibility;
        ObservableField<String> viewModelPassword;
        ObservableField<Boolean> viewModelChecked;
        Boolean viewModelCheckedValue;
        String viewModelPasswordValue;
        boolean checkedValue;

        // 0x9f is every variable bit except 0x20 and 0x40; when none of them is set, no view-model
        // value is read and the defaults below are used.
        if ((dirtyFlags & 0x9fL) != 0) {
            // The agreement text is a plain getter with no registration, so it is re-read only
            // when the view model itself changes or on the first pass.
            viewModelAgreementText = (dirtyFlags & 0x90L) != 0 && viewModel != null ? viewModel.getAgreementText() : null;
            // The user number is re-read for any input-related bit (0x9d), not only its own,
            // because the enabled state needs it every time; the result is recorded as branch bit
            // 0x200 (non-empty) or 0x100 (empty).
            long userNumFlags = dirtyFlags & 0x9dL;
            if (userNumFlags != 0) {
                ObservableField<String> viewModelUserNum = (viewModel != null) ? viewModel.getUserNum() : null;
                // Moves slot 0's listener to the current field, or drops it when the field is
                // null, so a replaced view model's old field stops driving rebinds.
                updateRegistration(0, viewModelUserNum);
                if (viewModelUserNum != null) {
                    viewModelUserNumValue = viewModelUserNum.get();
                } else {
                    viewModelUserNumValue = null;
                }
                viewModelUserNumNotEmpty = !TextUtils.isEmpty(viewModelUserNumValue);
                if (userNumFlags != 0) {
                    if (viewModelUserNumNotEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelUserNumValue = null;
                viewModelUserNumNotEmpty = false;
            }
            long loadingFlags = dirtyFlags & 0x92L;
            if (loadingFlags != 0) {
                ObservableField<Boolean> viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateRegistration(1, viewModelLoading);
                // safeUnbox turns a null field or a null value into false, which gives GONE.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 0x2000L : 0x1000L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            // The password is read here only for its own bit, a new view model or the first pass;
            // otherwise it may still be fetched below through the 0x200 branch.
            if ((dirtyFlags & 0x94L) != 0) {
                viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.get();
                } else {
                    viewModelPasswordValue = null;
                }
            } else {
                viewModelPassword = null;
                viewModelPasswordValue = null;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                viewModelChecked = (viewModel != null) ? viewModel.getChecked() : null;
                updateRegistration(3, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedValue = viewModelChecked.get();
                } else {
                    viewModelCheckedValue = null;
                }
                checkedValue = ViewDataBinding.safeUnbox(viewModelCheckedValue);
            } else {
                viewModelChecked = null;
                viewModelCheckedValue = null;
                checkedValue = false;
            }
        } else {
            // With only handler bits set, these defaults are never applied, because every view
            // update below is guarded by a mask containing 0x80, 0x10 or an observable bit.
            viewModelAgreementText = null;
            loadingVisibility = 0;
            viewModelPassword = null;
            viewModelUserNumValue = null;
            viewModelChecked = null;
            viewModelCheckedValue = null;
            viewModelUserNumNotEmpty = false;
            viewModelPasswordValue = null;
            checkedValue = false;
        }
        // first the password check, then combined with the user number check
        boolean inputsNotEmpty;
        // Example: the user number changes (0x1) to "123", so 0x200 is set and the password is
        // fetched here even though 0x94 was clear; "pw" makes inputsNotEmpty true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            updateRegistration(2, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordValue = viewModelPassword.get();
            }
            inputsNotEmpty = !TextUtils.isEmpty(viewModelPasswordValue);
        } else {
            inputsNotEmpty = false;
        }
        long inputFlags = dirtyFlags & 0x9dL;
        if (inputFlags != 0) {
            // An empty user number forces false, so together with the 0x200 branch the result
            // means both inputs are non-empty; 0x800 marks that case and 0x400 the other.
            if (!viewModelUserNumNotEmpty) {
                inputsNotEmpty = false;
            }
            if (inputFlags != 0) {
                if (inputsNotEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            inputsNotEmpty = false;
        }
        // The checked field is read only when both inputs are filled, falling back to the value
        // read above if the field is now null; with "123", "pw" and checked true, enabled becomes
        // true.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelChecked = viewModel.getChecked();
            }
            updateRegistration(3, viewModelChecked);
            checkedValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : viewModelCheckedValue);
        }
        long enableFlags = dirtyFlags & 0x9dL;
        // Enabled requires both inputs filled and the checked value true; it is computed always
        // but applied only under 0x9d.
        boolean enabled = enableFlags != 0 ? (inputsNotEmpty ? checkedValue : false) : false;
        if ((dirtyFlags & 0x98L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checkedValue);
        }
        // Runs on the first pass and after each invalidateAll; following the constructor's ids,
        // phoneTipText sends 1 (onBackClick), agreeLayout 2 (onLoginClick), codeTipText 3
        // (navigateToPhoneLogin) and loginButton 4 (navigateToForgetPassword).
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeCheckedListener);
            TextView phoneTip = this.phoneTipText;
            // The icon text comes from a string resource and depends on no variable, so it is set
            // only here.
            IconFontBindings.setIconFont(phoneTip, phoneTip.getResources().getString(R.string.xe6af));
            this.phoneTipText.setOnClickListener(clickListenerOne);
            this.codeTipText.setOnClickListener(clickListenerThree);
            this.loginButton.setOnClickListener(clickListenerFour);
            this.agreeLayout.setOnClickListener(clickListenerTwo);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, secondTextListener);
        }
        if (enableFlags != 0) {
            // The computed enabled state is applied to agreeLayout.
            this.agreeLayout.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The divider is VISIBLE while loading is true and GONE otherwise.
            this.divider.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAgreementText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Under 0xa0 (tip handler changed or first pass) the handler is attached to titleText,
            // the same view that shows the agreement text.
            TextViewBindings.setHtmlClickListener(this.titleText, tipHandler);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // phoneInput shows the password field's value, mirroring firstTextListener.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // passwordInput shows the user-number value, mirroring secondTextListener.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelUserNumValue);
        }
    }

    /**
     * The click handler is read when the click happens, so clicks before setClickHandler, or after
     * it is set to null, do nothing; an unknown sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean _v = false;

        switch(sourceId) {
            case 1:
            {
                login.LoginPwdFragment.ClickProxy clickHandler = this.clickHandler;
                _v = false;
                _v = (clickHandler != null);
                if (_v) {

                    clickHandler.onBackClick();
                }
                break;
            }
            case 2:
            {
                login.LoginPwdFragment.ClickProxy clickHandler = this.clickHandler;
                _v = false;
                _v = (clickHandler != null);
                if (_v) {

                    clickHandler.onLoginClick();
                }
                break;
            }
            case 3:
            {
                login.LoginPwdFragment.ClickProxy clickHandler = this.clickHandler;
                _v = false;
                _v = (clickHandler != null);
                if (_v) {

                    clickHandler.navigateToPhoneLogin();
                }
                break;
            }
            case 4:
            {
                login.LoginPwdFragment.ClickProxy clickHandler = this.clickHandler;
                _v = false;
                _v = (clickHandler != null);
                if (_v) {

                    clickHandler.navigateToForgetPassword();
                }
                break;
            }
        }
    }

    /**
     * Slots are those passed to updateRegistration: 0 user number, 1 loading, 2 password, 3
     * checked; returning true tells the library that a rebind is needed, and unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCheckedState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEnableState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x40 appears in no mask of executeBindings, because clicks read clickHandler at click
     * time, so the rebind only clears the bit.
     */
    @Override
    public void setClickHandler(@Nullable login.LoginPwdFragment.ClickProxy clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.clickProxy);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in every view-model mask, so a new view model re-reads all fields and moves each
     * slot's registration to its observables.
     */
    @Override
    public void setViewModel(@Nullable app.login.PasswordLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is used only by mask 0xa0, which reattaches the tip handler to titleText.
     */
    @Override
    public void setTipHandler(@Nullable login.LoginPwdFragment.PrivateClickListener tipHandler) {
        this.tipHandler = tipHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.linkHandler);
        super.requestRebind();
    }

    /**
     * This assigns 0x80 rather than ORing it in: since 0x80 is in every mask, it alone forces a
     * full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
