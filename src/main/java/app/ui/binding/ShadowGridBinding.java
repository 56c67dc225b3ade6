/*
 * Gives typed access to a popup made of a RecyclerView list plus reset and confirm text views
 * under a ConstraintLayout root. The inflate overloads turn the layout resource into a view and
 * delegate to bind, which also works on a view inflated elsewhere. bind checks the three children
 * in order and throws for the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShadowGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView sureButton;

  private ShadowGridBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView filterList,
      @NonNull TextView resetButton, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.resetButton = resetButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given. With attachToParent true it
    // is then added by addView, which appends it as the last child of parent.
    View root = inflater.inflate(R.layout._widget_popup_shadow_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.filterRv;
      // filterRv is the first ID checked, so if every child is absent the exception names this
      // one.
      RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new ShadowGridBinding((ConstraintLayout) rootView, filterList, resetButton, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if id has no resource name, so that
    // exception would replace the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
