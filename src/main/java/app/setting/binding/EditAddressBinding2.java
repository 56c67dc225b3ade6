/*
 * Keeps the address edit form and an address bean in step in both directions, and also shows
 * view-model state on the form. Setters and observed-field callbacks record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads
 * only the values whose bits are set, and pushes them into the form views. Text and checkbox
 * changes flow back through the inverse listeners into the bean's setters. Clicks arrive at
 * _internalCallbackOnClick, which forwards them to the current handler. The constructor calls
 * invalidateAll, whose 0x400 bit is the only one that attaches the view listeners.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.address.AddressEditViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.CompoundButtonBindings;
import app.binding2.TitleViewAdapter;
import app.binding7.ViewBindingAdapters;
import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import com.quavibex.user.BR;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.address.ui.EditAddressActivity;

/**
 * Concrete binding for the address edit layout. It is also the click handler behind its three
 * BindingClickListener instances, which call back with ids 1, 2 and 3.
 */
public class EditAddressBinding2 extends EditAddressBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings walks this single layout only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    @Nullable 
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // containerLy lands in slot 8, the last index of the nine-element array mapBindings fills,
        // so the constructor can hand it to the superclass.
        sViewsWithIds.put(R.id.containerLy, 8);
    }
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mContainerClick;
    /**
     * Carries id 3 and is attached to saveTv in executeBindings, so a tap on saveTv reaches
     * handler.onSubmitClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackClick;
    /**
     * Carries id 1 and is set as titleView's back-click listener, so it reaches
     * handler.onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mSubmitClick;
    // inverse binding listeners
    private androidx.databinding.InverseBindingListener mAddressCallback = new androidx.databinding.InverseBindingListener() {
        // Runs when nameView's text changes. It reads the text through ViewBindingAdapters and
        // stores it as the bean's address; with no bean set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of bean.address
            java.lang.String addressValue = ViewBindingAdapters.getValueTextAttr(nameView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.quavibex.user.setting.address.bean.AddressCommitBean bean = mAddress;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setAddress(addressValue);
            }
        }
    };
    /**
     * Inverse listener for phoneNormalView: whenever its text changes, the text is written into
     * the bean's receiverName.
     */
    private androidx.databinding.InverseBindingListener mReceiverNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.receiverName
            java.lang.String receiverNameValue = ViewBindingAdapters.getValueTextAttr(phoneNormalView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.quavibex.user.setting.address.bean.AddressCommitBean bean = mAddress;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setReceiverName(receiverNameValue);
            }
        }
    };
    /**
     * Inverse listener for phoneView: its text becomes the bean's receiverTelephone.
     */
    private androidx.databinding.InverseBindingListener mPhoneCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.receiverTelephone
            java.lang.String receiverTelephoneValue = ViewBindingAdapters.getValueTextAttr(phoneView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.quavibex.user.setting.address.bean.AddressCommitBean bean = mAddress;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setReceiverTelephone(receiverTelephoneValue);
            }
        }
    };
    /**
     * Inverse listener attached as defaultCheckBox's checked-change listener.
     * CompoundButtonBindings.getChecked turns the check state into the int that setStatus stores.
     */
    private androidx.databinding.InverseBindingListener mStatusCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.status
            int statusValue = CompoundButtonBindings.getChecked(defaultCheckBox);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.quavibex.user.setting.address.bean.AddressCommitBean bean = mAddress;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {



                bean.setStatus(statusValue);
            }
        }
    };
    /**
     * Inverse listener for detailView: its text becomes zoneNamePath. detailView also sends taps
     * to onPickerClick, so the same view both starts the pick and carries the result back.
     */
    private androidx.databinding.InverseBindingListener mZoneCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.zoneNamePath
            java.lang.String zoneNamePathValue = ViewBindingAdapters.getValueTextAttr(detailView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.quavibex.user.setting.address.bean.AddressCommitBean bean = mAddress;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setZoneNamePath(zoneNamePathValue);
            }
        }
    };

    /**
     * Bits are 0x1 submitting value, 0x2 title value, 0x4 whole bean, 0x8 handler and 0x10 view
     * model. 0x20 to 0x200 stand for the bean's receiverName, receiverTelephone, zoneNamePath,
     * address and status, and 0x400 means a full rebind. The starting -1L is replaced by 0x400
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * mapBindings collects nine views: the root in slot 0, the tagged views in slots 1 to 7 and
     * containerLy in slot 8. The private constructor then assigns them.
     */
    public EditAddressBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditAddressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers: 0 for submitting, 1 for
        // title and 2 for the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.quavibex.user.zcommon.views.cformview.editview.NormalFormView) bindings[5]
            , (com.quavibex.user.zcommon.views.cformview.FormContanierView) bindings[8]
            , (com.quavibex.user.zcommon.views.cformview.editview.NormalFormView) bindings[2]
            , (com.quavibex.user.zcommon.views.cformview.editview.PhoneFormView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (com.quavibex.widget.group.title.TitleView) bindings[1]
            , (com.quavibex.user.zcommon.views.cformview.editview.NormalFormView) bindings[4]
            );
        // Clears the layout's binding tag from each bound view. setRootTag then tags the root with
        // this binding so it can be found from the root view.
        this.nameView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.phoneNormalView.setTag(null);
        this.phoneView.setTag(null);
        this.saveTv.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClick = new BindingClickListener(this, 2);
        // Each listener calls _internalCallbackOnClick with its id: 2 reaches onPickerClick, 3
        // onSubmitClick and 1 onBackClick.
        mBackClick = new BindingClickListener(this, 3);
        mSubmitClick = new BindingClickListener(this, 1);
        // Sets 0x400 and schedules a pass, so the first executeBindings attaches every listener
        // and fills every view.
        invalidateAll();
    }

    /**
     * Routes a generic variable to the typed setter by BR id. It returns false for ids this layout
     * does not declare, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((EditAddressActivity.EditAddressClickProxy) variable);
        }
        else if (BR.addressViewModel == variableId) {
            setViewModel((AddressEditViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setAddress((com.quavibex.user.setting.address.bean.AddressCommitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means the views lag behind, including a bit set by a setter after the
        // last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x400 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Slot 0 callback for viewModel.submitting. Only a whole-value change (BR._all) counts; it
     * sets 0x1, which refreshes the save button's background and enabled state.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableField<Boolean> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 callback for viewModel.title. A whole-value change sets 0x2, which refreshes the
     * title text.
     */
    private boolean onChangeText(androidx.databinding.ObservableField<String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each bean property its own bit so only its view is refreshed. For example,
     * receiverTelephone sets 0x40, so only the 0x444 test matches and only phoneView is rewritten.
     * BR.value sets 0x4, which every bean mask contains, so it refreshes all bean-backed views;
     * unknown ids return false.
     */
    private boolean onChangeAddress(com.quavibex.user.setting.address.bean.AddressCommitBean Address, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.receiverName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.receiverTelephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.zoneNamePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the slot number given to updateRegistration. The casts rely on slots 0 and 1
     * holding ObservableFields and slot 2 holding the bean.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAddress((com.quavibex.user.setting.address.bean.AddressCommitBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable EditAddressActivity.EditAddressClickProxy Handler) {
        // Bit 0x8 appears in none of executeBindings' masks. The click callbacks read mHandler at
        // tap time, so a new handler applies from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which makes the next pass re-read submitting and title and re-register slots 0
     * and 1 on the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addressViewModel);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.quavibex.user.setting.address.bean.AddressCommitBean Address) {
        // Registering first moves slot 2's observer onto the new bean, so its property changes
        // arrive in onChangeAddress. Bit 0x4 then refreshes every bean-backed view.
        updateRegistration(2, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change made while this method runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable saveTvAndroidDrawableSolidFf6104r8ContextSaveTvGetContextJavaLangObjectNullSaveTvGetContextSolidCdcfc3r8 = null;
        boolean saveTvAndroidDatabindingViewBindingBoolToBooleanViewModelSubmittingGet = false;
        boolean androidDatabindingViewBindingBoolToBooleanViewModelSubmittingGetUnary = false;
        // Fields are read once into locals so a setter running mid-pass cannot mix values from two
        // different objects.
        AddressEditViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String beanReceiverTelephone = null;
        java.lang.Integer beanStatus = null;
        java.lang.String beanReceiverName = null;
        java.lang.String beanZoneNamePath = null;
        androidx.databinding.ObservableField<Boolean> viewModelSubmitting = null;
        com.quavibex.user.setting.address.bean.AddressCommitBean bean = mAddress;
        java.lang.String beanAddress = null;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        java.lang.Boolean viewModelSubmittingJavaLangObjectNull = null;

        // 0x413 covers everything backed by the view model: a new view model, submitting, title,
        // or a full rebind.
        if ((dirtyFlags & 0x413L) != 0) {

            // 0x411 means a new view model, a submitting change, or a full rebind.
            if ((dirtyFlags & 0x411L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                // Re-registering on each pass keeps slot 0 on whatever submitting field the
                // current view model holds; with no view model, a null field is passed.
                updateRegistration(0, viewModelSubmitting);


                // A null view model or null value unboxes to false, so the form is treated as not
                // submitting.
                if (viewModelSubmitting != null) {
                    // read viewModel.submitting.get()
                    viewModelSubmittingJavaLangObjectNull = viewModelSubmitting.get();
                }
                // read viewModel.submitting.get()
                saveTvAndroidDatabindingViewBindingBoolToBooleanViewModelSubmittingGet = safeUnbox(viewModelSubmittingJavaLangObjectNull);
                if((dirtyFlags & 0x411L) != 0) {
                    if(saveTvAndroidDatabindingViewBindingBoolToBooleanViewModelSubmittingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read !viewModel.submitting.get()
                boolean viewModelSubmittingGetUnary = !saveTvAndroidDatabindingViewBindingBoolToBooleanViewModelSubmittingGet;
                // read viewModel.submitting.get() ? @drawable/solid_cdcfc3_r8 : @drawable/solid_ff6104_r8
                int viewModelSubmittingGetCdcfc3Ff6104 = saveTvAndroidDatabindingViewBindingBoolToBooleanViewModelSubmittingGet ? R.drawable.solid_cdcfc3_r8 : R.drawable.solid_ff6104_r8;
                // read saveTv.getContext()
                android.content.Context saveTvContext = saveTv.getContext();

                // Example: submitting true picks solid_cdcfc3_r8 and disables saveTv; false or
                // null picks solid_ff6104_r8 and enables it. The drawable is loaded through
                // AppCompatResources with saveTv's context.
                saveTvAndroidDrawableSolidFf6104r8ContextSaveTvGetContextJavaLangObjectNullSaveTvGetContextSolidCdcfc3r8 = AppCompatResources.getDrawable(saveTvContext, viewModelSubmittingGetCdcfc3Ff6104);
                // read !viewModel.submitting.get() as a plain boolean
                androidDatabindingViewBindingBoolToBooleanViewModelSubmittingGetUnary = safeUnbox(viewModelSubmittingGetUnary);
            }
            // 0x412 means a new view model, a title change, or a full rebind; slot 1 follows the
            // current title field.
            if ((dirtyFlags & 0x412L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // 0x7e4 joins the bean bit 0x4, the five property bits and 0x400. Each inner test reads
        // one property when its own bit, 0x4 or 0x400 is set, and a null bean leaves every value
        // null.
        if ((dirtyFlags & 0x7e4L) != 0) {

                if ((dirtyFlags & 0x604L) != 0) {

                    if (bean != null) {
                        // read bean.status
                        beanStatus = bean.getStatus();
                    }
                }
                if ((dirtyFlags & 0x444L) != 0) {

                    if (bean != null) {
                        // read bean.receiverTelephone
                        beanReceiverTelephone = bean.getReceiverTelephone();
                    }
                }
                if ((dirtyFlags & 0x424L) != 0) {

                    if (bean != null) {
                        // read bean.receiverName
                        beanReceiverName = bean.getReceiverName();
                    }
                }
                if ((dirtyFlags & 0x484L) != 0) {

                    if (bean != null) {
                        // read bean.zoneNamePath
                        beanZoneNamePath = bean.getZoneNamePath();
                    }
                }
                if ((dirtyFlags & 0x504L) != 0) {

                    if (bean != null) {
                        // read bean.address
                        beanAddress = bean.getAddress();
                    }
                }
        }
        // nameView shows the bean's address, so a change to the address property, a new bean, or a
        // full rebind refreshes it.
        if ((dirtyFlags & 0x504L) != 0) {

            ViewBindingAdapters.setValueTextBinding(this.nameView, beanAddress);
        }
        // Listeners are wired only on a full rebind, since no setter or field callback sets 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBindingAdapters.addTextChangedListener(this.nameView, mAddressCallback);
            ViewBindingAdapters.addTextChangedListener(this.phoneNormalView, mReceiverNameCallback);
            ViewBindingAdapters.addTextChangedListener(this.phoneView, mPhoneCallback);
            // saveTv gets the id-3 listener, which ends in onSubmitClick(containerView).
            this.saveTv.setOnClickListener(mBackClick);
            CompoundButtonBindings.setCheckedChangeListener(this.defaultCheckBox, mStatusCallback);
            // titleView's back action gets the id-1 listener, which ends in onBackClick.
            this.titleView.setBackClickListener(mSubmitClick);
            // detailView handles both taps (id 2, onPickerClick) and text changes (mZoneCallback).
            this.detailView.setOnClickListener(mContainerClick);
            ViewBindingAdapters.addTextChangedListener(this.detailView, mZoneCallback);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            ViewBindingAdapters.setValueTextBinding(this.phoneNormalView, beanReceiverName);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            ViewBindingAdapters.setValueTextBinding(this.phoneView, beanReceiverTelephone);
        }
        // Background and enabled state come from the same submitting value, so a disabled save
        // button always shows solid_cdcfc3_r8.
        if ((dirtyFlags & 0x411L) != 0) {

            ViewBindingAdapter.setBackground(this.saveTv, (android.graphics.drawable.Drawable) saveTvAndroidDrawableSolidFf6104r8ContextSaveTvGetContextJavaLangObjectNullSaveTvGetContextSolidCdcfc3r8);
            this.saveTv.setEnabled(androidDatabindingViewBindingBoolToBooleanViewModelSubmittingGetUnary);
        }
        // With no bean set, a null status is handed to the checkbox adapter.
        if ((dirtyFlags & 0x604L) != 0) {

            CompoundButtonBindings.setChecked(this.defaultCheckBox, beanStatus);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // Shows the view model's title text; with no view model or no title, null is passed.
            TitleViewAdapter.setTitleName(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Fills detailView with zoneNamePath; mZoneCallback carries later text changes back to
            // the bean.
            ViewBindingAdapters.setValueTextBinding(this.detailView, beanZoneNamePath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int controlId, android.view.View callbackArg_0) {
        // Each id comes from one BindingClickListener built in the constructor. Any other id does
        // nothing, and so does any tap while no handler is set.
        switch(controlId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.quavibex.user.setting.address.ui.EditAddressActivity.EditAddressClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.quavibex.user.setting.address.ui.EditAddressActivity.EditAddressClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onPickerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.quavibex.user.setting.address.ui.EditAddressActivity.EditAddressClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    // containerView is passed to the submit handler as the form container.
                    handler.onSubmitClick(containerView);
                }
                break;
            }
        }
    }
}
