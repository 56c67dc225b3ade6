/*
 * Binds a picker layout rooted in a LinearLayout that holds two DateWheelLayout children, exposed
 * as dateWheel and timeWheel. inflate creates the root from the layout resource, adds it to a
 * parent when asked, and passes it to bind. bind finds both children before constructing the
 * binding and throws NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavibex.widget.R;
import com.quavibex.widget.wheel.picker.widget.DateWheelLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WheelDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheel;

  /**
   * Declared with the same DateWheelLayout type as dateWheel, so bind casts the view under
   * wheel_picker_time_wheel to that type.
   */
  @NonNull
  public final DateWheelLayout timeWheel;

  private WheelDateTimeBinding(@NonNull LinearLayout rootView, @NonNull DateWheelLayout dateWheel,
      @NonNull DateWheelLayout timeWheel) {
    this.rootView = rootView;
    this.dateWheel = dateWheel;
    this.timeWheel = timeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._widget_wheel_picker_datime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.wheel_picker_date_wheel;
      DateWheelLayout dateWheel = (DateWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_wheel;
      DateWheelLayout timeWheel = (DateWheelLayout) ViewBindings.findChildViewById(rootView, id);
      // If wheel_picker_date_wheel was found but this one was not, id still holds
      // wheel_picker_time_wheel when the break reaches the throw below.
      if (timeWheel == null) {
        break missingId;
      }

      return new WheelDateTimeBinding((LinearLayout) rootView, dateWheel, timeWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
