/*
 * Holds typed references to the views of a date picker popup rooted in a ConstraintLayout: three
 * text views and a DateWheelLayout. Each inflate overload produces the root view and passes it to
 * bind. bind looks up the four children in a fixed order and either constructs the binding or
 * throws NullPointerException for the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavibex.widget.R;
import com.quavibex.widget.wheel.picker.widget.DateWheelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final DateWheelLayout dataWheel;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView sureButton;

  private DatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull DateWheelLayout dataWheel, @NonNull TextView popTitle, @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dataWheel = dataWheel;
    this.popTitle = popTitle;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters sized for
    // that container while still returning the root itself, which bind then requires to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout._widget_popup_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // Each lookup searches the views beneath rootView. If the view under cancelBtn is not a
      // TextView, the cast fails with ClassCastException instead of giving a null result.
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dataWheelLayout;
      DateWheelLayout dataWheel = (DateWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataWheel == null) {
        break missingId;
      }

      id = R.id.popTitleTv;
      TextView popTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new DatePickerBinding((ConstraintLayout) rootView, cancelButton, dataWheel, popTitle,
          sureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With dataWheelLayout absent, for instance, the message is the fixed prefix followed by that
    // ID's full resource name, and the later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
