/*
 * Connects the third phone-change step's views to a ChangePhoneViewModel and to a fragment click
 * handler. Setters and four observed fields (requesting, phone, countdown, code) OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, reads only the inputs they cover, and updates the loading view, both EditTexts, the title
 * view's back listener and the get-code TextView. Phone and code are two-way, through text
 * watchers that write edits back to the view model. The get-code TextView's text and enabled state
 * depend on whether a phone is entered and whether the countdown has dropped below zero.
 */
package app.setting.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.EditPhoneStep3Fragment;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.user.BR;
import account.viewmodel.ChangePhoneViewModel;

/**
 * BindingClickListener instances with source ids 1 and 2 call back into _internalCallbackOnClick
 * through this interface.
 */
public class FragmentEditPhoneStep3BindingImpl extends FragmentEditPhoneStep3Binding  implements BindingClickListener.ClickHandler {

    /**
     * Null because the loading include is mapped as a plain View at index 6, not as a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the include and phoneNumTv need id lookups. mapBindings finds indices 0 to 5 from
        // binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_loading_normal_include, 6);
        sViewsWithIds.put(R.id.phoneNumTv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mGetCodeClickListener;
    @Nullable
    private final View.OnClickListener mNextClickListener;
    /**
     * Write-back for the phone: copies phoneEdit's text into viewModel.phone, and does nothing
     * while the view model or field is null.
     */
    private InverseBindingListener phoneEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set(text)
            String callbackArg_0 = TextBindingAdapter.getTextString(phoneEdit);
            ChangePhoneViewModel viewModel = FragmentEditPhoneStep3BindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the code: copies codeEdit's text into viewModel.code, with the same null
     * guards.
     */
    private InverseBindingListener codeEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set(text)
            String callbackArg_0 = TextBindingAdapter.getTextString(codeEdit);
            ChangePhoneViewModel viewModel = FragmentEditPhoneStep3BindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    // Bits 0x1-0x8: observed fields, 0x10-0x40: variables, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public FragmentEditPhoneStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, which the private constructor casts to the concrete view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 requesting, 1 phone, 2 countdown, 3 code, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (View) bindings[6]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            , (TitleView) bindings[1]
            , (EditText) bindings[3]
            );
        this.nextButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneEdit.setTag(null);
        this.titleView.setTag(null);
        this.codeEdit.setTag(null);
        setRootTag(root);
        // listeners
        mGetCodeClickListener = new BindingClickListener(this, 1);
        mNextClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every input mask tested in executeBindings
                // contains 0x80.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // backClick sets the back listener, lp sets the view model and click sets the handler. A
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (BR.backClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.lp == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        }
        else if (BR.click == variableId) {
            setListener((EditPhoneStep3Fragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 calls onSubmitPhone and source 2 calls onConfirmPhone. Any other id, or a
        // missing handler, does nothing.
        if (sourceId == 1) {
            EditPhoneStep3Fragment.ClickHandler listener = this.listener;
            if (listener != null) {
                listener.onSubmitPhone();
            }
        } else if (sourceId == 2) {
            EditPhoneStep3Fragment.ClickHandler listener = this.listener;
            if (listener != null) {
                listener.onConfirmPhone();
            }
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Reaches the title view through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so all four observed fields are re-read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lp);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable EditPhoneStep3Fragment.ClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x40 is tested by no mask; the handler takes effect because _internalCallbackOnClick
            // reads this.listener when a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind. Each helper reacts only to
        // BR._all, which ObservableField.set sends.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequesting((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountdown((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(ObservableField<Integer> viewModelRequesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(ObservableField<Integer> viewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> viewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ChangePhoneViewModel viewModel = FragmentEditPhoneStep3BindingImpl.this.viewModel;
        int loadingVisibility;
        String viewModelPhoneGet;
        boolean phoneNotEmpty;
        ObservableField<Integer> viewModelCountdown;
        Integer viewModelCountdownGet;
        boolean countdownFinished;
        String viewModelCodeGet;

        // 0xaf covers a full rebind, a new view model or any of the four observed fields. The else
        // branch leaves every derived value at its default.
        if ((dirtyFlags & 0xafL) != 0) {
            // 0xa1 covers a full rebind, a new view model or a change in requesting.
            long requestingFlags = dirtyFlags & 0xa1L;
            if (requestingFlags != 0) {
                ObservableField<Integer> viewModelRequesting = null;
                if (viewModel != null) {
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.getRequesting();
                }
                updateRegistration(0, viewModelRequesting);
                // read safeUnbox(viewModel.requesting.get()) > 0
                boolean requesting = ViewDataBinding.safeUnbox(viewModelRequesting != null ? viewModelRequesting.get() : null) > 0;
                if (requestingFlags != 0) {
                    dirtyFlags |= requesting ? 0x800L : 0x400L;
                }
                // safeUnbox maps null to 0. A requesting value of 1 shows the loading view, while
                // 0 or null sets it to GONE.
                loadingVisibility = requesting ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            // 0xa6 also includes the countdown bit, so each countdown change re-reads the phone
            // and lets the enabled state be recomputed.
            long phoneFlags = dirtyFlags & 0xa6L;
            if (phoneFlags != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a missing phone
                // counts as not entered.
                phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGet);
                if (phoneFlags != 0) {
                    if (phoneNotEmpty) {
                            // 0x200 marks a non-empty phone; the block after this one uses it to
                            // read the countdown even when only the phone changed.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelPhoneGet = null;
                phoneNotEmpty = false;
            }
            // 0xa4 covers a full rebind, a new view model or a countdown change.
            long countdownFlags = dirtyFlags & 0xa4L;
            if (countdownFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                } else {
                    viewModelCountdown = null;
                }
                updateRegistration(2, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdownGet = viewModelCountdown.get();
                } else {
                    viewModelCountdownGet = null;
                }
                // read safeUnbox(viewModel.countdown.get()) < 0
                countdownFinished = ViewDataBinding.safeUnbox(viewModelCountdownGet) < 0;
                // Finished means strictly negative. A countdown of 0, or a null value that unboxes
                // to 0, still counts as running.
                if (countdownFlags != 0) {
                    if (countdownFinished) {
                            // 0x2000 means finished and 0x1000 means running; 0x1000 selects the
                            // clock text below.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelCountdown = null;
                viewModelCountdownGet = null;
                countdownFinished = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(3, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                } else {
                    viewModelCodeGet = null;
                }
            } else {
                viewModelCodeGet = null;
            }
        } else {
            // Only setter bits 0x10 or 0x40 are set, so every derived value falls back to its
            // default.
            loadingVisibility = 0;
            viewModelCodeGet = null;
            viewModelCountdown = null;
            viewModelPhoneGet = null;
            phoneNotEmpty = false;
            viewModelCountdownGet = null;
            countdownFinished = false;
        }
        // Example: if only the phone changed (flags 0x2), the countdown block above was skipped
        // and countdownFinished is false. With a non-empty phone, this block reads the countdown
        // anyway: -1 gives finished, so the get-code view is enabled. The inner 0xa4 test fails,
        // so no text bit is set and the text is left unchanged.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.countdown
                viewModelCountdown = viewModel.getCountdown();
            }
            updateRegistration(2, viewModelCountdown);
            if (viewModelCountdown != null) {
                viewModelCountdownGet = viewModelCountdown.get();
            }
            countdownFinished = ViewDataBinding.safeUnbox(viewModelCountdownGet) < 0;
            if ((dirtyFlags & 0xa4L) != 0) {
                if (countdownFinished) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        long enabledFlags = dirtyFlags & 0xa6L;
        // enabled only when a phone number is entered and no countdown is running
        boolean getCodeEnabled = enabledFlags != 0 && phoneNotEmpty ? countdownFinished : false;
        // For a running countdown such as 30, the text is clock_format filled with 30. Otherwise
        // it stays null here.
        String getCodeText = (dirtyFlags & 0x1000L) != 0 ? mboundView4.getResources().getString(R.string.clock_format, viewModelCountdownGet) : null;
        long getCodeTextFlags = dirtyFlags & 0xa4L;
        if (getCodeTextFlags != 0) {
            // Below zero, the text becomes get_verify_code, replacing any clock text.
            if (countdownFinished) {
                getCodeText = mboundView4.getResources().getString(R.string.get_verify_code);
            }
        } else {
            // Without a full rebind, a view-model change or a countdown change, the text is not
            // touched.
            getCodeText = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners and watchers are installed once, on a full rebind only.
            this.nextButton.setOnClickListener(mNextClickListener);
            this.mboundView4.setOnClickListener(mGetCodeClickListener);
            TextBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditTextChanged);
            TextBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditTextChanged);
        }
        if (enabledFlags != 0) {
            // Example: a non-empty phone with countdown -1 enables the view, countdown 5 disables
            // it, and an empty phone disables it whatever the countdown is.
            this.mboundView4.setEnabled(getCodeEnabled);
        }
        if (getCodeTextFlags != 0) {
            TextBindingAdapter.setText(this.mboundView4, getCodeText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // With no view model or phone field, phoneEdit is given null text.
            TextBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 0x90 covers a full rebind or setClickListener.
            this.titleView.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // 0xa8 covers a full rebind, a new view model or a code change; a null field gives
            // null text.
            TextBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
    }
}
