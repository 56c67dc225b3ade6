/*
 * Declares the binding for the OCR confirmation dialog. It holds nine views: a title, name and
 * id-number labels, their value views, a tip, a content layout and the cancel and confirm buttons.
 * It also holds three bindable values: a name, an id number and an IdCardRecognizeViewModel.
 * Getters return the public fields, while the abstract setters are left to the implementing
 * binding, which decides how each value reaches the views. All inflate and bind overloads resolve
 * to R.layout.dialog_ocr_info_sure.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;

import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OcrInfoSureDialogBinding extends ViewDataBinding {
    /**
     * Public bindable fields; writing them directly bypasses the setters and so schedules no
     * rebind.
     */
    @Bindable
    public String idNumber;
    @Bindable
    public String name;
    @Bindable
    public IdCardRecognizeViewModel viewModel;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView idNumberLabel;
    @NonNull
    public final TextView idNumberValue;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView nameValue;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;

    /**
     * The subclass must pass views in exactly this parameter order, which differs from the field
     * declaration order; most parameters are TextViews, so a swap would still compile and bind the
     * wrong view.
     */
    public OcrInfoSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView nameLabel, TextView idNumberLabel,
                                    ConstraintLayout contentLayout, TextView cancelButton, TextView confirmButton, TextView nameValue, TextView idNumberValue,
                                    TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameLabel = nameLabel;
        this.idNumberLabel = idNumberLabel;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nameValue = nameValue;
        this.idNumberValue = idNumberValue;
        this.tipText = tipText;
    }

    @Nullable
    public IdCardRecognizeViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Left abstract so the concrete binding can flag the model for its next binding pass.
     */
    public abstract void setViewModel(@Nullable IdCardRecognizeViewModel p0);

    @Nullable
    public String getName() {
        return this.name;
    }

    /**
     * Setter for the recognised name; the implementation decides which view shows it.
     */
    public abstract void setName(@Nullable String p0);

    @Nullable
    public String getIdNumber() {
        return this.idNumber;
    }

    /**
     * Setter for the recognised id number, handled the same way as the name.
     */
    public abstract void setIdNumber(@Nullable String p0);


    @NonNull
    public static OcrInfoSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OcrInfoSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // All inflating overloads end here with the dialog's layout id and the given component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ocr_info_sure, root, attachToRoot, component);
    }

    @NonNull
    public static OcrInfoSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OcrInfoSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must attach the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ocr_info_sure, null, false, component);
    }

    public static OcrInfoSureDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OcrInfoSureDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for an already inflated view of this dialog layout.
        return (OcrInfoSureDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ocr_info_sure);
    }
}
