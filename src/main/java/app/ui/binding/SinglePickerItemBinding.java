/*
 * Binds one row of a single-choice picker: a RelativeLayout holding a FontTextView and an option
 * name TextView. The inflate overloads inflate the row detached, can add it to a parent, and then
 * call bind. bind finds the children by the ids choosed_img and option_name and stores them in the
 * camel-case fields. It throws a NullPointerException naming the first id that is absent. The root
 * must be a RelativeLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavibex.widget.R;
import com.quavibex.widget.view.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SinglePickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView choosedImg;

  @NonNull
  public final TextView optionName;

  private SinglePickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView choosedImg, @NonNull TextView optionName) {
    this.rootView = rootView;
    this.choosedImg = choosedImg;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false so it returns the row root. Attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout._widget_item_single_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePickerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search, so after a break it names the child that was missing. For
    // example, if choosed_img is found and option_name is not, the message names option_name.
    missingId: {
      id = R.id.choosed_img;
      FontTextView choosedImg = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (choosedImg == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The field names differ from the resource ids, for example option_name becomes optionName.
      return new SinglePickerItemBinding((RelativeLayout) rootView, choosedImg, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
