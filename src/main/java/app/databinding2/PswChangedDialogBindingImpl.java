/*
 * Binds the activity_psw_changed_dialog layout without pushing anything to its views. Only the
 * root is mapped, no observables are registered, and executeBindings just clears the dirty mask.
 * setVariable accepts a single id and stores the view model, which nothing here reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.entity.PswChangedViewModel;

public class PswChangedDialogBindingImpl extends PswChangedDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PswChangedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is mapped, the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PswChangedDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // initialize
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 marks a full rebind. Because executeBindings only clears the mask, its effect is
        // that hasPendingBindings reports true until the next pass.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is ever registered, so every change report is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (97 == variableId) {
      setViewModel((PswChangedViewModel) variable);
    }
    else {
      // Any id other than the one above returns false and leaves the view model as it was.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PswChangedViewModel ViewModel) {
    // Stores only; no bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
