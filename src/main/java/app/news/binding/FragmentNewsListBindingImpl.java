/*
 * Pushes the four bindable variables and the view model's hasMore LiveData onto the ByRecyclerView
 * of fragment_news_list. Each setter stores its value, ORs a bit into mDirtyFlags and calls
 * requestRebind, and a change in the hasMore LiveData arrives through onFieldChange as bit 0x1.
 * executeBindings later takes and clears the flags under the lock and runs only the view updates
 * whose masks match. Bit 0x20, set by invalidateAll, is in every mask, so the first pass applies
 * everything.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ByRecyclerViewBindings;
import app.binding2.RecyclerViewBindings;
import app.news.config.NewsCodes;

import androidx.lifecycle.MutableLiveData;
import me.jingbin.library.ByRecyclerView;

import news.NewsListViewModel;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings with a count of 1 and no id table yields a one-element array whose only entry is
     * the ByRecyclerView.
     */
    public FragmentNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

        private FragmentNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ByRecyclerView) bindings[0]
            );
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x20 alone, which is
                // enough because every mask tested in executeBindings (0x29, 0x22, 0x24, 0x30)
                // contains it.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave variableSet false so the caller learns the variable is not part of
        // this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;if (NewsCodes.ITEM_DECORATION == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (NewsCodes.RECYCLER_ADAPTER == variableId) {
            setRecyclerAdapter((ByRecyclerView.OnLoadMoreListener) variable);
        }
        else if (NewsCodes.VIEW_MODEL == variableId) {
            setViewModel((NewsListViewModel) variable);
        }
        else if (NewsCodes.LAYOUT_MANAGER == variableId) {
            setLinearLayoutManager((LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized(this) {
            // Bit 0x2 pairs with mask 0x22, so only the decoration step reruns; the other setters
            // follow the same pattern with 0x4 for the listener, 0x8 for the view model and 0x10
            // for the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(NewsCodes.ITEM_DECORATION);
        super.requestRebind();
    }

    @Override
    public void setLinearLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(NewsCodes.LAYOUT_MANAGER);
        super.requestRebind();
    }

    @Override
    public void setRecyclerAdapter(@Nullable ByRecyclerView.OnLoadMoreListener recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(NewsCodes.RECYCLER_ADAPTER);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(NewsCodes.VIEW_MODEL);
        super.requestRebind();
    }

    private boolean onChangeViewModelHasMore(MutableLiveData<Boolean> ViewModelHasMore, int fieldId) {
        switch (fieldId) {
            // Only NewsCodes.ALL counts as a change; any other field id returns false and leaves
            // the flags untouched.
            case NewsCodes.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMore((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs while this pass binds
        // marks bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasMoreGetValue = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        ByRecyclerView.OnLoadMoreListener recyclerAdapter = this.recyclerAdapter;
        MutableLiveData<java.lang.Boolean> viewModelHasMore = null;
        NewsListViewModel viewModel = this.viewModel;
        LinearLayoutManager layoutManager = this.layoutManager;

        // Mask 0x29 covers a hasMore change, a new view model and a full rebind; the LiveData is
        // fetched again because a new view model brings a new instance, and registering slot 0
        // moves the observer to it, or drops it when there is none.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelHasMore = viewModel.getHasMore();
                }
            updateLiveDataRegistration(0, viewModelHasMore);

            // safeUnbox turns a missing view model or an unset value into false, which keeps
            // load-more off; when hasMore holds true, setEnableLoadMore receives true.
            viewModelHasMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMore != null ? viewModelHasMore.getValue() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ByRecyclerViewBindings.setEnableLoadMore(this.recyclerView, viewModelHasMoreGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ByRecyclerViewBindings.setLoadMoreListener(this.recyclerView, recyclerAdapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
