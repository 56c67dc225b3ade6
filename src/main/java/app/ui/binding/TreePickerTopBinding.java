/*
 * Binds the top bar of a tree picker: a RelativeLayout with one TextView. The inflate overloads
 * inflate the bar detached, attach it only when attachToParent is true, and call bind. bind looks
 * up the choosed_name child and stores it as chooseName. The root must be a RelativeLayout,
 * because bind casts it without a check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavibex.widget.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreePickerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseName;

  private TreePickerTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseName) {
    this.rootView = rootView;
    this.chooseName = chooseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreePickerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached bar: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreePickerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false so it returns the bar root. Attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout._widget_item_tree_picker_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreePickerTopBinding bind(@NonNull View rootView) {
    // Reports the id of the child view if it is missing.
    int id;
    // id is set before the lookup, so if it breaks out, id still holds choosed_name for the
    // message below.
    missingId: {
      id = R.id.choosed_name;
      TextView chooseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseName == null) {
        break missingId;
      }

      return new TreePickerTopBinding((RelativeLayout) rootView, chooseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
