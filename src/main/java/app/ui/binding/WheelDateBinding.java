/*
 * Binds a date wheel layout rooted in a LinearLayout, pairing a NumberWheelView with a TextView
 * label for each of day, month and year. The inflate methods create the root from the layout
 * resource and delegate to bind. bind resolves the six children in a fixed order, day then month
 * then year with the label before the wheel, and returns a binding only when all of them are
 * present. All fields are final and set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.widget.R;
import com.quavibex.widget.wheel.widget.NumberWheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WheelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final NumberWheelView dayWheel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NumberWheelView monthWheel;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final NumberWheelView yearWheel;

  private WheelDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull NumberWheelView dayWheel, @NonNull TextView monthLabel,
      @NonNull NumberWheelView monthWheel, @NonNull TextView yearLabel,
      @NonNull NumberWheelView yearWheel) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.dayWheel = dayWheel;
    this.monthLabel = monthLabel;
    this.monthWheel = monthWheel;
    this.yearLabel = yearLabel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false here, and attaching is left to the addView call below, so
    // the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout._widget_wheel_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.wheel_picker_date_day_label;
      TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_day_wheel;
      // The cast happens before the null check. A null result passes the cast and is caught below,
      // while a view of another type throws ClassCastException.
      NumberWheelView dayWheel = (NumberWheelView) ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_label;
      TextView monthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      NumberWheelView monthWheel = (NumberWheelView) ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_label;
      TextView yearLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      NumberWheelView yearWheel = (NumberWheelView) ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after all six
      // children were found. bind can be given any view, not just one from inflate.
      return new WheelDateBinding((LinearLayout) rootView, dayLabel, dayWheel, monthLabel,
          monthWheel, yearLabel, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved only on failure, so a successful bind does no name lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
