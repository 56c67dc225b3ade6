/*
 * Binds a recognition-result screen to a UserProfileViewModel, a back-click listener and a
 * presenter. Setters and the onChange helpers only OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the model's observable
 * fields, and writes only to views whose mask matches. updateRegistration subscribes each
 * observable under a local id, and onFieldChange maps that id back to its helper, so later field
 * changes set the right bit. Taps on nameText reach the presenter through
 * _internalCallbackOnClick.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.config2.ResultCodes;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.RecognizeSucceedActivity;
import com.quavibex.widget.group.title.TitleView;
import androidx.appcompat.content.res.AppCompatResources;
import user.viewmodel.UserProfileViewModel;

public class RecognizeResultBinding extends RecognizeSucceedBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener onClickListener;
    /**
     * Bit meanings: 1 audit status, 2 card info, 4 name, 8 card number, 16 address, 32 phone, 64
     * model, 128 click listener, 256 presenter, 512 full rebind. Every change to it happens inside
     * synchronized(this).
     */
    private long dirtyFlags;

    public RecognizeResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with views found under root. The private constructor
        // passes these slots to the parent by index and keeps slot 0 as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private RecognizeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (ConstraintLayout) bindings[5], (TextView) bindings[7], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TitleView) bindings[1]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces it
        // with 512, so the first executeBindings pass runs every block.
        this.dirtyFlags = -1;
        this.succeedText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.container.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(root);
        // Click id 1 identifies this listener in _internalCallbackOnClick. It is attached to
        // nameText only during a full rebind.
        this.onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Only a whole-field change (ResultCodes._all) sets this field's bit and returns true to
     * request a rebind; any other field id returns false and changes nothing. The five helpers
     * below follow the same pattern with their own bits.
     */
    private boolean onChangeAddressObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeIdNumberObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeValidDateObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAuditStatusObservable(ObservableField<Integer> observableInt, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNameObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePhoneObservable(ObservableField<String> observableString, int fieldId) {
        if (fieldId != ResultCodes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. The casts assume the caller passes the matching type.
        if (ResultCodes.succeedVm == variableId) {
            setModel((UserProfileViewModel) variable);
        } else if (ResultCodes.backClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (ResultCodes.click != variableId) {
            return false;
        } else {
            setPresenter((RecognizeSucceedActivity.RecognizeSucceedActions) variable);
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
            // 512 alone marks a full rebind. Every mask tested in executeBindings includes 512, so
            // every view is refreshed on the next pass.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The presenter is read at click time rather than bound, which is why setPresenter's bit
        // 256 appears in no mask in executeBindings. With no presenter, a tap does nothing.
        RecognizeSucceedActivity.RecognizeSucceedActions recognizeSucceedActions = this.mPresenter;
        if ((recognizeSucceedActions != null ? 1 : 0) != 0) {
            recognizeSucceedActions.callService();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 audit
        // status, 1 card info, 2 name, 3 card number, 4 address, 5 phone.
        if (localFieldId == 0) {
            return onChangeAuditStatusObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeValidDateObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeNameObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeIdNumberObservable((ObservableField) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeAddressObservable((ObservableField) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangePhoneObservable((ObservableField) object, fieldId);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        // The notification informs outside observers of this binding; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(ResultCodes.CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RecognizeSucceedActivity.RecognizeSucceedActions presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(ResultCodes.PRESENTER);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable UserProfileViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(ResultCodes.MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Copying and zeroing the bits inside the lock means a change that arrives while this
            // pass runs sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfileViewModel userProfileViewModel = this.mModel;
        View.OnClickListener onClickListener = this.mClickListener;
        Drawable drawable;
        int rootM0GreaterThan;
        String idNumberTip;
        String phoneTip;
        int succeedM0GreaterThan;
        Spanned spanned;
        String cardInfoTip;
        String addressTip;
        String nameTip;
        // 0x27f is 512 plus the model bit 64 plus the six field bits 1 to 32, which is every bit
        // except click listener 128 and presenter 256.
        if ((dirtyFlag & 0x27fL) != 0) {
            long auditFlags = dirtyFlag & 0x241L;
            if (auditFlags != 0) {
                ObservableField<Integer> auditStatus;
                if (userProfileViewModel != null) {
                    auditStatus = userProfileViewModel.getFaceRecognize();
                } else {
                    auditStatus = null;
                }
                updateRegistration(0, auditStatus);
                // Status 1 means the recognition has been approved
                boolean z = ViewDataBinding.safeUnbox(auditStatus != null ? auditStatus.get() : null) == 1;
                // safeUnbox turns a missing model or a null status into 0, so both cases take the
                // not-approved branch. The high bits ORed in below record which branch was taken.
                if (auditFlags != 0) {
                    long dirtyFlags2;
                    long dirtyFlags3;
                    if (z) {
                        dirtyFlags2 = dirtyFlag | 0x800L | 0x2000L | 0x8000L;
                        dirtyFlags3 = 131072L;
                    } else {
                        dirtyFlags2 = dirtyFlag | 0x400L | 0x1000L | 0x4000L;
                        dirtyFlags3 = 65536L;
                    }
                    dirtyFlag = dirtyFlags2 | dirtyFlags3;
                }
                drawable = AppCompatResources.getDrawable(this.icon.getContext(), z ? R.drawable.recognize_succeed : R.drawable.recognize_result_icon);
                // Html.fromHtml lets the string resource carry markup. The approved text and the
                // pending text are separate resources.
                spanned = Html.fromHtml(this.noteText.getResources().getString(z ? R.string.recognize_result_succeed : R.string.recognize_result_audit));
                // Example: status 1 gives rootM0GreaterThan 8 (View.GONE) for nameText and
                // succeedM0GreaterThan 0 (View.VISIBLE) for container. Any other status swaps the
                // two values, so exactly one of those views is shown.
                rootM0GreaterThan = z ? 8 : 0;
                succeedM0GreaterThan = z ? 0 : 8;
            } else {
                spanned = null;
                drawable = null;
                rootM0GreaterThan = 0;
                succeedM0GreaterThan = 0;
            }
            if ((dirtyFlag & 0x242L) != 0) {
                ObservableField<String> validDate;
                if (userProfileViewModel != null) {
                    validDate = userProfileViewModel.getCardInfo();
                } else {
                    validDate = null;
                }
                updateRegistration(1, validDate);
                // Each text line is a fixed label prefix followed by the field's current value. A
                // line is recomputed only when its own bit, the model bit 64 or the full-rebind
                // bit 512 is dirty.
                cardInfoTip = "有效期：" + (validDate != null ? validDate.get() : null);
            } else {
                cardInfoTip = null;
            }
            if ((dirtyFlag & 0x244L) != 0) {
                ObservableField<String> name;
                if (userProfileViewModel != null) {
                    name = userProfileViewModel.getName();
                } else {
                    name = null;
                }
                updateRegistration(2, name);
                nameTip = "姓名：" + (name != null ? name.get() : null);
            } else {
                nameTip = null;
            }
            if ((dirtyFlag & 0x248L) != 0) {
                ObservableField<String> idNumber;
                if (userProfileViewModel != null) {
                    idNumber = userProfileViewModel.getCardNo();
                } else {
                    idNumber = null;
                }
                updateRegistration(3, idNumber);
                String idNumberValue;
                if (idNumber != null) {
                    idNumberValue = idNumber.get();
                } else {
                    idNumberValue = null;
                }
                // Only the first six and the last three characters stay visible
                idNumberTip = "身份证号："
                        + (idNumberValue != null ? idNumberValue.replaceAll("(\\d{6})\\d{9}(\\d{2}[\\dXx])", "$1********$2") : null);
            } else {
                idNumberTip = null;
            }
            if ((dirtyFlag & 0x250L) != 0) {
                ObservableField<String> address;
                if (userProfileViewModel != null) {
                    address = userProfileViewModel.getAddress();
                } else {
                    address = null;
                }
                updateRegistration(4, address);
                addressTip = "住址：" + (address != null ? address.get() : null);
            } else {
                addressTip = null;
            }
            if ((dirtyFlag & 0x260L) != 0) {
                ObservableField<String> phone;
                if (userProfileViewModel != null) {
                    phone = userProfileViewModel.getPhone();
                } else {
                    phone = null;
                }
                updateRegistration(5, phone);
                phoneTip = "手机号：" + (phone != null ? phone.get() : null);
            } else {
                phoneTip = null;
            }
        } else {
            succeedM0GreaterThan = 0;
            cardInfoTip = null;
            drawable = null;
            rootM0GreaterThan = 0;
            addressTip = null;
            spanned = null;
            idNumberTip = null;
            nameTip = null;
            phoneTip = null;
        }
        // Back-click wiring depends only on the click-listener bit 128 and the full-rebind bit.
        long backClickFlags = dirtyFlag & 0x280L;
        // Each view is filled under the same mask that computed its value: address goes to
        // succeedText, card info to amountText, card number to timeText, name to hintText and
        // phone to actionText.
        if ((dirtyFlag & 0x250L) != 0) {
            TextBindingAdapter.setText(this.succeedText, addressTip);
        }
        if ((dirtyFlag & 0x242L) != 0) {
            TextBindingAdapter.setText(this.amountText, cardInfoTip);
        }
        // Only a full rebind sets nameText's click handler and its fixed pending-audit text,
        // because neither depends on the model.
        if ((dirtyFlag & 512) != 0) {
            this.nameText.setOnClickListener(this.onClickListener);
            TextView textView = this.nameText;
            TextBindingAdapter.setText(textView, Html.fromHtml(textView.getResources().getString(R.string.audit_wait_tip)));
        }
        // The audit status drives four views together: nameText and container visibility, the icon
        // drawable and the note text.
        if ((dirtyFlag & 0x241L) != 0) {
            this.nameText.setVisibility(rootM0GreaterThan);
            this.container.setVisibility(succeedM0GreaterThan);
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
            TextBindingAdapter.setText(this.noteText, spanned);
        }
        if ((dirtyFlag & 0x248L) != 0) {
            TextBindingAdapter.setText(this.timeText, idNumberTip);
        }
        if ((dirtyFlag & 0x244L) != 0) {
            TextBindingAdapter.setText(this.hintText, nameTip);
        }
        if ((dirtyFlag & 0x260L) != 0) {
            TextBindingAdapter.setText(this.actionText, phoneTip);
        }
        if (backClickFlags != 0) {
            this.titleView.setBackClickListener(onClickListener);
        }
    }
}
