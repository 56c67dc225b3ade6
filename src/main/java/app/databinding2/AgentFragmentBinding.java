/*
 * Binds one layout's 51 view slots to two view models and a click-callback object. Setters and
 * field-change callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads each observable whose bit is set,
 * re-registers it for change notices, and writes text, drawables and visibility to the views.
 * Several visibility rules combine four or five fields through extra high bits that exist only
 * inside that pass. Clicks come back through BindingClickListener ids to _internalCallbackOnClick,
 * which forwards each to the current memberInfo callback.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding4.ImageBindings;
import app.binding4.ViewBindings;
import callback.BindingClickListener;
import app.binding2.IconFontBindings;
import app.message.MessageViewModel;
import app.agent.UserInfoViewModel;

/**
 * The base MineFragmentBinding constructor receives 18 of the views. Implementing
 * BindingClickListener.ClickHandler lets each listener built below call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class AgentFragmentBinding extends MineFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Stays null because the layout includes no other bound layouts, so mapBindings is given no
     * include data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 43 to 50 for views that carry no binding tag, so mapBindings
     * can still place them in the bindings array. Slots 0 to 42 are filled from the layout's
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // statusBar comes from a different R class than the other ids. Its slot 43 is the one
        // handed to the base class as a Toolbar.
        sViewsWithIds.put(com.quavibex.agent.R.id.statusBar, 43);
        sViewsWithIds.put(com.quavibex.user.R.id.agent_tag, 44);
        sViewsWithIds.put(com.quavibex.user.R.id.agent_tag1, 45);
        sViewsWithIds.put(com.quavibex.user.R.id.kingZone, 46);
        sViewsWithIds.put(com.quavibex.user.R.id.machineImg, 47);
        sViewsWithIds.put(com.quavibex.user.R.id.machineTagView, 48);
        sViewsWithIds.put(com.quavibex.user.R.id.machineTv, 49);
        sViewsWithIds.put(com.quavibex.user.R.id.publishTv, 50);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slot 10. Hidden when getDriver() equals 1, otherwise visible, including when the driver
     * field or its value is null.
     */
    @NonNull
    private final TextView mTitleText;
    /**
     * Slot 11. Carries listener id 7, which calls openCarPort.
     */
    @NonNull
    private final View mHeaderDivider;
    /**
     * Slot 12. Carries listener id 8, which calls openPublish.
     */
    @NonNull
    private final View mHeaderLine;
    /**
     * Slot 13. Hidden whenever getEditable() is true, together with the other views written in the
     * 0xc010 block.
     */
    @NonNull
    private final ImageView mAvatarImage;
    /**
     * Slot 15. Hidden with the editable group, and carries listener id 9 (openInsurance).
     */
    @NonNull
    private final View mStatusDivider;
    @NonNull
    private final ImageView mStatusIcon;
    /**
     * Slot 18. Hidden with the editable group, and carries listener id 10 (openFinance).
     */
    @NonNull
    private final View mBottomDivider;
    /**
     * Slot 19. Carries listener id 11 (openMessageCenter).
     */
    @NonNull
    private final LinearLayout mNameRow;
    @NonNull
    private final TextView mNameValue;
    /**
     * Slot 21. Shows the unread count of the MessageViewModel and is hidden unless that count is
     * above zero.
     */
    @NonNull
    private final TextView mStatusText;
    @NonNull
    private final TextView mStatusLabel;
    /**
     * Slot 23. Carries listener id 12 (openCoupon).
     */
    @NonNull
    private final LinearLayout mPhoneRow;
    @NonNull
    private final TextView mPhoneValue;
    @NonNull
    private final TextView mPhoneLabel;
    /**
     * Slot 26. Carries listener id 13 (openGiftList).
     */
    @NonNull
    private final LinearLayout mAddressRow;
    @NonNull
    private final TextView mAddressValue;
    @NonNull
    private final TextView mAddressLabel;
    /**
     * Slot 29. Carries listener id 14 (openHelpCenter). It is hidden, with mBankDivider, when the
     * field observed in slot 2 is true.
     */
    @NonNull
    private final LinearLayout mBankRow;
    @NonNull
    private final TextView mBankValue;
    @NonNull
    private final TextView mBankLabel;
    @NonNull
    private final View mBankDivider;
    /**
     * Slot 33. Carries listener id 15 (openFeedback).
     */
    @NonNull
    private final LinearLayout mLicenseRow;
    @NonNull
    private final TextView mLicenseValue;
    @NonNull
    private final TextView mLicenseLabel;
    /**
     * Slot 36. Carries listener id 16 (openSettings).
     */
    @NonNull
    private final LinearLayout mShopRow;
    @NonNull
    private final TextView mShopValue;
    @NonNull
    private final TextView mShopLabel;
    /**
     * Slot 39. Visible only while getAuthorized() is true, like mMachineRow.
     */
    @NonNull
    private final View mShopDivider;
    /**
     * Taken from slot 4, not from the 40 to 42 range used by its row neighbours. It only receives
     * icon-font text.
     */
    @NonNull
    private final TextView mMachineLabel;
    /**
     * Slot 40. Carries listener id 17 (showLogoutDialog), and is hidden when getAuthorized() is
     * false or null.
     */
    @NonNull
    private final LinearLayout mMachineRow;
    @NonNull
    private final TextView mMachineValue;
    @NonNull
    private final TextView mMachineHint;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mAddressClick;
    /**
     * Each listener field wraps this binding and one id from 1 to 17. The id, not the field name,
     * decides which callback runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mAvatarClick;
    @Nullable
    private final android.view.View.OnClickListener mNameClick;
    @Nullable
    private final android.view.View.OnClickListener mPhoneClick;
    @Nullable
    private final android.view.View.OnClickListener mStatusClick;
    @Nullable
    private final android.view.View.OnClickListener mPhoneRowClick;
    @Nullable
    private final android.view.View.OnClickListener mAddressRowClick;
    @Nullable
    private final android.view.View.OnClickListener mShopClick;
    @Nullable
    private final android.view.View.OnClickListener mBankClick;
    @Nullable
    private final android.view.View.OnClickListener mLicenseClick;
    @Nullable
    private final android.view.View.OnClickListener mLicenseRowClick;
    @Nullable
    private final android.view.View.OnClickListener mSubmitClick;
    @Nullable
    private final android.view.View.OnClickListener mMachineClick;
    @Nullable
    private final android.view.View.OnClickListener mStatusTextClick;
    @Nullable
    private final android.view.View.OnClickListener mBankRowClick;
    @Nullable
    private final android.view.View.OnClickListener mShopRowClick;
    @Nullable
    private final android.view.View.OnClickListener mMachineRowClick;

    /**
     * mapBindings walks the inflated tree and fills a 51-entry array: tagged views by their tag
     * index, and the untagged ids from sViewsWithIds at 43 to 50.
     */
    public AgentFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots. It matches the slot ids 0 to 11
     * used by updateRegistration and by the cases in onFieldChange.
     */
    private AgentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.Toolbar) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // After each view is captured, its binding tag is cleared so the marker used by
        // mapBindings does not stay on the view.
        this.settingsButton.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.levelText.setTag(null);
        // Slot 0 is the layout root.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[10];
        this.mTitleText.setTag(null);
        this.mHeaderDivider = (android.view.View) bindings[11];
        this.mHeaderDivider.setTag(null);
        this.mHeaderLine = (android.view.View) bindings[12];
        this.mHeaderLine.setTag(null);
        this.mAvatarImage = (android.widget.ImageView) bindings[13];
        this.mAvatarImage.setTag(null);
        this.mStatusDivider = (android.view.View) bindings[15];
        this.mStatusDivider.setTag(null);
        this.mStatusIcon = (android.widget.ImageView) bindings[16];
        this.mStatusIcon.setTag(null);
        this.mBottomDivider = (android.view.View) bindings[18];
        this.mBottomDivider.setTag(null);
        this.mNameRow = (android.widget.LinearLayout) bindings[19];
        this.mNameRow.setTag(null);
        this.mNameValue = (android.widget.TextView) bindings[20];
        this.mNameValue.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[21];
        this.mStatusText.setTag(null);
        this.mStatusLabel = (android.widget.TextView) bindings[22];
        this.mStatusLabel.setTag(null);
        this.mPhoneRow = (android.widget.LinearLayout) bindings[23];
        this.mPhoneRow.setTag(null);
        this.mPhoneValue = (android.widget.TextView) bindings[24];
        this.mPhoneValue.setTag(null);
        this.mPhoneLabel = (android.widget.TextView) bindings[25];
        this.mPhoneLabel.setTag(null);
        this.mAddressRow = (android.widget.LinearLayout) bindings[26];
        this.mAddressRow.setTag(null);
        this.mAddressValue = (android.widget.TextView) bindings[27];
        this.mAddressValue.setTag(null);
        this.mAddressLabel = (android.widget.TextView) bindings[28];
        this.mAddressLabel.setTag(null);
        this.mBankRow = (android.widget.LinearLayout) bindings[29];
        this.mBankRow.setTag(null);
        this.mBankValue = (android.widget.TextView) bindings[30];
        this.mBankValue.setTag(null);
        this.mBankLabel = (android.widget.TextView) bindings[31];
        this.mBankLabel.setTag(null);
        this.mBankDivider = (android.view.View) bindings[32];
        this.mBankDivider.setTag(null);
        this.mLicenseRow = (android.widget.LinearLayout) bindings[33];
        this.mLicenseRow.setTag(null);
        this.mLicenseValue = (android.widget.TextView) bindings[34];
        this.mLicenseValue.setTag(null);
        this.mLicenseLabel = (android.widget.TextView) bindings[35];
        this.mLicenseLabel.setTag(null);
        this.mShopRow = (android.widget.LinearLayout) bindings[36];
        this.mShopRow.setTag(null);
        this.mShopValue = (android.widget.TextView) bindings[37];
        this.mShopValue.setTag(null);
        this.mShopLabel = (android.widget.TextView) bindings[38];
        this.mShopLabel.setTag(null);
        this.mShopDivider = (android.view.View) bindings[39];
        this.mShopDivider.setTag(null);
        this.mMachineLabel = (android.widget.TextView) bindings[4];
        this.mMachineLabel.setTag(null);
        this.mMachineRow = (android.widget.LinearLayout) bindings[40];
        this.mMachineRow.setTag(null);
        this.mMachineValue = (android.widget.TextView) bindings[41];
        this.mMachineValue.setTag(null);
        this.mMachineHint = (android.widget.TextView) bindings[42];
        this.mMachineHint.setTag(null);
        this.bannerView.setTag(null);
        this.rankIcon.setTag(null);
        this.rankText.setTag(null);
        this.toolsContainer.setTag(null);
        this.mainTitle.setTag(null);
        this.subsidyImage.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the root
        // view.
        setRootTag(root);
        // listeners
        mAddressClick = new BindingClickListener(this, 14);
        mAvatarClick = new BindingClickListener(this, 1);
        mNameClick = new BindingClickListener(this, 15);
        mPhoneClick = new BindingClickListener(this, 8);
        mStatusClick = new BindingClickListener(this, 12);
        mPhoneRowClick = new BindingClickListener(this, 7);
        mAddressRowClick = new BindingClickListener(this, 13);
        mSubmitClick = new BindingClickListener(this, 6);
        mShopClick = new BindingClickListener(this, 10);
        mBankClick = new BindingClickListener(this, 5);
        mLicenseClick = new BindingClickListener(this, 11);
        mLicenseRowClick = new BindingClickListener(this, 4);
        mMachineClick = new BindingClickListener(this, 16);
        mStatusTextClick = new BindingClickListener(this, 3);
        mBankRowClick = new BindingClickListener(this, 9);
        mShopRowClick = new BindingClickListener(this, 17);
        mMachineRowClick = new BindingClickListener(this, 2);
        // Runs last, so every final listener field is assigned before any pass can attach it. This
        // replaces the -1 from the field initializer with only the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x8000 is part of every mask in executeBindings. That
        // single bit already forces every view block to run, and it also runs the one-time
        // listener and icon-font setup.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x1000 from setMemberInfo, even though no view block tests
        // that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateRegistration. Each cast matches the field
        // type read into that slot in executeBindings. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDriver((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAuthorized((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVerifiedState((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeType((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEditable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNickName((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMachineStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeAuthorizedState((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePlusLevel((ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeAuthStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeStatus((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMachineStatus(ObservableField<java.lang.Integer> MachineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the levelText styling in the 0xc400 block. It also reruns the
     * settingsButton and levelText visibility rules, whose masks 0xc402 and 0xc412 include it.
     */
    private boolean onChangeAuthStatus(ObservableField<java.lang.Integer> authStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-derives the text shown in mainTitle.
     */
    private boolean onChangeNickName(ObservableField<java.lang.String> NickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 re-derives mTitleText visibility.
     */
    private boolean onChangeDriver(ObservableField<java.lang.Integer> driver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedState(ObservableField<java.lang.Boolean> verifiedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 also reads getEditable(). If both slots hold the same field, one change to it sets
     * both 0x4 and 0x10. Bit 0x10 drives the editable view group and feeds the levelText and
     * bannerView rules.
     */
    private boolean onChangeEditable(ObservableField<java.lang.Boolean> editable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 reads getAuthorized(). Bit 0x2 reruns the settingsButton and levelText visibility
     * rules.
     */
    private boolean onChangeAuthorized(ObservableField<java.lang.Boolean> authorized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 reads getAuthorized() as well. Its bit 0x100 controls only mShopDivider and
     * mMachineRow.
     */
    private boolean onChangeAuthorizedState(ObservableField<java.lang.Boolean> authorizedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reselects the rankIcon drawable.
     */
    private boolean onChangePlusLevel(ObservableField<java.lang.Integer> plusLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns rankIcon and rankText visibility (mask 0xc800) and the bannerView rule
     * (mask 0xc818).
     */
    private boolean onChangeStatus(ObservableField<java.lang.Integer> status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the bannerView rule, through the 0xc818 mask.
     */
    private boolean onChangeType(ObservableField<java.lang.Integer> type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reloads the image in subsidyImage.
     */
    private boolean onChangeAvatarUrl(ObservableField<java.lang.String> AvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 26, 72 or 75, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (26 == variableId) {
            setMemberInfo((com.quavibex.user.MineFragment.MineClickListener) variable);
        }
        else if (72 == variableId) {
            setUserInfo((MessageViewModel) variable);
        }
        else if (75 == variableId) {
            setMineViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable com.quavibex.user.MineFragment.MineClickListener MemberInfo) {
        this.memberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind then schedules a pass instead of binding right away.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 belongs only to the 0xa080 mask, so swapping the MessageViewModel re-reads and
     * re-registers only the unread count.
     */
    @Override
    public void setUserInfo(@Nullable MessageViewModel AgentViewModel) {
        this.userInfo = AgentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setMineViewModel(@Nullable UserInfoViewModel UserViewModel) {
        this.mineViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that lands during the pass sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading each variable once keeps the whole pass on a single model, even if a setter runs
        // on another thread midway.
        MessageViewModel agentViewModel = userInfo;
        UserInfoViewModel userViewModel = mineViewModel;

        // unread count of the agent view model
        long unreadCountDirty = dirtyFlags & 0xa080L;
        String unreadCountText;
        int unreadCountVisibility;
        // Example: an unread count of 3 gives text "3" and VISIBLE. A count of 0 gives "0" and
        // GONE. A null field or value gives null text and, since safeUnbox turns null into 0,
        // GONE.
        if (unreadCountDirty != 0L) {
            ObservableField<Integer> unreadCount;
            if (agentViewModel != null) {
                unreadCount = agentViewModel.getUnreadCount();
            } else {
                unreadCount = null;
            }
            // Points slot 7 at the current field, so later set() calls on it reach
            // onChangeMachineStatus. A null field drops the registration.
            updateRegistration(7, unreadCount);
            Integer unreadCountValue;
            if (unreadCount != null) {
                unreadCountValue = unreadCount.get();
            } else {
                unreadCountValue = null;
            }
            unreadCountText = unreadCountValue != null ? unreadCountValue.toString() : null;
            boolean hasUnread = ViewDataBinding.safeUnbox(unreadCountValue) > 0;
            if (unreadCountDirty != 0L) {
                dirtyFlags |= hasUnread ? 2147483648L : 1073741824L;
            }
            unreadCountVisibility = hasUnread ? View.VISIBLE : View.GONE;
        } else {
            // These zero and null defaults are never written, because the view block uses the same
            // 0xa080 test. That matters because 0 is View.VISIBLE.
            unreadCountVisibility = 0;
            unreadCountText = null;
        }

        boolean nickNameEmpty;
        ObservableField<Integer> status;
        Integer statusValue;
        Boolean editableValue;
        int statusOneVisibility;
        int authStatusTextColor;
        ObservableField<Integer> authStatus;
        Integer authStatusValue;
        int statusTwoVisibility;
        Drawable authBackground;
        String nickNameValue;
        boolean typeIsZero;
        String avatarUrlValue;
        Drawable authStatusIcon;
        int driverVisibility;
        int editableVisibility;
        boolean authorized;
        int typeValue;
        String authStatusText;
        Drawable agentIconDrawable;
        ObservableField<Boolean> editable;
        int verifiedVisibility;
        int authorizedStateVisibility;
        // 0xcf7f covers every user-model field bit plus 0x4000 and 0x8000. When only the unread
        // count or memberInfo changed, nothing below is read from the user model.
        if ((0xcf7fL & dirtyFlags) != 0L) {
            long driverDirty = dirtyFlags & 0xc001L;
            if (driverDirty != 0L) {
                ObservableField<Integer> driver;
                if (userViewModel != null) {
                    driver = userViewModel.getDriver();
                } else {
                    driver = null;
                }
                updateRegistration(0, driver);
                // safeUnbox maps a null field or value to 0, so only an exact 1 hides mTitleText.
                boolean isDriver = ViewDataBinding.safeUnbox(driver != null ? driver.get() : null) == 1;
                if (driverDirty != 0L) {
                    // Bits above 15 are set only on the local copy and never reach mDirtyFlags.
                    // Some of them act as switches for the derived steps later in this same pass.
                    dirtyFlags |= isDriver ? 2199023255552L : 1099511627776L;
                }
                driverVisibility = isDriver ? View.GONE : View.VISIBLE;
            } else {
                driverVisibility = 0;
            }
            // Read under 0xc412, not just 0x2, because the levelText rule also depends on
            // authStatus (0x400) and editable (0x10). A change to either of those needs a fresh
            // authorized value.
            if ((dirtyFlags & 0xc412L) != 0L) {
                ObservableField<Boolean> authorizedField;
                if (userViewModel != null) {
                    authorizedField = userViewModel.getAuthorized();
                } else {
                    authorizedField = null;
                }
                updateRegistration(1, authorizedField);
                authorized = ViewDataBinding.safeUnbox(authorizedField != null ? authorizedField.get() : null);
                if ((dirtyFlags & 0xc402L) != 0L) {
                    dirtyFlags |= authorized ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc412L) != 0L) {
                    dirtyFlags |= authorized ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                authorized = false;
            }
            long verifiedStateDirty = dirtyFlags & 0xc004L;
            if (verifiedStateDirty != 0L) {
                ObservableField<Boolean> verifiedState;
                if (userViewModel != null) {
                    // Slot 2 is filled from getEditable(), and the result drives mBankRow and
                    // mBankDivider.
                    verifiedState = userViewModel.getEditable();
                } else {
                    verifiedState = null;
                }
                updateRegistration(2, verifiedState);
                boolean verified = ViewDataBinding.safeUnbox(verifiedState != null ? verifiedState.get() : null);
                if (verifiedStateDirty != 0L) {
                    dirtyFlags |= verified ? 140737488355328L : 70368744177664L;
                }
                // Example: true hides the bank row and its divider. False or null shows them.
                verifiedVisibility = verified ? View.GONE : View.VISIBLE;
            } else {
                verifiedVisibility = 0;
            }
            // Uses 0xc818 rather than 0x8 because the bannerView rule mixes type with status
            // (0x800) and editable (0x10). A change to either needs the current type.
            long typeDirty = dirtyFlags & 0xc818L;
            if (typeDirty != 0L) {
                ObservableField<Integer> type;
                if (userViewModel != null) {
                    type = userViewModel.getType();
                } else {
                    type = null;
                }
                updateRegistration(3, type);
                typeValue = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
                typeIsZero = typeValue == 0;
                if (typeDirty != 0L) {
                    if (typeIsZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                typeValue = 0;
                typeIsZero = false;
            }
            long editableDirty = dirtyFlags & 0xc010L;
            if (editableDirty != 0L) {
                if (userViewModel != null) {
                    editable = userViewModel.getEditable();
                } else {
                    editable = null;
                }
                updateRegistration(4, editable);
                if (editable != null) {
                    editableValue = editable.get();
                } else {
                    editableValue = null;
                }
                boolean isEditable = ViewDataBinding.safeUnbox(editableValue);
                if (editableDirty != 0L) {
                    if (isEditable) {
                        // Bits 39 and 38 record the editable branch for this pass. The same bits
                        // are set again wherever editable is re-read further down.
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                editableVisibility = isEditable ? View.GONE : View.VISIBLE;
            } else {
                editable = null;
                editableValue = null;
                editableVisibility = 0;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField<String> avatarUrl;
                if (userViewModel != null) {
                    avatarUrl = userViewModel.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
                updateRegistration(5, avatarUrl);
                if (avatarUrl != null) {
                    avatarUrlValue = avatarUrl.get();
                } else {
                    avatarUrlValue = null;
                }
            } else {
                avatarUrlValue = null;
            }
            long nickNameDirty = dirtyFlags & 0xc040L;
            if (nickNameDirty != 0L) {
                ObservableField<String> nickName;
                if (userViewModel != null) {
                    nickName = userViewModel.getNickName();
                } else {
                    nickName = null;
                }
                updateRegistration(6, nickName);
                if (nickName != null) {
                    nickNameValue = nickName.get();
                } else {
                    nickNameValue = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so either one makes
                // mainTitle show the fixed placeholder text instead.
                nickNameEmpty = TextUtils.isEmpty(nickNameValue);
                if (nickNameDirty != 0L) {
                    dirtyFlags |= nickNameEmpty ? 35184372088832L : 17592186044416L;
                }
            } else {
                nickNameValue = null;
                nickNameEmpty = false;
            }
            long authorizedStateDirty = dirtyFlags & 0xc100L;
            if (authorizedStateDirty != 0L) {
                ObservableField<Boolean> authorizedState;
                if (userViewModel != null) {
                    authorizedState = userViewModel.getAuthorized();
                } else {
                    authorizedState = null;
                }
                updateRegistration(8, authorizedState);
                boolean authorizedStateValue = ViewDataBinding.safeUnbox(authorizedState != null ? authorizedState.get() : null);
                if (authorizedStateDirty != 0L) {
                    dirtyFlags |= authorizedStateValue ? 36028797018963968L : 18014398509481984L;
                }
                // Example: true makes mShopDivider and mMachineRow VISIBLE. False, or a null field
                // or value, makes them GONE.
                authorizedStateVisibility = !authorizedStateValue ? View.GONE : View.VISIBLE;
            } else {
                authorizedStateVisibility = 0;
            }
            long plusLevelDirty = dirtyFlags & 0xc200L;
            if (plusLevelDirty != 0L) {
                ObservableField<Integer> plusLevel;
                if (userViewModel != null) {
                    plusLevel = userViewModel.getPlusLevel();
                } else {
                    plusLevel = null;
                }
                updateRegistration(9, plusLevel);
                // Example: a level of 0 or null picks agent_icon0, and a level of 2 picks
                // agent_icon1.
                boolean plusLevelZero = ViewDataBinding.safeUnbox(plusLevel != null ? plusLevel.get() : null) == 0;
                if (plusLevelDirty != 0L) {
                    dirtyFlags |= plusLevelZero ? 2097152L : 1048576L;
                }
                Context context;
                int iconRes;
                if (plusLevelZero) {
                    context = rankIcon.getContext();
                    iconRes = com.quavibex.user.R.drawable.agent_icon0;
                } else {
                    context = rankIcon.getContext();
                    iconRes = com.quavibex.user.R.drawable.agent_icon1;
                }
                agentIconDrawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                agentIconDrawable = null;
            }
            long authStatusDirty = dirtyFlags & 0xc400L;
            if (authStatusDirty != 0L) {
                if (userViewModel != null) {
                    authStatus = userViewModel.getAuthStatus();
                } else {
                    authStatus = null;
                }
                updateRegistration(10, authStatus);
                if (authStatus != null) {
                    authStatusValue = authStatus.get();
                } else {
                    authStatusValue = null;
                }
                // Only auth status 2 counts as pending. Example: 2 gives the shape_stroke_tl3_15
                // background, the text_l3 color, recognize_status_icon1 and the first fixed
                // string. 3, null or any other value gives the main-colored set and the second
                // string.
                boolean authPending = ViewDataBinding.safeUnbox(authStatusValue) == 2;
                if (authStatusDirty != 0L) {
                    long pendingFlags;
                    long lastFlag;
                    // These branch bits are recorded on the local flags and are not tested again
                    // in this method.
                    if (authPending) {
                        pendingFlags = dirtyFlags | 0x80000L | 0x8000000L | 0x80000000000L;
                        lastFlag = 144115188075855872L;
                    } else {
                        pendingFlags = dirtyFlags | 0x40000L | 0x4000000L | 0x40000000000L;
                        lastFlag = 72057594037927936L;
                    }
                    dirtyFlags = pendingFlags | lastFlag;
                }
                authBackground = AppCompatResources.getDrawable(levelText.getContext(),
                        authPending ? com.quavibex.user.R.drawable.shape_stroke_tl3_15
                        : com.quavibex.user.R.drawable.shape_stroke_main_15);
                authStatusText = authPending ? "\u5ba1\u6838\u4e2d" : "\u5b9e\u540d\u8ba4\u8bc1";
                authStatusTextColor = ViewDataBinding.getColorFromResource(levelText,
                        authPending ? com.quavibex.user.R.color.text_l3 : com.quavibex.user.R.color.main);
                authStatusIcon = AppCompatResources.getDrawable(levelText.getContext(),
                        authPending ? com.quavibex.user.R.drawable.recognize_status_icon1
                        : com.quavibex.user.R.drawable.recognize_status_icon2);
            } else {
                authStatusTextColor = 0;
                authStatusIcon = null;
                authBackground = null;
                authStatusText = null;
                authStatusValue = null;
                authStatus = null;
            }
            long statusDirty = dirtyFlags & 0xc800L;
            if (statusDirty != 0L) {
                if (userViewModel != null) {
                    status = userViewModel.getStatus();
                } else {
                    status = null;
                }
                updateRegistration(11, status);
                if (status != null) {
                    statusValue = status.get();
                } else {
                    statusValue = null;
                }
                int statusCode = ViewDataBinding.safeUnbox(statusValue);
                boolean statusIsOne = statusCode == 1;
                boolean statusIsTwo = statusCode == 2;
                if (statusDirty != 0L) {
                    dirtyFlags |= statusIsOne ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0xc800L) != 0L) {
                    dirtyFlags |= statusIsTwo ? 8388608L : 4194304L;
                }
                statusOneVisibility = statusIsOne ? View.VISIBLE : View.GONE;
                statusTwoVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
            } else {
                status = null;
                statusValue = null;
                statusOneVisibility = 0;
                statusTwoVisibility = 0;
            }
        } else {
            // When no user-model bit is set, every derived value takes its default. None of them
            // is applied, because each view block tests a mask that also failed here.
            verifiedVisibility = 0;
            authStatusTextColor = 0;
            agentIconDrawable = null;
            editableVisibility = 0;
            authStatusIcon = null;
            typeValue = 0;
            authBackground = null;
            driverVisibility = 0;
            authStatusText = null;
            authorizedStateVisibility = 0;
            nickNameValue = null;
            avatarUrlValue = null;
            statusOneVisibility = 0;
            authorized = false;
            typeIsZero = false;
            nickNameEmpty = false;
            editableValue = null;
            editable = null;
            statusTwoVisibility = 0;
            authStatusValue = null;
            authStatus = null;
            status = null;
            statusValue = null;
        }
        // Computed only under the nickname mask. Example: a nickname of "" or null yields the
        // fixed placeholder literal, and "Ann" yields "Ann".
        String nickNameText = (dirtyFlags & 0xc040L) != 0L ? nickNameEmpty ? "\u70b9\u51fb\u767b\u5f55" : nickNameValue : null;
        // becomes "type is 0 or 1" below
        boolean typeMatches = (dirtyFlags & 0x100000000L) != 0L && typeValue == 1;
        boolean authNotVerified;
        boolean authVerified;
        // Runs only when authorized set bit 29 or bit 61, so status 3 is checked only for
        // authorized users. The field is fetched again so slot 10 keeps pointing at it.
        if ((dirtyFlags & 0x2000000020000000L) != 0L) {
            ObservableField<Integer> authStatusField = userViewModel != null ? userViewModel.getAuthStatus() : authStatus;
            updateRegistration(10, authStatusField);
            int authStatusCode = ViewDataBinding.safeUnbox(authStatusField != null ? authStatusField.get() : authStatusValue);
            // Each result keeps its own gate. authNotVerified needs bit 61 and authVerified needs
            // bit 29, so each holds only for the rule whose mask was dirty.
            authNotVerified = (dirtyFlags & 0x2000000000000000L) != 0L && authStatusCode != 3;
            authVerified = (dirtyFlags & 0x20000000L) != 0L && authStatusCode == 3;
        } else {
            authVerified = false;
            authNotVerified = false;
        }
        long settingsDirty = dirtyFlags & 0xc402L;
        int settingsVisibility;
        if (settingsDirty != 0L) {
            // Settings rule: settingsButton is VISIBLE only when authorized is true and auth
            // status is 3. Example: authorized false with status 3 still gives GONE.
            if (!authorized) {
                authVerified = false;
            }
            if (settingsDirty != 0L) {
                dirtyFlags |= authVerified ? 9007199254740992L : 4503599627370496L;
            }
            settingsVisibility = !authVerified ? View.GONE : View.VISIBLE;
        } else {
            settingsVisibility = 0;
        }
        long typeMatchDirty = dirtyFlags & 0xc818L;
        if (typeMatchDirty != 0L) {
            // After this, typeMatches is true for type 0 or 1. A null type unboxes to 0 and also
            // matches.
            if (typeIsZero) {
                typeMatches = true;
            }
            if (typeMatchDirty != 0L) {
                dirtyFlags |= typeMatches ? 137438953472L : 68719476736L;
            }
        } else {
            typeMatches = false;
        }
        long authNotVerifiedDirty = dirtyFlags & 0xc412L;
        if (authNotVerifiedDirty != 0L) {
            if (!authorized) {
                authNotVerified = false;
            }
            if (authNotVerifiedDirty != 0L) {
                dirtyFlags |= authNotVerified ? 34359738368L : 17179869184L;
            }
        } else {
            authNotVerified = false;
        }
        boolean notEditable;
        // Editable is re-read only when authNotVerified set bit 35. Without it notEditable stays
        // false and levelText stays hidden.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (userViewModel != null) {
                editable = userViewModel.getEditable();
            }
            updateRegistration(4, editable);
            if (editable != null) {
                editableValue = editable.get();
            }
            boolean isEditable = ViewDataBinding.safeUnbox(editableValue);
            if ((dirtyFlags & 0xc010L) != 0L) {
                if (isEditable) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            notEditable = !isEditable;
        } else {
            notEditable = false;
        }
        boolean statusMissing;
        // Read only when typeMatches set bit 37. True when there is no status field or its value
        // is null. Example: type 0 with a null status gives true.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            ObservableField<Integer> statusField = userViewModel != null ? userViewModel.getStatus() : status;
            updateRegistration(11, statusField);
            statusMissing = (statusField != null ? (Integer) statusField.get() : statusValue) == null;
        } else {
            statusMissing = false;
        }
        long levelDirty = dirtyFlags & 0xc412L;
        int levelTextVisibility;
        if (levelDirty != 0L) {
            boolean showLevel;
            // levelText is VISIBLE only when authorized, auth status is not 3, and editable is
            // false or null. Example: authorized with status 2 and editable false shows it, and
            // status 3 hides it.
            if (authNotVerified) {
                showLevel = notEditable;
            } else {
                showLevel = false;
            }
            if (levelDirty != 0L) {
                dirtyFlags |= showLevel ? 2251799813685248L : 1125899906842624L;
            }
            levelTextVisibility = !showLevel ? View.GONE : View.VISIBLE;
        } else {
            levelTextVisibility = 0;
        }
        long statusMissingDirty = dirtyFlags & 0xc818L;
        if (statusMissingDirty != 0L) {
            // A missing status counts only when the type matched, so type 7 with a null status
            // still hides bannerView.
            if (!typeMatches) {
                statusMissing = false;
            }
            if (statusMissingDirty != 0L) {
                dirtyFlags |= statusMissing ? 131072L : 65536L;
            }
        } else {
            statusMissing = false;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            ObservableField<Boolean> editableField = userViewModel != null ? userViewModel.getEditable() : editable;
            updateRegistration(4, editableField);
            boolean isEditable = ViewDataBinding.safeUnbox(editableField != null ? editableField.get() : editableValue);
            if ((dirtyFlags & 0xc010L) != 0L) {
                if (isEditable) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            notEditable = !isEditable;
        }
        long applyCandidateDirty = dirtyFlags & 0xc818L;
        if (applyCandidateDirty != 0L) {
            if (!statusMissing) {
                notEditable = false;
            }
            if (applyCandidateDirty != 0L) {
                dirtyFlags |= notEditable ? 33554432L : 16777216L;
            }
        } else {
            notEditable = false;
        }
        boolean notAgent;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // With no user model this evaluates !false, so notAgent is true.
            notAgent = !(userViewModel != null ? userViewModel.getFeatureEnabled() : false);
        } else {
            notAgent = false;
        }
        long applyDirty = dirtyFlags & 0xc818L;
        int applyVisibility;
        // bannerView rule: VISIBLE only if type is 0 or 1, status is null, editable is false or
        // null, and getFeatureEnabled() is false. With no user model at all every condition holds,
        // so bannerView shows.
        if (applyDirty != 0L) {
            if (!notEditable) {
                notAgent = false;
            }
            if (applyDirty != 0L) {
                dirtyFlags |= notAgent ? 576460752303423488L : 288230376151711744L;
            }
            applyVisibility = !notAgent ? View.GONE : View.VISIBLE;
        } else {
            applyVisibility = 0;
        }
        // Runs only on passes started by invalidateAll. Listeners, icon-font glyphs and the fixed
        // rankText string depend on no observable, so they are written once.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Some views get their listener directly and others through
            // ViewBindings.setDebouncedOnClick. The listener id still decides the action, for
            // example mBankClick (id 5) on settingsButton calls openSettingService.
            settingsButton.setOnClickListener(mBankClick);
            levelText.setOnClickListener(mLicenseRowClick);
            ViewBindings.setDebouncedOnClick(mHeaderDivider, mPhoneRowClick);
            ViewBindings.setDebouncedOnClick(mHeaderLine, mPhoneClick);
            ViewBindings.setDebouncedOnClick(mStatusDivider, mBankRowClick);
            ViewBindings.setDebouncedOnClick(mBottomDivider, mShopClick);
            ViewBindings.setDebouncedOnClick(mNameRow, mLicenseClick);
            // Each icon-font view gets its glyph from a string resource. Many of the label views
            // share the same xe62a resource.
            IconFontBindings.setIconFont(mNameValue, mNameValue.getResources().getString(com.quavibex.user.R.string.xe610));
            IconFontBindings.setIconFont(mStatusLabel, mStatusLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            ViewBindings.setDebouncedOnClick(mPhoneRow, mStatusClick);
            IconFontBindings.setIconFont(mPhoneValue, mPhoneValue.getResources().getString(com.quavibex.user.R.string.xe69f));
            IconFontBindings.setIconFont(mPhoneLabel, mPhoneLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            ViewBindings.setDebouncedOnClick(mAddressRow, mAddressRowClick);
            IconFontBindings.setIconFont(mAddressValue, mAddressValue.getResources().getString(com.quavibex.user.R.string.xe6a0));
            IconFontBindings.setIconFont(mAddressLabel, mAddressLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            ViewBindings.setDebouncedOnClick(mBankRow, mAddressClick);
            IconFontBindings.setIconFont(mBankValue, mBankValue.getResources().getString(com.quavibex.user.R.string.xe6a1));
            IconFontBindings.setIconFont(mBankLabel, mBankLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            ViewBindings.setDebouncedOnClick(mLicenseRow, mNameClick);
            IconFontBindings.setIconFont(mLicenseValue, mLicenseValue.getResources().getString(com.quavibex.user.R.string.xe649));
            IconFontBindings.setIconFont(mLicenseLabel, mLicenseLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            ViewBindings.setDebouncedOnClick(mShopRow, mMachineClick);
            IconFontBindings.setIconFont(mShopValue, mShopValue.getResources().getString(com.quavibex.user.R.string.xe64b));
            IconFontBindings.setIconFont(mShopLabel, mShopLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            IconFontBindings.setIconFont(mMachineLabel, mMachineLabel.getResources().getString(com.quavibex.user.R.string.xe62a));
            ViewBindings.setDebouncedOnClick(mMachineRow, mShopRowClick);
            IconFontBindings.setIconFont(mMachineValue, mMachineValue.getResources().getString(com.quavibex.user.R.string.xe64c));
            IconFontBindings.setIconFont(mMachineHint, mMachineHint.getResources().getString(com.quavibex.user.R.string.xe62a));
            bannerView.setOnClickListener(mSubmitClick);
            rankIcon.setOnClickListener(mStatusTextClick);
            // rankText always carries the same resource text. Only its visibility changes,
            // following status 1.
            TextViewBindingAdapter.setText(rankText, rankText.getResources().getString(com.quavibex.user.R.string.agent_apply_status_audit));
            toolsContainer.setOnClickListener(mMachineRowClick);
            subsidyImage.setOnClickListener(mAvatarClick);
        }
        // Each write uses the same mask that computed its value, so a default 0, which equals
        // View.VISIBLE, is never applied by mistake.
        if ((dirtyFlags & 0xc402L) != 0L) {
            settingsButton.setVisibility(settingsVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // nameText and phoneText belong to the base class. They are hidden together with four
            // local views whenever getEditable() is true.
            nameText.setVisibility(editableVisibility);
            phoneText.setVisibility(editableVisibility);
            mAvatarImage.setVisibility(editableVisibility);
            mStatusDivider.setVisibility(editableVisibility);
            mStatusIcon.setVisibility(editableVisibility);
            mBottomDivider.setVisibility(editableVisibility);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            // Background, right drawable, text and color all come from the single pending check on
            // auth status 2, so they always change together.
            ViewBindingAdapter.setBackground(levelText, authBackground);
            TextViewBindingAdapter.setDrawableRight(levelText, authStatusIcon);
            TextViewBindingAdapter.setText(levelText, authStatusText);
            levelText.setTextColor(authStatusTextColor);
        }
        if ((dirtyFlags & 0xc412L) != 0L) {
            // Kept apart from the styling above because visibility needs the wider 0xc412 mask,
            // which includes authorized and editable.
            levelText.setVisibility(levelTextVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            mTitleText.setVisibility(driverVisibility);
        }
        if ((0xa080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mStatusText, unreadCountText);
            mStatusText.setVisibility(unreadCountVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            // Uses the value from slot 2 (getEditable()), so a true value hides the bank row and
            // its divider.
            mBankRow.setVisibility(verifiedVisibility);
            mBankDivider.setVisibility(verifiedVisibility);
        }
        if ((0xc100L & dirtyFlags) != 0L) {
            // mMachineRow also carries listener id 17, so hiding it removes that click target as
            // well.
            mShopDivider.setVisibility(authorizedStateVisibility);
            mMachineRow.setVisibility(authorizedStateVisibility);
        }
        if ((dirtyFlags & 0xc818L) != 0L) {
            // This is the only view that holds the bannerView rule, and it carries listener id 6
            // (openAgentApply).
            bannerView.setVisibility(applyVisibility);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            // Only the drawable is set here. rankIcon visibility is set separately from status
            // below.
            ImageViewBindingAdapter.setImageDrawable(rankIcon, agentIconDrawable);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            // The two views use different codes: rankIcon shows only for status 2, and rankText
            // only for status 1. A null status hides both.
            rankIcon.setVisibility(statusTwoVisibility);
            rankText.setVisibility(statusOneVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(mainTitle, nickNameText);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            // Passes the URL, which may be null, a shape_cycle_c drawable from the view's context,
            // and 50.0F to ImageBindings.loadWithCorners.
            ImageBindings.loadWithCorners(subsidyImage, avatarUrlValue,
                    AppCompatResources.getDrawable(subsidyImage.getContext(), com.quavibex.user.R.drawable.shape_cycle_c), 50.0F);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int v, android.view.View source) {
        // v is the id given to BindingClickListener, and the source view is not used. Each case
        // reads memberInfo once and does nothing when it is null, so a click before setMemberInfo
        // is ignored.
        switch(v) {
            // Id 1 comes from subsidyImage, the avatar image view.
            case 1: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                // The check runs on the local copy, so a setMemberInfo(null) on another thread
                // between the check and the call cannot lead to a null dereference.
                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openUserInfo();
                }
                break;
            }
            // Id 2 comes from toolsContainer, a view from the base class.
            case 2: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openBaseInfo();
                }
                break;
            }
            // Id 3 comes from rankIcon, which is visible only for status 2, so this path is
            // reachable only while that view shows.
            case 3: {
                // localize variables for thread safety
                // MemberInfo
                com.quavibex.user.MineFragment.MineClickListener MemberInfo = this.memberInfo;
                // MemberInfo != null
                boolean MemberInfoJavaLangObjectNull = false;

                MemberInfoJavaLangObjectNull = (MemberInfo != null);
                if (MemberInfoJavaLangObjectNull) {

                    MemberInfo.showAgentDialog();
                }
                break;
            }
            // Id 4 comes from levelText and runs the same callback as id 5.
            case 4: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openSettingService();
                }
                break;
            }
            // Id 5 comes from settingsButton, which is shown only to authorized users with auth
            // status 3.
            case 5: {
                // localize variables for thread safety
                // MemberInfo
                com.quavibex.user.MineFragment.MineClickListener MemberInfo = this.memberInfo;
                // MemberInfo != null
                boolean MemberInfoJavaLangObjectNull = false;

                MemberInfoJavaLangObjectNull = (MemberInfo != null);
                if (MemberInfoJavaLangObjectNull) {

                    MemberInfo.openSettingService();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // MemberInfo
                com.quavibex.user.MineFragment.MineClickListener MemberInfo = this.memberInfo;
                // MemberInfo != null
                boolean MemberInfoJavaLangObjectNull = false;

                MemberInfoJavaLangObjectNull = (MemberInfo != null);
                if (MemberInfoJavaLangObjectNull) {

                    MemberInfo.openAgentApply();
                }
                break;
            }
            // Id 7 comes from mHeaderDivider.
            case 7: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openCarPort();
                }
                break;
            }
            // Id 8 comes from mHeaderLine.
            case 8: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openPublish();
                }
                break;
            }
            // Id 9 comes from mStatusDivider, which is hidden while editable is true.
            case 9: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openInsurance();
                }
                break;
            }
            // Id 10 comes from mBottomDivider, which is also in the editable-hidden group.
            case 10: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openFinance();
                }
                break;
            }
            // Id 11 comes from mNameRow.
            case 11: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openMessageCenter();
                }
                break;
            }
            // Id 12 comes from mPhoneRow.
            case 12: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openCoupon();
                }
                break;
            }
            // Id 13 comes from mAddressRow.
            case 13: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openGiftList();
                }
                break;
            }
            // Id 14 comes from mBankRow, which is hidden when the slot 2 value is true.
            case 14: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openHelpCenter();
                }
                break;
            }
            // Id 15 comes from mLicenseRow.
            case 15: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openFeedback();
                }
                break;
            }
            // Id 16 comes from mShopRow.
            case 16: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.openSettings();
                }
                break;
            }
            // Id 17 comes from mMachineRow, which is visible only while authorized is true.
            case 17: {
                // localize variables for thread safety
                // memberInfo
                com.quavibex.user.MineFragment.MineClickListener memberInfo = this.memberInfo;
                // memberInfo != null
                boolean memberInfoJavaLangObjectNull = false;

                memberInfoJavaLangObjectNull = (memberInfo != null);
                if (memberInfoJavaLangObjectNull) {

                    memberInfo.showLogoutDialog();
                }
                break;
            }
            // Ids outside 1 to 17 are ignored. No listener here is created with such an id.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userViewModel.getDriver()
        flag 1 (0x2L): userViewModel.getAuthorized()
        flag 2 (0x4L): userViewModel.getEditable()
        flag 3 (0x8L): userViewModel.getType()
        flag 4 (0x10L): userViewModel.getEditable()
        flag 5 (0x20L): userViewModel.getAvatarUrl()
        flag 6 (0x40L): userViewModel.getNickName()
        flag 7 (0x80L): agentViewModel.getUnreadCount()
        flag 8 (0x100L): userViewModel.getAuthorized()
        flag 9 (0x200L): userViewModel.getPlusLevel()
        flag 10 (0x400L): userViewModel.getAuthStatus()
        flag 11 (0x800L): userViewModel.getStatus()
        flag 12 (0x1000L): memberInfo
        flag 13 (0x2000L): agentViewModel
        flag 14 (0x4000L): userViewModel
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
