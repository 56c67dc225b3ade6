/*
 * Binds the activity_login_easy layout, whose root holds an included loading_base_layout and a
 * login_fragment_container frame, and shows the loading view only while the state's loading count
 * is above zero. Dirty bits record what changed: 0x1 the observed count, 0x2 the included binding,
 * 0x4 a new state, 0x8 a full invalidation. Setters, field callbacks and invalidateAll set bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, updates the
 * affected views, then runs the included binding.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.zcommon.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import login.OneClickLoginViewModel;
import login.StatusCodes;

import app.binding3.AreaPanelView;

import androidx.lifecycle.LifecycleOwner;

public class LoginEasyActivityBinding extends LoginEasyBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    // The included loading_base_layout sits inside view 0, the root, and its binding goes to slot
    // 1 of the 3-slot array, while viewsWithIds puts the frame in slot 2.
    includes.setIncludes(0, new String[]{"loading_base_layout"}, new int[]{1}, new int[]{com.quavibex.user.zcommon.R.layout.loading_base_layout});
  }

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quavibex.user.login.R.id.login_fragment_container, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout loginRoot;

  private long dirtyFlags = 0xffffffffffffffffL;

  public LoginEasyActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private LoginEasyActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: 0 is the loading count field and 1 is the included binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AreaPanelView) bindings[1], (FrameLayout) bindings[2]);
    setContainedBinding(this.loadingBinding);
    this.loginRoot = (ConstraintLayout) bindings[0];
    this.loginRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ObservableField<Integer> state = null;
    int stateCountGet = 0;
    OneClickLoginViewModel state_ = this.state;
    boolean showLoading = false;



    // Mask 0xd covers bits 0x1, 0x4 and 0x8, so a count change, a new state or a full invalidation
    // recomputes visibility, while a change only to the included binding (0x2) does not.
    if ((dirtyFlags & 0xdL) != 0) {
        if (state_ != null) {
            state = state_.getLoadingCount();
        }
        // Moves the local field 0 listener onto the current count field and drops the old one, so
        // later changes to it call onChangeStateCount.
        updateRegistration(0, state);

        // safeUnbox turns a missing state or an empty field into 0, which hides the loading view.
        // For example, count 2 gives VISIBLE and count 0 gives GONE.
        stateCountGet = ViewDataBinding.safeUnbox(state != null ? state.get() : null);
        // the loading layout is shown while the count is above zero
        showLoading = stateCountGet > 0;
        if((dirtyFlags & 0xdL) != 0) {
            if(showLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // The fixed loading text is set only on a full invalidation, because bit 0x8 is set by
    // invalidateAll alone.
    if ((dirtyFlags & 0x8L) != 0) {

        this.loadingBinding.setLoadingText("正在加载中...");
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.loadingBinding.getRoot().setVisibility((showLoading) ? View.VISIBLE : View.GONE);
    }
    ViewDataBinding.executeBindingsOn(this.loadingBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes with the same lifecycle.
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 1 :
        return onChangeLoadingBinding((AreaPanelView) object, fieldId);
      case 0 :
        return onChangeStateCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingBinding(AreaPanelView LoadingBinding, int fieldId) {
    if (fieldId == StatusCodes.VALUE_0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeStateCount(ObservableField<Integer> StateCount, int fieldId) {
    if (fieldId == StatusCodes.VALUE_0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setState(@Nullable OneClickLoginViewModel state) {
    this.state = state;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(StatusCodes.VALUE_65);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (StatusCodes.VALUE_65 == variableId) {
      setState((OneClickLoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
