/*
 * Binds a constraint-layout float view that has two image children, so callers get them as typed
 * fields and skip repeated lookups. The inflate overloads build the view from its layout, can add
 * it to a parent, and then pass it to bind. bind looks up each child by id and builds the
 * instance. The view given to bind must be the layout root, because bind casts it to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavibex.widget.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView imgSrc;

  private FloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteImg,
      @NonNull ImageView imgSrc) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.imgSrc = imgSrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false so it returns the layout root and not the parent. When asked,
    // addView below does the attaching.
    View root = inflater.inflate(R.layout._widget_float_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before it searches, so after a break, id still holds the child that was
    // not found. For example, if deleteImg is present and imgSrc is absent, the message names
    // imgSrc.
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.imgSrc;
      ImageView imgSrc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      return new FloatViewBinding((ConstraintLayout) rootView, deleteImg, imgSrc);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
