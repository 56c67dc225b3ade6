/*
 * Binds the activity_start_page layout by locating three views by id and otherwise doing no view
 * updates. There are no observables, and executeBindings only clears the dirty mask. The presenter
 * passed through setVariable or setPresenter is stored and not read by anything here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.agent.StartViewModel;

public class StartPageBindingImpl extends StartPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bottom_img, 1);
    sViewsWithIds.put(R.id.guideline3, 2);
    sViewsWithIds.put(com.quavibex.map.R.id.container, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public StartPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StartPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor takes image, container and guideline in that order, so it reads slots 1, 3
    // and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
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
        // Value 2 marks a full rebind; since executeBindings only clears the mask, it only keeps
        // hasPendingBindings true until the next pass.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the presenter unchanged.
    if (140 == variableId) {
      setPresenter((StartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable StartViewModel Presenter) {
    // Stores only; no bit is set and no rebind is requested.
    this.mPresenter = Presenter;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
