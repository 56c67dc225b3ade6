/*
 * Binds the praise-list screen: a title bar, a pull-to-refresh layout around a RecyclerView, and a
 * placeholder view, fed from a PraiseListViewModel and from handlers the screen sets. Each setter
 * and each observable-change callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and reapplies only the
 * views whose masks match. Bit 0x2000 from invalidateAll matches every mask, so the first pass
 * applies everything. The view model's five observables are registered as local fields 0 to 4, and
 * onFieldChange maps their changes back to bits 0x1 to 0x10.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.praise2.PraiseAdapter;
import app.binding2.RecyclerViewBindings;
import app.binding4.SmartRefreshBindings;

import app.config2.ResultCodes;
import lifecycle.ObservableData;
import app.praise.PraiseListViewModel;
import status.DataStatusModel;
import refresh.ListAdapterListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.bean.PraiseBean;
import com.quavibex.user.setting.praise.PraiseListActivity;
import com.quavibex.user.zcommon.ui.vm.DataStatus;
import com.quavibex.widget.group.PlaceholderView;
import com.quavibex.widget.group.title.TitleView;

import java.util.List;

public class PraiseListBinding extends ActivityPraiseListBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id alone; all five mapped views come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2000.
     * Bits: 0x1 to 0x10 for the five view-model observables, 0x20 to 0x400 for the setter-held
     * handlers, 0x1000 for the view model itself.
     */
    private long mDirtyFlags = -1L;

    public PraiseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views into an array whose indexes the private
        // constructor reads: 0 root, 1 title, 2 refresh layout, 3 list, 4 placeholder.
        this(bindingComponent, root, PraiseListBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change callbacks write under, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private PraiseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching registrations 0 to 4 in
        // executeBindings. Indexes 4 and 1 fill the superclass's placeholderView and titleView
        // fields.
        super(bindingComponent, root, 5, (PlaceholderView) bindings[4], (TitleView) bindings[1]);
        rootLayout = (((ConstraintLayout) (bindings[0])));
        // Clears the tag that mapBindings used to find this view.
        rootLayout.setTag(null);
        refreshLayout = (((SmartRefreshLayout) (bindings[2])));
        refreshLayout.setTag(null);
        recyclerView = (((RecyclerView) (bindings[3])));
        recyclerView.setTag(null);
        this.placeholderView.setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change that arrives mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Works from local copies so the whole pass uses one set of values even if a setter runs
        // meanwhile.
        RecyclerView.ItemDecoration _itemDecoration = itemDecoration;
        PraiseAdapter _recyclerPresenter = recyclerPresenter;
        DataStatusModel _refreshHandler = refreshHandler;
        View.OnClickListener clickListener = this.clickListener;
        LinearLayoutManager _layoutManager = layoutManager;
        ListAdapterListener _loadMoreHandler = loadMoreHandler;
        PraiseListViewModel _mainViewModel = mainViewModel;

        // 12289 is 0x3001: the pageState bit, the view-model bit 0x1000 or the invalidate bit
        // 0x2000.
        long pageStateDirty = dirtyFlags & 12289L;
        int DataStatusIntStatus = pageStateDirty != 0L ? DataStatus.NET_ERROR.getStatus() : 0;
        Drawable placeholderImpDrawable;
        String placeholderTextStr;
        boolean flagOfHasMore;
        boolean _flagOfFlag;
        boolean _loading;
        int viewVISIBLEGONE;

        // 12319 is 0x301F: any observable bit, the view model or invalidate. Otherwise every
        // derived value takes a default in the else branch.
        if ((dirtyFlags & 12319L) != 0L) {
            if (pageStateDirty != 0L) {
                ObservableField<Integer> pageState = _mainViewModel != null ? _mainViewModel.getPageState() : null;
                // Slot 0 subscribes to pageState, so its changes arrive at onFieldChange case 0. A
                // null field, as with no view model, drops the previous subscription.
                updateRegistration(0, pageState);
                // safeUnbox turns a missing value into 0 before the comparison.
                boolean booleanGetPageState =
                        ViewDataBinding.safeUnbox(pageState != null ? pageState.get() : null) == DataStatusIntStatus;
                if (pageStateDirty != 0L) {
                    if (booleanGetPageState) {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 262144L;
                    }
                }
                // A pageState equal to the network-error status selects the error drawable and
                // network message. Any other value selects the empty-list drawable and message.
                placeholderImpDrawable = AppCompatResources.getDrawable(placeholderView.getContext(), booleanGetPageState ? R.drawable.place_holder_error_net : R.drawable.place_holder_empty_msg);
                placeholderTextStr = booleanGetPageState ? "网络连接失败，请检查网络" : "没有获赞和评论回复呢～\n去新闻评论区和其他人互动吧！";
            } else {
                placeholderImpDrawable = null;
                placeholderTextStr = null;
            }

            if ((dirtyFlags & 12290L) != 0L) {
                // The view model's refreshing flag, held in the local named hasMore, takes slot 1
                // and later drives setRefreshStatus.
                LiveData<Boolean> hasMore = _mainViewModel != null ? _mainViewModel.getRefreshing() : null;
                updateLiveDataRegistration(1, hasMore);
                flagOfHasMore = ViewDataBinding.safeUnbox(hasMore != null ? hasMore.getValue() : null);
            } else {
                flagOfHasMore = false;
            }

            if ((dirtyFlags & 12292L) != 0L) {
                // The view model's hasMore field, held in the local named flag, takes slot 2 and
                // later drives setEnableLoadMore.
                ObservableField<Boolean> flag = _mainViewModel != null ? _mainViewModel.getHasMore() : null;
                updateRegistration(2, flag);
                _flagOfFlag = ViewDataBinding.safeUnbox(flag != null ? flag.get() : null);
            } else {
                _flagOfFlag = false;
            }

            if ((dirtyFlags & 12296L) != 0L) {
                // The loading-more flag takes slot 3 and drives setLoadMoreStatus.
                LiveData<Boolean> loading = _mainViewModel != null ? _mainViewModel.getLoadingMore() : null;
                updateLiveDataRegistration(3, loading);
                _loading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                _loading = false;
            }

            long praiseListDirty = dirtyFlags & 12304L;
            if (praiseListDirty != 0L) {
                // A null view model, LiveData or list all count as size 0. Example: a list of 3
                // gives GONE, while an empty or null list gives VISIBLE.
                LiveData<List<PraiseBean>> praiseList = _mainViewModel != null ? _mainViewModel.getPraiseList() : null;
                updateLiveDataRegistration(4, praiseList);
                List<PraiseBean> PraiseList_value = praiseList != null ? praiseList.getValue() : null;
                int PraiseList_size = PraiseList_value != null ? PraiseList_value.size() : 0;
                boolean truePraiseList = PraiseList_size > 0;
                if (praiseListDirty != 0L) {
                    dirtyFlags |= truePraiseList ? 32768L : 16384L;
                }
                // the placeholder is hidden as soon as the list has items
                viewVISIBLEGONE = truePraiseList ? View.GONE : View.VISIBLE;
            } else {
                viewVISIBLEGONE = 0;
            }
        } else {
            // These defaults are never applied: every apply step below needs one of the bits that
            // would have sent control into the branch above.
            viewVISIBLEGONE = 0;
            _loading = false;
            _flagOfFlag = false;
            placeholderImpDrawable = null;
            placeholderTextStr = null;
            flagOfHasMore = false;
        }

        // Each apply step checks its own mask. Example: a change only to loadingMore sets 0x8, so
        // of the steps below only setLoadMoreStatus runs.
        if ((dirtyFlags & 12292L) != 0L) {
            SmartRefreshBindings.setEnableLoadMore(this.refreshLayout, _flagOfFlag);
        }
        if ((dirtyFlags & 12290L) != 0L) {
            SmartRefreshBindings.setRefreshStatus(this.refreshLayout, flagOfHasMore);
        }
        if ((dirtyFlags & 12296L) != 0L) {
            SmartRefreshBindings.setLoadMoreStatus(this.refreshLayout, _loading);
        }
        // 9216 is 0x2400: the load-more handler bit or invalidate. A view-model change alone,
        // 0x1000, does not re-apply listeners.
        if ((dirtyFlags & 9216L) != 0L) {
            SmartRefreshBindings.setLoadMoreListener(refreshLayout, _loadMoreHandler);
        }
        if ((dirtyFlags & 8320L) != 0L) {
            // 8320 is 0x2080: the refresh handler bit or invalidate.
            SmartRefreshBindings.setRefreshListener(refreshLayout, _refreshHandler);
        }
        if ((dirtyFlags & 8256L) != 0L) {
            // 8256 is 0x2040: the adapter bit or invalidate.
            recyclerView.setAdapter(_recyclerPresenter);
        }
        if ((dirtyFlags & 8224L) != 0L) {
            RecyclerViewBindings.addDecorationOnce(recyclerView, _itemDecoration);
        }
        if ((dirtyFlags & 8704L) != 0L) {
            // 8704 is 0x2200: the layout-manager bit or invalidate.
            recyclerView.setLayoutManager(_layoutManager);
        }
        if ((dirtyFlags & 12304L) != 0L) {
            placeholderView.setVisibility(viewVISIBLEGONE);
        }
        if ((dirtyFlags & 12289L) != 0L) {
            // Image and text are set together because both come from the same pageState
            // comparison.
            placeholderView.setImgSrc(placeholderImpDrawable);
            placeholderView.setText(placeholderTextStr);
        }
        if ((dirtyFlags & 8448L) != 0L) {
            // 8448 is 0x2100: the click-listener bit or invalidate.
            titleView.setBackClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by ResultCodes id and returns false for any id this layout does not declare.
        // closeHandler is routed to setPraiseListener.
        boolean variableSet = true;
        if (ResultCodes.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (ResultCodes.adapter == variableId) {
            setRecyclerPresenter((PraiseAdapter) variable);
        } else if (ResultCodes.refresh == variableId) {
            setRefreshHandler((DataStatusModel) variable);
        } else if (ResultCodes.back == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (ResultCodes.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (ResultCodes.loadmore == variableId) {
            setLoadMoreHandler((ListAdapterListener) variable);
        } else if (ResultCodes.closeHandler == variableId) {
            setPraiseListener((PraiseListActivity.CloseHandler) variable);
        } else if (ResultCodes.vm == variableId) {
            setMainViewModel((PraiseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: it replaces the initial -1, and 0x2000 alone matches every
            // mask in executeBindings.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // localFieldId is the slot index passed to updateRegistration or
        // updateLiveDataRegistration. Ids outside 0 to 4 report no change.
        switch (localFieldId) {
            case 0:
                return onChangeObservableType((ObservableField) object, propertyId);
            case 1:
                return onChangeLiveFlag((ObservableData) object, propertyId);
            case 2:
                return onChangeObservableFlag((ObservableField) object, propertyId);
            case 3:
                return onChangeLiveLoading((ObservableData) object, propertyId);
            case 4:
                return onChangeLiveList((ObservableData) object, propertyId);
        }
        return false;
    }

    /**
     * Only a whole-object change, ResultCodes._all, marks the slot dirty and returns true to
     * request a rebind. Any other property id returns false. The four handlers below follow the
     * same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeObservableType(ObservableField<Integer> object, int propertyId) {
        if (propertyId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;
    }

    private boolean onChangeLiveFlag(ObservableData<Boolean> object, int propertyId) {
        if (propertyId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;

        }
        return false;
    }

    private boolean onChangeObservableFlag(ObservableField<Boolean> object, int propertyId) {
        if (propertyId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;

        }
        return false;
    }

    private boolean onChangeLiveLoading(ObservableData<Boolean> object, int propertyId) {
        if (propertyId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;

        }
        return false;
    }

    private boolean onChangeLiveList(ObservableData<List<PraiseBean>> object, int propertyId) {
        if (propertyId == ResultCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;

        }
        return false;
    }


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ResultCodes.back);
        super.requestRebind();
    }

    @Override
    public void setPraiseListener(@Nullable PraiseListActivity.CloseHandler praiseListener) {
        this.praiseListener = praiseListener;
    }


    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ResultCodes.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ResultCodes.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreHandler(@Nullable ListAdapterListener loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(ResultCodes.loadmore);
        super.requestRebind();
    }

    @Override
    public void setRecyclerPresenter(@Nullable PraiseAdapter recyclerPresenter) {
        this.recyclerPresenter = recyclerPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ResultCodes.adapter);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable PraiseListViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(ResultCodes.vm);
        super.requestRebind();
    }

    @Override
    public void setRefreshHandler(@Nullable DataStatusModel refreshHandler) {
        this.refreshHandler = refreshHandler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ResultCodes.refresh);
        super.requestRebind();
    }

}
