/*
 * Declares the typed view holder for one normal row of the oil detail list: final references to
 * the row's root, a title text, a value text and three divider views. Static factories inflate or
 * bind R.layout.item_oil_detail_normal_layout through ViewDataBinding. It declares no bindable
 * variables, only the view fields.
 */
package app.active.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavibex.user.active.R;

public abstract class ItemOilDetailNormalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;

    /**
     * Receives the six views already located in the inflated row; localFieldCount comes from the
     * subclass that calls this constructor.
     */
    public ItemOilDetailNormalLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView valueText, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Shortcut with the default component; bindWithComponent looks up the row layout on an
     * existing view and casts the result.
     */
    public static ItemOilDetailNormalLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOilDetailNormalLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ItemOilDetailNormalLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.item_oil_detail_normal_layout);
    }

    @NonNull
    public static ItemOilDetailNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOilDetailNormalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOilDetailNormalLayoutBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        return (ItemOilDetailNormalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_detail_normal_layout, parent, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ItemOilDetailNormalLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (ItemOilDetailNormalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_detail_normal_layout, null, false, obj);
    }

}
