/*
 * Binds a side bar layout that is inflated directly into an existing container. The container
 * itself serves as the root, and the two children, a SideBarSortView and a tips TextView, are
 * looked up inside it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.widget.R;
import com.quavibex.widget.group.sidebar.SideBarSortView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import java.util.Objects;

public final class SideBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to inflate or bind, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SideBarSortView sortView;

  @NonNull
  public final TextView tipsText;

  private SideBarBinding(@NonNull View rootView, @NonNull SideBarSortView sortView,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.sortView = sortView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SideBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument form with a non-null parent attaches the inflated content to parent, so
    // bind runs on parent rather than on a separate root.
    inflater.inflate(R.layout._widget_side_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SideBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.sortView;
      SideBarSortView sortView = (SideBarSortView) ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new SideBarBinding(rootView, sortView, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
