/*
 * Binds an SMS-code screen to two models. From an IdCardRecognizeViewModel it takes tip visibility
 * and a message that is shown masked. From a SmsCodeViewModel it takes a send count, a telephone
 * value bound both ways to phoneInput, and a countdown. Setters and onChange helpers set bits in
 * dirtyFlags and request a rebind; executeBindings then takes the bits, recomputes only the
 * affected values and updates matching views. Whether sendCodeText and sendButton are enabled
 * depends on values from both models, so extra high bits carry those dependencies within one pass.
 */
package app.setting.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.IconFontBindings;
import app.config2.ResultCodes;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.SmsCodeFragment;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import com.quavibex.widget.group.title.TitleView;
import user.viewmodel.SmsCodeViewModel;

public class SmsCodeBinding2 extends SmsCodeBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final TextView sendCodeText;
    /**
     * Click id 1, attached to sendCodeText and forwarded to requestSmsCode.
     */
    @Nullable
    private final View.OnClickListener onSendClickListener;
    /**
     * Click id 2, attached to sendButton and forwarded to submitCode.
     */
    @Nullable
    private final View.OnClickListener onSubmitClickListener;
    /**
     * Attached to phoneInput on a full rebind. Setting the telephone field sets bit 8, and the
     * next pass writes that field back into phoneInput. With no handler or no field, typed text is
     * not stored anywhere.
     */
    private InverseBindingListener phoneChangedCallback;
    /**
     * Bit meanings: 1 tip visibility, 2 send count, 4 message, 8 telephone, 16 countdown, 32 view
     * model, 64 click listener, 128 presenter, 256 handler, 512 full rebind.
     */
    private long dirtyFlags;

    public SmsCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots. viewsWithIds puts the two views located by resource id at
        // slots 8 and 9, and the rest come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private SmsCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (Button) bindings[7], (View) bindings[8], (EditText) bindings[4], (LinearLayout) bindings[2], (View) bindings[9], (TitleView) bindings[1], (EditText) bindings[5]);
        // Writes the text typed into phoneInput back to the handler's observable
        this.phoneChangedCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextBindingAdapter.getText(phoneInput);
                SmsCodeViewModel handler2 = mHandler;
                if ((handler2 != null ? 1 : 0) != 0) {
                    ObservableField<String> str = handler2.getTelephone();
                    if ((str == null ? 0 : 1) != 0) {
                        str.set(string);
                    }
                }
            }
        };
        // Every bit is set until invalidateAll below narrows it to 512 for the first pass.
        this.dirtyFlags = -1;
        this.sendButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag((Object) null);
        this.sendCodeText = (TextView) bindings[6];
        this.sendCodeText.setTag((Object) null);
        this.codeInput.setTag((Object) null);
        this.container.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        setRootTag(root);
        this.onSendClickListener = new BindingClickListener(this, 1);
        this.onSubmitClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.net_loading_normal_include, 8);
        viewsWithIds.put(R.id.title_split_line, 9);
    }

    /**
     * Each onChange helper reacts only to a whole-object change (ResultCodes._all) and sets its own
     * dirty bit; true tells the framework a rebind is needed.
     */
    private boolean onChangeEnabledObservable(ObservableField<Boolean> observableBoolean, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePhoneObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCountdownObservable(ObservableField<Integer> observableInt, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeCodeLengthObservable(ObservableField<Integer> observableInt, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHintObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was ignored.
        if (ResultCodes.recognizeVm == variableId) {
            setViewModel((IdCardRecognizeViewModel) variable);
        } else if (ResultCodes.backClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (ResultCodes.smsClick == variableId) {
            setPresenter((SmsCodeFragment.SmsCodeActions) variable);
        } else if (ResultCodes.smsVm != variableId) {
            return false;
        } else {
            setHandler((SmsCodeViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Id 1 asks the presenter to request a code and id 2 asks it to submit. A null presenter
        // or any other id does nothing. The presenter is read here rather than bound, so
        // setPresenter's bit 128 appears in no mask in executeBindings.
        boolean z = false;
        if (id != 1) {
            if (id == 2) {
                SmsCodeFragment.SmsCodeActions smsCodeActions = this.mPresenter;
                if ((smsCodeActions != null ? 1 : 0) != 0) {
                    z = true;
                }
                if (z) {
                    smsCodeActions.submitCode();
                }
            }
        } else {
            SmsCodeFragment.SmsCodeActions smsCodeActions2 = this.mPresenter;
            if ((smsCodeActions2 != null ? 1 : 0) != 0) {
                z = true;
            }
            if (z) {
                smsCodeActions2.requestSmsCode();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 tip visibility, 1 send
        // count, 2 message, 3 telephone, 4 countdown. The helper names do not describe what each
        // one watches.
        if (localFieldId == 0) {
            return onChangeEnabledObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeCodeLengthObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangePhoneObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeHintObservable((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeCountdownObservable((ObservableField) object, fieldId);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(ResultCodes.CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SmsCodeFragment.SmsCodeActions presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(ResultCodes.PRESENTER);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Snapshotting and clearing the bits under the lock means changes that land during
            // this pass set fresh bits for a later pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdCardRecognizeViewModel idCardRecognizeViewModel = this.mViewModel;
        View.OnClickListener onClickListener = this.mClickListener;
        SmsCodeViewModel smsCodeViewModel = this.mHandler;
        int containerVisibility;
        String maskedPhone;
        boolean phoneNotEmpty;
        // 0x33d is tip 1, message 4, view model 32 and full 512. It also includes 8, 16 and 256,
        // because the message result gates the send and submit states that depend on those values.
        if ((dirtyFlag & 0x33dL) != 0) {
            long containerFlags = dirtyFlag & 0x221L;
            if (containerFlags != 0) {
                ObservableField<Boolean> containerVisible;
                if (idCardRecognizeViewModel != null) {
                    containerVisible = idCardRecognizeViewModel.getTipVisible();
                } else {
                    containerVisible = null;
                }
                updateRegistration(0, containerVisible);
                boolean visible = ViewDataBinding.safeUnbox(containerVisible != null ? containerVisible.get() : null);
                if (containerFlags != 0) {
                    // Records the branch taken. A null field unboxes to false, which gives
                    // View.GONE (8) and hides the container; true gives View.VISIBLE (0).
                    dirtyFlag |= visible ? 131072L : 65536L;
                }
                if (!visible) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            if ((dirtyFlag & 0x33cL) != 0) {
                ObservableField<String> phoneField;
                if (idCardRecognizeViewModel != null) {
                    phoneField = idCardRecognizeViewModel.getMessage();
                } else {
                    phoneField = null;
                }
                updateRegistration(2, phoneField);
                String phone;
                if (phoneField != null) {
                    phone = phoneField.get();
                } else {
                    phone = null;
                }
                // Only the first three and the last four digits stay visible
                maskedPhone = (dirtyFlag & 0x224L) != 0 && phone != null ? phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : null;
                // phoneNotEmpty tests the recognize view model's message, not the text in
                // phoneInput.
                phoneNotEmpty = !TextUtils.isEmpty(phone);
                // These bits carry the message result forward. 0x8000 tells the next block to read
                // the countdown for the send state, and 0x80000 tells it to read the telephone for
                // the submit state.
                if ((dirtyFlag & 0x334L) != 0) {
                    if (phoneNotEmpty) {
                        dirtyFlag |= 0x8000L;
                    } else {
                        dirtyFlag |= 0x4000L;
                    }
                }
                if ((dirtyFlag & 0x32cL) != 0) {
                    if (phoneNotEmpty) {
                        dirtyFlag |= 0x80000L;
                    } else {
                        dirtyFlag |= 0x40000L;
                    }
                }
            } else {
                phoneNotEmpty = false;
                maskedPhone = null;
            }
        } else {
            phoneNotEmpty = false;
            containerVisibility = 0;
            maskedPhone = null;
        }
        ObservableField<String> codeField;
        String codeText;
        ObservableField<Integer> countdownField;
        Integer countdown;
        boolean countdownFinished;
        int sendCountVisibility;
        // 0x31a is send count 2, telephone 8, countdown 16, handler 256 and full 512.
        if ((dirtyFlag & 0x31aL) != 0) {
            long sendCountFlags = dirtyFlag & 0x302L;
            if (sendCountFlags != 0) {
                ObservableField<Integer> sendCountField;
                if (smsCodeViewModel != null) {
                    sendCountField = smsCodeViewModel.getSendCount();
                } else {
                    sendCountField = null;
                }
                updateRegistration(1, sendCountField);
                // hasSent means the send count is above 0. A null field unboxes to 0, so the
                // divider stays hidden until at least one code has been sent.
                boolean hasSent = ViewDataBinding.safeUnbox(sendCountField != null ? sendCountField.get() : null) > 0;
                if (sendCountFlags != 0) {
                    dirtyFlag |= hasSent ? 8192L : 4096L;
                }
                if (!hasSent) {
                    sendCountVisibility = 8;
                } else {
                    sendCountVisibility = 0;
                }
            } else {
                sendCountVisibility = 0;
            }
            if ((dirtyFlag & 0x308L) != 0) {
                if (smsCodeViewModel != null) {
                    codeField = smsCodeViewModel.getTelephone();
                } else {
                    codeField = null;
                }
                updateRegistration(3, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                } else {
                    codeText = null;
                }
            } else {
                codeField = null;
                codeText = null;
            }
            long countdownFlags = dirtyFlag & 0x310L;
            if (countdownFlags != 0) {
                if (smsCodeViewModel != null) {
                    countdownField = smsCodeViewModel.getCountdownSeconds();
                } else {
                    countdownField = null;
                }
                updateRegistration(4, countdownField);
                if (countdownField != null) {
                    countdown = countdownField.get();
                } else {
                    countdown = null;
                }
                // countdownFinished means the value is below 0. For example, 5 keeps it false and
                // shows the clock label, -1 makes it true, and a null countdown unboxes to 0 and
                // counts as still running.
                countdownFinished = ViewDataBinding.safeUnbox(countdown) < 0;
                if (countdownFlags != 0) {
                    if (countdownFinished) {
                        dirtyFlag |= 0x800L;
                    } else {
                        dirtyFlag |= 0x400L;
                    }
                }
            } else {
                countdownField = null;
                countdown = null;
                countdownFinished = false;
            }
        } else {
            codeField = null;
            codeText = null;
            countdownField = null;
            countdown = null;
            countdownFinished = false;
            sendCountVisibility = 0;
        }
        boolean codeNotEmpty;
        // Runs whenever a non-empty message set 0x8000 or 0x80000 above. It re-reads and
        // re-registers the telephone and countdown, so a pass triggered only by the message still
        // has their current values.
        if ((dirtyFlag & 0x88000L) != 0) {
            if ((dirtyFlag & 0x80000L) != 0) {
                if (smsCodeViewModel != null) {
                    codeField = smsCodeViewModel.getTelephone();
                }
                updateRegistration(3, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                }
                // codeNotEmpty comes from the handler's telephone, which is the text bound to
                // phoneInput.
                codeNotEmpty = !TextUtils.isEmpty(codeText);
            } else {
                codeNotEmpty = false;
            }
            if ((dirtyFlag & 0x8000L) != 0) {
                if (smsCodeViewModel != null) {
                    countdownField = smsCodeViewModel.getCountdownSeconds();
                }
                updateRegistration(4, countdownField);
                if (countdownField != null) {
                    countdown = countdownField.get();
                }
                countdownFinished = ViewDataBinding.safeUnbox(countdown) < 0;
                if ((dirtyFlag & 0x310L) != 0) {
                    if (countdownFinished) {
                        dirtyFlag |= 0x800L;
                    } else {
                        dirtyFlag |= 0x400L;
                    }
                }
            }
        } else {
            codeNotEmpty = false;
        }
        long sendEnabledFlags = dirtyFlag & 0x334L;
        // The code can be requested again once a phone number exists and the countdown has run out
        boolean sendEnabled = sendEnabledFlags != 0 && phoneNotEmpty ? countdownFinished : false;
        // sendButton is enabled only when both the message and the telephone are non-empty. For
        // example, a message with an empty phoneInput leaves the button disabled.
        long submitEnabledFlags = dirtyFlag & 0x32cL;
        if (submitEnabledFlags == 0 || !phoneNotEmpty) {
            codeNotEmpty = false;
        }
        // Bit 0x400 marks a running countdown, so the label formats clock_format with the
        // remaining value. A finished countdown switches the label to get_verify_code. Without
        // bits in 0x310 the label stays null and is not applied.
        String sendCodeLabel = (dirtyFlag & 0x400L) != 0 ? this.sendCodeText.getResources().getString(R.string.clock_format, countdown) : null;
        long sendCodeLabelFlags = dirtyFlag & 0x310L;
        if (sendCodeLabelFlags != 0) {
            if (countdownFinished) {
                sendCodeLabel = this.sendCodeText.getResources().getString(R.string.get_verify_code);
            }
        } else {
            sendCodeLabel = null;
        }
        if (submitEnabledFlags != 0) {
            this.sendButton.setEnabled(codeNotEmpty);
        }
        // First pass only: wires both click listeners, sets the icon-font glyph on hintText, and
        // attaches phoneChangedCallback so typed text flows back to the handler.
        if ((dirtyFlag & 512) != 0) {
            this.sendButton.setOnClickListener(this.onSubmitClickListener);
            TextView textView = this.hintText;
            IconFontBindings.setIconFont(textView, textView.getResources().getString(R.string.xe751));
            this.sendCodeText.setOnClickListener(this.onSendClickListener);
            TextBindingAdapter.setTextChangedListener(this.phoneInput, null, null, null, this.phoneChangedCallback);
        }
        if (sendEnabledFlags != 0) {
            this.sendCodeText.setEnabled(sendEnabled);
        }
        if (sendCodeLabelFlags != 0) {
            TextBindingAdapter.setText(this.sendCodeText, sendCodeLabel);
        }
        if ((dirtyFlag & 0x302L) != 0) {
            // The divider shows only after the send count rises above 0.
            this.divider.setVisibility(sendCountVisibility);
        }
        // The masked message is written into codeInput.
        if ((dirtyFlag & 0x224L) != 0) {
            TextBindingAdapter.setText(this.codeInput, maskedPhone);
        }
        if ((dirtyFlag & 0x221L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlag & 0x240L) != 0) {
            this.titleView.setBackClickListener(onClickListener);
        }
        if ((dirtyFlag & 0x308L) != 0) {
            // Writes the handler's telephone into phoneInput. Together with phoneChangedCallback,
            // this closes the two-way loop.
            TextBindingAdapter.setText(this.phoneInput, codeText);
        }
    }

    @Override
    public void setViewModel(@Nullable IdCardRecognizeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(ResultCodes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SmsCodeViewModel handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(ResultCodes.HANDLER);
        super.requestRebind();
    }
}
