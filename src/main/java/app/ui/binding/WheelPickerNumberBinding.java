/*
 * Holds typed references to the label and wheel of the number-mode wheel picker panel, under a
 * LinearLayout root. inflate inflates the layout and passes it to bind, which looks up both
 * children by ID and throws if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavibex.widget.R;
import com.quavibex.widget.wheel.widget.WheelView;

/**
 * 数字模式下, 滚轮选择器面板视图绑定
 */
public final class WheelPickerNumberBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final WheelView wheel;

    private WheelPickerNumberBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull WheelView wheel) {
        this.root = root;
        this.label = label;
        this.wheel = wheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WheelPickerNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and then adds the view manually, so a true flag with
        // a null parent is not allowed.
        View root = inflater.inflate(R.layout._widget_wheel_picker_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerNumberBinding bind(@NonNull View rootView) {
        // Records which ID is being looked up, so the exception can name the missing view.
        int id;
        missingId:
        {
            id = R.id.wheel_picker_number_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.wheel_picker_number_wheel;
                WheelView wheel = ViewBindings.findChildViewById(rootView, id);
                if (wheel != null) {
                    // The root must be a LinearLayout, and the label is checked before the wheel.
                    return new WheelPickerNumberBinding((LinearLayout) rootView, label, wheel);
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null. The message names the missing ID.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
