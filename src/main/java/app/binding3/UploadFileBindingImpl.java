/*
 * Shows the included loading panel while the UploadViewModel's progress is above zero and hides it
 * with GONE otherwise. It also sets the panel's text to a fixed string on each full invalidate.
 * Local field 0 holds the progress ObservableField and field 1 the included panel; their changes
 * set dirty bits 1 and 2 through onFieldChange, while setViewModel sets 4 and invalidateAll sets
 * 8. executeBindings recomputes visibility when bit 1, 4 or 8 is set, then flushes the panel's
 * pending bindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavibex.user.BR;
import app.viewmodel3.UploadViewModel;

import com.quavibex.user.zcommon.R;

public class UploadFileBindingImpl extends UploadFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags;

  static {
    // Slot 1 of the two view slots is the loading_base_layout include, under the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
        0,
        new String[] {"loading_base_layout"},
        new int[] {1},
        new int[] {R.layout.loading_base_layout});

    sViewsWithIds = null;
  }

  public UploadFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private UploadFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields: progress (0) and the included panel (1).
    super(bindingComponent, root, 2
      , (AreaPanelView) bindings[1]
      );
    // All bits are set; invalidateAll below narrows this to 8.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included panel as a child so its changes arrive as local field 1.
    setContainedBinding(this.loadingBaseLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Child work counts as pending because executeBindings flushes it.
    if (loadingBaseLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-invalidate bit; the child is reset as well.
      mDirtyFlags = 8L;
    }
    this.loadingBaseLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeLoadingBaseLayout((AreaPanelView) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress,
      int fieldId) {
    // ObservableField changes arrive as BR._all; other field ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingBaseLayout(AreaPanelView LoadingBaseLayout1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setViewModel((UploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UploadViewModel ViewModel1) {
    this.viewModel = ViewModel1;
    synchronized(this) {
      // Bit 4 lies in the 0xd mask, so a new view model is re-read and slot 0 is re-registered to
      // its progress.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Integer> viewModelProgress = null;

    Integer viewModelProgressGet = null;
    boolean viewModelProgressGetSafeUnboxInt0 = false;
    // One snapshot of the view model is used for the whole pass.
    UploadViewModel viewModel = this.viewModel;
    int viewModelProgressGetViewVISIBLEViewGONE = 0;

    // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xd is nonzero; with no view
    // model, progress stays null, so the panel is hidden.
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.progress
        viewModelProgress = viewModel.getProgress();
      }
      // Also runs with null, dropping the listener on a previous view model's progress.
      updateRegistration(0, viewModelProgress);


      if (viewModelProgress != null) {
        // read viewModel.progress.get()
        viewModelProgressGet = viewModelProgress.get();
      }


      // read viewModel.progress.get() > 0
      viewModelProgressGetSafeUnboxInt0 = (ViewDataBinding.safeUnbox(viewModelProgressGet)) > (0);
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelProgressGetSafeUnboxInt0) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      // read viewModel.progress.get() > 0 ? View.VISIBLE : View.GONE
      viewModelProgressGetViewVISIBLEViewGONE = ((viewModelProgressGetSafeUnboxInt0) ? (View.VISIBLE) : (View.GONE));
    }
    // The constant text is applied only on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {

      this.loadingBaseLayout.setLoadingText("正在上传中...");
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.loadingBaseLayout.getRoot().setVisibility(viewModelProgressGetViewVISIBLEViewGONE);
    }
    // Flushes the included panel's pending bindings after this pass's updates.
    executeBindingsOn(loadingBaseLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included panel on the same lifecycle owner as this binding.
    this.loadingBaseLayout.setLifecycleOwner(lifecycleOwner);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): loadingBaseLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.progress.get() > 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.progress.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
