/*
 * Binds the car port screen's views to a MachineListViewModel and to several plain variables
 * through a dirty-bit scheme. Setters and observable-field callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, and
 * updates just the views whose masks share a bit with them. Three observable fields of the model
 * are registered under local ids 0 to 2, so their changes come back through onFieldChange. Clicks
 * on two text views come back as numbered sources through onPositionClick, which calls the handler
 * variable.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.machine.adapter.CarPortAdapter;
import app.binding4.ViewBindings;
import app.click.positional.PositionClickListener;
import app.binding2.RecyclerViewBindings;
import app.machine.MachineListViewModel;

import com.quavibex.user.machine.R;
import com.quavibex.user.machine.activity.CarPortActivity;
import com.quavibex.widget.group.title.TitleView;

import com.quavibex.user.BR;

/**
 * Implements PositionListener so the two PositionClickListener instances built in the constructor
 * can report clicks back here by source number. Bits in mDirtyFlags: 0x1 selected count field, 0x2
 * item count field, 0x4 enabled flag field, 0x8 itemDecoration, 0x10 clickListener, 0x20
 * layoutManager, 0x40 handler, 0x80 model, 0x100 adapter, 0x200 full invalidate.
 */
public class CarPortBinding extends ActivityParkBinding implements PositionClickListener.PositionListener {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id is found by id rather than by a binding tag, and it is stored in
        // slot 6 of the bindings array that the private constructor reads.
        sViewsWithIds.put(R.id.net_loading_normal_include, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Reports clicks as source 2 to onPositionClick; executeBindings attaches it to headerText.
     */
    @Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Reports clicks as source 1 to onPositionClick; executeBindings attaches it to emptyText.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    // each bit marks an observable field or a variable whose views need rebinding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 7-slot array, indices 0 to 6,
     * which the private constructor casts into typed views.
     */
    public CarPortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CarPortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local ids 0, 1
        // and 2 in onFieldChange; the slot casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (RecyclerView) bindings[2]
                , (TitleView) bindings[1]
        );
        // The tags were only needed to find these views during mapBindings, so each one is cleared
        // once its view is held.
        this.headerText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.secondClickListener = new PositionClickListener(this, 2);
        this.firstClickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-invalidate bit 0x200 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Handles local field 2. Only a whole-object change, BR._all, which ObservableField sends when
     * its value is set, marks bit 0x4 and returns true; any other property id is ignored with
     * false.
     */
    private boolean onChangeEnabledFlag(ObservableField<Boolean> enabledFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1 and marks bit 0x2 under the same BR._all rule.
     */
    private boolean onChangeItemCount(ObservableField<Integer> itemCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0 and marks bit 0x1 under the same BR._all rule.
     */
    private boolean onChangeSelectedCount(ObservableField<Integer> selectedCount, int fieldId) {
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
     * Dispatches a variable id to its typed setter; the ids backListener, click and carPortVm feed
     * setClickListener, setHandler and setModel. An id this layout does not declare returns false,
     * and a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.backListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else if (BR.click == variableId) {
            setHandler((CarPortActivity.CarPortNavigation) variable);
        } else if (BR.carPortVm == variableId) {
            setModel((MachineListViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((CarPortAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True while any dirty bit is set, that is, between a setter or field change and the next
     * executeBindings.
     */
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
     * Overwrites the flags with 0x200 instead of ORing. Every mask tested in executeBindings
     * includes 0x200, so this rebinds every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Source 2 comes from headerText and source 1 from emptyText. Each case reads the handler
     * field at click time, so a handler set after the last rebind is still used, and a null
     * handler turns the click into a no-op. Any other source id does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            case 2: {
                // handler
                CarPortActivity.CarPortNavigation handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.navigateToAddCar();
                }
                break;
            }
            case 1: {
                // handler
                CarPortActivity.CarPortNavigation handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.navigateToAddCar();
                }
                break;
            }
        }
    }

    /**
     * Routes a change from a registered field to its handler by the local id used in
     * updateRegistration: 0 is the selected count, 1 the item count, 2 the enabled flag. An
     * unknown local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeItemCount((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeEnabledFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The flags are read and cleared in one locked step, so a change arriving while this pass runs
     * sets fresh bits and schedules another pass instead of being lost; everything below works
     * from the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so that every view in this pass is set from one snapshot.
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        int countTextViewVISIBLEViewGONE = 0;
        int recyclerViewVISIBLERecyclerViewGONE = 0;
        int dividerVISIBLEViewGONE = 0;
        View.OnClickListener clickListener = this.clickListener;
        LinearLayoutManager layoutManager = this.layoutManager;
        CarPortAdapter adapter = this.adapter;
        MachineListViewModel model = this.model;
        // model.enabledFlag
        ObservableField<Boolean> modelEnabledFlag = null;
        // model.itemCount
        ObservableField<Integer> modelItemCount = null;
        // model.selectedCount >= 10
        boolean modelSelectedCountInt10 = false;
        // model.selectedCount
        ObservableField<Integer> modelSelectedCount = null;
        boolean headerTextViewEnabled = false;
        // model.itemCount > 0
        boolean modelItemCountInt0 = false;
        // model.enabledFlag.get()
        boolean modelEnabledFlagGet = false;

        // 0x287 covers a full invalidate, a new model and the three field bits; the model is read
        // only when one of those changed.
        if ((dirtyFlags & 0x287L) != 0) {
            // Re-registers local field 0 against whatever getTotalCount returns now, so replacing
            // the model moves the listener; a null model drops the registration and safeUnbox
            // turns null into 0. Example: a count of 12 gives >= 10 true and disables headerText,
            // while 9 or null leaves it enabled.
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    modelSelectedCount = model.getTotalCount();
                }
                updateRegistration(0, modelSelectedCount);
                modelSelectedCountInt10 = ViewDataBinding.safeUnbox(modelSelectedCount != null ? modelSelectedCount.get() : null) >= 10;
                dirtyFlags |= modelSelectedCountInt10 ? 0x800L : 0x400L;
                headerTextViewEnabled = !modelSelectedCountInt10;
            }
            // Local field 1 comes from getPendingCount: a count above 0 shows the divider, while
            // 0, a negative value or null hides it with GONE.
            if ((dirtyFlags & 0x282L) != 0) {
                if (model != null) {
                    modelItemCount = model.getPendingCount();
                }
                updateRegistration(1, modelItemCount);
                modelItemCountInt0 = ViewDataBinding.safeUnbox(modelItemCount != null ? modelItemCount.get() : null) > 0;
                dirtyFlags |= modelItemCountInt0 ? 0x2000L : 0x1000L;
                dividerVISIBLEViewGONE = modelItemCountInt0 ? View.VISIBLE : View.GONE;
            }
            // Local field 2 comes from getLoading: true shows headerText and recyclerView and
            // hides emptyText and countText, and false or null does the reverse, so the two pairs
            // always get opposite visibility.
            if ((dirtyFlags & 0x284L) != 0) {
                if (model != null) {
                    modelEnabledFlag = model.getLoading();
                }
                updateRegistration(2, modelEnabledFlag);
                modelEnabledFlagGet = ViewDataBinding.safeUnbox(modelEnabledFlag != null ? modelEnabledFlag.get() : null);
                if (modelEnabledFlagGet) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
                recyclerViewVISIBLERecyclerViewGONE = modelEnabledFlagGet ? View.VISIBLE : View.GONE;
                countTextViewVISIBLEViewGONE = modelEnabledFlagGet ? View.GONE : View.VISIBLE;
            }
        }
        // Each view update below runs only when its mask shares a bit with the dirty flags, so a
        // view whose inputs did not change is not touched.
        if ((dirtyFlags & 0x281L) != 0) {
            this.headerText.setEnabled(headerTextViewEnabled);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.headerText.setVisibility(recyclerViewVISIBLERecyclerViewGONE);
            this.emptyText.setVisibility(countTextViewVISIBLEViewGONE);
            this.countText.setVisibility(countTextViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(recyclerViewVISIBLERecyclerViewGONE);
        }
        // The click listeners are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.setDebouncedOnClick(this.headerText, this.secondClickListener);
            ViewBindings.setDebouncedOnClick(this.emptyText, this.firstClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.divider.setVisibility(dividerVISIBLEViewGONE);
        }
        // 0x220 means the layout manager bit or a full invalidate.
        if ((dirtyFlags & 0x220L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs on a new decoration, bit 0x8, or on a full invalidate.
        if ((dirtyFlags & 0x208L) != 0) {
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, itemDecoration);
        }
        // 0x300 means the adapter bit 0x100 or a full invalidate.
        if ((dirtyFlags & 0x300L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // The clickListener variable is handed to titleView on bit 0x10 or a full invalidate.
        if ((dirtyFlags & 0x210L) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
    }

    /**
     * Every setter keeps the same order: store the field, OR its bit under the lock, notify
     * observers of this binding, then request a rebind. Setting the same value again still
     * triggers a pass.
     */
    @Override
    public void setAdapter(@Nullable CarPortAdapter Adapter) {

        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Announces the change under BR.clickListener, while setVariable reaches this setter through
     * the id BR.backListener.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x80 makes the next pass re-read all three model fields and re-register their listeners.
     */
    @Override
    public void setModel(@Nullable MachineListViewModel Model) {

        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x40; the handler only takes effect when
     * onPositionClick reads it.
     */
    @Override
    public void setHandler(@Nullable CarPortActivity.CarPortNavigation Handler) {

        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Bit 0x8 leads the next pass to call addDecorationOnce with this value.
     */
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {

        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    /**
     * Bit 0x20 leads the next pass to set this layout manager on recyclerView.
     */
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {

        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
}
