/*
 * Binds a layout whose root is a single TextView. The root and the label field are the same
 * object. The inflate overloads follow the usual inflate-then-bind path, but bind needs no child
 * lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.widget.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ItemFilterBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.label = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false so it returns the TextView itself. addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout._widget_item_pop_shadow_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole view is cast, so binding any view that is not a TextView throws
    // ClassCastException. The same object fills both fields.
    TextView text = (TextView) rootView;

    return new ItemFilterBinding((TextView) rootView, text);
  }
}
