/*
 * Binds the area-list screen's views to a presenter, an adapter and several listeners, and records
 * what has changed in a 64-bit dirty mask. Setters and the onChange handlers OR one bit into
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the mask under the
 * object's lock, reads the presenter's observable values and updates only the views whose bits are
 * set. Bit 0x4000 (set by invalidateAll) and bit 0x2000 (a new presenter) belong to every
 * observable mask, such as 0x6001 or 0x6010, so either one refreshes all presenter-driven views. A
 * click on the add button passes through an IndexClickListener into onIndexClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.AreaListActivity.AreaItemActions;
import com.quavibex.user.tools.calc_area.model.AreaInfoBean;
import com.quavibex.user.zcommon.ui.vm.DataStatus;
import com.quavibex.widget.group.PlaceholderView;
import com.quavibex.widget.group.title.TitleView;

import com.quavibex.user.BR;
import app.binding2.RecyclerViewBindings;
import app.binding2.SmartRefreshBindings;
import app.norrito.viewmodel.AreaListViewModel;
import app.click2.IndexClickListener;
import calcarea.AreaListAdapter;
import status.DataStatusModel;
import refresh.ListAdapterListener;
import java.util.List;

/**
 * Concrete binding that also serves as its own index-click target. Local field slots 0 to 4 follow
 * the presenter's list LiveData and its four ObservableFields.
 */
public class AreaListBinding2 extends AreaListBinding implements IndexClickListener.IndexListener {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings gets neither an include table nor an id table for
        // this layout.
        sViewsWithIds = null;
        sIncludes = null;
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private final ConstraintLayout mRootView;

    @Nullable
    private final View.OnClickListener mCallback1;

    @NonNull
    private final RecyclerView mRecyclerView;

    @NonNull
    private final TextView mAddButton;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before construction ends.
     * The invalidateAll call in the constructor then replaces this value with 0x4000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AreaListBinding2(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        // Maps eight views from the root into an array. Slot 0 is the root, 1 the title, 2 and 3
        // the two text views, 4 the refresh layout, 5 the list, 6 the placeholder and 7 the add
        // button.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, AreaListBinding2.sIncludes, AreaListBinding2.sViewsWithIds));
    }

