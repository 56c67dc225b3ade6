/*
 * Holds typed references to the views of the three-column linked wheel picker panel: a label and a
 * wheel for each of three levels, plus a loading progress bar, all under a FrameLayout root. The
 * inflate overloads inflate the layout and then call bind, which looks up each child by ID and
 * builds the instance only when all seven are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavibex.widget.R;
import com.quavibex.widget.wheel.widget.WheelView;

/**
 * 联动模式下, 滚轮选择器面板视图绑定
 */
public final class WheelPickerLinkageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final WheelView firstWheel;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final WheelView secondWheel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final WheelView thirdWheel;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private WheelPickerLinkageBinding(@NonNull FrameLayout root, @NonNull TextView firstLabel, @NonNull WheelView firstWheel, @NonNull ProgressBar loading, @NonNull TextView secondLabel, @NonNull WheelView secondWheel, @NonNull TextView thirdLabel, @NonNull WheelView thirdWheel) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.firstWheel = firstWheel;
        this.loading = loading;
        this.secondLabel = secondLabel;
        this.secondWheel = secondWheel;
        this.thirdLabel = thirdLabel;
        this.thirdWheel = thirdWheel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that bind gets the layout's own root, then adds it
        // to the parent by hand when asked. In that case parent must not be null.
        View root = inflater.inflate(R.layout._widget_wheel_picker_linkage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerLinkageBinding bind(@NonNull View rootView) {
        // Holds the last ID looked up, so the exception can name the first view that was missing.
        int id;
        // The labeled block lets any failed lookup drop through to the single throw below.
        missingId:
        {
            id = R.id.wheel_picker_linkage_first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel != null) {
                id = R.id.wheel_picker_linkage_first_wheel;
                WheelView firstWheel = ViewBindings.findChildViewById(rootView, id);
                if (firstWheel != null) {
                    id = R.id.wheel_picker_linkage_loading;
                    ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        id = R.id.wheel_picker_linkage_second_label;
                        TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                        if (secondLabel != null) {
                            id = R.id.wheel_picker_linkage_second_wheel;
                            WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
                            if (secondWheel != null) {
                                id = R.id.wheel_picker_linkage_third_label;
                                TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                                if (thirdLabel != null) {
                                    id = R.id.wheel_picker_linkage_third_wheel;
                                    WheelView thirdWheel = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdWheel != null) {
                                        // The root must be a FrameLayout or this cast throws.
                                        // Lookups run in a fixed order, and the first missing view
                                        // stops the chain.
                                        return new WheelPickerLinkageBinding((FrameLayout) rootView, firstLabel, firstWheel, loading, secondLabel, secondWheel, thirdLabel, thirdWheel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message gives the resource name of the ID that failed, which helps match the layout
        // file to these fields.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
