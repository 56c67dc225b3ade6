/*
 * Binds a popup under a ConstraintLayout root that contains a LinearLayout, a RecyclerView, a
 * SideBarLayout and two text views, each exposed as a final public field. inflate creates the root
 * from the layout resource and, if asked, adds it to a parent. bind then resolves the five
 * children in a fixed order before constructing the instance. Any child that cannot be found stops
 * binding with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.widget.R;
import com.quavibex.widget.group.sidebar.SideBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShadowSideBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final TextView sureButton;

  private ShadowSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView filterList,
      @NonNull TextView resetButton, @NonNull SideBarLayout sideBarLayout,
      @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.filterList = filterList;
    this.resetButton = resetButton;
    this.sideBarLayout = sideBarLayout;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._widget_popup_shadow_side_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowSideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.bottomLy;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The ID here is filter_rv, not the filterRv that ShadowGridBinding looks up. Each layout
      // must keep its own spelling for its lookup to succeed.
      id = R.id.filter_rv;
      RecyclerView filterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sideBarLy;
      // The view under sideBarLy must be a SideBarLayout or a subclass. Any other type throws
      // ClassCastException instead of reaching the null check.
      SideBarLayout sideBarLayout = (SideBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new ShadowSideBinding((ConstraintLayout) rootView, bottomLayout, filterList,
          resetButton, sideBarLayout, sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