    private AreaListBinding2(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        // The local field count of 5 must match the five slots that onFieldChange dispatches on
        // and that executeBindings registers.
        super(bindingComponent, root, 5, (TextView) bindings[2], (TextView) bindings[3],
                (PlaceholderView) bindings[6], (SmartRefreshLayout) bindings[4], (TitleView) bindings[1]
        );
        // Tags are cleared once each view has been mapped, so the tags no longer sit on the views.
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[5];
        this.mRecyclerView.setTag(null);
        this.mAddButton = (TextView) bindings[7];
        this.mAddButton.setTag(null);
        this.placeholderView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and onChange handlers use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int LOCAL_FIELD_ID,
                                    final Object object,
                                    final int fieldId) {
        // LOCAL_FIELD_ID is the slot used at registration in executeBindings: 0 list, 1 count, 2
        // load-more flag, 3 area summary, 4 page state. Unknown slots return false.
        switch (LOCAL_FIELD_ID) {
            case 0: {
                return onChangeAreaList((LiveData<List<AreaInfoBean>>) object, fieldId);
            }
            case 1: {
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeRefreshState((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeTotalArea((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeErrorCode((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each of the five handlers sets one low bit (0x1 to 0x10). It does so only when fieldId is
     * BR._all. Any other field id returns false and leaves the mask as it was.
     */
    private boolean onChangeAreaList(LiveData<List<AreaInfoBean>> AreaList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshState(ObservableField<Boolean> RefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalArea(ObservableField<String> TotalArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorCode(ObservableField<Integer> ErrorCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any pending bits are replaced by 0x4000, and every view
            // mask in executeBindings includes that bit, so the next pass redoes everything.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Each BR id goes to exactly one setter. The pairing follows the ids as written, not the
        // setter names. Ids not listed return false, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.listAdapterListener == variableId) {
            setHeader((ListAdapterListener) variable);
        } else if (BR.mAdapter == variableId) {
            setViewModel((AreaListAdapter) variable);
        } else if (BR.ivRight == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.dataStatusModel == variableId) {
            setFooter((DataStatusModel) variable);
        } else if (BR.dividerDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.viewProxy == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (BR.clickProxy == variableId) {
            setListener((AreaItemActions) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((AreaListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AreaListAdapter Adapter) {
        // All nine setters follow this order: store the value, OR their own bit (0x20 to 0x2000)
        // under the lock, notify observers, then request a rebind.
        this.mViewModel = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AreaListViewModel ViewModel) {
        // The presenter bit 0x2000 is part of every observable mask. A new presenter therefore
        // makes executeBindings register all five fields again against it.
        this.mPresenter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable AreaItemActions Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable ListAdapterListener Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener MoreClickListener) {
        this.mClickListener = MoreClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable DataStatusModel Footer) {
        this.mFooter = Footer;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ListAdapterListener header = this.mHeader;
        final AreaListAdapter adapter = this.mViewModel;
        final View.OnClickListener moreClickListener = this.mClickListener;
        final DataStatusModel footer = this.mFooter;
        final RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        final View.OnClickListener backClickListener = this.mBackClickListener;
        final LinearLayoutManager layoutManager = this.mLayoutManager;
        final AreaListViewModel viewModel = this.mPresenter;

        // The status to compare against is read only when the page-state bits are dirty. Otherwise
        // it stays 0, which is never used.
        final int netErrorStatus = ((dirtyFlags & 0x6010L) != 0) ? DataStatus.NET_ERROR.getStatus() : 0;
        boolean listIsNull;
        int size;
        String areaLabel;
        Drawable placeholderImage;
        String placeholderText;
        String countLabel;
        boolean refreshState;
        int placeholderVisibility;
        // 0x601f covers the five observable bits plus the presenter and full-invalidate bits. If
        // none is set, every derived value falls back to the defaults in the else branch.
        if ((dirtyFlags & 0x601fL) != 0) {
            long listDirty = dirtyFlags & 0x6001L;
            if (listDirty != 0) {
                LiveData areaListData = (viewModel != null) ? viewModel.getAreaList() : null;
                // Registering on each pass keeps slot 0 tied to whichever LiveData the current
                // presenter returns, including null when there is no presenter.
                updateLiveDataRegistration(0, areaListData);
                List<?> areaList = (areaListData != null) ? (List<?>) areaListData.getValue() : null;
                listIsNull = areaList == null;
                if (listDirty != 0) {
                    if (listIsNull) {
                        // Records whether the list is null (0x400000) or present (0x200000). The
                        // showAddButton test below reads 0x200000.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                size = (areaList != null) ? areaList.size() : 0;
                boolean hasItems = size > 0;
                if ((dirtyFlags & 0x6001L) != 0) {
                    dirtyFlags |= hasItems ? 0x1000000L : 0x800000L;
                }
                // Example: a list of three items gives size 3 and hides the placeholder. A null or
                // empty list gives size 0 and shows it.
                placeholderVisibility = hasItems ? View.GONE : View.VISIBLE;
            } else {
                size = 0;
                listIsNull = false;
                // These defaults are never pushed, because the views they feed are guarded by the
                // same 0x6001 mask.
                placeholderVisibility = 0;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<Integer> count = (viewModel != null) ? viewModel.getTotalCount() : null;
                updateRegistration(1, count);
                // When the field or its value is missing, String.valueOf yields the text null
                // between the fixed prefix and suffix.
                String countPrefix = "共" + String.valueOf((count != null) ? count.get() : null);
                countLabel = countPrefix + "个";
            } else {
                countLabel = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Boolean> refreshing = (viewModel != null) ? viewModel.getHasMore() : null;
                updateRegistration(2, refreshing);
                // safeUnbox turns a missing value into false, so load-more is turned off until the
                // presenter supplies true.
                refreshState = safeUnbox((refreshing != null) ? refreshing.get() : null);
            } else {
                refreshState = false;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> totalArea = (viewModel != null) ? viewModel.getAreaSummary() : null;
                updateRegistration(3, totalArea);
                // String concatenation turns a null summary into the text null between the prefix
                // and suffix.
                String areaPrefix = "共" + ((totalArea != null) ? totalArea.get() : null);
                areaLabel = areaPrefix + "亩";
            } else {
                areaLabel = null;
            }
            long statusDirty = dirtyFlags & 0x6010L;
            if (statusDirty != 0) {
                ObservableField<Integer> status = (viewModel != null) ? viewModel.getPageState() : null;
                updateRegistration(4, status);
                // A missing page state unboxes to 0. It matches the net-error status only if that
                // status is also 0.
                boolean isNetError = safeUnbox((status != null) ? status.get() : null) == netErrorStatus;
                if (statusDirty != 0) {
                    if (isNetError) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                }
                // Example: a page state equal to the net-error status picks the network-failure
                // text and the net-error drawable. Any other value picks the empty-list text and
                // drawable.
                placeholderText = isNetError ? "网络连接失败，请检查网络"
                        : "您还没有保存过地块哦～\n添加一个吧！";
                // The drawable is resolved with the placeholder view's own context.
                placeholderImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(placeholderView.getContext(),
                        isNetError ? R.drawable.place_holder_error_net : R.drawable.place_holder_empty_area);
            } else {
                placeholderImage = null;
                placeholderText = null;
            }
        } else {
            countLabel = null;
            areaLabel = null;
            placeholderImage = null;
            placeholderText = null;
            refreshState = false;
            size = 0;
            listIsNull = false;
            placeholderVisibility = 0;
        }
        // the add button shows while the list is missing or empty
        boolean showAddButton = (dirtyFlags & 0x200000L) != 0 && size == 0;
        long listDirtyFlags = dirtyFlags & 0x6001L;
        int addButtonVisibility;
        if (listDirtyFlags != 0) {
            if (listIsNull) {
                showAddButton = true;
            }
            if (listDirtyFlags != 0) {
                dirtyFlags |= showAddButton ? 0x100000L : 0x80000L;
            }
            addButtonVisibility = showAddButton ? View.VISIBLE : View.GONE;
        } else {
            // The value is not used here, because the button's visibility is only set under the
            // same 0x6001 mask.
            addButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, countLabel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, areaLabel);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // Runs when the adapter changes (0x40) or on full invalidation. A null adapter is
            // passed straight to the RecyclerView.
            mRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // Runs for a new decoration (0x200) or on full invalidation.
            RecyclerViewBindings.addDecorationOnce(mRecyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            mRecyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // mCallback1 is final, so attaching it once per full invalidation is enough.
            mAddButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The button and the placeholder are updated together, because both come from the same
            // list result.
            mAddButton.setVisibility(addButtonVisibility);
            placeholderView.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Image and text are set as a pair, so the placeholder never mixes error and
            // empty-state content.
            placeholderView.setImgSrc(placeholderImage);
            placeholderView.setText(placeholderText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The load-more flag uses the SmartRefreshBindings class in app.binding4, not the
            // imported one.
            app.binding4.SmartRefreshBindings.setEnableLoadMore(refreshLayout, refreshState);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // The header variable is wired as the load-more listener, and the footer below as the
            // refresh listener.
            SmartRefreshBindings.setLoadMoreListener(refreshLayout, header);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            SmartRefreshBindings.setRefreshListener(refreshLayout, footer);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            titleView.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            titleView.setMoreClickListener(moreClickListener);
        }
    }

    @Override
    public final void onIndexClick(final int sourceId, final View view) {
        // mListener is copied into a local before the null check, so a concurrent setListener
        // cannot clear it between the check and the call. With no listener set, the click does
        // nothing.
        AreaItemActions listener = this.mListener;
        boolean response = (listener != null);
        if (response) {
            listener.onAddClick();
        }
    }
}
