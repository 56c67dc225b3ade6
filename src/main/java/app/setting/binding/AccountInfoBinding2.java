/*
 * Binds the account-info screen to its data. It maps seven views from the inflated layout, watches
 * three observable fields read from a PromptViewModel, and also holds a back listener and a click
 * handler. Every setter and field-change callback ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the inputs they cover
 * and writes only the affected views. Row clicks go through BindingClickListener instances that
 * call _internalCallbackOnClick with a source id, which forwards to whatever handler is set at
 * click time.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import account.viewmodel.PromptViewModel;
import callback.BindingClickListener;
import com.quavibex.user.setting.account.AccountInfoActivity;
import com.quavibex.widget.group.title.TitleView;
import app.config2.ResultCodes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ClickHandler lets each BindingClickListener built in the constructor route its
 * click back here, tagged with its own source id.
 */
public class AccountInfoBinding2 extends AccountInfoBinding implements BindingClickListener.ClickHandler {
    /**
     * No included layouts and no id table: all seven views are located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView deleteAccountView;
    /**
     * The listener fields are final and created once in the constructor; executeBindings attaches
     * them only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener deleteAccountClickListener;
    @NonNull
    private final LinearLayout passwordRow;
    @Nullable
    private final View.OnClickListener passwordClickListener;
    @NonNull
    private final TextView passwordTipView;
    @NonNull
    private final LinearLayout phoneRow;
    @Nullable
    private final View.OnClickListener phoneClickListener;
    @NonNull
    private final TextView phoneView;
    /**
     * Dirty bits: 1 phone-status field, 2 password-status field, 4 phone field, 8 back listener,
     * 16 view model, 32 handler, 64 full invalidation. The higher bits 0x80 to 0x400 only appear
     * in executeBindings' local copy.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public AccountInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array; the slot indexes must match the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, the same indexes used by updateRegistration and
        // onFieldChange; bindings[1] is the TitleView kept by the superclass.
        super(bindingComponent, root, 3
                , (TitleView) bindings[1]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with bit 64 alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.passwordRow = (LinearLayout) bindings[2];
        this.passwordRow.setTag(null);
        this.phoneView = (TextView) bindings[3];
        this.phoneView.setTag(null);
        this.phoneRow = (LinearLayout) bindings[4];
        this.phoneRow.setTag(null);
        this.passwordTipView = (TextView) bindings[5];
        this.passwordTipView.setTag(null);
        this.deleteAccountView = (TextView) bindings[6];
        this.deleteAccountView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so that later binding lookups on the same view
        // return this instance.
        setRootTag(root);
        // listeners
        this.deleteAccountClickListener = new BindingClickListener(this, 3);
        this.passwordClickListener = new BindingClickListener(this, 1);
        this.phoneClickListener = new BindingClickListener(this, 2);
        // mark everything dirty so the first pass binds all views
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for slot 0. Only a whole-object change (_all) marks bit 1 and
     * returns true; any other field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelPhoneStatus(ObservableField<Integer> ViewModelPhoneStatus, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 counterpart of the method above: a whole-object change marks bit 2.
     */
    private boolean onChangeViewModelPasswordStatus(ObservableField<Integer> ViewModelPasswordStatus, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 counterpart: a whole-object change marks bit 4, which drives the masked phone text.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ResultCodes.detailListener == variableId) {
            this.setBackListener((View.OnClickListener) variable);
        } else if (ResultCodes.viewModel == variableId) {
            this.setViewModel((PromptViewModel) variable);
        } else if (ResultCodes.listener == variableId) {
            this.setHandler((AccountInfoActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        AccountInfoActivity.ClickProxy handler = this.handler;

        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (handler) != (null);
                if (viewModelJavaLangObjectNull) {
                    handler.openEditPassword();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (handler) != (null);
                if (viewModelJavaLangObjectNull) {
                    handler.openEditPhone();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (handler) != (null);
                if (viewModelJavaLangObjectNull) {
                    handler.openDestroyAccount();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneStatus((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordStatus((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PromptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(ResultCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBackListener(@Nullable View.OnClickListener BackListener) {
        this.backListener = BackListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(ResultCodes.detailListener);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AccountInfoActivity.ClickProxy Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(ResultCodes.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String phoneJavaLangObjectNullPhoneJava = null;
        String phoneIsEmptyPasswordTipJava = null;
        String viewModelPhoneStatusViewModelPhoneViewJavaLangString = null;
        int viewVISIBLEViewVISIBLEGONE = 0;
        View.OnClickListener backListener = null;
        int phoneIsEmptyViewVISIBLEViewGONE = 0;
        boolean phoneIsEmpty = false;
        ObservableField<Integer> viewModelPhoneStatus = null;
        ObservableField<Integer> viewModelPasswordStatus = null;
        ObservableField<String> viewModelPhone = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        backListener = this.backListener;
        PromptViewModel viewModel = this.viewModel;

        // 0x57 is 64|16|4|2|1: a full invalidation, a new model or any observed field change
        // requires reading from the view model.
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x51 is 64|16|1: a full invalidation, a new model or a slot-0 change.
            if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel.passwordStatus
                if (viewModel != null) {
                    viewModelPhoneStatus = viewModel.getCount();
                }
                // Attaches this binding's observer to the field in slot 0 and replaces whatever
                // was watched before; a null field empties the slot, so a null model leaves
                // nothing watched.
                updateRegistration(0, viewModelPhoneStatus);

                // safeUnbox turns a null model, field or value into 0, so missing data counts as
                // status 0 and shows the tip.
                phoneIsEmptyViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelPhoneStatus != null ? viewModelPhoneStatus.get() : null);

                phoneIsEmpty = (phoneIsEmptyViewVISIBLEViewGONE) == (0);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (phoneIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // the tip is only shown while the status is 0
                viewVISIBLEViewVISIBLEGONE = (phoneIsEmpty) ? View.VISIBLE : View.GONE;
            }
            // 0x52 is 64|16|2. It reads the model the same way for slot 1, and this result decides
            // the tip text rather than its visibility.
            if ((dirtyFlags & 0x52L) != 0) {

                // read viewModel.passwordStatus
                if (viewModel != null) {
                    viewModelPasswordStatus = viewModel.getCount();
                }
                updateRegistration(1, viewModelPasswordStatus);

                phoneIsEmptyViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelPasswordStatus != null ? viewModelPasswordStatus.get() : null);

                phoneIsEmpty = (phoneIsEmptyViewVISIBLEViewGONE) == (0);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (phoneIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= (0x200L);
                    }
                }

                // Example: status 0 gives the fixed tip text, while status 2 gives an empty
                // string.
                phoneIsEmptyPasswordTipJava = (phoneIsEmpty) ? ("暂未设置密码，快去设置~") : ("");
            }
            // 0x54 is 64|16|4: a full invalidation, a new model or a change of the phone field.
            if ((dirtyFlags & 0x54L) != 0) {

                // read viewModel.phone
                if (viewModel != null) {
                    viewModelPhone = viewModel.getMessage();
                }
                updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    phoneJavaLangObjectNullPhoneJava = viewModelPhone.get();
                }
                // A null phone, or a null model, leaves the masked text null.
                if (phoneJavaLangObjectNullPhoneJava != null) {
                    // mask the middle four digits of the phone number
                    viewModelPhoneStatusViewModelPhoneViewJavaLangString = phoneJavaLangObjectNullPhoneJava.replaceAll(("(\\d{3})\\d{4}(\\d{4})"), ("$1****$2"));
                }
            }
        }
        // The listener objects never change, so they are attached only on the full-invalidation
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.passwordRow.setOnClickListener(this.passwordClickListener);
            this.phoneRow.setOnClickListener(this.phoneClickListener);
            // The delete view's listener is attached through a project binding adapter instead of
            // setOnClickListener.
            adapters.TextBindingAdapter.deboundingListener(this.deleteAccountView, this.deleteAccountClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // View writes use the same masks as the reads above, so each view is touched only when
            // one of its inputs changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelPhoneStatusViewModelPhoneViewJavaLangString);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTipView, phoneIsEmptyPasswordTipJava);
        }
        // passwordTipView gets its visibility from the slot-0 result and its text from the slot-1
        // result.
        if ((dirtyFlags & 0x51L) != 0) {

            this.passwordTipView.setVisibility(viewVISIBLEViewVISIBLEGONE);
        }
        // 0x48 is 64|8: a full invalidation or a new back listener.
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleView.setBackClickListener(backListener);
        }
    }
}
