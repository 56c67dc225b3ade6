package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.x_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RecyclerViewBindings;
import adapters.SmartRefreshBindings;
import app.news.config.NewsCodes;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.news.model.NewsItemBean;
import com.quavibex.user.zcommon.views.CPlugPlaceholderView;

import g.NonNull;
import g.Nullable;

import news.NewsListViewModel2;
import news.ui.SearchResultAdapter;

import refresh.DataStatusModel;
import refresh.ListAdapterListener;

import java.util.List;

/**
 * Binding for a searchable news list: a refresh layout around a recycler view, plus a placeholder
 * that shows when the list is missing or empty. Each bit of mDirtyFlags marks one input that needs
 * rebinding.
 */
public class NewsListBinding extends FragmentSearchNewsListBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
     * 0x400 forces a full rebind. Bits 0x800 and up are set only on a local copy inside n().
     */
    private long mDirtyFlags;

    public NewsListBinding(@Nullable androidx.databinding.l_2 component, @NonNull View view) {
        this(component, view, ViewDataBinding.Z(component, view, 4, sIncludes, sViewsWithIds));
    }

    private NewsListBinding(androidx.databinding.l_2 component, View root, Object[] bindings) {
        super(component, root, 4);
        // Starting from all ones makes the first n() call treat every input as changed.
        this.mDirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout)bindings[0];
        this.constraintRoot.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        this.placeholderView = (CPlugPlaceholderView)bindings[3];
        this.placeholderView.setTag(null);
        // Called before W(), because W() can run an immediate bind that expects the root to be
        // registered.
        this.A0(root);
        this.W();
    }

    /**
     * Observer slot 1. Only a whole-object change (NewsCodes.ALL) is handled; any other field id
     * is ignored and returns false, so it triggers no rebind.
     */
    private boolean onChangeModelHasMore(x_2<Boolean> modelHasMore, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModelLoading(x_2<Boolean> modelLoading, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeModelRefreshing(x_2<Boolean> modelRefreshing, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeModelNewsList(d2.r<List<NewsItemBean>> modelNewsList, int fieldId) {
        if (fieldId != NewsCodes.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public boolean b0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelLoading((x_2)object, fieldId);
            }
            case 1: {
                return this.onChangeModelHasMore((x_2)object, fieldId);
            }
            case 2: {
                return this.onChangeModelRefreshing((x_2)object, fieldId);
            }
            case 3: {
                return this.onChangeModelNewsList((d2.r)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean U() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void W() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.o0();
    }

    @Override
    public boolean T0(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (NewsCodes.ITEM_DECORATION == variableId) {
            this.setItemDecoration((RecyclerView.n_2)object);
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
    public void setItemDecoration(@Nullable RecyclerView.n_2 ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(NewsCodes.ITEM_DECORATION);
        super.o0();
    }

    @Override
    public void setLinearLayoutManager(@Nullable LinearLayoutManager LinearLayoutManager) {
        this.layoutManager = LinearLayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(NewsCodes.LINEAR_LAYOUT_MANAGER);
        super.o0();
    }

    @Override
    public void setSearchTabModel(@Nullable ListAdapterListener SearchTabModel) {
        this.searchTabModel = SearchTabModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_TAB_MODEL);
        super.o0();
    }

    @Override
    public void setSearchItemModel(@Nullable DataStatusModel SearchItemModel) {
        this.searchItemModel = SearchItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_ITEM_MODEL);
        super.o0();
    }

    @Override
    public void setSearchAdapter(@Nullable SearchResultAdapter SearchAdapter) {
        this.searchAdapter = SearchAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_ADAPTER);
        super.o0();
    }

    @Override
    public void setSearchViewModel(@Nullable NewsListViewModel2 SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(NewsCodes.SEARCH_VIEW_MODEL);
        super.o0();
    }

    @Override
    public void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecyclerView.n_2 ItemDecoration = this.itemDecoration;
        DataStatusModel SearchItemModel = this.searchItemModel;
        LinearLayoutManager LinearLayoutManager = this.layoutManager;
        NewsListViewModel2 SearchViewModel = this.searchViewModel;
        ListAdapterListener SearchTabModel = this.searchTabModel;
        x_2<Boolean> modelLoading = null;
        boolean modelIsLoading = false;
        boolean modelHasMore = false;
        boolean modelIsRefreshing = false;
        boolean modelIsEmpty = false;
        int placeholderVisibility = 0;
        List<NewsItemBean> modelNewsItemsGetValue = null;
        boolean isEmpty = false;
        SearchResultAdapter SearchAdapter = this.searchAdapter;
        // 0x48F covers the view model (0x80), its four observables (0x1 to 0x8) and a full rebind.
        // Without a view model, every observable stays null and every boolean reads false.
        if ((dirtyFlags & 0x48F) != 0L) {
            if ((dirtyFlags & 0x481) != 0L) {
                if (SearchViewModel != null) {
                    modelLoading = SearchViewModel.getIsLoading();
                }
                // Observing the current observable in slot 0 means that swapping the view model
                // moves the observer to the new instance's field.
                this.X0(0, modelLoading);
                modelIsLoading = w0(modelLoading != null ? modelLoading.b() : null);
            }
            if ((dirtyFlags & 0x482) != 0L) {
                x_2<Boolean> modelHasMore2 = null;
                if (SearchViewModel != null) {
                    modelHasMore2 = SearchViewModel.getHasMore();
                }
                this.X0(1, modelHasMore2);
                modelHasMore = w0(modelHasMore2 != null ? modelHasMore2.b() : null);
            }
            if ((dirtyFlags & 0x484) != 0L) {
                x_2<Boolean> modelRefreshing = null;
                if (SearchViewModel != null) {
                    modelRefreshing = SearchViewModel.getIsRefreshing();
                }
                this.X0(2, modelRefreshing);
                modelIsRefreshing = w0(modelRefreshing != null ? modelRefreshing.b() : null);
            }
            if ((dirtyFlags & 0x488) != 0L) {
                LiveData<List<NewsItemBean>> modelNewsItems = null;
                if (SearchViewModel != null) {
                    modelNewsItems = SearchViewModel.getNewsItems();
                }
                // LiveData is observed through W0, not X0, but it takes the same slot numbering
                // (3).
                this.W0(3, modelNewsItems);
                modelNewsItemsGetValue = modelNewsItems != null ? (List<NewsItemBean>)modelNewsItems.f() : null;
                isEmpty = modelNewsItemsGetValue == null;
                if ((dirtyFlags & 0x488) != 0L) {
                    // 0x1000 marks a null list and 0x800 a non-null one, so the size check further
                    // down only runs when a list exists.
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
            // 0 is View.VISIBLE and 8 is View.GONE. For example, a list of size 0 gives visible =
            // true and a visibility of 0.
            placeholderVisibility = (visible ? 0 : 8);
        }
        if ((dirtyFlags & 0x420) != 0L) {
            // Each listener is bound only when its own variable bit or the full-rebind bit is set,
            // so an unrelated change does not re-register listeners.
            SmartRefreshBindings.setRefreshListener(this.refreshLayout, SearchItemModel);
        }
        if ((dirtyFlags & 0x500) != 0L) {
            SmartRefreshBindings.setLoadMoreListener(this.refreshLayout, SearchTabModel);
        }
        if ((dirtyFlags & 0x481) != 0L) {
            common.SmartRefreshBindings.setLoadMoreStatus(this.refreshLayout, modelIsLoading);
        }
        if ((dirtyFlags & 0x484) != 0L) {
            common.SmartRefreshBindings.setRefreshStatus(this.refreshLayout, modelIsRefreshing);
        }
        if ((dirtyFlags & 0x482) != 0L) {
            common.SmartRefreshBindings.setEnableLoadMore(this.refreshLayout, modelHasMore);
        }
        if ((dirtyFlags & 0x600) != 0L) {
            this.recyclerView.setAdapter(SearchAdapter);
        }
        if ((dirtyFlags & 0x440) != 0L) {
            this.recyclerView.setLayoutManager(LinearLayoutManager);
        }
        if ((dirtyFlags & 0x410) != 0L) {
            // Called whenever the decoration variable is set or the whole binding is rebound,
            // which may be more than once per view.
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, ItemDecoration);
        }
        if ((dirtyFlags & 0x488) != 0L) {
            this.placeholderView.setVisibility(placeholderVisibility);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
