/*
 * Binds a tip bar made of a FontTextView and two TextViews. inflate adds the layout's content into
 * the given parent, and that parent becomes the root. bind finds the children by the ids
 * cancelImg, tipImg and tipTv. The constructor stores these in fields with other names:
 * rightButton, iconText and contentText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.widget.R;
import com.quavibex.widget.view.FontTextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class TipTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView rightButton;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView contentText;

  private TipTextViewBinding(@NonNull View rootView, @NonNull FontTextView cancelImg,
      @NonNull TextView tipImg, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.rightButton = cancelImg;
    this.iconText = tipImg;
    this.contentText = tipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate call attaches the content to parent, so bind searches parent
    // itself.
    inflater.inflate(R.layout.tip_text_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TipTextViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search, so after a break it names the missing child. If cancelImg and
    // tipImg exist but tipTv does not, the message names tipTv.
    missingId: {
      id = R.id.cancelImg;
      FontTextView cancelImg = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.tipImg;
      TextView tipImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new TipTextViewBinding((View) rootView, cancelImg, tipImg, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
