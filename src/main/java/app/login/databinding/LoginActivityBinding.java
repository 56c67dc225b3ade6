/*
 * Binds the activity_login layout to an object holding its root ConstraintLayout, its
 * login_container frame and a OneClickLoginViewModel state. The constructor maps the views, tags
 * the root with this binding and calls invalidateAll, which sets one dirty bit and schedules a
 * rebind. executeBindings only clears the dirty bits. hasPendingBindings is therefore true from an
 * invalidation until the next run, and no view here reads the state.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import login.OneClickLoginViewModel;
import login.StatusCodes;

public class LoginActivityBinding extends LoginActivityBinding2  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Sends the login_container view to slot 1 of the array mapBindings returns, while slot 0
    // holds the layout root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.login_container, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout loginRoot;

  private long dirtyFlags = 0xffffffffffffffffL;

  public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 2-slot array from the view tree, and the private constructor unpacks it
    // by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]);
    this.loginRoot = (ConstraintLayout) bindings[0];
    this.loginRoot.setTag(null);
    // Stores this binding on the root view so a later bind on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void setState(@Nullable OneClickLoginViewModel state) {
      this.state = state;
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
