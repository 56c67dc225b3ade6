/*
 * Binds the subsidy-address comparison screen to a CompareAddressViewModel, a ZoneCompareAdapter,
 * a layout manager and a click handler. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the affected views. The view
 * model's comparison list is observed as LiveData, and its size decides whether zoneText is shown.
 * Two IndexClickListener instances route the title back click and the configLayout click through
 * onIndexClick to the click handler.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click2.IndexClickListener;
import com.quavibex.user.tools.R;

public class SubsidyAddressBindingImpl extends SubsidyAddressBinding implements IndexClickListener.IndexListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RecyclerView at slot 3. The base class declares no field for it, so the adapter and
     * layout manager reach it only through this field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Source id 1, attached to the title view's back click. It ends in onBackClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Source id 2, attached to configLayout. It ends in onCenterCheckToggle.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    /**
     * Bits: 0x1 list contents, 0x4 layoutManager, 0x8 adapter, 0x10 activity, 0x20 viewModel, 0x40
     * full rebind. 0x80 and 0x100 occur only in the local copy made in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        {
            // Slots 5 to 11 are views found by id. Slots 0 to 4 are the tagged views whose tags
            // the constructor clears.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.baseInfo, 5);
            sViewsWithIds.put(R.id.level, 6);
            sViewsWithIds.put(R.id.year, 7);
            sViewsWithIds.put(R.id.config, 8);
            sViewsWithIds.put(R.id.titleLayout, 9);
            sViewsWithIds.put(R.id.centerRankTxt, 10);
            sViewsWithIds.put(R.id.centerRankImg, 11);
        }
    }

    public SubsidyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 slots: the highest mapped slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SubsidyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local observable slot, used for the view model's list. The base constructor stores
        // views by argument position, so slot 6 becomes centerRankText, slot 10 levelText, slot 8
        // yearText and slot 7 emptyText.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (com.quavibex.user.zcommon.views.CheckBtnLinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (com.quavibex.widget.group.title.TitleView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.configLayout.setTag(null);
        this.zoneText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new IndexClickListener(this, 1);
        mBackClickListener = new IndexClickListener(this, 2);
        // Runs after both listeners exist, because the full rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags) != (0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone runs every block, since each mask tested in executeBindings includes
            // it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // compareAdapter maps to setAdapter, presenter to setActivity and addressViewModel to
        // setViewModel. Any other id returns false.
        boolean variableSet = true;
        if (com.quavibex.user.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (com.quavibex.user.BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else if (com.quavibex.user.BR.compareAdapter == variableId) {
            setAdapter((app.subsidy.adapter.ZoneCompareAdapter) variable);
        } else if (com.quavibex.user.BR.presenter == variableId) {
            setActivity((com.quavibex.user.tools.SubsidyAddressActivity.ClickHandler) variable);
        } else if (com.quavibex.user.BR.addressViewModel == variableId) {
            setViewModel((subsidy.CompareAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable subsidy.CompareAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 re-reads the list from the new view model and moves the LiveData
            // registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.addressViewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. No bit is set, no rebind is requested, and executeBindings
        // never reads it, since the back click goes through mClickListener.
        this.clickListener = ClickListener;
    }

    @Override
    public void setActivity(@Nullable com.quavibex.user.tools.SubsidyAddressActivity.ClickHandler Activity) {
        this.activity = Activity;
        synchronized (this) {
            // No mask tests bit 0x10, because the handler is read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x4 limits the next pass to swapping the RecyclerView's layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable app.subsidy.adapter.ZoneCompareAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x8 limits the next pass to swapping the RecyclerView's adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.compareAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData from getCompareAddresses. Other ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((lifecycle.ObservableData<java.util.List<com.quavibex.user.tools.model.CompareAddressBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(lifecycle.ObservableData<java.util.List<com.quavibex.user.tools.model.CompareAddressBean>> ViewModelList, int fieldId) {
        // Only a BR._all change sets bit 0x1. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.quavibex.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexClick(int sourceId, android.view.View UIView) {
            // localize variables for thread safety
            // activity
            com.quavibex.user.tools.SubsidyAddressActivity.ClickHandler activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;


        switch(sourceId)
        {
            case 1: {

                // The handler was copied to a local above, so the null check and the call see the
                // same object. With a null handler, or a sourceId other than 1 or 2, the click is
                // dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackClick();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onCenterCheckToggle();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListSizeGetInt0 = 0;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = this.layoutManager;
        app.subsidy.adapter.ZoneCompareAdapter adapter = this.adapter;
        subsidy.CompareAddressViewModel viewModel = this.viewModel;

        // 0x61 is a full rebind, a new view model or a change in the list.
        if ((dirtyFlags & 0x61L) != 0) {


                // viewModel.viewModelList
                androidx.lifecycle.LiveData<java.util.List<com.quavibex.user.tools.model.CompareAddressBean>> viewModelViewModelList = null;
                // viewModel.viewModelList.getValue()
                java.util.List<com.quavibex.user.tools.model.CompareAddressBean> viewModelViewModelListGetValue = null;
                // viewModel.viewModelList.getValue().size() > 0
                boolean viewModelViewModelListSizeJavaLangObjectIntGt0 = false;

                if (viewModel != null) {


                    viewModelViewModelList = viewModel.getCompareAddresses();
                }
                // Keeps local field 0 pointed at the current view model's list, so each new value
                // calls onFieldChange. With no view model, null is registered.
                updateLiveDataRegistration(0, viewModelViewModelList);


                if (viewModelViewModelList != null) {
                    viewModelViewModelListGetValue = viewModelViewModelList.getValue();
                }

                // A null list counts as size 0. Example: a list of 3 gives 3 > 0, which is true,
                // so visibility becomes 8 (View.GONE). An empty or null list gives false and 0
                // (View.VISIBLE).
                viewModelViewModelListSizeJavaLangObjectIntGt0 = ((viewModelViewModelListGetValue != null) ? (viewModelViewModelListGetValue.size()) : (0)) > (0);
            // These bits go only into the local copy and no test below reads them. They record
            // which visibility branch was taken.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelViewModelListSizeJavaLangObjectIntGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // hidden once the list has entries
                viewModelListSizeGetInt0 = ((viewModelViewModelListSizeJavaLangObjectIntGt0) ? (8) : (0));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both listeners are fixed IndexClickListener instances, so they are attached only on
            // a full rebind.
            this.configLayout.setOnClickListener(mBackClickListener);
            this.titleView.setBackClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // zoneText is the tagged view at slot 4.
            this.zoneText.setVisibility(viewModelListSizeGetInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 is a full rebind or a new adapter.
            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // 0x44 is a full rebind or a new layout manager.
            this.mboundView3.setLayoutManager(layoutManager);
        }
    }
}
