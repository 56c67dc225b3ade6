/*
 * Drives a refreshable news list screen: a SmartRefreshLayout around a RecyclerView, plus a
 * placeholder view shown when there is no list or it is empty. Six variables set from outside
 * (item decoration, refresh and load-more listeners, layout manager, adapter and a
 * NewsListViewModel2) and four observable values read from that view model each own a bit in
 * mDirtyFlags. Setters and onFieldChange() only set bits and request a rebind; executeBindings()
 * takes and clears the bits, re-reads and re-registers the view model's fields when they or the
 * view model changed, then pushes each value to its view only when a matching mask bit is set.
 * Registering the fields in slots 0 to 3 is what routes their later changes back through
 * onFieldChange().
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RecyclerViewBindings;
import app.binding4.SmartRefreshBindings;
import app.news.config.NewsCodes;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.news.model.NewsItemBean;
import com.quavibex.user.zcommon.views.CPlugPlaceholderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import news.NewsListViewModel2;
import news.ui.SearchResultAdapter;

import status.DataStatusModel;
import refresh.ListAdapterListener;

import java.util.List;

public class NewsListBinding extends FragmentSearchNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views found by mapBindings in slots 0 to 3; their tags are cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final CPlugPlaceholderView placeholderView;
    /**
     * Bits 0x1 to 0x8 are the four observed model fields, 0x10 to 0x200 are the six variables, and
     * 0x400 forces a full rebind. Bits 0x800 and up are set only on a local copy inside executeBindings().
     */
    private long mDirtyFlags;

    public NewsListBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Maps the four tagged views of the layout into an array indexed by binding tag.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private NewsListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Reserves four observer slots, one for each view-model field registered in
        // executeBindings().
        super(component, root, 4);
        // Starting from all ones makes the first executeBindings() call treat every input as changed.
        this.mDirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        this.placeholderView = (CPlugPlaceholderView)bindings[3];
        this.placeholderView.setTag(null);
        // Called before invalidateAll(), because invalidateAll() can run an immediate bind that expects the root to be
        // registered.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only a whole-object notification, fieldId equal to NewsCodes.ALL, marks bit 0x2; any other
     * field id returns false, so no rebind follows.
     */
    private boolean onChangeModelHasMore(ObservableField<Boolean> modelHasMore, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same rule for the loading field, marking bit 0x1.
     */
    private boolean onChangeModelLoading(ObservableField<Boolean> modelLoading, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same rule for the refreshing field, marking bit 0x4.
     */
    private boolean onChangeModelRefreshing(ObservableField<Boolean> modelRefreshing, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same rule for the news list LiveData, marking bit 0x8.
     */
    private boolean onChangeModelNewsList(androidx.lifecycle.MutableLiveData<List<NewsItemBean>> modelNewsList, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration() or updateLiveDataRegistration():
        // 0 loading, 1 hasMore, 2 refreshing, 3 news list. Example: the loading field changes,
        // slot 0 reaches onChangeModelLoading, bit 0x1 is set, and the next pass recomputes only
        // the load-more status.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelLoading((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeModelHasMore((ObservableField)object, fieldId);
            }
            case 2: {
                return this.onChangeModelRefreshing((ObservableField)object, fieldId);
            }
            case 3: {
                return this.onChangeModelNewsList((androidx.lifecycle.MutableLiveData)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit that every mask tested against the copied flags
            // includes, so every view is updated on the next pass.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns false for ids this layout does not declare, so a caller setting a variable by id
        // can tell it was ignored.
        boolean variableSet = true;
        if (NewsCodes.ITEM_DECORATION == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration)object);
        }
        else if (NewsCodes.SEARCH_ITEM_MODEL == variableId) {
            this.setSearchItemModel((DataStatusModel)object);
        }
        else if (NewsCodes.LINEAR_LAYOUT_MANAGER == variableId) {
            this.setLinearLayoutManager((LinearLayoutManager)object);
        }
        else if (NewsCodes.SEARCH_VIEW_MODEL == variableId) {
            this.setSearchViewModel((NewsListViewModel2)object);
        }
        else if (NewsCodes.SEARCH_TAB_MODEL == variableId) {
            this.setSearchTabModel((ListAdapterListener)object);
        }
        else if (NewsCodes.SEARCH_ADAPTER == variableId) {
            this.setSearchAdapter((SearchResultAdapter)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        // Each setter stores into a field held by the superclass, sets its own bit and requests a
        // rebind: decoration 0x10, item model 0x20, layout manager 0x40, view model 0x80, tab
        // model 0x100, adapter 0x200.
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(NewsCodes.ITEM_DECORATION);
        super.requestRebind();
    }

    @Override
    public void setLinearLayoutManager(@Nullable LinearLayoutManager LinearLayoutManager) {
        this.layoutManager = LinearLayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(NewsCodes.LINEAR_LAYOUT_MANAGER);
        super.requestRebind();
    }

    @Override
    public void setSearchTabModel(@Nullable ListAdapterListener SearchTabModel) {
        this.searchTabModel = SearchTabModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_TAB_MODEL);
        super.requestRebind();
    }

    @Override
    public void setSearchItemModel(@Nullable DataStatusModel SearchItemModel) {
        this.searchItemModel = SearchItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_ITEM_MODEL);
        super.requestRebind();
    }

    @Override
    public void setSearchAdapter(@Nullable SearchResultAdapter SearchAdapter) {
        this.searchAdapter = SearchAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_ADAPTER);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(@Nullable NewsListViewModel2 SearchViewModel) {
        // Bit 0x80 is in every view-model mask (0x481 to 0x488), so all four fields are read again
        // from the new object and their registrations move to it.
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are read once into locals so one pass works from a consistent set.
        RecyclerView.ItemDecoration ItemDecoration = this.itemDecoration;
        DataStatusModel SearchItemModel = this.searchItemModel;
        LinearLayoutManager LinearLayoutManager = this.layoutManager;
        NewsListViewModel2 SearchViewModel = this.searchViewModel;
        ListAdapterListener SearchTabModel = this.searchTabModel;
        ObservableField<Boolean> modelLoading = null;
        boolean modelIsLoading = false;
        boolean modelHasMore = false;
        boolean modelIsRefreshing = false;
        boolean modelIsEmpty = false;
        int placeholderVisibility = 0;
        List<NewsItemBean> modelNewsItemsGetValue = null;
        boolean isEmpty = false;
        SearchResultAdapter SearchAdapter = this.searchAdapter;
        // 0x48F skips all view-model reads unless the view model, one of its four fields or a full
        // rebind is pending.
        if ((dirtyFlags & 0x48F) != 0L) {
            if ((dirtyFlags & 0x481) != 0L) {
                if (SearchViewModel != null) {
                    modelLoading = SearchViewModel.isLoading();
                }
                // Registering slot 0 with the current field links its changes to onFieldChange();
                // with a null view model, null is registered.
                this.updateRegistration(0, modelLoading);
                // A null field or a null stored value unboxes to false.
                modelIsLoading = safeUnbox(modelLoading != null ? modelLoading.get() : null);
            }
            if ((dirtyFlags & 0x482) != 0L) {
                ObservableField<Boolean> modelHasMore2 = null;
                if (SearchViewModel != null) {
                    modelHasMore2 = SearchViewModel.getHasMore();
                }
                this.updateRegistration(1, modelHasMore2);
                modelHasMore = safeUnbox(modelHasMore2 != null ? modelHasMore2.get() : null);
            }
            if ((dirtyFlags & 0x484) != 0L) {
                ObservableField<Boolean> modelRefreshing = null;
                if (SearchViewModel != null) {
                    modelRefreshing = SearchViewModel.isRefreshing();
                }
                this.updateRegistration(2, modelRefreshing);
                modelIsRefreshing = safeUnbox(modelRefreshing != null ? modelRefreshing.get() : null);
            }
            if ((dirtyFlags & 0x488) != 0L) {
                LiveData<List<NewsItemBean>> modelNewsItems = null;
                if (SearchViewModel != null) {
                    modelNewsItems = SearchViewModel.getNewsItems();
                }
                // LiveData has its own registration call, and a new list value then arrives as a
                // change in slot 3.
                this.updateLiveDataRegistration(3, modelNewsItems);
                modelNewsItemsGetValue = modelNewsItems != null ? (List<NewsItemBean>)modelNewsItems.getValue() : null;
                // isEmpty here only means the list is null.
                isEmpty = modelNewsItemsGetValue == null;
                if ((dirtyFlags & 0x488) != 0L) {
                    dirtyFlags |= (isEmpty ? 4096L : 2048L);
                }
            }
        }
        // 0x800 marks a non-null list; its size is only checked then
        if ((dirtyFlags & 0x800) != 0L) {
            int n = modelNewsItemsGetValue != null ? modelNewsItemsGetValue.size() : 0;
            modelIsEmpty = (n == 0);
        }
        if ((dirtyFlags & 0x488) != 0L) {
            // the placeholder shows for a missing or empty list
            boolean visible = isEmpty || modelIsEmpty;
            if ((dirtyFlags & 0x488) != 0L) {
                dirtyFlags |= (visible ? 16384L : 8192L);
            }
            // Example: a null list gives 0 (VISIBLE); an empty list has size 0, so it is also
            // VISIBLE; a list of three items gives 8 (GONE).
            placeholderVisibility = (visible ? 0 : 8);
        }
        // Listeners are reapplied only when their own variable changed or on a full rebind: 0x420
        // for the refresh listener, 0x500 for load-more.
        if ((dirtyFlags & 0x420) != 0L) {
            SmartRefreshBindings.setRefreshListener(this.refreshLayout, SearchItemModel);
        }
        if ((dirtyFlags & 0x500) != 0L) {
            SmartRefreshBindings.setLoadMoreListener(this.refreshLayout, SearchTabModel);
        }
        // Status pushes use the same masks as the reads above, so a value is only sent in a pass
        // that actually read it.
        if ((dirtyFlags & 0x481) != 0L) {
            SmartRefreshBindings.setLoadMoreStatus(this.refreshLayout, modelIsLoading);
        }
        if ((dirtyFlags & 0x484) != 0L) {
            SmartRefreshBindings.setRefreshStatus(this.refreshLayout, modelIsRefreshing);
        }
        if ((dirtyFlags & 0x482) != 0L) {
            SmartRefreshBindings.setEnableLoadMore(this.refreshLayout, modelHasMore);
        }
        // 0x600 is the adapter bit plus full rebind; a null adapter is passed on as well.
        if ((dirtyFlags & 0x600) != 0L) {
            this.recyclerView.setAdapter(SearchAdapter);
        }
        if ((dirtyFlags & 0x440) != 0L) {
            // 0x440 is the layout manager bit plus full rebind.
            this.recyclerView.setLayoutManager(LinearLayoutManager);
        }
        if ((dirtyFlags & 0x410) != 0L) {
            // 0x410 is the decoration bit plus full rebind.
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, ItemDecoration);
        }
        if ((dirtyFlags & 0x488) != 0L) {
            this.placeholderView.setVisibility(placeholderVisibility);
        }
    }

    static {
        // No included layouts and no plain-id views are mapped; only the four tagged views are.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
