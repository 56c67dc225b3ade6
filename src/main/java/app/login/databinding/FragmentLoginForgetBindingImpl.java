/*
 * Concrete forget-password binding that pushes five observable fields of PhoneLoginViewModel
 * (errorMessage, userNum, password, checked, countdown) into the views, writes three edit texts
 * back into their fields, and routes six click listeners to the ClickProxy. A single long,
 * mDirtyFlags, records what changed: bits 0x1 to 0x10 are the five fields in registration order,
 * 0x20 the view model, 0x40 the listener and 0x80 a full invalidation. Setters and field callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the word under the
 * lock, reads only the fields whose masks hit, derives extra bits for dependent values, and then
 * updates the matching views.
 */
package app.login.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import app.binding2.EditTextBindings;
import app.binding2.IconFontBindings;
import callback.BindingClickListener;
import com.quavibex.user.BR;
import login.ForgetPasswordFragment;
import androidx.appcompat.content.res.AppCompatResources;
import app.log.FormatUtils;
import app.login.PhoneLoginViewModel;

public class FragmentLoginForgetBindingImpl extends FragmentLoginForgetBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; mapBindings places them at array slots 10
     * to 13, after the bound views in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipTv1, 10);
        sViewsWithIds.put(R.id.phoneNumLy, 11);
        sViewsWithIds.put(R.id.verifyCodeLy, 12);
        sViewsWithIds.put(R.id.pswLy, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView closeImage;
    @NonNull
    private final ImageView passwordToggle;
    @NonNull
    private final TextView resendText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener passwordToggleListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener resendClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputOneWatcher = new androidx.databinding.InverseBindingListener() {
        // Two-way write-back for passwordEditText. It writes nothing when the model or its field is
        // null, so typing before a model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String inputValue = TextBindingAdapter.getText(passwordEditText);
            // viewModel
            PhoneLoginViewModel viewModel = FragmentLoginForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Once executeBindings has registered this field, this set reaches
                    // onFieldChange, marks bit 0x4 and schedules another pass that sets the same
                    // text on the view.
                    viewModelPassword.set(((String) (inputValue)));
                }
            }
        }
    };
    /**
     * Two-way write-back from verifyCodeEditText into viewModel.userNum; typed text is dropped
     * while the model or that field is null.
     */
    private androidx.databinding.InverseBindingListener inputTwoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userNum.get()
            String inputValue = TextBindingAdapter.getText(verifyCodeEditText);
            // viewModel
            PhoneLoginViewModel viewModel = FragmentLoginForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userNum
            ObservableField<String> viewModelUserNum = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserNum = viewModel.getUserNum();

                boolean viewModelUserNumJavaLangObjectNull = false;

                viewModelUserNumJavaLangObjectNull = (viewModelUserNum) != (null);
                if (viewModelUserNumJavaLangObjectNull) {
                    viewModelUserNum.set(((String) (inputValue)));
                }
            }
        }
    };
    /**
     * Two-way write-back from pswEditText into viewModel.errorMessage, with the same null guards
     * as the other two watchers.
     */
    private androidx.databinding.InverseBindingListener inputThreeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage.get()
            String inputValue = TextBindingAdapter.getText(pswEditText);
            // viewModel
            PhoneLoginViewModel viewModel = FragmentLoginForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.errorMessage
            ObservableField<String> viewModelErrorMessage = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelErrorMessage = viewModel.getErrorMessage();

                boolean viewModelErrorMessageJavaLangObjectNull = false;

                viewModelErrorMessageJavaLangObjectNull = (viewModelErrorMessage) != (null);
                if (viewModelErrorMessageJavaLangObjectNull) {
                    viewModelErrorMessage.set(((String) (inputValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total view count: ten bound views plus the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields tracked, matching registration slots 0 to 4 used in
        // executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.Button) bindings[8], (android.widget.EditText) bindings[5], (android.widget.LinearLayout) bindings[11], (android.widget.EditText) bindings[2], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[12], (android.widget.EditText) bindings[4]);
        // Each bound view has the tag that mapBindings used to find it cleared once it has been
        // mapped.
        this.backText.setTag(null);
        this.sendCodeText.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[6];
        this.closeImage.setTag(null);
        this.passwordToggle = (android.widget.ImageView) bindings[7];
        this.passwordToggle.setTag(null);
        this.resendText = (android.widget.TextView) bindings[9];
        this.resendText.setTag(null);
        this.passwordEditText.setTag(null);
        this.verifyCodeEditText.setTag(null);
        this.pswEditText.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new BindingClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick maps to one ClickProxy
        // method; id 4 here, for example, calls togglePasswordVisible.
        passwordToggleListener = new BindingClickListener(this, 4);
        backClickListener = new BindingClickListener(this, 1);
        nextClickListener = new BindingClickListener(this, 5);
        resendClickListener = new BindingClickListener(this, 6);
        loginClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone stands for everything, because every mask tested on the input flags in
            // executeBindings includes it; the first pass therefore sets listeners and all view
            // values.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The page id selects the view model and the click id selects the listener. Any other id
        // returns false, so the caller can tell the variable was not applied.
        if (BR.page == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        } else if (BR.click == variableId) {
            setListener((ForgetPasswordFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x20 is part of every field mask, so a new model causes all five fields to be read
            // and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ForgetPasswordFragment.ClickProxy Listener) {
        this.listener = Listener;
        synchronized (this) {
            // 0x40 falls outside 0xbf and every other mask, so this rebind updates no view; clicks
            // read the listener when they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 is errorMessage, 1
        // userNum, 2 password, 3 checked and 4 countdown, whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> firstText, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1. Returning true tells the base class to
        // schedule a rebind, while other ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> secondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> thirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> loading, int fieldId) {
        // Marks bit 0x8, the checked field, which drives the toggle icon and password visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountdown(androidx.databinding.ObservableField<java.lang.Integer> countdown, int fieldId) {
        // Marks bit 0x10, the countdown field, which drives the send-code label and its enabled
        // state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ForgetPasswordFragment.ClickProxy listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // With no listener set, every click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            switch (sourceId) {
                // Ids follow the constructor: 1 backText, 2 sendCodeText, 3 closeImage, 4
                // passwordToggle, 5 nextButton, 6 resendText.
                case 1: {
                    listener.goBack();
                    break;
                }
                case 2: {
                    listener.sendVerifyCode();
                    break;
                }
                case 3: {
                    listener.clearPassword();
                    break;
                }
                case 4: {
                    listener.togglePasswordVisible();
                    break;
                }
                case 5: {
                    listener.submitLogin();
                    break;
                }
                case 6: {
                    listener.openProblemPage();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PhoneLoginViewModel viewModel = this.viewModel;
        // viewModel.errorMessage
        ObservableField<String> viewModelErrorMessage;
        // viewModel.errorMessage.get()
        String viewModelErrorMessageGet;
        // viewModel.userNum
        ObservableField<String> viewModelUserNum;
        // !TextUtils.isEmpty(viewModel.userNum.get())
        boolean viewModelUserNumNotEmpty;
        // viewModel.password
        ObservableField<String> viewModelPassword;
        // viewModel.password.get()
        String viewModelPasswordGet;
        // viewModel.checked.get()
        Boolean viewModelCheckedGet;
        // viewModel.checked.get() ? psw_vis : psw_gone
        Drawable passwordToggleDrawable;
        // viewModel.countdown.get()
        Integer viewModelCountdownGet;
        // viewModel.countdown.get() < 0
        boolean countdownFinished;
        // viewModel.userNum.get()
        String viewModelUserNumGet;

        // 0xbf covers every input bit except the listener's 0x40; when none of them is set, every
        // derived value falls back to null or false.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 means invalidation, a new model or an errorMessage change. Registering slot 0
            // again drops the watch on an old field when the model or its field has been replaced.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                updateRegistration(0, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                } else {
                    viewModelErrorMessageGet = null;
                }
            } else {
                viewModelErrorMessage = null;
                viewModelErrorMessageGet = null;
            }
            // userNum is read whenever it, errorMessage or password changes (0xa7), because the
            // next button depends on all three.
            if ((dirtyFlags & 0xa7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNum
                    viewModelUserNum = viewModel.getUserNum();
                } else {
                    viewModelUserNum = null;
                }
                updateRegistration(1, viewModelUserNum);
                if (viewModelUserNum != null) {
                    // read viewModel.userNum.get()
                    viewModelUserNumGet = viewModelUserNum.get();
                } else {
                    viewModelUserNumGet = null;
                }
                viewModelUserNumNotEmpty = !TextUtils.isEmpty(viewModelUserNumGet);
                // 0x2000 (userNum filled) later triggers the errorMessage check; 0x1000 marks it
                // empty and is not tested again.
                if ((dirtyFlags & 0xa7L) != 0) {
                    if (viewModelUserNumNotEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelUserNum = null;
                viewModelUserNumGet = null;
                viewModelUserNumNotEmpty = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(2, viewModelPassword);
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
            if ((dirtyFlags & 0xa8L) != 0) {
                // viewModel.checked
                ObservableField<Boolean> viewModelChecked;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                } else {
                    viewModelChecked = null;
                }
                updateRegistration(3, viewModelChecked);
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                } else {
                    viewModelCheckedGet = null;
                }
                // A null checked value unboxes to false, which selects psw_gone.
                boolean viewModelCheckedGetInternal = safeUnbox(viewModelCheckedGet);
                if ((dirtyFlags & 0xa8L) != 0) {
                    dirtyFlags |= viewModelCheckedGetInternal ? 0x20000L : 0x10000L;
                }
                // read viewModel.checked.get() ? psw_vis : psw_gone
                passwordToggleDrawable = viewModelCheckedGetInternal
                        ? AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.psw_vis)
                        : AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.psw_gone);
            } else {
                passwordToggleDrawable = null;
                viewModelCheckedGet = null;
            }
            // 0xb2 includes the userNum bit because the send-code enabled state depends on the
            // phone number as well as the countdown.
            if ((dirtyFlags & 0xb2L) != 0) {
                // viewModel.countdown
                ObservableField<Integer> viewModelCountdown;
                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                } else {
                    viewModelCountdown = null;
                }
                updateRegistration(4, viewModelCountdown);
                if (viewModelCountdown != null) {
                    // read viewModel.countdown.get()
                    viewModelCountdownGet = viewModelCountdown.get();
                } else {
                    viewModelCountdownGet = null;
                }
                // read viewModel.countdown.get() < 0
                countdownFinished = safeUnbox(viewModelCountdownGet) < 0;
                // 0x800 (countdown below zero) later triggers the phone check, and 0x400 is not
                // tested again. For example, countdown 30 gives false and 0x400, -1 gives true and
                // 0x800, and null unboxes to 0 and counts as still running.
                if ((dirtyFlags & 0xb2L) != 0) {
                    if (countdownFinished) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0x4000 builds the countdown text, and a finished countdown (0x8000) later
                // replaces the label with get_verify_code.
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (countdownFinished) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                viewModelCountdownGet = null;
                countdownFinished = false;
            }
        } else {
            viewModelErrorMessage = null;
            viewModelErrorMessageGet = null;
            viewModelCountdownGet = null;
            viewModelUserNum = null;
            passwordToggleDrawable = null;
            viewModelCheckedGet = null;
            viewModelPassword = null;
            viewModelPasswordGet = null;
            countdownFinished = false;
            viewModelUserNumGet = null;
            viewModelUserNumNotEmpty = false;
        }
        // user number and error message both filled
        boolean userNumAndErrorMessageNotEmpty;
        // Runs only when userNum is non-empty, so errorMessage is read again here just to learn
        // whether it is filled too.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            updateRegistration(0, viewModelErrorMessage);
            if (viewModelErrorMessage != null) {
                viewModelErrorMessageGet = viewModelErrorMessage.get();
            }
            userNumAndErrorMessageNotEmpty = !TextUtils.isEmpty(viewModelErrorMessageGet);
        } else {
            userNumAndErrorMessageNotEmpty = false;
        }
        // FormatUtils.isValidPhone(viewModel.userNum.get())
        boolean viewModelUserNumValid;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelUserNum = viewModel.getUserNum();
            }
            updateRegistration(1, viewModelUserNum);
            // When the field is null, the value read earlier is kept, so the phone check may
            // receive null.
            viewModelUserNumGet = viewModelUserNum != null ? viewModelUserNum.get() : viewModelUserNumGet;
            // FormatUtils decides validity; only a finished countdown leads here, so the check is
            // skipped while the timer runs.
            viewModelUserNumValid = FormatUtils.INSTANCE.isValidPhone(viewModelUserNumGet);
        } else {
            viewModelUserNumValid = false;
        }
        // text of the send code button
        String sendCodeLabel;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Passes the remaining count, for example 30, as the argument of the clock_format
            // string.
            sendCodeLabel = sendCodeText.getResources().getString(R.string.clock_format, viewModelCountdownGet);
        } else {
            sendCodeLabel = null;
        }
        // The send-code text is enabled only when the countdown is finished and the phone number
        // passes the check; countdown -1 with a valid number gives true, and countdown 5 gives
        // false.
        boolean sendCodeEnabled = (dirtyFlags & 0xb2L) != 0 && countdownFinished ? viewModelUserNumValid : false;
        // An empty userNum forces the combined flag to false. 0x200 then marks both userNum and
        // errorMessage as filled, which gates the password check below.
        if ((dirtyFlags & 0xa7L) != 0) {
            if (!viewModelUserNumNotEmpty) {
                userNumAndErrorMessageNotEmpty = false;
            }
            if ((dirtyFlags & 0xa7L) != 0) {
                if (userNumAndErrorMessageNotEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            userNumAndErrorMessageNotEmpty = false;
        }
        // A finished countdown sets the label to get_verify_code; otherwise the clock text built
        // above is kept.
        if ((dirtyFlags & 0xb0L) != 0) {
            if (countdownFinished) {
                sendCodeLabel = sendCodeText.getResources().getString(R.string.get_verify_code);
            }
        } else {
            sendCodeLabel = null;
        }
        boolean nextEnabled;
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            updateRegistration(2, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
            // The next button also needs a non-empty password: with userNum and errorMessage
            // filled, a password of "" gives false and "x" gives true.
            nextEnabled = !TextUtils.isEmpty(viewModelPasswordGet);
        } else {
            nextEnabled = false;
        }
        // Forces false when none of the next-button inputs changed or when userNum and
        // errorMessage are not both filled.
        if ((dirtyFlags & 0xa7L) == 0 || !userNumAndErrorMessageNotEmpty) {
            nextEnabled = false;
        }
        // Listeners, the back icon and the three text watchers are set only on full invalidation,
        // because none of them depends on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            IconFontBindings.setIconFont(this.backText, this.backText.getResources().getString(R.string.xe6af));
            this.backText.setOnClickListener(backClickListener);
            this.sendCodeText.setOnClickListener(loginClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
            this.passwordToggle.setOnClickListener(passwordToggleListener);
            this.resendText.setOnClickListener(resendClickListener);
            // Each watcher calls its inverse listener, which copies the typed text back into the
            // matching model field.
            TextBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, inputOneWatcher);
            TextBindingAdapter.setTextWatcher(this.verifyCodeEditText, null, null, null, inputTwoWatcher);
            TextBindingAdapter.setTextWatcher(this.pswEditText, null, null, null, inputThreeWatcher);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextBindingAdapter.setText(this.sendCodeText, sendCodeLabel);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // Runs on 0xb2, so the enabled state also refreshes when only the phone number
            // changes.
            this.sendCodeText.setEnabled(sendCodeEnabled);
        }
        if ((dirtyFlags & 0xa7L) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.passwordToggle, passwordToggleDrawable);
            // The same checked value goes to the icon and to EditTextBindings.setPasswordVisible,
            // so both follow one flag.
            EditTextBindings.setPasswordVisible(this.passwordEditText, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        // 0xa2 leaves out the password and errorMessage bits that caused userNum to be read above,
        // so this field's text is reset only when userNum itself, the model, or a full
        // invalidation changes.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextBindingAdapter.setText(this.verifyCodeEditText, viewModelUserNumGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextBindingAdapter.setText(this.pswEditText, viewModelErrorMessageGet);
        }
    }
}
