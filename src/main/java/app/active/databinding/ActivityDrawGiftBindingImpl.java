/*
 * Concrete binding for the draw-gift screen. Setters and observable callbacks record what changed
 * as bits in mDirtyFlags; executeBindings later copies and clears those bits and pushes only the
 * affected values into the views. The view model supplies two observed sources, a LiveData of gift
 * rules in slot 0 and an ObservableField of the address in slot 1. Together they drive the gift
 * image, the rule text, the address and phone lines and the submit button's background. Clicks on
 * the address row and the submit button go through two PositionClickListener callbacks into
 * onPositionClick, which forwards them to the current click proxy, and after construction every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package app.active.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityGiftViewModel;
import app.click.positional.PositionClickListener;
import app.binding2.IconFontBindings;
import app.binding4.ImageBindings;

import com.quavibex.user.BR;

import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavibex.user.active.R;
import com.quavibex.user.active.oil.bean.AddressBean;
import com.quavibex.user.active.oil.model.GiftBean;
import com.quavibex.user.active.oil.model.GiftRulesBean;
import com.quavibex.user.active.oil.ui.DrawGiftActivity;
import com.quavibex.widget.group.title.TitleView;

import lifecycle.ObservableData;
import me.jingbin.library.ByRecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

public class ActivityDrawGiftBindingImpl extends ActivityDrawGiftBinding implements PositionClickListener.PositionListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_num has an id but no binding expression. It is placed at index 9 of the mapBindings
        // array, which the constructor passes on as subtitleText.
        sViewsWithIds.put(R.id.tv_num, 9);
    }

    // 0x1 gift rules, 0x2 address, 0x4 click listener, 0x8 activity handler, 0x10 view model, 0x40 initial bind
    private long mDirtyFlags = -1L;
    /**
     * Fixed click listener for the address row, created once in the constructor with id 1;
     * onPositionClick maps id 1 to chooseAddress.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Fixed click listener for the submit button with id 2; onPositionClick maps id 2 to
     * submitGift.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Root ConstraintLayout taken from index 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 10-slot array: views with binding tags go to
     * their indexes, and tv_num goes to slot 9.
     */
    public ActivityDrawGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDrawGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, matching the two observer slots registered in executeBindings. The
        // array indexes decide which view becomes each base-class field.
        super(bindingComponent, root, 2, (ImageView) bindings[6], (ConstraintLayout) bindings[2], (TitleView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (Button) bindings[8], (TextView) bindings[3]);
        // The mapped views' binding tags are cleared once the views are found. subtitleText is not
        // in this list, because it was located by id rather than by tag.
        this.giftImage.setTag(null);
        this.addressLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.addressText.setTag(null);
        this.ruleText.setTag(null);
        this.labelText.setTag(null);
        this.submitButton.setTag(null);
        this.phoneText.setTag(null);
        // Tags the root with this binding so that a later bind or lookup on the same root view
        // finds it.
        setRootTag(root);
        // Both callbacks call back into onPositionClick on this object; the second argument is the
        // id that tells the two views apart.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 2);
        // invalidateAll overwrites the initial all-ones mDirtyFlags with just 0x40. Every view
        // mask in executeBindings contains 0x40, so the first pass sets every view.
        invalidateAll();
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
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeGiftRules((ObservableData<GiftRulesBean>) object, fieldId);
            case 1:
                return onChangeAddress((ObservableField<AddressBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGiftRules(ObservableData<GiftRulesBean> GiftRules, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1 and returns true. Any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(ObservableField<AddressBean> Address, int fieldId) {
        // Same rule as for gift rules, with bit 0x2, which feeds the 0x52 branch that rebuilds the
        // address text, the phone text and the button background.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.proxy == variableId) {
            setActivityHandler((DrawGiftActivity.ClickProxy) variable);
        } else if (BR.vm == variableId) {
            setViewModel((ActivityGiftViewModel) variable);
        } else if (BR.loadMoreListener == variableId) {
            setRecyclerAdapter((ByRecyclerView.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setActivityHandler(@Nullable DrawGiftActivity.ClickProxy ActivityHandler) {
        this.mActivityHandler = ActivityHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public void setRecyclerAdapter(@Nullable ByRecyclerView.OnRefreshListener RecyclerAdapter) {
        this.mRecyclerAdapter = RecyclerAdapter;
    }

    @Override
    public void setViewModel(@Nullable ActivityGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the variables once into locals keeps the whole pass on one snapshot.
        View.OnClickListener clickListener = this.mClickListener;
        ActivityGiftViewModel viewModel = this.mViewModel;
        String ruleName;
        AddressBean viewModelAddressAddressBean;
        Drawable submitButtonBackground;
        String picUrl;
        int addressVisibility;
        String address;
        String receiverName;
        boolean addressMissing;
        boolean receiverNameMissing;
        // 0x53 covers gift rules, address, view model and full rebind. With none of them set,
        // every computed value stays null or default, and only the back-listener branch below can
        // still run.
        if ((dirtyFlags & 0x53) != 0) {
            if ((dirtyFlags & 0x51) != 0) {
                LiveData viewModelGiftRules;
                if (viewModel != null) {
                    viewModelGiftRules = viewModel.getGiftRules();
                } else {
                    viewModelGiftRules = null;
                }
                // Points slot 0 at the current LiveData, replacing any earlier one, so a new view
                // model's gift rules start reaching onFieldChange. A null source only drops the
                // old observer.
                updateLiveDataRegistration(0, viewModelGiftRules);
                GiftRulesBean viewModelGiftRulesValue;
                if (viewModelGiftRules != null) {
                    // getValue is null before the LiveData has a value. The null checks then leave
                    // ruleName and picUrl null, which clears the rule text.
                    viewModelGiftRulesValue = (GiftRulesBean) viewModelGiftRules.getValue();
                } else {
                    viewModelGiftRulesValue = null;
                }
                GiftBean giftRulesGiftBean;
                if (viewModelGiftRulesValue != null) {
                    giftRulesGiftBean = viewModelGiftRulesValue.getGift();
                    ruleName = viewModelGiftRulesValue.getRuleName();
                } else {
                    ruleName = null;
                    giftRulesGiftBean = null;
                }
                if (giftRulesGiftBean != null) {
                    picUrl = giftRulesGiftBean.getPicUrl();
                } else {
                    picUrl = null;
                }
            } else {
                ruleName = null;
                picUrl = null;
            }
            if ((dirtyFlags & 0x52) != 0) {
                ObservableField<AddressBean> viewModelAddress;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                } else {
                    viewModelAddress = null;
                }
                // Same re-registration for slot 1, using the address ObservableField.
                updateRegistration(1, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressAddressBean = viewModelAddress.get();
                } else {
                    viewModelAddressAddressBean = null;
                }
                if (viewModelAddressAddressBean != null) {
                    address = viewModelAddressAddressBean.getAddress();
                    receiverName = viewModelAddressAddressBean.getReceiverName();
                } else {
                    address = null;
                    receiverName = null;
                }
                // The bits ORed into the local dirtyFlags here (0x80 to 0x4000) never reach
                // mDirtyFlags. They only record which null cases hold so that the later steps know
                // what to build.
                boolean addressBeanMissing = (viewModelAddressAddressBean == null);
                if ((dirtyFlags & 0x52) != 0) {
                    if (addressBeanMissing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                addressMissing = (address == null);
                receiverNameMissing = (receiverName == null);
                // A missing address bean gives the grey background. Any bean, even one whose
                // fields are null, gives the active background.
                if (addressBeanMissing) {
                    submitButtonBackground = AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.bg_button_active_share_gray);
                } else {
                    submitButtonBackground = AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.bg_button_active_share);
                }
                if ((dirtyFlags & 0x52) != 0) {
                    if (addressMissing) {
                        // Bit 0x80, set only when the address string is non-null, later allows the
                        // zone-plus-address string to be built.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x52) != 0) {
                    if (receiverNameMissing) {
                        // Bit 0x200, set only when the receiver name is non-null, later allows the
                        // name-and-telephone line to be built.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (addressMissing) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so with no address the address text
                    // takes no space in the layout.
                    addressVisibility = 8;
                } else {
                    addressVisibility = 0;
                }
            } else {
                // These defaults are never shown, because the 0x52 view updates below are skipped
                // whenever this branch is.
                viewModelAddressAddressBean = null;
                addressVisibility = 0;
                submitButtonBackground = null;
                address = null;
                addressMissing = false;
                receiverName = null;
                receiverNameMissing = false;
            }
        } else {
            viewModelAddressAddressBean = null;
            ruleName = null;
            addressVisibility = 0;
            submitButtonBackground = null;
            address = null;
            addressMissing = false;
            receiverName = null;
            receiverNameMissing = false;
            picUrl = null;
        }
        String phoneTextValue;
        if ((dirtyFlags & 0x200) != 0) {
            // Name and telephone are joined by two spaces. For example, receiver name "R" and
            // telephone "T" give "R  T".
            phoneTextValue = receiverName + "  " + (viewModelAddressAddressBean != null ? viewModelAddressAddressBean.getReceiverTelephone() : null);
        } else {
            phoneTextValue = null;
        }
        // Zone path and address are joined with no separator; for example, "Zone" and "Road 5"
        // give "ZoneRoad 5".
        String fullAddress = (dirtyFlags & 0x80) != 0 ? (viewModelAddressAddressBean != null ? viewModelAddressAddressBean.getZoneNamePath() : null) + address : null;
        String addressTextValue;
        if ((dirtyFlags & 0x52) != 0) {
            // With no address the text becomes an empty string rather than null. With no receiver
            // name the phone line is replaced by a fixed literal.
            addressTextValue = addressMissing ? "" : fullAddress;
            if (receiverNameMissing) {
                phoneTextValue = "\u9009\u62e9\u6536\u8d27\u5730\u5740";
            }
        } else {
            phoneTextValue = null;
            addressTextValue = null;
        }
        if ((dirtyFlags & 0x51) != 0) {
            // Image and rule text are touched only when gift rules, the view model or a full
            // rebind is pending.
            ImageBindings.loadRounded(this.giftImage, picUrl, null, 0f, 0f, 0f, 0f);
            TextBindingAdapter.setText(this.ruleText, ruleName);
        }
        // The click callbacks are final, and the icon-font text comes from a string resource, so
        // all of them are set only on a full rebind.
        if ((dirtyFlags & 0x40) != 0) {
            this.addressLayout.setOnClickListener(mCallback2);
            IconFontBindings.setIconFont(this.labelText, this.labelText.getResources().getString(R.string.xe62a));
            this.submitButton.setOnClickListener(mCallback3);
        }
        // 0x44 means a new click listener or a full rebind; a null listener is passed on as well.
        if ((dirtyFlags & 0x44) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0x52) != 0) {
            // All four address-related views are updated together from the values built in the
            // 0x52 branch.
            TextBindingAdapter.setText(this.addressText, addressTextValue);
            this.addressText.setVisibility(addressVisibility);
            ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            TextBindingAdapter.setText(this.phoneText, phoneTextValue);
        }
    }

    @Override
    public final void onPositionClick(int type, View view) {
        if (type != 1) {
            if (type == 2) {
                DrawGiftActivity.ClickProxy activityHandler = this.mActivityHandler;
                if (activityHandler != null) {
                    activityHandler.submitGift();
                }
            }
        } else {
            DrawGiftActivity.ClickProxy activityHandler = this.mActivityHandler;
            if (activityHandler != null) {
                activityHandler.chooseAddress();
            }
        }
    }
}
