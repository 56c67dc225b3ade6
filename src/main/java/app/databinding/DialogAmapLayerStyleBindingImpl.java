/*
 * Concrete binding for the layer-style dialog: it resolves the eight view slots of the layout,
 * records which variables changed as bits in mDirtyFlags, and applies those changes in
 * executeBindings. Each setter stores its value, sets its bit under the instance lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits and touches only
 * the views whose inputs changed. The style index picks a selected or unselected drawable for two
 * image views, and each listener is spread over three clickable views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.quavibex.user.tools.R;
import com.quavibex.user.BR;

public class DialogAmapLayerStyleBindingImpl extends DialogAmapLayerStyleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the title text view is found by id, and it lands in slot 7. Slots 0 to 6 are found
    // through the binding tags the layout puts on bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_style_tag_tv, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView6;

  /**
   * Bit 0x1 marks firstListener, 0x2 styleIndex, 0x4 secondListener and 0x8 a full rebind. Bits
   * 0x10 to 0x80 appear only on the local copy inside executeBindings.
   */
  private long mDirtyFlags;

  public DialogAmapLayerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the number of view slots the layout yields, with the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogAmapLayerStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        );
    // Starts with every bit set; invalidateAll below narrows this to the full-rebind bit 0x8.
    this.mDirtyFlags = -1L;
    // Clearing each tag removes the binding marker the layout placed on the view once mapping has
    // used it.
    this.ivStyleOne.setTag(null);
    this.ivStyleTwo.setTag(null);
    this.ivStyleThree.setTag(null);
    this.ivStyleFour.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding and later bind calls on the
    // same root find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces all bits with 0x8, which every mask in executeBindings includes, so the next
        // pass updates every bound view.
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

  /**
   * Returns false for an id this layout does not declare, so generic callers can tell the value
   * was ignored. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.secondListener == variableId) {
      setSecondListener((View.OnClickListener) variable);
    }
    else if (BR.firstListener == variableId) {
      setFirstListener((View.OnClickListener) variable);
    }
    else if (BR.styleIndex == variableId) {
      setStyleIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondListener(@Nullable View.OnClickListener SecondListener) {
    this.mSecondListener = SecondListener;
    // The bit is written under the lock because executeBindings reads and clears the flags under
    // the same lock. A change made mid-pass therefore survives for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.secondListener);
    super.requestRebind();
  }

  @Override
  public void setFirstListener(@Nullable View.OnClickListener FirstListener) {
    this.mFirstListener = FirstListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.firstListener);
    super.requestRebind();
  }

  @Override
  public void setStyleIndex(@Nullable Integer StyleIndex) {
    this.mStyleIndex = StyleIndex;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.styleIndex);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags in one locked step, so setters called while views are being
    // updated queue another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    View.OnClickListener secondListener = this.mSecondListener;
    View.OnClickListener firstListener = this.mFirstListener;
    Integer styleIndex = this.mStyleIndex;
    Drawable styleOneDrawable = null;
    Drawable styleTwoDrawable = null;

    // Mask 0xa means styleIndex changed or a full rebind. Example: styleIndex 1 gives ivStyleTwo
    // chosed1 and ivStyleOne unchosed1, and 2 gives the reverse. Null or any other value gives
    // unchosed1 to both.
    if ((dirtyFlags & 0xaL) != 0) {
        int styleIndexValue = ViewDataBinding.safeUnbox(styleIndex);
        boolean styleIndexOne = styleIndexValue == 1;
        boolean styleIndexTwo = styleIndexValue == 2;

        if ((dirtyFlags & 0xaL) != 0) {
          if (styleIndexOne) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0xaL) != 0) {
          if (styleIndexTwo) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        styleTwoDrawable = AppCompatResources.getDrawable(this.ivStyleTwo.getContext(), styleIndexOne ? R.drawable.chosed1 : R.drawable.unchosed1);
        styleOneDrawable = AppCompatResources.getDrawable(this.ivStyleOne.getContext(), styleIndexTwo ? R.drawable.chosed1 : R.drawable.unchosed1);
    }
    // Mask 0x9 means firstListener changed or a full rebind; a null listener is passed straight to
    // setOnClickListener.
    if ((dirtyFlags & 0x9L) != 0) {
            this.ivStyleOne.setOnClickListener(firstListener);
            this.ivStyleThree.setOnClickListener(firstListener);
            this.mboundView3.setOnClickListener(firstListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivStyleOne, styleOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivStyleTwo, styleTwoDrawable);
    }
    // Mask 0xc means secondListener changed or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {
            this.ivStyleTwo.setOnClickListener(secondListener);
            this.ivStyleFour.setOnClickListener(secondListener);
            this.mboundView6.setOnClickListener(secondListener);
    }
  }
}
