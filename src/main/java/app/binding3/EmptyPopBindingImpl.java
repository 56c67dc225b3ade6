/*
 * Concrete binding for the empty-state popup. A three-slot array holds the root ConstraintLayout,
 * the image and the text view, and mDirtyFlags marks a new view model with 0x1 and a full
 * invalidate with 0x2. On a 0x2 pass, executeBindings sets the image to R.mipmap.webloading
 * through ImageBindings.setImageSource and attaches the root click listener. A click calls
 * refresh() on the current handler, if there is one. setVariable accepts only the
 * BR.emptyPopHandler id.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.advert.EmptyPopHandler;
import com.quavibex.user.BR;
import app.click.keyed.TagClickListener;
import app.binding4.ImageBindings;

import com.quavibex.user.zcommon.R;

public class EmptyPopBindingImpl extends EmptyPopBinding implements TagClickListener.TagListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // listeners
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the text view is listed by id, at slot 2; the image at slot 1 carries a binding
    // expression and is located by mapBindings without an id entry.
    sViewsWithIds.put(R.id.netErrorTv, 2);
  }

  public EmptyPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the image and the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmptyPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mDirtyFlags = -1L;
    // Clears the layout's marker tag on the image now that it has been mapped.
    this.emptyImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new TagClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, because the 0x2 pass covers everything a 0x1 pass would.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no changes arrive here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.emptyPopHandler == variableId) {
      setViewModel((EmptyPopHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmptyPopHandler ViewModel1) {
    this.viewModel = ViewModel1;
    synchronized(this) {
      // Bit 0x1 triggers no view work, because the click handler reads viewModel when the click
      // happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emptyPopHandler);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int param = 0;
    // The image resource depends on no variable, so it is chosen only on a full invalidate;
    // otherwise param stays 0 and is not used.
    if ((dirtyFlags & 0x2L) != 0) {

      param = R.mipmap.webloading;
    }
    // Same test as above: the first block computes the value and this one applies it, so a
    // 0x1-only pass touches no view.
    if ((dirtyFlags & 0x2L) != 0) {

      ImageBindings.setImageSource(this.emptyImage, param);
      this.rootLayout.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onTagClick(int _internalCallbackBindingKey, View callbackArg) {
    // localize variables for thread safety
    // viewModel
    EmptyPopHandler viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Snapshot into a local so another thread's setViewModel cannot null it between the check and
    // refresh().
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.refresh();
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
