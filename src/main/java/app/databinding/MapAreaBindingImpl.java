/*
 * Binds a point-area map screen's views to two view models and a click handler through the Android
 * data-binding runtime. Setters and observed fields each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, re-registers the observables it read, and writes the results to the views
 * and to the included loading panel. Button clicks go through IndexClickListener with a fixed
 * numeric id to onIndexClick, which forwards them to the plan handler held at that moment. The
 * constructor ends with invalidateAll, which forces the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.mapbox.maps.MapView;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.CPlugPlaceholderView;

import app.norrito.viewmodel.NorriToViewModel;
import app.norrito.viewmodel.MeasureStateViewModel;
import app.jalvoria.ToolsCodes;
import com.quavibex.user.BR;
import app.binding2.PlaceholderViewBindings;
import app.binding3.AreaPanelView;
import app.binding4.TextViewBindings;
import app.calc.pointarea.PointAreaMapFragment;
import app.click2.IndexClickListener;

public class MapAreaBindingImpl extends FragmentPointMapboxAreaBinding implements IndexClickListener.IndexListener {
    
    /**
     * Include table for 20 binding slots: root slot 0 contains loading_base_layout, whose binding
     * lands in slot 13 and is handed to the parent constructor as the included panel binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; slots 14 to 19 are filled this way, including the map view and the
     * guideline.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"loading_base_layout"}, new int[] {13}, new int[] {R.layout.loading_base_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavibex.user.tools.R.id.perimeterTag, 14);
        sViewsWithIds.put(com.quavibex.user.tools.R.id.acreageTag, 15);
        sViewsWithIds.put(com.quavibex.user.tools.R.id.acreage2Tag, 16);
        sViewsWithIds.put(com.quavibex.user.tools.R.id.mapView, 17);
        sViewsWithIds.put(com.quavibex.user.tools.R.id.picImage, 18);
        sViewsWithIds.put(com.quavibex.user.tools.R.id.guideBottomLine, 19);
    }
    
    @NonNull
    private final TextView acreageText;
    @NonNull
    private final TextView perimeterText;
    /**
     * Each click listener is an IndexClickListener carrying a fixed id. They are created once in
     * the constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener areaClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener editClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mapClickListener;
    
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 1 to 256 are observable local
     * fields 0 to 8 (1 << id), 512 is the point view model, 1024 the map view model, 2048 the plan
     * handler and 4096 a full rebind. executeBindings snapshots and clears the value, so a bit set
     * during a pass waits for the next rebind.
     */
    private long mDirtyFlags;
    
    public MapAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array using the include and id
        // tables above; the private constructor then picks views out of that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    
    private MapAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching ids 0 to 8 dispatched in
        // onFieldChange. Each slot cast must match the view type the layout puts there, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 9, (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[3], (Guideline) bindings[19], (ImageView) bindings[9], (MapView) bindings[17], (ImageView) bindings[8], (TextView) bindings[14], (TextView) bindings[2], (ImageView) bindings[18], (CPlugPlaceholderView) bindings[11], (AreaPanelView) bindings[13], (View) bindings[12], (TextView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7]);
        // Starting at -1 marks everything dirty; invalidateAll at the end of the constructor
        // replaces it with the single full-rebind bit 4096.
        this.mDirtyFlags = -1;
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.perimeterTv.setTag(null);
        this.resetButton.setTag(null);
        this.starIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.perimeterText = (TextView) bindings[10];
        this.perimeterText.setTag(null);
        this.acreageText = (TextView) bindings[5];
        this.acreageText.setTag(null);
        this.locateIv.setTag(null);
        this.tipTv.setTag(null);
        this.placeholderView.setTag(null);
        // Marks the included panel binding as contained by this one, so it rebinds within this
        // binding's passes rather than on its own.
        this.setContainedBinding(this.titleBarLayout);
        this.contentView.setTag(null);
        this.saveButton.setTag(null);
        this.undoButton.setTag(null);
        this.closeIv.setTag(null);
        // Stores this binding on the root view so binding lookups from the root return it.
        this.setRootTag(root);
        // These ids are the sourceId values switched on in onIndexClick: 1 zoomIn, 2 zoomOut, 3
        // locateSelf, 4 undo, 5 onSaveClick.
        this.areaClickListener = new IndexClickListener(this, 3);
        this.editClickListener = new IndexClickListener(this, 4);
        this.deleteClickListener = new IndexClickListener(this, 5);
        this.detailClickListener = new IndexClickListener(this, 1);
        this.mapClickListener = new IndexClickListener(this, 2);
        // Queues the first full pass, so the views and listeners are set even if no variable is
        // ever assigned.
        this.invalidateAll();
    }
    
    /**
     * The observed-field callbacks share one pattern. For property id ToolsCodes.CODE_0, each sets
     * the bit of its local field and returns true so the runtime schedules a rebind; any other
     * property id returns false. This one serves local field 8, the finished flag, which sets bit
     * 256.
     */
    private boolean onLocatingChanged(ObservableField<Boolean> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 0, the count LiveData of the point view model; sets bit 1.
     */
    private boolean onPointCountChanged(LiveData<Integer> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 5, the map model's getAreaMu field; sets bit 32.
     */
    private boolean onDescriptionChanged(ObservableField<String> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 3, the map model's getPerimeter field; sets bit 8.
     */
    private boolean onTitleChanged(ObservableField<String> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 6, the map model's getAreaSquareMeter field; sets bit 64.
     */
    private boolean onSubtitleChanged(ObservableField<String> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 7, the map model's getEditMode field; sets bit 128.
     */
    private boolean onStatusChanged(ObservableField<Integer> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 1, the map model's getPointCount field; sets bit 2.
     */
    private boolean onCountChanged(ObservableField<Integer> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 4, the map model's getAreaHectare field; sets bit 16.
     */
    private boolean onAddressChanged(ObservableField<String> property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local field 2 is the included panel. Bit 4 falls in no apply mask, so a pass it triggers
     * only runs the panel's own bindings at the end of executeBindings.
     */
    private boolean onLoadingChanged(AreaPanelView property, int propertyId) {
        if (propertyId == ToolsCodes.CODE_0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Routes a variable id to its typed setter. The cast throws ClassCastException if the value
     * has the wrong type, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object boundValue) {
        if (ToolsCodes.CODE_16 == variableId) {
            this.setPointViewModel((MeasureStateViewModel) boundValue);
        } else if (ToolsCodes.vm == variableId) {
            this.setMapViewModel((NorriToViewModel) boundValue);
        } else if (ToolsCodes.CODE_27 == variableId) {
            this.setPlanHandler((PointAreaMapFragment.ClickProxy) boundValue);
        } else {
            return false;
        }
        return true;
    }
    
    /**
     * Also reports pending work in the included panel binding, because its passes run from this
     * binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4096 alone is enough, because each mask guarding a view write in executeBindings
            // contains 0x1000.
            this.mDirtyFlags = 4096;
        }
        // The included panel is invalidated as well, since hasPendingBindings and executeBindings
        // treat it as part of this binding.
        this.titleBarLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onPointCountChanged((LiveData<Integer>) object, fieldId);
            
            case 1:
                return this.onCountChanged((ObservableField<Integer>) object, fieldId);
            
            case 2:
                return this.onLoadingChanged((AreaPanelView) object, fieldId);
            
            case 3:
                return this.onTitleChanged((ObservableField<String>) object, fieldId);
            
            case 4:
                return this.onAddressChanged((ObservableField<String>) object, fieldId);
            
            case 5:
                return this.onDescriptionChanged((ObservableField<String>) object, fieldId);
            
            case 6:
                return this.onSubtitleChanged((ObservableField<String>) object, fieldId);
            
            case 7:
                return this.onStatusChanged((ObservableField<Integer>) object, fieldId);
            
            case 8:
                return this.onLocatingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void setPointViewModel(@Nullable MeasureStateViewModel PointViewModel) {
        // All three setters follow the same steps: store the value, mark its bit (512 here) under
        // the lock, notify observers of this binding's property, then request a pass. The field is
        // written outside the lock, so executeBindings uses whatever value is current when it
        // runs.
        this.mPointViewModel = PointViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        this.notifyPropertyChanged(ToolsCodes.CODE_16);
        super.requestRebind();
    }
    
    @Override
    public void setPlanHandler(@Nullable PointAreaMapFragment.ClickProxy PlanHandler) {
        this.mPlanHandler = PlanHandler;
        synchronized (this) {
            // Bit 2048 reaches only the placeholder option listener (mask 0x1800). The button
            // clicks read mPlanHandler at click time and need no rebind.
            this.mDirtyFlags |= 2048;
        }
        this.notifyPropertyChanged(ToolsCodes.CODE_27);
        super.requestRebind();
    }
    
    @Override
    public void setMapViewModel(@Nullable NorriToViewModel MapViewModel) {
        this.mMapViewModel = MapViewModel;
        synchronized (this) {
            // Bit 1024 is part of each nested map-model mask, so a new model causes each of its
            // fields to be read again and re-registered.
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(ToolsCodes.vm);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving after this point sets bits again
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so a setter running during the pass cannot mix
        // old and new objects within it.
        MeasureStateViewModel pointViewModel = this.mPointViewModel;
        NorriToViewModel mapViewModel = this.mMapViewModel;
        PointAreaMapFragment.ClickProxy planHandler = this.mPlanHandler;
        int placeholderVisibility = 0;
        boolean permissionDenied;
        String placeholderTip;
        // Mask 0x1301 covers a full rebind, a point model change, the finished flag (256) and the
        // count LiveData (1). The flag is re-registered as local field 8, so a new model's field
        // replaces the old listener, and null unboxes to false.
        if ((dirtyFlags & 0x1301L) != 0) {
            ObservableField<Boolean> permissionDeniedField = pointViewModel != null ? pointViewModel.getFinished() : null;
            this.updateRegistration(8, permissionDeniedField);
            permissionDenied = ViewDataBinding.safeUnbox(permissionDeniedField != null ? permissionDeniedField.get() : null);
            if ((dirtyFlags & 0x1300L) != 0) {
                dirtyFlags |= permissionDenied ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1301L) != 0) {
                // Bit 0x100000 is only a local marker: it records that the flag is true, so the
                // block below reads the count LiveData.
                if (permissionDenied) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The tip is chosen only when the flag or the point model changed (0x1300). A
            // count-only change leaves it null, and the tip write below is skipped by the same
            // mask.
            placeholderTip = (dirtyFlags & 0x1300L) != 0
                    ? permissionDenied
                    ? "\u5bf9\u4e0d\u8d77\uff0c\u60a8\u672a\u5f00\u542f\u5b9a\u4f4d\u6743\u9650\u548c\u7535\u8bdd\u6743\u9650\u6388\u6743"
                    : "\u4e3a\u66f4\u7cbe\u786e\u6d4b\u4ea9\uff0c\u8bf7\u5f00\u542f\u624b\u673a\u5b9a\u4f4d\u670d\u52a1"
                    : null;
        } else {
            placeholderTip = null;
            permissionDenied = false;
        }
        // Starts true and is cleared by the checks below. It stays true only when the flag is true
        // and the count reads exactly 3.
        boolean hidePlaceholder = true;
        String perimeter;
        String secondAcreage;
        String totalAreaInfo;
        String acreage;
        String pointTip;
        int loadingVisibility;
        // Mask 0x14fa gathers a full rebind, a map model change and bits 2, 8, 16, 32, 64 and 128.
        // Each nested mask recomputes one value from its own field. A value left null here is
        // never written, because each view write uses the same mask as its computation.
        if ((dirtyFlags & 0x14faL) != 0) {
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableField<Integer> loadingCount = mapViewModel != null ? mapViewModel.getPointCount() : null;
                this.updateRegistration(1, loadingCount);
                // Example: a point count of 0 gives GONE (8) for the included panel's root, and 3
                // gives VISIBLE (0). A null value unboxes to 0, so the panel is hidden.
                boolean loading = ViewDataBinding.safeUnbox(loadingCount != null ? loadingCount.get() : null) > 0;
                if ((dirtyFlags & 0x1402L) != 0) {
                    dirtyFlags |= loading ? 0x4000L : 0x2000L;
                }
                loadingVisibility = loading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<String> perimeterField = mapViewModel != null ? mapViewModel.getPerimeter() : null;
                this.updateRegistration(3, perimeterField);
                perimeter = perimeterField != null ? perimeterField.get() : null;
            } else {
                perimeter = null;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                ObservableField<String> secondAcreageField = mapViewModel != null ? mapViewModel.getAreaHectare() : null;
                this.updateRegistration(4, secondAcreageField);
                secondAcreage = secondAcreageField != null ? secondAcreageField.get() : null;
            } else {
                secondAcreage = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                ObservableField<String> totalAreaField = mapViewModel != null ? mapViewModel.getAreaMu() : null;
                this.updateRegistration(5, totalAreaField);
                String totalArea = totalAreaField != null ? totalAreaField.get() : null;
                // The getAreaMu value is formatted into calc_total_area_info using saveButton's
                // resources, and the result is later shown on saveButton as HTML-style text.
                totalAreaInfo = this.saveButton.getResources().getString(com.quavibex.user.tools.R.string.calc_total_area_info, totalArea);
            } else {
                totalAreaInfo = null;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                ObservableField<String> acreageField = mapViewModel != null ? mapViewModel.getAreaSquareMeter() : null;
                this.updateRegistration(6, acreageField);
                acreage = acreageField != null ? acreageField.get() : null;
            } else {
                acreage = null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableField<Integer> editModeField = mapViewModel != null ? mapViewModel.getEditMode() : null;
                this.updateRegistration(7, editModeField);
                // Edit mode 1 selects the first tip literal. Any other value, including null
                // unboxed to 0, selects the second.
                boolean dragMode = ViewDataBinding.safeUnbox(editModeField != null ? editModeField.get() : null) == 1;
                if ((dirtyFlags & 0x1480L) != 0) {
                    dirtyFlags |= dragMode ? 0x10000L : 0x8000L;
                }
                pointTip = dragMode
                        ? "\u62d6\u52a8\u5df2\u6253\u70b9\uff0c\u8fdb\u884c\u79fb\u52a8\uff0c\u8c03\u6574\u5730\u5757\u8fb9\u754c"
                        : "\u8bf7\u5728\u5730\u56fe\u4e0a\u9009\u62e9\u5730\u5757\u8fb9\u7f18\u6253\u70b9";
            } else {
                pointTip = null;
            }
        } else {
            // No map-related bit is set, so these defaults are never applied: each view write for
            // them is guarded by a mask inside 0x14fa.
            totalAreaInfo = null;
            acreage = null;
            pointTip = null;
            perimeter = null;
            secondAcreage = null;
            loadingVisibility = 0;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // The count LiveData is read, and its registration as local field 0 refreshed, only
            // when the finished flag was true in this pass.
            LiveData<Integer> state = pointViewModel != null ? pointViewModel.getCount() : null;
            this.updateLiveDataRegistration(0, state);
            // Example: a count of 3 keeps hidePlaceholder true, so visibility becomes 8. A count
            // of 2, or null unboxed to 0, clears it and visibility becomes 0.
            if (ViewDataBinding.safeUnbox(state != null ? state.getValue() : null) != 3) {
                hidePlaceholder = false;
            }
        } else {
            hidePlaceholder = false;
        }
        // Placeholder and content are hidden only when permission is denied and the state is 3.
        if ((dirtyFlags & 0x1301L) != 0) {
            if (!permissionDenied) {
                hidePlaceholder = false;
            }
            if ((dirtyFlags & 0x1301L) != 0) {
                dirtyFlags |= hidePlaceholder ? 0x400000L : 0x200000L;
            }
            placeholderVisibility = hidePlaceholder ? 8 : 0;
        }
        // The getPerimeter string goes to perimeterTv, and the getAreaSquareMeter string goes to
        // resetButton.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.perimeterTv, perimeter);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.resetButton, acreage);
        }
        // Listeners and the loading text literal are set only on a full rebind (0x1000), since
        // none of them depends on a variable. Mapping: starIv undo, perimeterText onSaveClick,
        // locateIv locateSelf, undoButton zoomIn, closeIv zoomOut.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.starIv.setOnClickListener(this.editClickListener);
            this.perimeterText.setOnClickListener(this.deleteClickListener);
            this.locateIv.setOnClickListener(this.areaClickListener);
            this.titleBarLayout.setLoadingText("\u6b63\u5728\u4fdd\u5b58\u4e2d...");
            this.undoButton.setOnClickListener(this.detailClickListener);
            this.closeIv.setOnClickListener(this.mapClickListener);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.acreageText, pointTip);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.tipTv, secondAcreage);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Passes the current handler, which may be null when none has been set.
            PlaceholderViewBindings.setOptionClickListener(this.placeholderView, planHandler);
        }
        if ((dirtyFlags & 0x1301L) != 0) {
            // The placeholder and the content view share one visibility value, so they appear and
            // disappear together.
            this.placeholderView.setVisibility(placeholderVisibility);
            this.contentView.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            PlaceholderViewBindings.setHoldText(this.placeholderView, placeholderTip);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.titleBarLayout.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindings.setHtmlStyleText(this.saveButton, totalAreaInfo);
        }
        // Runs the included panel's pending bindings last, after its loading text and root
        // visibility have been set above.
        ViewDataBinding.executeBindingsOn(this.titleBarLayout);
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included panel, so its LiveData registrations follow the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        boolean isPolygon;
        PointAreaMapFragment.ClickProxy viewModelPlanHandler;
      
        switch (sourceId) {
            case 1:
                viewModelPlanHandler = this.mPlanHandler;
                isPolygon = viewModelPlanHandler != null;
                if (isPolygon) {
                    viewModelPlanHandler.zoomIn();
                }
                break;
            
            case 2:
                viewModelPlanHandler = this.mPlanHandler;
                isPolygon = viewModelPlanHandler != null;
                if (isPolygon) {
                    viewModelPlanHandler.zoomOut();
                }
                break;
            
            case 3:
                viewModelPlanHandler = this.mPlanHandler;
                isPolygon = viewModelPlanHandler != null;
                if (isPolygon) {
                    viewModelPlanHandler.locateSelf();
                }
                break;
            
            case 4:
                viewModelPlanHandler = this.mPlanHandler;
                isPolygon = viewModelPlanHandler != null;
                if (isPolygon) {
                    viewModelPlanHandler.undo();
                }
                break;
            
            case 5:
                viewModelPlanHandler = this.mPlanHandler;
                isPolygon = viewModelPlanHandler != null;
                if (isPolygon) {
                    viewModelPlanHandler.onSaveClick();
                }
                break;
            
            default:
                break;
        }
        
        
    }
    
}
