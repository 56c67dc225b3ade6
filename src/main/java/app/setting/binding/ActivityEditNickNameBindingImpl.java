/*
 * Connects the nickname-edit screen's views to a SubmitViewModel and to click callbacks that
 * arrive through setVariable or the typed setters. Each setter and each observed-field callback
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the instance lock and updates only the views whose inputs changed. The nickname
 * EditText is two-way: the view model's nickname fills it, and a text watcher writes edits back
 * into the same field. The view model's loading count sets clearView's visibility, and the
 * ImageView at index 3 sends clicks to the handler's onClearClick.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.quavibex.user.setting.b_info.EditNickNameActivity;
import com.quavibex.widget.group.title.TitleView;
import app.profile.SubmitViewModel;
import com.quavibex.user.BR;

/**
 * Implementing BindingClickListener.ClickHandler lets the listener created in the constructor with
 * source id 1 call back into _internalCallbackOnClick.
 */
public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding  implements BindingClickListener.ClickHandler {

    /**
     * Null because the net_loading_normal_include view is mapped as a plain View at index 4, not
     * as a nested binding with variables of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the include needs an id lookup. mapBindings finds indices 0 to 3 from the views'
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_loading_normal_include, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mClearClickListener;
    /**
     * The write-back half of the nickname binding, fired by the watcher that a full rebind
     * installs. It copies the EditText's current text into viewModel.nickname, and it does nothing
     * while the view model or its field is null.
     */
    private InverseBindingListener nickNameEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set(text)
            String callbackArg_0 = TextBindingAdapter.getTextString(nickNameEdit);
            SubmitViewModel viewModel = ActivityEditNickNameBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNickname = viewModel.getNickname();
                if (viewModelNickname != null) {
                    viewModelNickname.set(callbackArg_0);
                }
            }
        }
    };
    // Bits 0x1-0x2: observed fields, 0x4-0x20: variables, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public ActivityEditNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array, indices 0 to 4, which the private constructor
        // casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 is the view model's loading count and slot 1 is its nickname.
        // These match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (View) bindings[4]
            , (TitleView) bindings[1]
            );
        this.nickNameEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClearClickListener = new BindingClickListener(this, 1);
        // Forces a first full pass, so the text watcher and the clear click listener are installed
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x40 and the other bits would add nothing.
                mDirtyFlags = 0x40L;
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
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (BR.clickProxy == variableId) {
            setListener((EditNickNameActivity.ClickHandler) variable);
        }
        else if (BR.backClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.saveClick == variableId) {
            setSaveClickListener((View.OnClickListener) variable);
        }
        else if (BR.editNickVm == variableId) {
            setViewModel((SubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because id 1 is the only callback. The handler is read at click
        // time, so with no handler set a click does nothing.
        EditNickNameActivity.ClickHandler listener = this.listener;
        if (listener != null) {
            listener.onClearClick();
        }
    }

    @Override
    public void setListener(@Nullable EditNickNameActivity.ClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings; a new handler takes effect because
            // _internalCallbackOnClick reads this.listener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Reaches the title view's back listener through mask 0x48 in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable View.OnClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
        synchronized(this) {
            // Reaches the title view's more-click listener through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.saveClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SubmitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask, so the next pass re-reads and re-registers
            // both observed fields of the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editNickVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        // Only whole-object change notices (BR._all, which ObservableField.set sends) mark the
        // field dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> viewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock. A change that arrives while views are being
            // updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener saveClickListener = this.saveClickListener;
        SubmitViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE, so clearView stays visible unless the count check below hides it.
        int loadingVisibility = 0;
        String viewModelNicknameGet;

        if ((dirtyFlags & 0x63L) != 0) {
            // 0x61 covers a full rebind, a new view model or a changed count.
            long countFlags = dirtyFlags & 0x61L;
            if (countFlags != 0) {
                ObservableField<Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getLoadingCount();
                }
                // Points slot 0 at the current count field. Passing null drops the old
                // registration, so a replaced or missing view model stops driving this binding.
                updateRegistration(0, viewModelCount);
                // read safeUnbox(viewModel.count.get()) > 0
                boolean countPositive = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null) > 0;
                if (countFlags != 0) {
                    if (countPositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // safeUnbox turns a null field or value into 0. A count of 2 therefore keeps
                // clearView visible, while a count of 0 or null sets it to GONE.
                if (!countPositive) {
                    loadingVisibility = View.GONE;
                }
            }
            // 0x62 covers a full rebind, a new view model or a changed nickname.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                // Same re-registration as slot 0, for the nickname field at slot 1.
                updateRegistration(1, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                } else {
                    viewModelNicknameGet = null;
                }
            } else {
                viewModelNicknameGet = null;
            }
        } else {
            viewModelNicknameGet = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // With a null view model or field, the EditText is given null text.
            TextBindingAdapter.setText(this.nickNameEdit, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind, so the watcher that feeds nickNameEditTextChanged and
            // the clear listener are attached once, not on every nickname change.
            TextBindingAdapter.setTextWatcher(this.nickNameEdit, null, null, null, nickNameEditTextChanged);
            this.mboundView3.setOnClickListener(mClearClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.clearView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 covers a full rebind or setClickListener; a null listener is passed on as it
            // is.
            this.titleView.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.titleView.setMoreClickListener(saveClickListener);
        }
    }
}
