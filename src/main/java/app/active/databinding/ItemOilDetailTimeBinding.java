/*
 * Typed base for the binding of item_oil_detail_time_layout: it holds the four views the adapter
 * writes to and offers static bind and inflate entry points. Each entry point goes through
 * ViewDataBinding, which looks up the generated binding registered for the layout id, and the
 * result is cast to this type. The forms without a component pass the default one from
 * DataBindingUtil; the forms that take a component are deprecated and are what the others delegate
 * to.
 */
package app.active.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavibex.user.active.R;

/**
 * Binding for the oil detail row with a time header: the top connector line, the event text, the
 * time and the score. It has no bindable variables.
 */
public abstract class ItemOilDetailTimeBinding extends ViewDataBinding {
    @NonNull
    public final View viewLineTop;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvIntegral;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already found by the subclass, in the order of its slots.
     */
    public ItemOilDetailTimeBinding(Object bindingComponent, View rootView, int localFieldCount, View viewLineTop, TextView tvContent, TextView tvTime, TextView tvIntegral) {
        super(bindingComponent, rootView, localFieldCount);
        this.viewLineTop = viewLineTop;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvIntegral = tvIntegral;
    }

    /**
     * The view must be the root of a view inflated from item_oil_detail_time_layout, since the
     * lookup goes by that layout id.
     */
    public static ItemOilDetailTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOilDetailTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOilDetailTimeBinding) ViewDataBinding.bind(component, view, R.layout.item_oil_detail_time_layout);
    }

    @NonNull
    public static ItemOilDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOilDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOilDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the binding is returned
        // either way.
        return (ItemOilDetailTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_detail_time_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOilDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOilDetailTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_detail_time_layout, null, false, component);
    }
}
