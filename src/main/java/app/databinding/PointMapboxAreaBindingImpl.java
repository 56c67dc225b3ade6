/*
 * Binds the point-area measuring screen's views to two view models and a click proxy, keeping a
 * bitmask of what changed so that only affected views are redrawn. Variable setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the mask, re-registers the observables it reads under local field ids 1–9,
 * derives texts, a background and visibilities, and writes them to the views. An included loading
 * panel is kept in step: invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it. Plain click listeners carry fixed indices and reach the current listener
 * through onIndexClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.quavibex.user.zcommon.R;

import app.norrito.viewmodel.AreaMeasureViewModel;
import app.norrito.viewmodel.MeasureStateViewModel;
import app.binding2.PlaceholderViewBindings;
import app.binding4.TextViewBindings;
import com.quavibex.user.BR;
import app.calc.pointarea.AroundMeasureFragment;
import app.click2.IndexClickListener;

/**
 * Implements IndexListener so that the five IndexClickListener objects built in the constructor,
 * each given this object and an index, can be dispatched in onIndexClick.
 */
public class PointMapboxAreaBindingImpl extends AbstractPointMapboxAreaBinding implements IndexClickListener.IndexListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twenty binding slots in all. The root (slot 0) includes loading_base_layout, whose
        // binding fills slot 14, and the constructor passes that slot on as an AreaPanelView.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, 
            new String[] {"loading_base_layout"},
            new int[] {14},
            new int[] {R.layout.loading_base_layout});
        // Views that have an id but no binding expression get fixed slots 15–19, so that
        // mapBindings can place them in the array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.quavibex.user.tools.R.id.perimeterTag, 15);
        VIEWS_WITH_IDS.put(com.quavibex.user.tools.R.id.starCountTag, 16);
        VIEWS_WITH_IDS.put(com.quavibex.user.tools.R.id.mapView, 17);
        VIEWS_WITH_IDS.put(com.quavibex.user.tools.R.id.guideBottomLine, 18);
        VIEWS_WITH_IDS.put(com.quavibex.user.tools.R.id.calcTipTv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout areaLayout;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView hintText;
    @Nullable
    private final android.view.View.OnClickListener startClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener undoClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener resetClickListener;

    // bits 0x1-0x200: observed fields, 0x400-0x1000: variables, 0x2000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 20-entry array using INCLUDES and
     * VIEWS_WITH_IDS; the private constructor then unpacks it.
     */
    public PointMapboxAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private PointMapboxAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching ids 0–9 in onFieldChange. The slot
        // entries that follow are passed by position, so their order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (app.binding3.AreaPanelView) bindings[14]
            , (com.mapbox.maps.MapView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.quavibex.user.zcommon.views.CPlugPlaceholderView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.tvNoteThree.setTag(null);
        this.ivAreaIcon.setTag(null);
        // Links the included panel binding to this binding as its parent.
        setContainedBinding(this.panel);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.areaLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.areaLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[11];
        this.tipText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.ivMapIcon.setTag(null);
        this.tvMapValue.setTag(null);
        this.placeholderView.setTag(null);
        this.divider.setTag(null);
        this.tvNoteTwo.setTag(null);
        this.tvAreaValue.setTag(null);
        this.ivNoteOne.setTag(null);
        this.ivNoteTwo.setTag(null);
        // Tags the root with this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        this.startClickListener = new IndexClickListener(this, 4);
        this.saveClickListener = new IndexClickListener(this, 5);
        this.undoClickListener = new IndexClickListener(this, 2);
        this.closeClickListener = new IndexClickListener(this, 1);
        this.resetClickListener = new IndexClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock protects mDirtyFlags from concurrent updates by setters and field callbacks.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.FILTER_PARAMS == variableId) {
            setFilterParams((app.norrito.viewmodel.MeasureStateViewModel) variable);
        }
        else if (BR.AREA_PARAMS == variableId) {
            setAreaParams((app.norrito.viewmodel.AreaMeasureViewModel) variable);
        }
        else if (BR.LISTENER == variableId) {
            setListener((app.calc.pointarea.AroundMeasureFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterParams(@Nullable app.norrito.viewmodel.MeasureStateViewModel FilterParams) {
        this.mFilterParams = FilterParams;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.FILTER_PARAMS);
        super.requestRebind();
    }
    @Override
    public void setAreaParams(@Nullable app.norrito.viewmodel.AreaMeasureViewModel AreaParams) {
        this.mAreaParams = AreaParams;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.AREA_PARAMS);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable app.calc.pointarea.AroundMeasureFragment.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.LISTENER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((app.binding3.AreaPanelView) object, fieldId);
            case 1 :
                return onStepChanged((LiveData<Integer>) object, fieldId);
            case 2 :
                return onPlanCountChanged((LiveData<Integer>) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onAreaValueChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onHintTextChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onPermissionChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onSavingChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(app.binding3.AreaPanelView object, int fieldId) {
        // Only BR._all, the id sent when an ObservableField or LiveData changes as a whole, sets
        // the bit; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStepChanged(LiveData<Integer> object, int fieldId) {
        // Bit 0x2 is part of 0x2602, so a change here re-runs the finished/count block and
        // placeholder visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlanCountChanged(LiveData<Integer> object, int fieldId) {
        // Bit 0x4 is part of 0x2804: it re-reads the point count and redraws the start button's
        // text and background and the hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x8 re-reads the address into tipText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x10 re-reads the star count into tvNoteTwo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x20 re-reads the perimeter into tvMapValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAreaValueChanged(ObservableField<java.lang.Integer> object, int fieldId) {
        // Bit 0x40 re-evaluates pending uploads and the visibility of the panel's root.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintTextChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x80 re-formats the area text shown in tvAreaValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPermissionChanged(ObservableField<java.lang.Boolean> object, int fieldId) {
        // Bit 0x100 re-reads the loading flag that drives areaLayout's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSavingChanged(ObservableField<java.lang.Boolean> object, int fieldId) {
        // Bit 0x200 is in both 0x2602 and 0x2600, so it refreshes the finished flag, the hold text
        // and the placeholder and divider visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. Changes that arrive while views are being
        // updated set fresh bits and cause another pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so one pass works on a consistent set even if a
        // setter runs meanwhile.
        MeasureStateViewModel filterParams = mFilterParams;
        AreaMeasureViewModel areaParams = mAreaParams;
        AroundMeasureFragment.ClickProxy listener = mListener;
        boolean planProcessing;
        java.lang.String holdText;

        // 0x2602 covers a full rebind, a swapped filter model, and a change to the finished flag
        // (id 9) or the count (id 1).
        if ((dirtyFlags & 0x2602L) != 0) {
            ObservableField<java.lang.Boolean> finishedField;
            if (filterParams != null) {
                finishedField = filterParams.getFinished();
            } else {
                finishedField = null;
            }
            // Registering on each pass moves the observer to the current field; a null field drops
            // the registration.
            updateRegistration(9, finishedField);

            // safeUnbox turns a null Boolean into false, so a missing model or an unset flag
            // counts as not finished.
            planProcessing = ViewDataBinding.safeUnbox(finishedField != null ? finishedField.get() : null);
            if ((dirtyFlags & 0x2600L) != 0) {
                if (planProcessing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2602L) != 0) {
                if (planProcessing) {
                        // Bit 0x80000 is set only when finished is true, and it alone gates the
                        // count read further down.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // There are two hold messages. When finished is true, the text asks for location and
            // phone permissions; otherwise it asks the user to turn on location service for more
            // precise measuring. Outside mask 0x2600 the text stays null and is not applied.
            holdText = ((dirtyFlags & 0x2600L) != 0)
                    ? (planProcessing ? "对不起，您未开启定位权限和电话权限授权" : "为更精确测亩，请开启手机定位服务")
                    : null;
        } else {
            holdText = null;
            planProcessing = false;
        }

        int areaLayoutVisibility;
        java.lang.String hintMessageTemp;
        java.lang.String areaSubtitle;
        java.lang.String areaTip;
        int calcingVisible;
        java.lang.String areaStatus;
        Drawable ButtonNextbg;
        java.lang.String startText;
        java.lang.String areaText;
        // 0x29fc groups every area-field bit from 0x4 to 0x100, the area model itself (0x800) and
        // the full rebind.
        if ((dirtyFlags & 0x29fcL) != 0) {
            long stepFlags = dirtyFlags & 0x2804L;
            if (stepFlags != 0) {
                LiveData<Integer> step;
                if (areaParams != null) {
                    step = areaParams.getPointCount();
                } else {
                    step = null;
                }
                updateLiveDataRegistration(2, step);

                // A null LiveData or value unboxes to 0. A count of 0 is notStarted: the button
                // shows the start label on the main-colour shape. A count of 1 is measuring:
                // long-press-to-end label, error-colour shape and the walk-around hint. A count of
                // 2 or more keeps the long-press label and error shape but shows the tap-start
                // hint.
                int countInt = ViewDataBinding.safeUnbox(step != null ? step.getValue() : null);
                boolean notStarted = countInt == 0;
                boolean measuring = countInt == 1;

                if (stepFlags != 0) {
                    if (notStarted) {
                            dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x2804L) != 0) {
                    if (measuring) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                startText = notStarted ? "开始" : "长按\n结束";
                ButtonNextbg = AppCompatResources.getDrawable(tvNoteThree.getContext(), notStarted ? (com.quavibex.user.tools.R.drawable.shape_solid_main_rc) : (com.quavibex.user.tools.R.drawable.shape_solid_error_rc));
                hintMessageTemp = measuring ? "请绕地一周，完成后点击【长按结束】" : "点击【开始】，准备绕地测量";
            } else {
                startText = null;
                hintMessageTemp = null;
                ButtonNextbg = null;
            }

            if ((dirtyFlags & 0x2808L) != 0) {
                ObservableField<String> address = null;
                if (areaParams != null) {
                    address = areaParams.getAddress();
                }
                updateRegistration(3, address);
                // A null model or field leaves the text null, which clears tipText when it is
                // applied.
                areaSubtitle = address != null ? address.get() : null;
            } else {
                areaSubtitle = null;
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                ObservableField<String> starCount = null;
                if (areaParams != null) {
                    starCount = areaParams.getStarCount();
                }
                updateRegistration(4, starCount);
                areaStatus = starCount != null ? starCount.get() : null;
            } else {
                areaStatus = null;
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                ObservableField<String> perimeter = null;
                if (areaParams != null) {
                    perimeter = areaParams.getPerimeter();
                }
                updateRegistration(5, perimeter);
                areaTip = perimeter != null ? perimeter.get() : null;
            } else {
                areaTip = null;
            }
            long planCountFlags = dirtyFlags & 0x2840L;
            if (planCountFlags != 0) {
                ObservableField<java.lang.Integer> planCount = null;
                if (areaParams != null) {
                    planCount = areaParams.getPendingUploads();
                }
                updateRegistration(6, planCount);

                // With 2 pending uploads, hasPlans is true and the panel root becomes VISIBLE; 0
                // or a null value gives GONE.
                boolean hasPlans = ViewDataBinding.safeUnbox(planCount != null ? planCount.get() : null) > 0;
                if (planCountFlags != 0) {
                    if (hasPlans) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                calcingVisible = hasPlans ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            } else {
                // 0 equals View.VISIBLE, but it is never applied: the panel visibility is written
                // only under mask 0x2840, the same mask that computes the real value.
                calcingVisible = 0;
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                ObservableField<String> areaMu = null;
                if (areaParams != null) {
                    areaMu = areaParams.getAreaMu();
                }
                updateRegistration(7, areaMu);

                // The area value becomes the format argument of the calc_total_area_info string
                // resource.
                areaText = tvAreaValue.getResources().getString(com.quavibex.user.tools.R.string.calc_total_area_info, areaMu != null ? areaMu.get() : null);
            } else {
                areaText = null;
            }
            long loadingFlags = dirtyFlags & 0x2900L;
            if (loadingFlags != 0) {
                ObservableField<java.lang.Boolean> loading = null;
                if (areaParams != null) {
                    loading = areaParams.getLoading();
                }
                updateRegistration(8, loading);

                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
                if (loadingFlags != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // areaLayout is shown only while the loading flag is true; null counts as false.
                areaLayoutVisibility = isLoading ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            } else {
                areaLayoutVisibility = 0;
            }
        } else {
            areaTip = null;
            areaText = null;
            areaSubtitle = null;
            areaStatus = null;
            startText = null;
            hintMessageTemp = null;
            ButtonNextbg = null;
            calcingVisible = 0;
            areaLayoutVisibility = 0;
        }

        boolean countFinished;
        // Entered only when bit 0x80000 was set above, that is, when finished is true in this
        // pass.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<Integer> count;
            if (filterParams != null) {
                count = filterParams.getCount();
            } else {
                count = null;
            }
            updateLiveDataRegistration(1, count);
            // A count of 3 with finished true makes countFinished true; any other count, or null
            // (unboxed to 0), leaves it false.
            countFinished = ViewDataBinding.safeUnbox(count != null ? count.getValue() : null) == 3;
        } else {
            countFinished = false;
        }

        long permissionFlags = dirtyFlags & 0x2602L;
        int permissionVisible;
        if (permissionFlags != 0) {
            // Both conditions are required: the placeholder and divider hide only when finished is
            // true and the count equals 3.
            if (!planProcessing) {
                countFinished = false;
            }
            if (permissionFlags != 0) {
                if (countFinished) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            permissionVisible = countFinished ? 8 : 0;
        } else {
            permissionVisible = 0;
        }

        // 0x3000 means a full rebind or a listener change. The long-click and option-click
        // adapters need the listener object itself, unlike the indexed click listeners.
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindings.setOnLongClickListener(this.tvNoteThree, listener);
            PlaceholderViewBindings.setOptionClickListener(this.placeholderView, listener);
        }
        // Background, label and hint are applied together because all three come from the same
        // point count.
        if ((dirtyFlags & 0x2804L) != 0) {
            ViewBindingAdapter.setBackground(this.tvNoteThree, ButtonNextbg);
            TextViewBindingAdapter.setText(this.tvNoteThree, startText);
            TextViewBindingAdapter.setText(this.hintText, hintMessageTemp);
        }
        // Runs only on a full rebind. The listener wiring and the panel's fixed saving-in-progress
        // label never change, so they are set once after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            // A plain click on tvNoteThree goes to index 5 (onStartClick), while its long click is
            // wired separately through TextViewBindings above.
            tvNoteThree.setOnClickListener(saveClickListener);
            ivAreaIcon.setOnClickListener(resetClickListener);
            this.panel.setLoadingText("正在保存中");
            ivMapIcon.setOnClickListener(startClickListener);
            ivNoteOne.setOnClickListener(closeClickListener);
            ivNoteTwo.setOnClickListener(undoClickListener);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // Visibility is set on the included layout's root, so the whole panel shows or hides
            // at once.
            this.panel.getRoot().setVisibility(calcingVisible);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            this.areaLayout.setVisibility(areaLayoutVisibility);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, areaSubtitle);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setText(tvMapValue, areaTip);
        }
        if ((dirtyFlags & 0x2602L) != 0) {
            // The placeholder and divider share one visibility value, so they appear and disappear
            // together.
            this.placeholderView.setVisibility(permissionVisible);
            this.divider.setVisibility(permissionVisible);
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            PlaceholderViewBindings.setHoldText(this.placeholderView, holdText);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setText(tvNoteTwo, areaStatus);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            TextViewBindings.setHtmlStyleText(tvAreaValue, areaText);
        }
        // Runs the included panel's pending bindings in the same pass, after its loading text and
        // root visibility were set above.
        executeBindingsOn(panel);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexClick(int index, android.view.View callbackArg_0) {
        switch(index) {
            case 1: {
                app.calc.pointarea.AroundMeasureFragment.ClickProxy listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onZoomIn();
                }
                break;
            }
            case 2: {
                app.calc.pointarea.AroundMeasureFragment.ClickProxy listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onZoomOut();
                }
                break;
            }
            case 3: {
                app.calc.pointarea.AroundMeasureFragment.ClickProxy listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLocateClick();
                }
                break;
            }
            case 4: {
                app.calc.pointarea.AroundMeasureFragment.ClickProxy listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAroundMeasureClick();
                }
                break;
            }
            case 5: {
                app.calc.pointarea.AroundMeasureFragment.ClickProxy listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onStartClick();
                }
                break;
            }
        }
    }
}
