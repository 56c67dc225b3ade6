/*
 * Fills a confirmation layout with data read from an IdCardRecognizeViewModel. The card number,
 * validity range, address and name become labelled strings, the observed message field becomes the
 * phone line, and the name field is formatted into an HTML tip. Setters OR bits into mDirtyFlags
 * and request a rebind, and executeBindings clears the bits under the lock and rewrites only the
 * views whose masks intersect them. One observable field is registered, in slot 0, matching the
 * single case in onFieldChange.
 */
package app.setting.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import app.config2.ResultCodes;

public class RecognizeInfoBinding extends OcrInfoSureDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go in slots 7 to 9; slot 9 is a ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.tipTv, 8);
        sViewsWithIds.put(R.id.infoContent, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public RecognizeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecognizeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only the message field, in slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.titleText.setTag(null);
        this.nameLabel.setTag(null);
        this.idNumberLabel.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.nameValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 message field, 0x2 set by setIdNumber, 0x4 view model, 0x10 full invalidation. The
     * -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16L is 0x10, which is in all three masks 0x12, 0x14 and 0x15, so a full invalidation
            // rewrites every bound view.
            mDirtyFlags = 16L;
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
    public boolean onFieldChange(int localFieldId, Object object, int bindingVariableId) {
        switch (localFieldId) {
            case 0:
                return onChangePhone((ObservableField<String>) object, bindingVariableId);
        }
        return false;
    }

    private boolean onChangePhone(ObservableField<String> viewModelMessage, int bindingArgBindingId) {
        // Fires for the field registered in slot 0; only a change reported with ResultCodes._all
        // sets bit 0x1, and other ids return false.
        if (bindingArgBindingId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; the String and view model casts throw ClassCastException on a
        // value of another type.
        if (ResultCodes.idNumber == variableId) {
            setIdNumber((String) variable);
        } else if (ResultCodes.recognizeViewModel == variableId) {
            setViewModel((IdCardRecognizeViewModel) variable);
        } else if (ResultCodes.name == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.idNumber = Name;
    }

    @Override
    public void setViewModel(@Nullable IdCardRecognizeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in masks 0x14 and 0x15, so a new view model rereads the message field and
            // all card details.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResultCodes.recognizeViewModel);
        super.requestRebind();
    }

    @Override
    public void setIdNumber(@Nullable String IdNumber) {
        this.name = IdNumber;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResultCodes.idNumber);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any bits raised during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameValue = this.name;
        Spanned tipSpanned = null;
        IdCardRecognizeViewModel viewModelValue = this.viewModel;
        ObservableField<String> viewModelMessage = null;
        String idNumberLabelStr = null;
        String phoneValue = null;
        String addressStr = null;
        String validityStr = null;
        String nameValueStr = null;
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on bit 0x2 or full invalidation: this.name fills the recognize_tip string
            // resource, and Html.fromHtml turns its markup into a Spanned.
            tipSpanned = Html.fromHtml(confirmButton.getResources().getString(R.string.recognize_tip, nameValue));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModelValue != null) {
                // read viewModel.message
                viewModelMessage = viewModelValue.getMessage();
            }
            updateRegistration(0, viewModelMessage);
            // Recomputed on a message change, a new view model or full invalidation; Java
            // concatenation turns a null message into the text null after the label.
            phoneValue = "手机号：" + (viewModelMessage != null ? viewModelMessage.get() : null);
            // The card details come from plain getters, not observable fields, so they refresh
            // only on a new view model or full invalidation, not when the message changes.
            if ((dirtyFlags & 0x14L) != 0) {
                String viewModelCardNo = null;
                String viewModelCardStartDate = null;
                String viewModelAddress = null;
                String viewModelName = null;
                String cardEndDate = null;
                if (viewModelValue != null) {
                    viewModelCardNo = viewModelValue.getCardNo();
                    viewModelCardStartDate = viewModelValue.getCardStartDate();
                    viewModelAddress = viewModelValue.getAddress();
                    viewModelName = viewModelValue.getName();
                    cardEndDate = viewModelValue.getCardEndDate();
                }

                idNumberLabelStr = "身份证号：" + viewModelCardNo;
                String validityStart = "有效期：" + viewModelCardStartDate;
                addressStr = "住址：" + viewModelAddress;
                nameValueStr = "姓名：" + viewModelName;
                // Start and end are joined by a hyphen after the label; for example, start A and
                // end B give the label followed by A-B.
                validityStr = new StringBuilder().append(validityStart).append("-").append(cardEndDate).toString();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Targets follow the code, not the view names: titleText shows the address, nameLabel
            // the validity range, idNumberLabel the card number and cancelButton the name.
            TextBindingAdapter.setText(this.titleText, addressStr);
            TextBindingAdapter.setText(this.nameLabel, validityStr);
            TextBindingAdapter.setText(this.idNumberLabel, idNumberLabelStr);
            TextBindingAdapter.setText(this.cancelButton, nameValueStr);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // confirmButton shows the HTML tip built from the name field.
            TextBindingAdapter.setText(this.confirmButton, tipSpanned);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // nameValue shows the phone line built from the observed message field.
            TextBindingAdapter.setText(this.nameValue, phoneValue);
        }
    }
}
