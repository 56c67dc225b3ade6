/*
 * Binds a screen with a title bar and a RecyclerView. It observes a loading flag on a
 * MachineTypeViewModel to enable or disable titleText, and forwards clicks on titleText and
 * mTitleName to a ChoseCarTypeFragment.ClickProxy. Setters OR bits into mDirtyFlags and request a
 * rebind. executeBindings reads the view model's typeLoading field, registers it as local field 0
 * so its changes come back through onFieldChange, and applies adapter, layout manager and
 * listeners as their bits require. Bits are 0x1 loading change, 0x2 callback, 0x4 adapter, 0x8
 * layout manager, 0x10 view model and 0x20 full invalidate.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;

import app.binding4.ViewBindings;
import app.click.positional.PositionClickListener;
import app.machine.MachineTypeViewModel;
import com.quavibex.user.BR;

/**
 * Acts as its own position listener: both click listeners call back into onPositionClick with a
 * fixed position.
 */
public class TitleBarRecyclerBinding extends ChoseCarTypeBinding implements app.click.positional.PositionClickListener.PositionListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with plain ids are placed in fixed slots 4 to 7, and all four are handed to
        // ChoseCarTypeBinding's constructor rather than kept here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.titleName, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.bottom_split_line, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    private final android.widget.TextView mTitleName;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    // runtime flag
    private long mDirtyFlags = -1L;

    public TitleBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root and 1 the RecyclerView; 3 is stored as mTitleName; 2, 4, 5, 6
        // and 7 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleBarRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                    @NonNull Object[] bindingViews) {
        // A local field count of 1 reserves local field 0 for the typeLoading observable
        // registered in executeBindings.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindingViews[6], (android.view.View) bindingViews[7],
                (android.view.View) bindingViews[4], (android.widget.TextView) bindingViews[2], (android.widget.TextView) bindingViews[5]
        );
        this.mRoot = (ConstraintLayout) bindingViews[0];
        this.mRoot.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindingViews[1];
        this.mRecyclerView.setTag(null);
        this.mTitleName = (android.widget.TextView) bindingViews[3];
        this.mTitleName.setTag(null);
        // titleText is inherited but bound here, so its binding tag is cleared as well.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Invalidate all BR.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; a true result tells the base class the binding needs a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported for the whole field marks the binding dirty; other property changes
        // on the same field are dropped.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and zeroed under one lock, so a change arriving during the pass marks
            // the next one.
            mDirtyFlags = 0;
        }

        // Stays false when the view model or its typeLoading field is null, leaving titleText
        // disabled.
        boolean enabled = false;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        ObservableField<Boolean> carTypeViewModelTypeLoading = null;
        MachineTypeViewModel carTypeViewModel = this.carTypeViewModel;

        // 0x31 covers a typeLoading change (0x1), a new view model (0x10) and a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

            if (carTypeViewModel != null) {
                // read carTypeViewModel.typeLoading
                carTypeViewModelTypeLoading = carTypeViewModel.getTypeLoading();
            }
            // Points local field 0 at the current observable; passing null drops the previous
            // registration, so a removed view model stops triggering rebinds.
            updateRegistration(0, carTypeViewModelTypeLoading);


            // safeUnbox turns a null Boolean into false, so an unset loading value also disables
            // titleText.
            if (carTypeViewModelTypeLoading != null) {
                // read carTypeViewModel.typeLoading.get()
                enabled = ViewDataBinding.safeUnbox(carTypeViewModelTypeLoading.get());
            }
        }
        // Example: setAdapter alone gives 0x4, which matches 0x24 but not 0x31, 0x28 or 0x20, so
        // only the adapter is replaced.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mRecyclerView.setLayoutManager(layoutManager);
        }
        // Listeners are attached only on a full invalidate. Bit 0x2 is tested nowhere because the
        // listeners look up the callback themselves.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setDebouncedOnClick(this.mTitleName, mCallback2);
            ViewBindings.setDebouncedOnClick(this.titleText, mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: typeLoading changes with BR._all, setting 0x1; this pass re-reads the value
            // and only this call and the loading read run.
            this.titleText.setEnabled(enabled);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20, which every mask here contains, so views, listeners
            // and the loading registration are all refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches clickProxy and vm, which go to setCallback and setCarTypeViewModel, as well as
        // adapter and layoutManager; other ids return false.
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setCallback((app.machine.ui.ChoseCarTypeFragment.ClickProxy) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (BR.vm == variableId) {
            setCarTypeViewModel((app.machine.MachineTypeViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.machine.ui.ChoseCarTypeFragment.ClickProxy Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings, so the requested pass changes no view; the
            // new callback takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setCarTypeViewModel(@Nullable app.machine.MachineTypeViewModel CarTypeViewModel) {
        this.carTypeViewModel = CarTypeViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass read typeLoading from the new view model and move the
            // local field 0 registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.carTypeViewModel);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // Position 1 comes from the titleText listener and position 2 from the mTitleName
        // listener; any other position does nothing.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // callback
                app.machine.ui.ChoseCarTypeFragment.ClickProxy callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // The field is copied first, so the null check and the call use the same object; a
                // null callback makes the click do nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onConfirmClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                app.machine.ui.ChoseCarTypeFragment.ClickProxy callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // Same null guard as position 1, here calling onCancelClick.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCancelClick();
                }
                break;
            }
        }
    }
}
