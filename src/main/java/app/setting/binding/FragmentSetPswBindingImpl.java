/*
 * Drives the set-password form from a SetPswViewModel. Five observable fields in the view model
 * control the toggle icons, the masking of both inputs, the loading view's visibility and the text
 * of both inputs, and typing in either input is written back into the view model. Setters and
 * observable changes each set a bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes the bits, re-reads and re-registers only the affected observables in slots
 * 0 to 4, then updates the views whose masks match. Taps on the two toggles and the submit button
 * arrive in _internalCallbackOnClick as source ids 1 to 3, which read the presenter at tap time.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import account.viewmodel.SetPswViewModel;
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
import app.binding2.EditTextBindings;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.widget.group.title.TitleView;
import app.config2.ResultCodes;
import setting.password.SetPswFragment;

public class FragmentSetPswBindingImpl extends FragmentSetPswBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // views
    @NonNull
    private final ImageView newPasswordToggle;
    @Nullable
    private final View.OnClickListener newToggleListener;
    /**
     * Runs on each text change in newPasswordInput (the watcher is attached in the 0x100 pass) and
     * copies the text into viewModel.getPhone(). With no view model or a null field, the text is
     * dropped.
     */
    private InverseBindingListener newPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(newPasswordInput);
            SetPswViewModel viewModel = FragmentSetPswBindingImpl.this.viewModel;
            boolean variableNonNull = (viewModel != null);
            if (variableNonNull) {
                ObservableField<String> phone = viewModel.getPhone();
                boolean observableNonNull = (phone != null);
                if (observableNonNull) {
                    phone.set(textValue);
                }
            }
        }
    };
    @NonNull
    private final ImageView confirmPasswordToggle;
    @Nullable
    private final View.OnClickListener confirmToggleListener;
    @Nullable
    private final View.OnClickListener submitListener;
    /**
     * Bits: 0x1 to 0x10 mark observable slots 0 to 4 (pswShown, countdown, code, phone,
     * submitEnabled), 0x20 viewModel, 0x40 clickListener, 0x80 presenter and 0x100 a full pass.
     * The field starts at -1, then the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Works like the new-password watcher, but copies confirmPasswordInput's text into
     * viewModel.getCode().
     */
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            SetPswViewModel viewModel = FragmentSetPswBindingImpl.this.viewModel;
            boolean variableNonNull = (viewModel != null);
            if (variableNonNull) {
                ObservableField<String> code = viewModel.getCode();
                boolean observableNonNull = (code != null);
                if (observableNonNull) {
                    code.set(textValue);
                }
            }
        }
    };

    public FragmentSetPswBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 slots: indices 0 to 6 come from tagged views and index 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for other ids. backClick is the id under which the title's back listener
        // is set.
        boolean variableSet = true;
        if (ResultCodes.setPswVm == variableId) {
            setViewModel((SetPswViewModel) variable);
        } else if (ResultCodes.backClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (ResultCodes.clickProxy == variableId) {
            setPresenter((SetPswFragment.SetPswClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone causes a full pass, because every mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing happen together under the lock, so a change that arrives during
            // the pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPswViewModel viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        Boolean pswShownValue;
        Drawable confirmToggleDrawable;
        int loadingVisibility;
        String codeValue;
        String phoneValue;
        Boolean submitEnabledValue;
        Drawable newToggleDrawable;
        // 0x13f means any observable bit, viewModel or a full pass. A change only to clickListener
        // or presenter skips every view-model read, and the null and 0 defaults are not applied,
        // because the later masks do not match either.
        if ((dirtyFlags & 0x13fL) != 0) {
            long pswShownDirty = dirtyFlags & 0x121L;
            if (pswShownDirty != 0) {
                ObservableField<Boolean> pswShown;
                if (viewModel != null) {
                    pswShown = viewModel.getPswShown();
                } else {
                    pswShown = null;
                }
                // Ties slot 0 to the current pswShown field, so its later changes reach
                // onFieldChange case 0 and set 0x1. After a new view model, the slot follows the
                // new field.
                updateRegistration(0, pswShown);
                if (pswShown != null) {
                    pswShownValue = pswShown.get();
                } else {
                    pswShownValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field shows psw_gone,
                // and null is passed on to setPasswordVisible.
                boolean shown = ViewDataBinding.safeUnbox(pswShownValue);
                if (pswShownDirty != 0) {
                    dirtyFlags |= shown ? 0x4000L : 0x2000L;
                }
                confirmToggleDrawable = AppCompatResources.getDrawable(this.confirmPasswordToggle.getContext(),
                        shown ? R.drawable.psw_vis : R.drawable.psw_gone);
            } else {
                pswShownValue = null;
                confirmToggleDrawable = null;
            }
            long countdownDirty = dirtyFlags & 0x122L;
            if (countdownDirty != 0) {
                ObservableField<Integer> countdown;
                if (viewModel != null) {
                    countdown = viewModel.getCountdown();
                } else {
                    countdown = null;
                }
                updateRegistration(1, countdown);
                // Example: a countdown of 3 makes counting true and the view VISIBLE; 0, a
                // negative value or null (unboxed to 0) gives GONE.
                boolean counting = ViewDataBinding.safeUnbox(countdown != null ? countdown.get() : null) > 0;
                if (countdownDirty != 0) {
                    dirtyFlags |= counting ? 0x1000L : 0x800L;
                }
                loadingVisibility = counting ? View.VISIBLE : View.GONE;
            } else {
                // Never applied: setVisibility below runs only under the same 0x122 mask that
                // computes the real value.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<String> code;
                if (viewModel != null) {
                    code = viewModel.getCode();
                } else {
                    code = null;
                }
                updateRegistration(2, code);
                if (code != null) {
                    codeValue = code.get();
                } else {
                    codeValue = null;
                }
            } else {
                codeValue = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableField<String> phone;
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                } else {
                    phone = null;
                }
                updateRegistration(3, phone);
                if (phone != null) {
                    phoneValue = phone.get();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
            // submitEnabled, not pswShown, decides the new-password toggle icon and the masking of
            // newPasswordInput below.
            long submitEnabledDirty = dirtyFlags & 0x130L;
            if (submitEnabledDirty != 0) {
                ObservableField<Boolean> submitEnabled;
                if (viewModel != null) {
                    submitEnabled = viewModel.getSubmitEnabled();
                } else {
                    submitEnabled = null;
                }
                updateRegistration(4, submitEnabled);
                if (submitEnabled != null) {
                    submitEnabledValue = submitEnabled.get();
                } else {
                    submitEnabledValue = null;
                }
                boolean enabled = ViewDataBinding.safeUnbox(submitEnabledValue);
                if (submitEnabledDirty != 0) {
                    dirtyFlags |= enabled ? 0x400L : 0x200L;
                }
                newToggleDrawable = AppCompatResources.getDrawable(this.newPasswordToggle.getContext(),
                        enabled ? R.drawable.psw_vis : R.drawable.psw_gone);
            } else {
                submitEnabledValue = null;
                newToggleDrawable = null;
            }
        } else {
            submitEnabledValue = null;
            pswShownValue = null;
            confirmToggleDrawable = null;
            loadingVisibility = 0;
            codeValue = null;
            phoneValue = null;
            newToggleDrawable = null;
        }
        // Example: setClickListener leaves 0x40; 0x40 & 0x13f is 0, so nothing is read, and only
        // the 0x140 check below runs, which sets the title's back listener again.
        long clickListenerDirty = dirtyFlags & 0x140L;
        if ((dirtyFlags & 0x122L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        // bit 0x100 is only set by invalidateAll
        if ((dirtyFlags & 0x100L) != 0) {
            this.newPasswordToggle.setOnClickListener(newToggleListener);
            this.confirmPasswordToggle.setOnClickListener(confirmToggleListener);
            // Listeners, hint size 12 and text watchers are attached once, on the full pass; none
            // of them depends on a variable.
            EditTextBindings.setHintTextSize(this.newPasswordInput, 12);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordInputandroidTextAttrChanged);
            EditTextBindings.setHintTextSize(this.confirmPasswordInput, 12);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitListener);
        }
        // 0x130: submitEnabled changed, a new view model was set, or a full pass.
        if ((dirtyFlags & 0x130L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.newPasswordToggle, newToggleDrawable);
            EditTextBindings.setPasswordVisible(this.newPasswordInput, submitEnabledValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.confirmPasswordToggle, confirmToggleDrawable);
            EditTextBindings.setPasswordVisible(this.confirmPasswordInput, pswShownValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // phone is written into newPasswordInput. Since the watcher copies typed text into
            // phone, each keystroke comes back here as a 0x8 pass.
            TextViewBindingAdapter.setText(this.newPasswordInput, phoneValue);
        }
        if (clickListenerDirty != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
        // code is written into confirmPasswordInput the same way, driven by bit 0x4.
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, codeValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean proxyNotNull = false;
        // Source ids follow the constructor. Id 1 is attached to newPasswordToggle and calls
        // toggleConfirmPswVisibility. Id 2 is attached to confirmPasswordToggle and calls
        // toggleNewPswVisibility. Id 3 is the submit button. A null presenter makes the tap do
        // nothing.
        if (sourceId == 1) {
            final SetPswFragment.SetPswClickProxy proxy = presenter;
            proxyNotNull = (proxy != null);
            if (proxyNotNull) {
                proxy.toggleConfirmPswVisibility();
            }
        } else if (sourceId == 2) {
            final SetPswFragment.SetPswClickProxy proxy = presenter;
            proxyNotNull = (proxy != null);
            if (proxyNotNull) {
                proxy.toggleNewPswVisibility();
            }
        } else if (sourceId == 3) {
            final SetPswFragment.SetPswClickProxy proxy = presenter;
            proxyNotNull = (proxy != null);
            if (proxyNotNull) {
                proxy.onSubmit();
            }
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Case numbers are the slots passed to updateRegistration in executeBindings: 0 pswShown,
        // 1 countdown, 2 code, 3 phone, 4 submitEnabled. Each handler sets the matching bit from
        // 0x1 to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingCount((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelConfirmVisible((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNewVisible(final ObservableField<Boolean> object, final int fieldId) {
        // Only the whole-object change id ResultCodes._all marks the bit; any other field id
        // returns false and marks nothing.
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingCount(final ObservableField<Integer> object, final int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(final ObservableField<String> object, final int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPassword(final ObservableField<String> object, final int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmVisible(final ObservableField<Boolean> object, final int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x40 is matched only by the 0x140 mask, so this updates nothing but the title's back
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ResultCodes.backClick);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final SetPswViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ResultCodes.setPswVm);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final SetPswFragment.SetPswClickProxy presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x80 is in no mask in executeBindings; the presenter is read only when a tap
            // arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ResultCodes.clickProxy);
        super.requestRebind();
    }

    private FragmentSetPswBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // 5 is the number of observable slots, matching registrations 0 to 4. Array order: 7
        // loading view, 6 submit, 2 new input, 1 title, 4 confirm input. Indices 3 and 5 are the
        // toggles and 0 is the root.
        super(bindingComponent, root, 5
                , (View) bindings[7]
                , (Button) bindings[6]
                , (EditText) bindings[2]
                , (TitleView) bindings[1]
                , (EditText) bindings[4]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordToggle = (ImageView) bindings[3];
        this.newPasswordToggle.setTag(null);
        this.confirmPasswordToggle = (ImageView) bindings[5];
        this.confirmPasswordToggle.setTag(null);
        this.newPasswordInput.setTag(null);
        this.titleView.setTag(null);
        this.confirmPasswordInput.setTag(null);
        setRootTag(root);
        // listeners
        newToggleListener = new BindingClickListener(this, 1);
        confirmToggleListener = new BindingClickListener(this, 2);
        submitListener = new BindingClickListener(this, 3);
        invalidateAll();
    }
}
