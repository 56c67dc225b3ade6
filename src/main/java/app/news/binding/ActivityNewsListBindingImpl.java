/*
 * Implements the news list binding with a bitmask of dirty flags. Each setter sets its own bit,
 * notifies the property change and requests a rebind. executeBindings takes a snapshot of the
 * mask, clears it under the lock, and then updates only the views whose inputs changed. The view
 * model's counts LiveData is observed through local field slot 0, so a new value sets bit 0x1 and
 * refreshes the tab badges. Binding array slots are 0 for the root, 1 for the title view, 2 for
 * the tab layout and 3 for the view pager.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavibex.user.news.R;

import lifecycle.ObservableData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.CustomTabLayoutBindings;
import app.binding2.TabBadgeInfo;

import news.DictTypeViewModel;
import news.ui.NewsPagerAdapter;

import app.news.config.NewsCodes;

import java.util.List;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view pager is registered by id here; mapBindings is told the array has 4 slots,
        // with the root at 0.
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavibex.user.zcommon.views.CustomSlidingTabLayout) bindings[2]
            , (com.quavibex.widget.group.title.TitleView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x12 and 0x14), so
                // the first pass after this sets the badges, the pager and the back listener.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException in
        // its cast.
        if (NewsCodes.pagerAdapter == variableId) {
            setPagerAdapter((NewsPagerAdapter) variable);
        }
        else if (NewsCodes.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (NewsCodes.viewModel == variableId) {
            setViewModel((DictTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // OR-ing keeps bits that other setters already set, so they are all cleared together
            // in one executeBindings pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(NewsCodes.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPagerAdapter(@Nullable NewsPagerAdapter PagerAdapter) {
        this.pagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(NewsCodes.pagerAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DictTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(NewsCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the counts registered in executeBindings; any
                // other slot reports no change.
                return onListChanged((ObservableData<List<TabBadgeInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableData<List<TabBadgeInfo>> ListChanged, int fieldId) {
        // Only a notification with the NewsCodes._all id marks bit 0x1; returning true tells data
        // binding a rebind is needed.
        if (fieldId == NewsCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TabBadgeInfo> listViewModelGetCounts = null;
        NewsPagerAdapter pagerAdapter = this.pagerAdapter;
        android.view.View.OnClickListener clickListener = this.clickListener;
        news.DictTypeViewModel viewModel = this.viewModel;
        LiveData<List<TabBadgeInfo>> viewModelCounts = null;

        // Bits 0x1 (counts changed), 0x8 (new view model) or 0x10 (full refresh) require the badge
        // list to be read again. For example, setViewModel alone leaves 0x8: 0x8 & 0x19 = 0x8, so
        // the counts are reread, while 0x8 & 0x12 and 0x8 & 0x14 are both 0, so the adapter and
        // the back listener stay as they are.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.counts
                    viewModelCounts = viewModel.getCounts();
                }
                // Registers the current counts LiveData in slot 0, replacing any earlier
                // registration; with a null view model, null is passed.
                updateLiveDataRegistration(0, viewModelCounts);

                if (viewModelCounts != null) {
                    // read viewModel.counts.getValue()
                    listViewModelGetCounts = viewModelCounts.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list is null when either the view model or the LiveData's current value is null,
            // and that null is passed on to setTabBadges.
            CustomTabLayoutBindings.setTabBadges(this.tabLayout, listViewModelGetCounts);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on an adapter change, including a change to null, and on a full refresh.
            CustomTabLayoutBindings.setViewPagerWithAdapter(this.tabLayout, this.viewPager, pagerAdapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.counts
        flag 1 (0x2L): pagerAdapter
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
