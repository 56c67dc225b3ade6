/*
 * Binds a refreshable list page. A CouponViewModel, set through setPresenter, supplies two
 * observable fields: an integer status that shows or hides viewDivider, and a Boolean that drives
 * the list's refresh indicator. The other inputs go straight to views: the layout manager and the
 * refresh listener (set through setItemDecoration) to rvList, and the click listener to the title
 * bar's back button. Setters and field callbacks raise bits in mDirtyFlags under the instance
 * lock, and executeBindings takes and clears them. It touches only the views those bits cover and
 * re-registers on both fields of the current view model whenever it reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.tools.R;
import com.quavibex.widget.group.title.TitleView;

import me.jingbin.library.ByRecyclerView;

import app.binding2.ByRecyclerViewBindings;
import com.quavibex.user.BR;
import app.coupon.CouponViewModel;

public class RecyclerPageBinding extends DrawCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The included loading layout has no binding tag, so it is found by id and given slot 3,
        // after the tagged root, title view and list.
        sViewsWithIds.put(R.id.net_loading_normal_include, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable-field slots: 0 for the status field and 1 for the Boolean field, matching
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 2, (ByRecyclerView) bindings[2], (View) bindings[3], (TitleView) bindings[1]);
        this.rvList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeLoading(ObservableField<Integer> loading, int fieldId) {
        // Both field callbacks act only on BR._all, the id an ObservableField reports from set(),
        // and return true so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmpty(ObservableField<Boolean> refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every mask in executeBindings includes 0x80, so
            // each view is written on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the bit to raise: 0 for the status field (0x1) and 1 for the Boolean
        // field (0x2).
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableField) object, fieldId);
            case 1:
                return onChangeEmpty((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids differ from setter names here: backClick, viewModel and refreshListener
        // feed setClickListener, setPresenter and setItemDecoration.
        if (BR.backClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((CouponViewModel) variable);
        } else if (BR.refreshListener == variableId) {
            setItemDecoration((ByRecyclerView.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CouponViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // A new view model raises 0x20, which lies in both field masks, so the next pass reads
            // and registers on both of its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable ByRecyclerView.OnRefreshListener ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.clickListener;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = this.layoutManager;
        CouponViewModel Presenter = this.presenter;
        ByRecyclerView.OnRefreshListener ItemDecoration = this.itemDecoration;
        int viewDividerVisibility;
        boolean loadingBoolean;

        // Mask 0xa3 is full rebind, view model, or either observed field; each inner mask narrows
        // to the field it reads. Example: when only the Boolean field changes the flags are 0x2,
        // so 0x2 & 0xa1 is zero and viewDivider is left alone, while 0x2 & 0xa2 is nonzero and the
        // refresh status is updated.
        if ((dirtyFlags & 0xa3L) != 0) {
            java.lang.Boolean noRefreshing = null;
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<java.lang.Integer> loading;
                if (Presenter != null) {
                    loading = Presenter.getEmptyState();
                } else {
                    loading = null;
                }
                // Registering null drops any previous listener, so a cleared view model stops
                // updates from its old field.
                updateRegistration(0, loading);

                // the loading view is shown only while the status is positive
                boolean showLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null) > 0;

                if ((dirtyFlags & 0xa1L) != 0) {
                    if (showLoading) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Example: a status of 2 makes viewDivider VISIBLE; 0, a negative value, or a
                // missing field or view model makes it GONE.
                if (!showLoading) {
                    viewDividerVisibility = android.view.View.GONE;
                } else {
                    viewDividerVisibility = android.view.View.VISIBLE;
                }
            } else {
                viewDividerVisibility = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<java.lang.Boolean> refreshing;
                if (Presenter != null) {
                    refreshing = Presenter.getLoading();
                } else {
                    refreshing = null;
                }
                updateRegistration(1, refreshing);

                // A missing field or a null value unboxes to false, which turns the refresh
                // indicator off.
                loadingBoolean = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.get() : noRefreshing);
            } else {
                loadingBoolean = false;
            }
        } else {
            loadingBoolean = false;
            viewDividerVisibility = 0;
        }
        // Load-more is switched off only on a full rebind; no variable here changes it.
        if ((dirtyFlags & 0x80L) != 0) {
            ByRecyclerViewBindings.setEnableLoadMore(this.rvList, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ByRecyclerViewBindings.setRefreshStatus(this.rvList, loadingBoolean);
        }
        // Mask 0xc0 is full rebind or a new refresh listener; a null listener is passed on as it
        // is.
        if ((dirtyFlags & 0xc0L) != 0) {
            ByRecyclerViewBindings.setRefreshListener(this.rvList, ItemDecoration);
        }
        // Mask 0x90 applies the layout manager on full rebind or after setLayoutManager, null
        // included.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rvList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.viewDivider.setVisibility(viewDividerVisibility);
        }
        // Mask 0x84 is full rebind or a new back listener.
        if ((dirtyFlags & 0x84L) != 0) {
            this.titleView.setBackClickListener(ClickListener);
        }
    }

    // 0x1: loading status, 0x2: refreshing, 0x4-0x40: variables, 0x80: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
