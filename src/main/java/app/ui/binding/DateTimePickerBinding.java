/*
 * Binds the date-and-time picker popup, rooted in a ConstraintLayout, to typed fields for its
 * cancel, title and confirm text views and its DatimeWheelLayout. Callers either use one of the
 * two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * resolves every child before the private constructor runs, so a returned binding never holds a
 * null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavibex.widget.R;
import com.quavibex.widget.wheel.picker.widget.DatimeWheelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final DatimeWheelLayout wheelPicker;

  private DateTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView popTitle, @NonNull TextView sureButton,
      @NonNull DatimeWheelLayout wheelPicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.popTitle = popTitle;
    this.sureButton = sureButton;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._widget_popup_data_time_picker, parent, false);
    // Attachment happens after inflation and before binding, so the view is already in parent when
    // bind runs. A parent must be supplied whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.wheelPicker;
      DatimeWheelLayout wheelPicker = (DatimeWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // rootView is cast here, only after all four children were found. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException only once every lookup has
      // succeeded.
      return new DateTimePickerBinding((ConstraintLayout) rootView, cancelButton, popTitle,
          sureButton, wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
