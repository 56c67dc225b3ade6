/*
 * Wraps an inflated address picker layout whose root is a LinearLayout and holds typed references
 * to six of its descendant views, so callers avoid repeated lookups. Both inflate overloads
 * inflate the layout resource and hand the root to bind. bind finds each required child by ID,
 * casts it and builds the immutable instance through the private constructor. A missing child ends
 * in a NullPointerException that names its ID, and getRoot returns the view that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.widget.R;
import com.quavibex.widget.view.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FontTextView pickerCancel;

  @NonNull
  public final RecyclerView pickerChoosedList;

  @NonNull
  public final ListView pickerListView;

  @NonNull
  public final TextView pickerName;

  @NonNull
  public final TextView sureButton;

  private AddressPickerBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull FontTextView pickerCancel, @NonNull RecyclerView pickerChoosedList,
      @NonNull ListView pickerListView, @NonNull TextView pickerName,
      @NonNull TextView sureButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pickerCancel = pickerCancel;
    this.pickerChoosedList = pickerChoosedList;
    this.pickerListView = pickerListView;
    this.pickerName = pickerName;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters declared on the root element are not resolved
    // against a container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only to resolve layout parameters. Attaching is done separately
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout._widget_pop_address_chose_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its ID in id.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.picker_cancle;
      FontTextView pickerCancel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerCancel == null) {
        break missingId;
      }

      id = R.id.picker_choosed_lv;
      RecyclerView pickerChoosedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pickerChoosedList == null) {
        break missingId;
      }

      id = R.id.picker_list_view;
      ListView pickerListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListView == null) {
        break missingId;
      }

      id = R.id.picker_name;
      TextView pickerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerName == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new AddressPickerBinding((LinearLayout) rootView, emptyView, pickerCancel,
          pickerChoosedList, pickerListView, pickerName, sureButton);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if empty_view is present but picker_cancle is not, the message ends with the full
    // resource name of picker_cancle in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
