/*
 * Concrete binding for the oil detail screen. Setters and two observable fields of the view model
 * raise bits in mDirtyFlags; executeBindings snapshots and clears them, then updates only the
 * views whose bits are set. The usable score text fills nameText, and the loading flag drives the
 * recycler view's refresh status. The adapter, layout manager, refresh listener and back-click
 * listener are handed straight to the recycler view and the title bar. Each view mask in
 * executeBindings includes bit 0x80, and the constructor calls invalidateAll, which sets exactly
 * that bit, so every value is applied once.
 */
package app.active.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.OilViewModel;
import app.adapter.OilDetailAdapter;
import app.binding2.ByRecyclerViewBindings;

import com.quavibex.user.BR;

import adapters.TextBindingAdapter;

import com.quavibex.user.active.R;
import com.quavibex.widget.group.title.TitleView;

import me.jingbin.library.ByRecyclerView;

public class ActivityOilDetailBindingImpl extends ActivityOilDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views have ids but no binding expressions. They land in slots 4 and 5, which the
        // constructor passes on as valueText and labelText.
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_active_name, 5);
    }

    // 0x1 usable score text, 0x2 loading, 0x4 click listener, 0x8 adapter, 0x10 layout manager,
    // 0x20 view model, 0x40 recycler listener, 0x80 initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityOilDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from tagged views plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOilDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots; slot index 2 becomes nameText, the only text view the bind pass
        // writes.
        super(bindingComponent, root, 2, (ByRecyclerView) bindings[3], (TitleView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeUsableScoreText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUsableScoreText(ObservableField<String> UsableScoreText, int fieldId) {
        // Only a whole-object change (BR._all) raises the slot's bit and returns true. Other field
        // ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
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
        } else if (BR.adapter == variableId) {
            setAdapter((OilDetailAdapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (BR.vm == variableId) {
            setViewModel((OilViewModel) variable);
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
    public void setAdapter(@Nullable OilDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setRecyclerAdapter(@Nullable ByRecyclerView.OnRefreshListener RecyclerAdapter) {
        this.mRecyclerAdapter = RecyclerAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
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
        View.OnClickListener clickListener = this.mClickListener;
        OilDetailAdapter adapter = this.mAdapter;
        LinearLayoutManager layoutManager = this.mLayoutManager;
        OilViewModel viewModel = this.mViewModel;
        ByRecyclerView.OnRefreshListener recyclerAdapter = this.mRecyclerAdapter;
        // Defaults for skipped branches. The views they feed are updated only under the same
        // masks, so the defaults are never applied by themselves.
        boolean viewModelLoadingValue = false;
        String viewModelUsableScoreTextValue = null;
        ObservableField<String> viewModelUsableScoreText2 = null;
        ObservableField<Boolean> viewModelLoading2 = null;
        // 0xA3 covers the score text, loading, view model and full rebind; any of them means the
        // observed fields must be read.
        if ((dirtyFlags & 0xA3) != 0) {
            if ((dirtyFlags & 0xA1) != 0) {
                if (viewModel != null) {
                    viewModelUsableScoreText2 = viewModel.getUsableScoreText();
                }
                // Re-points slot 0 at the current view model's field; a null field just drops the
                // previous observer.
                updateRegistration(0, viewModelUsableScoreText2);
                if (viewModelUsableScoreText2 != null) {
                    viewModelUsableScoreTextValue = viewModelUsableScoreText2.get();
                }
            }
            if ((dirtyFlags & 0xA2) != 0) {
                if (viewModel != null) {
                    viewModelLoading2 = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading2);
                // safeUnbox turns a missing field or a null value into false.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading2 != null ? viewModelLoading2.get() : null);
            }
        }
        if ((dirtyFlags & 0xA2) != 0) {
            ByRecyclerViewBindings.setRefreshStatus(this.recyclerView, viewModelLoadingValue);
        }
        // 0xC0 means a new refresh listener or a full rebind.
        if ((dirtyFlags & 0xC0) != 0) {
            ByRecyclerViewBindings.setRefreshListener(this.recyclerView, recyclerAdapter);
        }
        // setAdapter and setLayoutManager run only for their own bit or a full rebind. On a full
        // rebind the adapter is set before the layout manager.
        if ((dirtyFlags & 0x88) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x90) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x84) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
        if ((dirtyFlags & 0xA1) != 0) {
            TextBindingAdapter.setText(this.nameText, viewModelUsableScoreTextValue);
        }
    }
}
