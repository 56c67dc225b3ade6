/*
 * Binds a placeholder with a text button, an image and a text label. Unlike the other bindings,
 * inflate adds the layout's content straight into the given parent, and the parent then becomes
 * the binding's root. bind then finds the three children by id inside that root. It stops with a
 * NullPointerException that names the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.widget.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class PlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView optionBtn;

  @NonNull
  public final ImageView placeholderImg;

  @NonNull
  public final TextView placeholderTv;

  private PlaceholderViewBinding(@NonNull View rootView, @NonNull TextView optionBtn,
      @NonNull ImageView placeholderImg, @NonNull TextView placeholderTv) {
    this.rootView = rootView;
    this.optionBtn = optionBtn;
    this.placeholderImg = placeholderImg;
    this.placeholderTv = placeholderTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, so a null fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate call attaches the inflated content to parent. That is why bind
    // searches parent and not a returned child view.
    inflater.inflate(R.layout.cview_placeholder_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaceholderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup sets id first, so after a break, id names the missing child. For example, if
    // optionBtn and placeholderImg exist but placeholderTv does not, the message names
    // placeholderTv.
    missingId: {
      id = R.id.optionBtn;
      TextView optionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionBtn == null) {
        break missingId;
      }

      id = R.id.placeholderImg;
      ImageView placeholderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImg == null) {
        break missingId;
      }

      id = R.id.placeholderTv;
      TextView placeholderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTv == null) {
        break missingId;
      }

      // The root stays a plain View because it is whatever parent the caller passed.
      return new PlaceholderViewBinding((View) rootView, optionBtn, placeholderImg, placeholderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
