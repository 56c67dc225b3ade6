/*
 * Exposes the views of a title bar rooted in a ConstraintLayout: a FontTextView, two
 * RelativeLayout containers, two TextViews and a plain View named spline. Both inflate methods
 * produce the root from the layout resource and defer to bind. bind fetches the six children in
 * order and constructs the binding only when every one was found; otherwise it throws
 * NullPointerException with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavibex.widget.R;
import com.quavibex.widget.view.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView backText;

  @NonNull
  public final RelativeLayout moreContainer;

  @NonNull
  public final TextView moreText;

  /**
   * Held as plain View, so bind performs no cast for it and accepts a view of any type under this
   * ID.
   */
  @NonNull
  public final View spline;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleText;

  private TitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView backText,
      @NonNull RelativeLayout moreContainer, @NonNull TextView moreText, @NonNull View spline,
      @NonNull RelativeLayout titleContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backText = backText;
    this.moreContainer = moreContainer;
    this.moreText = moreText;
    this.spline = spline;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no container-specific layout parameters are created for the root,
    // and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._widget_title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.backTv;
      // Lookups run in the order backTv, moreContainer, moreTv, spline, titleContainer, titleTv.
      // When several are absent, only the first in this order is reported.
      FontTextView backText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.moreContainer;
      RelativeLayout moreContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.spline;
      // No cast is needed, because findChildViewById already returns View.
      View spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleViewBinding((ConstraintLayout) rootView, backText, moreContainer, moreText,
          spline, titleContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
