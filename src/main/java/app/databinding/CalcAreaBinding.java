/*
 * Keeps a ConstraintLayout screen and one included dialog layout in step with a
 * MeasureStateViewModel and a CalcContainerActivity.ClickProxy. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and applies only the parts whose bits are set. The view model's
 * getReady() field drives the text colors and backgrounds of two TextViews and the included
 * layout's checked state, while getBusy() drives the included layout's visibility. Five views
 * share one IndexClickListener path ending in onIndexClick, which forwards each tap to the
 * activity proxy.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.norrito.viewmodel.MeasureStateViewModel;
import app.binding2.IconFontBindings;
import com.quavibex.user.BR;
import app.click2.IndexClickListener;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.CalcContainerActivity;

/**
 * Binds a MeasureStateViewModel and a CalcContainerActivity.ClickProxy to a ConstraintLayout
 * root. It holds an included DialogVideoCourseBinding whose visibility, checked state and callback
 * come from these two variables.
 */
public class CalcAreaBinding extends CalcContainerBinding implements IndexClickListener.IndexListener {

    /**
     * Describes the single included layout: inside the root (slot 0), the
     * dialog_video_course_layout include lands in slot 6 of the 9-slot view array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_video_course_layout"},
            new int[] {6},
            new int[] {R.layout.dialog_video_course_layout});
        // Views found by id rather than by tag: statusBar goes to slot 7 and area_container_layout
        // to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 7);
        sViewsWithIds.put(R.id.area_container_layout, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Root-level ImageView taken from slot 5; it is held here rather than in the superclass and
     * carries click source 5.
     */
    @NonNull
    private final ImageView mIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns the 9 views in slot order for the
     * private constructor below.
     */
    public CalcAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalcAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. The
        // casts rely on the slot order fixed by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (DialogVideoCourseBinding) bindings[6]
            , (TextView) bindings[3]
            );
        // Each tag that mapBindings used to locate a view is cleared once the view has been
        // captured.
        this.mImage.setTag(null);
        this.mTvTitle.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIcon = (ImageView) bindings[5];
        this.mIcon.setTag(null);
        this.mTvSubtitle.setTag(null);
        // Registering the include as a contained binding ties it to this binding so it is rebound
        // along with it.
        this.setContainedBinding(this.mInclude);
        this.mTvHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexClickListener(this, 4);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback5 = new IndexClickListener(this, 5);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        // Ends construction with every view marked for a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only 0x40.
                // Because 0x40 is part of every mask executeBindings tests (0x5b, 0x51, 0x52,
                // 0x58, 0x60), the next pass recomputes everything and reattaches the click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        mInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting for
        // settled views also wait for it.
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both variables untouched and returns false, so a caller can tell
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPresenter((MeasureStateViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CalcContainerActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MeasureStateViewModel ViewModel) {
        // The model is stored before the bit is set so the rebind below reads it. Bit 0x10 lies
        // inside the masks for all three observable reads, so they are re-read and re-registered
        // against the new model.
        this.mPresenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CalcContainerActivity.ClickProxy Activity) {
        // Bit 0x20 only matches mask 0x60, so a new proxy is just re-sent to the included layout's
        // setCalcCallback; clicks read mActivity at tap time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 and 3 are
        // fields read through getReady(), 1 is getBusy(), and 2 maps to the included binding. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstToggle((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((DialogVideoCourseBinding) object, fieldId);
            case 3 :
                return onChangeSecondToggle((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstToggle(ObservableField<java.lang.Boolean> PresenterFirstToggle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A notice for a single property id
        // returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField<java.lang.Boolean> PresenterLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(DialogVideoCourseBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested by none of the masks in executeBindings; the include's own
                    // views are refreshed by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondToggle(ObservableField<java.lang.Boolean> PresenterSecondToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a single pass works on one consistent pair
        // even if a setter runs meanwhile.
        MeasureStateViewModel viewModel = mPresenter;
        CalcContainerActivity.ClickProxy activity = mActivity;
        int mTvSubtitleTextColor = 0;
        int mTvHintTextColor = 0;
        Drawable mTvSubtitleBackground = null;
        Drawable mTvHintBackground = null;
        int includeVisibility = 0;
        boolean includeChecked = false;

        // 0x5b joins 0x40 (full refresh), 0x10 (new view model) and the observable bits 0x1, 0x2
        // and 0x8. For example, a pass with only 0x20 (new activity) skips this whole block.
        if ((dirtyFlags & 0x5bL) != 0) {
            // When getReady() holds true, the subtitle gets white text on the solid left shape and
            // the hint gets main-colored text on the stroked right shape. False swaps both, so
            // exactly one of the two sides is filled.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel.firstToggle
                    ObservableField<java.lang.Boolean> viewModelFirstToggle = (viewModel != null) ? viewModel.getReady() : null;

                    // Registering slot 0 moves the listener onto the current model's field, or
                    // drops it when the model or field is null.
                    updateRegistration(0, viewModelFirstToggle);

                    // read ViewDataBinding.safeUnbox(viewModel.firstToggle.get())
                    boolean firstToggleChecked = ViewDataBinding.safeUnbox(viewModelFirstToggle != null ? viewModelFirstToggle.get() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    // A null model, null field or null value all unbox to false, which takes the
                    // else branch.
                    if(firstToggleChecked) {
                            // Records which side was taken, matching the true and false entries
                            // for firstToggle in the flag mapping.
                            dirtyFlags |= 0x100L | 0x1000L | 0x4000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x8000L;
                    }
                }
                    // read firstToggle ? @color/white : @color/main
                    mTvSubtitleTextColor = getColorFromResource(mTvSubtitle, firstToggleChecked ? R.color.white : R.color.main);
                    // read firstToggle ? @color/main : @color/white
                    mTvHintTextColor = firstToggleChecked ? getColorFromResource(mTvHint, R.color.main) : getColorFromResource(mTvHint, R.color.white);
                    // read firstToggle ? @drawable/shape_stroke_main_r5_right : @drawable/shape_solid_main_r5_right
                    mTvHintBackground = AppCompatResources.getDrawable(this.mTvHint.getContext(), firstToggleChecked ? R.drawable.shape_stroke_main_r5_right : R.drawable.shape_solid_main_r5_right);
                    // read firstToggle ? @drawable/shape_solid_main_r5_left : @drawable/shape_stroke_main_r5_left
                    mTvSubtitleBackground = AppCompatResources.getDrawable(this.mTvSubtitle.getContext(), firstToggleChecked ? R.drawable.shape_solid_main_r5_left : R.drawable.shape_stroke_main_r5_left);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read viewModel.loading
                    ObservableField<java.lang.Boolean> viewModelLoading = (viewModel != null) ? viewModel.getBusy() : null;

                    // Slot 1 follows getBusy(). A null anywhere along the chain unboxes to false
                    // and hides the included layout with GONE.
                    updateRegistration(1, viewModelLoading);

                    // read ViewDataBinding.safeUnbox(viewModel.loading.get())
                    boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if((dirtyFlags & 0x52L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read loading ? View.VISIBLE : View.GONE
                    includeVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read viewModel.firstToggle for the included layout
                    ObservableField<java.lang.Boolean> viewModelIncludeToggle = (viewModel != null) ? viewModel.getReady() : null;

                    // Reads getReady() again under slot 3, so the included layout's checked state
                    // has its own bit 0x8, apart from the color bit 0x1.
                    updateRegistration(3, viewModelIncludeToggle);

                    includeChecked = ViewDataBinding.safeUnbox(viewModelIncludeToggle != null ? viewModelIncludeToggle.get() : null);
            }
        }
        // Only a full refresh attaches click listeners and the icon-font text. The listeners never
        // change after construction, so later passes leave them alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mImage.setOnClickListener(mCallback4);
            // The title text comes from the string resource xe6af through IconFontBindings, not
            // from a variable.
            IconFontBindings.setIconFont(this.mTvTitle, this.mTvTitle.getResources().getString(R.string.xe6af));
            this.mTvTitle.setOnClickListener(mCallback1);
            this.mIcon.setOnClickListener(mCallback5);
            this.mTvSubtitle.setOnClickListener(mCallback2);
            this.mTvHint.setOnClickListener(mCallback3);
        }
        // Reuses mask 0x51, so the four values from the getReady() block are applied only on
        // passes that computed them; on other passes they still hold their defaults of 0 and null.
        if ((dirtyFlags & 0x51L) != 0) {
            this.mTvSubtitle.setTextColor(mTvSubtitleTextColor);
            ViewBindingAdapter.setBackground(this.mTvSubtitle, mTvSubtitleBackground);
            this.mTvHint.setTextColor(mTvHintTextColor);
            ViewBindingAdapter.setBackground(this.mTvHint, mTvHintBackground);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs on a full refresh or after setActivity; a null proxy is passed through as is.
            this.mInclude.setCalcCallback(activity);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.mInclude.setChecked(includeChecked);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mInclude.getRoot().setVisibility(includeVisibility);
        }
        // Runs the included binding's pending work after its inputs above have been set, all in
        // the same pass.
        executeBindingsOn(mInclude);
    }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        CalcContainerActivity.ClickProxy activity = mActivity;
        // activity != null
        boolean activityNotNull = false;

        // Source ids map to views as wired above: 1 title, 2 subtitle, 3 hint, 4 image, 5 icon. An
        // id with no case, or a null proxy, makes the tap do nothing.
        switch(sourceId) {
            case 4: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onAreaListClick();
                }
                break;
            }
            case 2: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onSwitchToPoint();
                }
                break;
            }
            case 5: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onTutorialClick();
                }
                break;
            }
            case 3: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onSwitchToAround();
                }
                break;
            }
            case 1: {
                activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onExitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstToggle
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.firstToggle (included layout)
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.firstToggle is false
        flag 8 (0x100L): viewModel.firstToggle is true
        flag 9 (0x200L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.firstToggle is false
        flag 12 (0x1000L): viewModel.firstToggle is true
        flag 13 (0x2000L): viewModel.firstToggle is false
        flag 14 (0x4000L): viewModel.firstToggle is true
        flag 15 (0x8000L): viewModel.firstToggle is false
        flag 16 (0x10000L): viewModel.firstToggle is true
    flag mapping end*/
}
