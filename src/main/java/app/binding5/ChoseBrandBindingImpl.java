/*
 * Implements the brand chooser binding: it maps the inflated views, tracks one observable field of
 * the view model and wires two debounced clicks to the callback variable. Setters and the field
 * callback only OR bits into mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the bits under the lock and updates the views whose masks match. The view model's
 * brandLoading field is registered as local field 0, so a change to it marks bit 0x1 and
 * titleText's enabled state follows it. Both clicks arrive through onPositionClick by source
 * number.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewBindings;
import app.click.positional.PositionClickListener;
import app.machine.MachineBrandViewModel;
import app.machine.ui.BrandFragment;

import com.quavibex.user.machine.R;
import com.quavibex.widget.group.sidebar.SideBarLayout;

import com.quavibex.user.BR;

/**
 * Bits in mDirtyFlags: 0x1 brandLoading field, 0x2 viewModel, 0x4 callback, 0x8 adapter, 0x10
 * layoutManager, 0x20 full invalidate.
 */
public class ChoseBrandBindingImpl extends ChoseBrandBinding implements PositionClickListener.PositionListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to slots 4 to 8 of the bindings array; slots 0 to 3 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.titleName, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.sideBarLy, 7);
        sViewsWithIds.put(R.id.bottom_split_line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleName;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    // each bit marks an observable field or a variable whose views need rebinding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 9-slot array, indices 0 to 8, which the private constructor casts into
     * typed views.
     */
    public ChoseBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChoseBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked; the slot casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (View) bindings[8]
                , (RecyclerView) bindings[1]
                , (SideBarLayout) bindings[7]
                , (View) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleName is held only by this class, as the view that receives the back click.
        this.titleName = (TextView) bindings[3];
        this.titleName.setTag(null);
        this.brandList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new PositionClickListener(this, 2);
        this.confirmClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 0: only BR._all, sent when the field's value is set, marks bit 0x1 and returns
     * true.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> enabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The clickProxy variable id feeds setCallback; an id this layout does not declare returns
     * false and leaves every field unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MachineBrandViewModel) variable);
        } else if (BR.clickProxy == variableId) {
            setCallback((BrandFragment.BrandCallback) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets exactly 0x20, which every mask in executeBindings includes, so all views rebind and the
     * click listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads callback once before dispatching, so either source sees the same snapshot; a null
     * callback makes both clicks no-ops, and an unknown source does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // callback
        BrandFragment.BrandCallback callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        switch (sourceId) {
            case 2: {
                if (callbackJavaLangObjectNull) {
                    callback.onBackClick();
                }
                break;
            }
            case 1: {
                if (callbackJavaLangObjectNull) {

                    callback.onConfirmClick();
                }
                break;
            }
        }
    }

    /**
     * Only local id 0 is registered, so any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass schedules a new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MachineBrandViewModel viewModel = this.viewModel;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // viewModel.brandLoading.get()
        boolean viewModelBrandLoadingGet = false;
        // viewModel.brandLoading
        ObservableField<Boolean> viewModelBrandLoading = null;

        // 0x23 covers a full invalidate, a new view model or a brandLoading change.
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
                viewModelBrandLoading = viewModel.getBrandLoading();
            }
            // Re-registering on each matching pass moves the listener to the current view model's
            // field, or drops it when that field is null; a null value then unboxes to false.
            updateRegistration(0, viewModelBrandLoading);
            viewModelBrandLoadingGet = ViewDataBinding.safeUnbox(viewModelBrandLoading != null ? viewModelBrandLoading.get() : null);
        }
        // The click listeners are final, so they are wired only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setDebouncedOnClick(this.titleName, this.backClickListener);
            ViewBindings.setDebouncedOnClick(this.titleText, this.confirmClickListener);
        }
        // 0x28 means the adapter bit or a full invalidate; 0x30 below means the layout manager bit
        // or a full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {
            this.brandList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.brandList.setLayoutManager(layoutManager);
        }
        // Example: brandLoading set to true marks 0x1, and the next pass enables titleText without
        // touching the list; false or a null view model disables it.
        if ((dirtyFlags & 0x23L) != 0) {
            this.titleText.setEnabled(viewModelBrandLoadingGet);
        }
    }

    /**
     * Each setter stores the field, ORs its bit under the lock, notifies observers of the binding,
     * then requests a rebind.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {

        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MachineBrandViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x4, so this only records the callback that
     * onPositionClick reads at click time; the change is announced under BR.handler.
     */
    @Override
    public void setCallback(@Nullable BrandFragment.BrandCallback Callback) {

        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {

        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
}
