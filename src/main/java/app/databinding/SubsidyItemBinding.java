/*
 * Fills one row of eight TextViews from a SubsidyBean and sends taps on three of them to a
 * SubsidyActionListener. setSubsidy and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock, turns missing amounts and level
 * into "--", picks a status background and sets the texts. No observable fields are registered, so
 * changes inside a bean reach the views only when setSubsidy or invalidateAll runs again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavibex.user.BR;
import app.click2.IndexClickListener;
import app.subsidy.adapter.SubsidyActionListener;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyBean;

public class SubsidyItemBinding extends SubsidyDataBinding implements IndexClickListener.IndexListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id, every view in the 9 slots is located
        // by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SubsidyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubsidyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no slots to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Each tag mapBindings used to locate a view is cleared once the view is captured.
        this.mTvFirst.setTag(null);
        this.mTvSecond.setTag(null);
        this.mTvThird.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvFourth.setTag(null);
        this.mTvFifth.setTag(null);
        this.mTvSixth.setTag(null);
        this.mTvSeventh.setTag(null);
        this.mTvEighth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but mask 0x5 in executeBindings includes it, so a full refresh
                // recomputes the bean texts and also reattaches the click listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subsidy == variableId) {
            setSubsidy((SubsidyBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((SubsidyActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SubsidyActionListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The presenter is read only when a tap
            // arrives, so a new one takes effect without redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSubsidy(@Nullable SubsidyBean Subsidy) {
        this.mSubsidy = Subsidy;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every bean getter through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subsidy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under the lock, so a setter running during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subsidyYearStatusView = null;
        java.lang.String subsidyLevel = null;
        java.lang.String subsidyCentralSubsidyToString = null;
        java.lang.String subsidyProvinceSubsidyToString = null;
        SubsidyBean subsidy = mSubsidy;
        java.lang.Integer subsidyCentralSubsidy = null;
        boolean subsidyCentralSubsidyNull = false;
        java.lang.Integer subsidyProvinceSubsidy = null;
        boolean subsidyProvinceSubsidyNull = false;
        boolean subsidyLevelNull = false;
        java.lang.String subsidyConfig = null;
        Drawable subsidyStatusBackground = null;

        // With a null bean every read stays null: status unboxes to 0, the level and both amounts
        // show "--", and the status shape is the fdb219 one.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String subsidyYear = null;
                java.lang.Integer subsidyStatus = null;
                java.lang.String subsidyStatusView = null;

                if (subsidy != null) {
                    // read subsidy.year
                    subsidyYear = subsidy.getYear();
                    // read subsidy.status
                    subsidyStatus = subsidy.getStatus();
                    // read subsidy.centralSubsidy
                    subsidyCentralSubsidy = subsidy.getCentralSubsidy();
                    // read subsidy.level
                    subsidyLevel = subsidy.getLevel();
                    // read subsidy.provinceSubsidy
                    subsidyProvinceSubsidy = subsidy.getProvinceSubsidy();
                    // read subsidy.config
                    subsidyConfig = subsidy.getConfig();
                    // read subsidy.statusView
                    subsidyStatusView = subsidy.getStatusView();
                }

                // read ViewDataBinding.safeUnbox(subsidy.status)
                int subsidyStatusValue = ViewDataBinding.safeUnbox(subsidyStatus);
                // read subsidy.centralSubsidy == null
                subsidyCentralSubsidyNull = (subsidyCentralSubsidy) == (null);
                // read subsidy.level == null
                subsidyLevelNull = (subsidyLevel) == (null);
                // read subsidy.provinceSubsidy == null
                subsidyProvinceSubsidyNull = (subsidyProvinceSubsidy) == (null);
                // read (subsidy.year) + (subsidy.statusView)
                subsidyYearStatusView = (subsidyYear) + (subsidyStatusView);
                // read safeUnbox(subsidy.status) == 1
                boolean subsidyStatusOne = subsidyStatusValue == 1;
            // Each null check picks one of two branch bits, and only the not-null bits 0x8 and
            // 0x200 let toString run below. For example, centralSubsidy 1200 sets 0x8 and tvFirst
            // shows "1200", while null sets 0x10 and tvFirst shows "--".
            if((dirtyFlags & 0x5L) != 0) {
                if(subsidyCentralSubsidyNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(subsidyLevelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(subsidyProvinceSubsidyNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Only a status of exactly 1 gets the 4dd96a shape; any other value, including a
                // null unboxed to 0, gets the fdb219 shape.
                if(subsidyStatusOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read subsidy.status == 1 ? @drawable/shape_4dd96a_half : @drawable/shape_fdb219_half
            subsidyStatusBackground = AppCompatResources.getDrawable(this.mTvSeventh.getContext(), subsidyStatusOne ? R.drawable.shape_4dd96a_half : R.drawable.shape_fdb219_half);
        }
        // Runs only when the not-null branch bit 0x200 was set above.
        if ((dirtyFlags & 0x200L) != 0) {
            if (subsidyProvinceSubsidy != null) {
                // read subsidy.provinceSubsidy.toString()
                subsidyProvinceSubsidyToString = subsidyProvinceSubsidy.toString();
            }
        }
        // The level is replaced in place with "--" when missing, so the text set for it below is
        // never null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read subsidy.level == null ? "--" : subsidy.level
                subsidyLevel = subsidyLevelNull ? "--" : subsidyLevel;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (subsidyCentralSubsidy != null) {
                // read subsidy.centralSubsidy.toString()
                subsidyCentralSubsidyToString = subsidyCentralSubsidy.toString();
            }
        }
        // Null amounts are replaced with "--"; on the not-null branch, the string from toString
        // above is kept.
        if ((dirtyFlags & 0x5L) != 0) {
                // read subsidy.centralSubsidy == null ? "--" : subsidy.centralSubsidy.toString()
                subsidyCentralSubsidyToString = subsidyCentralSubsidyNull ? "--" : subsidyCentralSubsidyToString;
                // read subsidy.provinceSubsidy == null ? "--" : subsidy.provinceSubsidy.toString()
                subsidyProvinceSubsidyToString = subsidyProvinceSubsidyNull ? "--" : subsidyProvinceSubsidyToString;
        }
        // tvFirst shows the central amount, tvSecond the config, tvThird the level and tvFifth the
        // province amount. tvSeventh shows year and statusView joined with no separator, over the
        // status shape.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mTvFirst, subsidyCentralSubsidyToString);
            TextViewBindingAdapter.setText(this.mTvSecond, subsidyConfig);
            TextViewBindingAdapter.setText(this.mTvThird, subsidyLevel);
            TextViewBindingAdapter.setText(this.mTvFifth, subsidyProvinceSubsidyToString);
            ViewBindingAdapter.setBackground(this.mTvSeventh, subsidyStatusBackground);
            TextViewBindingAdapter.setText(this.mTvSeventh, subsidyYearStatusView);
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTvFourth.setOnClickListener(mCallback1);
            this.mTvSixth.setOnClickListener(mCallback2);
            this.mTvEighth.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        SubsidyActionListener presenter = mPresenter;
        // subsidy
        SubsidyBean subsidy = mSubsidy;
        // presenter != null
        boolean presenterNotNull = false;

        // mTvFourth sends source 1 to onSecondaryAction, mTvSixth source 2 to onTertiaryAction and
        // mTvEighth source 3 to onPrimaryAction. Each passes the bean as it is at tap time, which
        // may be null. A null presenter makes the tap do nothing.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onPrimaryAction(subsidy);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onSecondaryAction(subsidy);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onTertiaryAction(subsidy);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subsidy
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): subsidy.centralSubsidy == null ? "--" : subsidy.centralSubsidy.toString()
        flag 4 (0x10L): subsidy.centralSubsidy == null ? "--" : subsidy.centralSubsidy.toString()
        flag 5 (0x20L): subsidy.level == null ? "--" : subsidy.level
        flag 6 (0x40L): subsidy.level == null ? "--" : subsidy.level
        flag 7 (0x80L): subsidy.status == 1 ? @drawable/shape_4dd96a_half : @drawable/shape_fdb219_half
        flag 8 (0x100L): subsidy.status == 1 ? @drawable/shape_4dd96a_half : @drawable/shape_fdb219_half
        flag 9 (0x200L): subsidy.provinceSubsidy == null ? "--" : subsidy.provinceSubsidy.toString()
        flag 10 (0x400L): subsidy.provinceSubsidy == null ? "--" : subsidy.provinceSubsidy.toString()
    flag mapping end*/
}
