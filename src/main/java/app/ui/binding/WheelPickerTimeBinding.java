/*
 * Holds typed references to the time-mode wheel picker panel: hour, minute and second wheels, each
 * with a label, plus a meridiem wheel with no label, all under a LinearLayout root. inflate
 * inflates the layout and hands it to bind, which looks up the seven children in a fixed order and
 * throws on the first one missing.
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
import com.quavibex.widget.wheel.widget.NumberWheelView;

/**
 * 时间模式下, 滚轮选择器面板视图绑定
 */
public final class WheelPickerTimeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView hourLabel;

    @NonNull
    public final NumberWheelView hourWheel;

    /**
     * Unlike the other wheels, the meridiem wheel has no matching label field.
     */
    @NonNull
    public final NumberWheelView meridiemWheel;

    @NonNull
    public final TextView minuteLabel;

    @NonNull
    public final NumberWheelView minuteWheel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final NumberWheelView secondWheel;

    /**
     * Private, so instances are built only through bind after all seven views are known to be
     * non-null.
     */
    private WheelPickerTimeBinding(@NonNull LinearLayout root, @NonNull TextView hourLabel, @NonNull NumberWheelView hourWheel, @NonNull NumberWheelView meridiemWheel, @NonNull TextView minuteLabel, @NonNull NumberWheelView minuteWheel, @NonNull TextView secondLabel, @NonNull NumberWheelView secondWheel) {
        this.root = root;
        this.hourLabel = hourLabel;
        this.hourWheel = hourWheel;
        this.meridiemWheel = meridiemWheel;
        this.minuteLabel = minuteLabel;
        this.minuteWheel = minuteWheel;
        this.secondLabel = secondLabel;
        this.secondWheel = secondWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root, then adds it to the
        // parent itself when attachToParent is true.
        View root = inflater.inflate(R.layout._widget_wheel_picker_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerTimeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so that after a failure it holds the ID of the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block and falls through to the throw below.
        missingId:
        {
            id = R.id.wheel_picker_time_hour_label;
            TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
            if (hourLabel != null) {
                id = R.id.wheel_picker_time_hour_wheel;
                NumberWheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
                if (hourWheel != null) {
                    // The meridiem wheel is looked up between the hour and minute views, and this
                    // order decides which ID is reported when several are missing.
                    id = R.id.wheel_picker_time_meridiem_wheel;
                    NumberWheelView meridiemWheel = ViewBindings.findChildViewById(rootView, id);
                    if (meridiemWheel != null) {
                        id = R.id.wheel_picker_time_minute_label;
                        TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
                        if (minuteLabel != null) {
                            id = R.id.wheel_picker_time_minute_wheel;
                            NumberWheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
                            if (minuteWheel != null) {
                                id = R.id.wheel_picker_time_second_label;
                                TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                                if (secondLabel != null) {
                                    id = R.id.wheel_picker_time_second_wheel;
                                    NumberWheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
                                    if (secondWheel != null) {
                                        // The root must be a LinearLayout, or this cast throws
                                        // ClassCastException.
                                        return new WheelPickerTimeBinding((LinearLayout) rootView, hourLabel, hourWheel, meridiemWheel, minuteLabel, minuteWheel, secondLabel, secondWheel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the failed ID shows which view in the layout is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
