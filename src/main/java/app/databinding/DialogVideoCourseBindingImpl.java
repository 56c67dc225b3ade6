/*
 * Concrete binding for the video course dialog: it maps the root and two image views, keeps change
 * bits in mDirtyFlags and applies them in executeBindings. Clicks on the two image views go
 * through two IndexClickListener objects created once in the constructor. Each carries the index
 * that onIndexClick switches on, and that method reads the current ClickProxy and calls
 * onDismissTip or onVideoClick. The checked flag chooses which placeholder drawable ivStartTwo
 * shows.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.CalcContainerActivity;
import com.quavibex.user.BR;
import app.click2.IndexClickListener;

public class DialogVideoCourseBindingImpl extends DialogVideoCourseBinding implements IndexClickListener.IndexListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id lookup, so all three slots come from binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks the callback, 0x2 checked and 0x4 a full rebind. Bits 0x8 and 0x10 appear only
   * on the local copy in executeBindings.
   */
  private long mDirtyFlags;

  public DialogVideoCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogVideoCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.ivStartOne.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivStartTwo.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new IndexClickListener(this, 1);
    this.mCallback2 = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x4 is the only one that attaches the click listeners. They are set on the first
        // pass after construction or a full invalidation, not on later callback changes.
        this.mDirtyFlags = 0x4L;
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
    // BR.callback is the id this layout uses for its ClickProxy, so a value passed under that id
    // reaches setCalcCallback.
    if (BR.callback == variableId) {
      setCalcCallback((CalcContainerActivity.ClickProxy) variable);
    }
    else if (BR.checked == variableId) {
      // Unboxing cast: a null value throws NullPointerException here, and a non-Boolean value
      // throws ClassCastException.
      setChecked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCalcCallback(@Nullable CalcContainerActivity.ClickProxy CalcCallback) {
    this.mCalcCallback = CalcCallback;
    synchronized(this) {
      // Bit 0x1 is in no mask checked by executeBindings. The listeners look up mCalcCallback when
      // clicked, so no view needs updating.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onIndexClick(int callbackArg0, View callbackArg1) {
    // Indexes other than 1 and 2 match no case and do nothing; a null callback also turns the
    // click into a no-op.
    switch(callbackArg0) {
      case 1: {
        // localize variables for thread safety
        // calcCallback != null
        boolean javaLangObjectNull = false;
        // calcCallback
        CalcContainerActivity.ClickProxy calcCallback = mCalcCallback;



        javaLangObjectNull = (calcCallback) != (null);
        if (javaLangObjectNull) {



                calcCallback.onDismissTip();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // calcCallback != null
        boolean javaLangObjectNull = false;
        // calcCallback
        CalcContainerActivity.ClickProxy calcCallback = mCalcCallback;



        javaLangObjectNull = (calcCallback) != (null);
        if (javaLangObjectNull) {



                calcCallback.onVideoClick();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    boolean checked = this.mChecked;
    Drawable checkedDrawable = null;

    // Mask 0x6 means checked changed or a full rebind. Example: checked true shows
    // point_calc_place_holder on ivStartTwo, and false shows around_calc_place_holder.
    if ((dirtyFlags & 0x6L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
          if (checked) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
            checkedDrawable = checked ? AppCompatResources.getDrawable(this.ivStartTwo.getContext(), R.drawable.point_calc_place_holder) : AppCompatResources.getDrawable(this.ivStartTwo.getContext(), R.drawable.around_calc_place_holder);
    }
    // Mask 0x4 alone: a full rebind re-attaches the same two listener objects.
    if ((dirtyFlags & 0x4L) != 0) {
        this.ivStartOne.setOnClickListener(mCallback1);
            this.ivStartTwo.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivStartTwo, checkedDrawable);
    }
  }
}
