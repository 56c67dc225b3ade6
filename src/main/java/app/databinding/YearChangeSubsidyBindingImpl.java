/*
 * Concrete binding for the subsidy comparison screen. The constructor maps seven view slots, five
 * by id and the root and TitleView by binding tags, then schedules a full pass. Only
 * setClickListener marks a dirty bit and requests a rebind; executeBindings then hands the
 * listener to the TitleView's back button. The callbacks and view model setters just store their
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.YearChangeSubsidyActivity;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.user.BR;
import subsidy.YearCompareViewModel;

public class YearChangeSubsidyBindingImpl extends YearChangeSubsidyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids fill slots 2 to 6; slot 0 is the root and slot 1 the tagged TitleView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address, 2);
    sViewsWithIds.put(R.id.levelTv, 3);
    sViewsWithIds.put(R.id.configTv, 4);
    sViewsWithIds.put(R.id.mBarChart, 5);
    sViewsWithIds.put(R.id.mProvinceChart, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks clickListener and 0x8 a full rebind; the setters here set no other bit.
   */
  private long mDirtyFlags;

  public YearChangeSubsidyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private YearChangeSubsidyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (BarChart) bindings[5]
        , (BarChart) bindings[6]
        , (TitleView) bindings[1]
        );
    // All bits start set, and invalidateAll below narrows them to 0x8.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((YearCompareViewModel) variable);
    }
    else if (BR.callback == variableId) {
      setCallbacks((YearChangeSubsidyActivity.FinishHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  /**
   * Assigns the field only, with no dirty bit, no property notification and no rebind.
   * executeBindings never reads it.
   */
  @Override
  public void setCallbacks(@Nullable YearChangeSubsidyActivity.FinishHandler Callbacks) {
    this.mCallbacks = Callbacks;
  }

  @Override
  public void setViewModel(@Nullable YearCompareViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so a setClickListener call during the pass queues a
    // further one.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.mClickListener;

    // Mask 0x9 means clickListener changed or a full rebind; a null listener is passed on to
    // setBackClickListener unchanged.
    if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setBackClickListener(clickListener);
    }
  }
}
