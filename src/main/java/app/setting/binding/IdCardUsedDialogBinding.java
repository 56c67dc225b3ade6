/*
 * Declares the binding for the id-card-used dialog layout. It exposes a name view and a tip view
 * plus two bindable strings, the card holder's name and the id card number. The setters are
 * abstract, so the implementing binding decides how each string reaches its view. The inflate and
 * bind overloads all resolve to R.layout.dialog_id_card_used_layout.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IdCardUsedDialogBinding extends ViewDataBinding {
    /**
     * Public fields; writing them directly bypasses the setters and so triggers no rebind.
     */
    @Bindable
    public String cardHolderName;
    @Bindable
    public String idCardNumber;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView tipView;

    /**
     * The tip view comes before the name view here, the reverse of the field declarations; the
     * subclass passes bindings[2] and bindings[1] in this order.
     */
    public IdCardUsedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.nameView = nameView;
    }

    @Nullable
    public String getIdCardNumber() {
        return this.idCardNumber;
    }

    /**
     * The implementation marks the tip text for rebuilding from this number.
     */
    public abstract void setIdCardNumber(@Nullable String p0);

    @Nullable
    public String getCardHolderName() {
        return this.cardHolderName;
    }

    /**
     * The implementation marks nameView for the next binding pass.
     */
    public abstract void setCardHolderName(@Nullable String p0);


    @NonNull
    public static IdCardUsedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IdCardUsedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads end here with the dialog layout's resource id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_id_card_used_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IdCardUsedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IdCardUsedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_id_card_used_layout, null, false, component);
    }

    public static IdCardUsedDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdCardUsedDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for an already inflated dialog view.
        return (IdCardUsedDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_id_card_used_layout);
    }
}
