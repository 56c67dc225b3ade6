/*
 * Keeps the activity_main views in step with three view models and a click listener through a bit
 * mask of dirty flags. Setters and observable-field callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the mask under the lock and re-reads only the
 * values whose bits are set. It derives visibilities for the bottom nav, network status and
 * loading animation, pushes variables into the two included bindings, and runs their pending
 * bindings last. updateRegistration ties each observed ObservableField to a local field id, and
 * onFieldChange maps that id back to a flag bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.ViewBindings;
import app.agent.AgentHomeViewModel;
import app.binding3.NetworkStatusBinding;
import callback.BindingClickListener;
import app.message.MessageViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.quavibex.user.ChannelViewModel;
import com.quavibex.user.MainActivity;
import com.quavibex.user.R;
import com.quavibex.user.zcommon.ui.vm.LoadState;

public class ActivityMainBindingImpl extends ActivityMainBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are used. Slot 0 is the root, and the included bottom_nav_layout and
        // network_status_layout bindings land in slots 3 and 4. Slot 5 is main_fragment, found by
        // its id. Slots 1 and 2 hold the network status view and loading animation read in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"bottom_nav_layout", "network_status_layout"}, new int[] {3, 4}, new int[] {R.layout.bottom_nav_layout, R.layout.network_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View networkStatus;
    @NonNull
    private final LottieAnimationView loadingAnimation;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the hierarchy once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots match local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (BottomNavLayoutBinding) bindings[3]
            , (FrameLayout) bindings[5]
            , (NetworkStatusBinding) bindings[4]
            );
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.bottomNavBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags used to locate views during mapping. setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.networkStatus = (View) bindings[1];
        this.networkStatus.setTag(null);
        this.loadingAnimation = (LottieAnimationView) bindings[2];
        this.loadingAnimation.setTag(null);
        setContainedBinding(this.networkStatusBinding);
        setRootTag(root);
        // listeners
        this.clickCallback = new BindingClickListener(this, 1);
        // Schedules the first full bind and replaces the all-ones initial mask with the single
        // refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the flag-9 bit that executeBindings treats as a full refresh. Every mask
            // checked there includes it, except the 0x20000 test, and that bit is set inside the
            // first block during the same pass.
            mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so a full refresh redraws them as well.
        bottomNavBinding.invalidateAll();
        networkStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this mask is non-zero or while either included binding still
        // has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavBinding.hasPendingBindings()) {
            return true;
        }
        if (networkStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters. Each id matches the one that setter passes
     * to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setNetworkViewModel((AgentHomeViewModel) variable);
        }
        else if (73 == variableId) {
            setBottomNavViewModel((MessageViewModel) variable);
        }
        else if (15 == variableId) {
            setMainViewModel((ChannelViewModel) variable);
        }
        else if (27 == variableId) {
            setClickHandler((MainActivity.MainActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows the same order: store the field, set its bit under the lock,
     * notify observers of this binding, then request a rebind. mainViewModel uses bit 0x80.
     */
    @Override
    public void setMainViewModel(@Nullable ChannelViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x100 rewires the listener and presenter of both included bindings in the next pass.
     */
    @Override
    public void setClickHandler(@Nullable MainActivity.MainActionListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in masks 0x229 and 0x228, so a new networkViewModel re-reads both of its
     * observable fields.
     */
    @Override
    public void setNetworkViewModel(@Nullable AgentHomeViewModel NetworkViewModel) {
        this.networkViewModel = NetworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Bit 0x40 only drives the presenter handed to the bottom nav binding.
     */
    @Override
    public void setBottomNavViewModel(@Nullable MessageViewModel BottomNavViewModel) {
        this.bottomNavViewModel = BottomNavViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so they observe under the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavBinding.setLifecycleOwner(lifecycleOwner);
        networkStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes the field ids registered with updateRegistration (0, 2, 3) and the included bindings
     * (1, 4) to handlers. A true result means a bit was set, and the library then rebinds.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetworkViewModelActivityResultState((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeBottomNavBinding((BottomNavLayoutBinding) object, fieldId);
            case 2:
                return onChangeMainViewModelLoadState((ObservableField<LoadState>) object, fieldId);
            case 3:
                return onChangeNetworkViewModelLoadingState((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeNetworkStatusBinding((NetworkStatusBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 means "all properties changed"
    private boolean onChangeBottomNavBinding(BottomNavLayoutBinding BottomNavBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * As in the handler above, only field id 0 sets the bit. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeMainViewModelLoadState(ObservableField<LoadState> MainViewModelLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkViewModelLoadingState(ObservableField<Boolean> NetworkViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 belongs only to mask 0x229. It recomputes the loading-animation visibility but skips
     * the bottom nav visibility, which needs 0x228.
     */
    private boolean onChangeNetworkViewModelActivityResultState(ObservableField<Boolean> NetworkViewModelActivityResultState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetworkStatusBinding(NetworkStatusBinding NetworkStatusBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AgentHomeViewModel networkViewModel = this.networkViewModel;
        MessageViewModel bottomNavViewModel = this.bottomNavViewModel;
        ChannelViewModel mainViewModel = this.mainViewModel;
        MainActivity.MainActionListener clickHandler = this.clickHandler;
        boolean activityResultValue;
        ObservableField<Boolean> networkViewModelLoadingState;
        Boolean loadingValue;
        int bottomNavVisibility;

        // Mask 0x229 covers networkViewModel, both of its observable fields and the full refresh.
        // This block yields activityResultValue, and the bottom nav visibility when 0x228 also
        // matches.
        if ((dirtyFlags & 0x229L) != 0) {
            ObservableField<Boolean> networkViewModelActivityResultState;
            if (networkViewModel != null) {
                // read networkViewModel.activityResultState
                networkViewModelActivityResultState = networkViewModel.getActivityResultState();
            }
            else {
                networkViewModelActivityResultState = null;
            }
            // Re-registers slot 0 on the current field, or drops it when null, so later changes
            // come back as onFieldChange case 0.
            updateRegistration(0, networkViewModelActivityResultState);
            // safeUnbox turns a null Boolean into false, so a missing model or an empty field
            // keeps the loading animation hidden.
            activityResultValue = safeUnbox(networkViewModelActivityResultState != null ? networkViewModelActivityResultState.get() : null);
            if ((dirtyFlags & 0x229L) != 0) {
                // The 0x20000 bit set here is what admits the second loading-state read further
                // down.
                if (activityResultValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // This inner check excludes bit 0x1, so a change to activityResultState alone skips
            // this read. The zero defaults below then go unused, because the bottom nav visibility
            // is only applied under the same 0x228 mask.
            if ((dirtyFlags & 0x228L) != 0) {
                if (networkViewModel != null) {
                    // read networkViewModel.loadingState
                    networkViewModelLoadingState = networkViewModel.getLoadingState();
                }
                else {
                    networkViewModelLoadingState = null;
                }
                updateRegistration(3, networkViewModelLoadingState);
                if (networkViewModelLoadingState != null) {
                    loadingValue = networkViewModelLoadingState.get();
                }
                else {
                    loadingValue = null;
                }
                boolean isLoading = safeUnbox(loadingValue);
                if ((dirtyFlags & 0x228L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read networkViewModel.loadingState.getValue() ? View.GONE : View.VISIBLE
                bottomNavVisibility = isLoading ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                networkViewModelLoadingState = null;
                loadingValue = null;
                bottomNavVisibility = 0;
            }
        }
        else {
            networkViewModelLoadingState = null;
            loadingValue = null;
            activityResultValue = false;
            bottomNavVisibility = 0;
        }

        LoadState mainViewModelLoadState;
        int networkStatusVisibility;
        // Mask 0x284 covers mainViewModel, its loadState field and the full refresh.
        if ((dirtyFlags & 0x284L) != 0) {
            ObservableField<LoadState> mainViewModelLoadStateField;
            if (mainViewModel != null) {
                // read mainViewModel.loadState
                mainViewModelLoadStateField = mainViewModel.getLoadState();
            }
            else {
                mainViewModelLoadStateField = null;
            }
            updateRegistration(2, mainViewModelLoadStateField);
            mainViewModelLoadState = mainViewModelLoadStateField != null ? mainViewModelLoadStateField.get() : null;
            // Enum constants compare exactly by reference. A null or non-SUCCESS state leaves the
            // network status layout VISIBLE.
            boolean loadSucceeded = mainViewModelLoadState == LoadState.SUCCESS;
            if ((dirtyFlags & 0x284L) != 0) {
                dirtyFlags |= loadSucceeded ? 0x2000L : 0x1000L;
            }
            // read mainViewModel.loadState == LoadState.SUCCESS ? View.GONE : View.VISIBLE
            networkStatusVisibility = loadSucceeded ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            mainViewModelLoadState = null;
            networkStatusVisibility = 0;
        }

        boolean showLoadingAnimation;
        // Entered only when activityResultState read true in this pass. Otherwise
        // showLoadingAnimation stays false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (networkViewModel != null) {
                networkViewModelLoadingState = networkViewModel.getLoadingState();
            }
            // Uses the same slot 3 as above, so the field is observed even when the 0x228 branch
            // was skipped.
            updateRegistration(3, networkViewModelLoadingState);
            // On every path reaching here, a null field also means loadingValue is null, so
            // safeUnbox yields false.
            boolean isLoading = safeUnbox(networkViewModelLoadingState != null ? networkViewModelLoadingState.get() : loadingValue);
            if ((dirtyFlags & 0x228L) != 0) {
                dirtyFlags |= isLoading ? 0x800L : 0x400L;
            }
            // read !networkViewModel.loadingState.getValue()
            showLoadingAnimation = !isLoading;
        }
        else {
            showLoadingAnimation = false;
        }

        int loadingAnimationVisibility;
        if ((dirtyFlags & 0x229L) != 0) {
            // read networkViewModel.activityResultState.getValue() ? !networkViewModel.loadingState.getValue() : false
            if (!activityResultValue) {
                showLoadingAnimation = false;
            }
            if ((dirtyFlags & 0x229L) != 0) {
                dirtyFlags |= showLoadingAnimation ? 0x8000L : 0x4000L;
            }
            loadingAnimationVisibility = showLoadingAnimation ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            loadingAnimationVisibility = 0;
        }

        // The network status view shares the bottom nav's loading-based visibility. The included
        // network status layout follows loadState instead.
        if ((dirtyFlags & 0x228L) != 0) {
            this.bottomNavBinding.getRoot().setVisibility(bottomNavVisibility);
            this.networkStatus.setVisibility(bottomNavVisibility);
        }
        // Mask 0x280 pushes the model on a new mainViewModel or a full refresh, but not on
        // loadState changes.
        if ((dirtyFlags & 0x280L) != 0) {
            this.bottomNavBinding.setUser(mainViewModel);
        }
        // One click handler feeds both included bindings, so replacing it updates both in the same
        // pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.bottomNavBinding.setListener(clickHandler);
            this.networkStatusBinding.setPresenter(clickHandler);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.bottomNavBinding.setPresenter(bottomNavViewModel);
        }
        // Runs only on a full refresh, so the debounced click listener and the fixed color are set
        // once rather than on every variable change.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.setDebouncedOnClick(this.loadingAnimation, clickCallback);
            this.networkStatusBinding.setColor("#FFFFFF");
        }
        if ((dirtyFlags & 0x229L) != 0) {
            this.loadingAnimation.setVisibility(loadingAnimationVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.networkStatusBinding.getRoot().setVisibility(networkStatusVisibility);
            this.networkStatusBinding.setViewState(mainViewModelLoadState);
        }
        // The included bindings run their own pending bindings after receiving this pass's
        // variables.
        executeBindingsOn(bottomNavBinding);
        executeBindingsOn(networkStatusBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // The handler is read once into a local, so the null check and the call see the same
        // value. A null handler makes the click a no-op. sourceId is not checked, and the only
        // callback created uses id 1.
        MainActivity.MainActionListener clickHandler = this.clickHandler;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);


        if (clickHandlerJavaLangObjectNull) {


            clickHandler.openLoginRouter();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkViewModel.activityResultState
        flag 1 (0x2L): bottomNavBinding
        flag 2 (0x4L): mainViewModel.loadState
        flag 3 (0x8L): networkViewModel.loadingState
        flag 4 (0x10L): networkStatusBinding
        flag 5 (0x20L): networkViewModel
        flag 6 (0x40L): bottomNavViewModel
        flag 7 (0x80L): mainViewModel
        flag 8 (0x100L): clickHandler
        flag 9 (0x200L): null
        flag 10 (0x400L): networkViewModel.loadingState.getValue() false
        flag 11 (0x800L): networkViewModel.loadingState.getValue() true
        flag 12 (0x1000L): mainViewModel.loadState == LoadState.SUCCESS false
        flag 13 (0x2000L): mainViewModel.loadState == LoadState.SUCCESS true
        flag 14 (0x4000L): loading animation hidden
        flag 15 (0x8000L): loading animation shown
        flag 16 (0x10000L): networkViewModel.activityResultState.getValue() false
        flag 17 (0x20000L): networkViewModel.activityResultState.getValue() true
    flag mapping end*/
}
