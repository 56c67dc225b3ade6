/*
 * Concrete binding for the error popup. mapBindings fills a two-slot array with the root
 * ConstraintLayout at slot 0 and the text view at slot 1. mDirtyFlags tracks pending work, with
 * bit 0x1 for a new view model and bit 0x2 for a full invalidate. executeBindings attaches the
 * root click listener only when 0x2 is set, and a click calls refresh() on whichever handler is
 * current at that moment. setVariable routes the BR.emptyPopHandler id to setViewModel.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.advert.EmptyPopHandler;
import com.quavibex.user.BR;
import app.click.keyed.TagClickListener;

import com.quavibex.user.zcommon.R;

public class DataErrorPopBindingImpl extends DataErrorPopBinding implements TagClickListener.TagListener {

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
    // Puts the text view into slot 1 of the array that mapBindings fills; slot 0 is the root.
    sViewsWithIds.put(R.id.netErrorTv, 1);
  }

  public DataErrorPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DataErrorPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    // All bits are set first; invalidateAll below narrows this to 0x2.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new TagClickListener(this, 1);
    // Schedules the first executeBindings, which is what attaches the click listener.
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
      // Plain assignment drops a pending 0x1, since the 0x2 pass does all the work this binding
      // has.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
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
      // Bit 0x1 alone triggers no view updates, because onTagClick reads the field at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emptyPopHandler);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a change made while the bindings run marks the flags
      // again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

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



    // Reads the field once into a local so a concurrent setViewModel cannot null it between the
    // check and the call.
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
