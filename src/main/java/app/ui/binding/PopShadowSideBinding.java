/*
 * Binds a constraint-layout side panel with a name TextView and a RecyclerView, so callers reach
 * both without repeated lookups. The inflate overloads inflate the layout detached, add it to a
 * parent only when attachToParent is true, and pass the root to bind. bind finds each child by id
 * in a fixed order and fails on the first that is absent. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.widget.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopShadowSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charName;

  @NonNull
  public final RecyclerView recyclerView;

  private PopShadowSideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView charName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.charName = charName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShadowSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShadowSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false so it returns the layout root. Attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout._widget_item_pop_shadow_side_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShadowSideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search, so after a break it holds the child that was not found. If
    // charName is present and recyclerView is not, the message names recyclerView.
    missingId: {
      id = R.id.charName;
      TextView charName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopShadowSideBinding((ConstraintLayout) rootView, charName, recyclerView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
