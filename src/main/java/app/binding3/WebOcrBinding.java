/*
 * Declares the binding for the activity_web_ocr layout: a public handle to its back button, typed
 * as AreaPanelView, and a bindable view model that subclasses assign through setViewModel. The
 * static inflate and bind methods pass the layout resource to the data binding library, which
 * builds the concrete binding registered for that layout. No click listener is declared.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.OcrViewModel;
import com.quavibex.user.zcommon.R;

public abstract class WebOcrBinding extends ViewDataBinding {
    @NonNull
    public final AreaPanelView backButton;
    /**
     * The getter returns whatever the subclass setter last stored.
     */
    @androidx.databinding.Bindable
    public OcrViewModel mViewModel;
    public WebOcrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AreaPanelView backButton
    ) {
        // _localFieldCount is how many observable slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
    public abstract void setViewModel(@Nullable OcrViewModel ViewModel);
    @Nullable
    public OcrViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WebOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unless attachToRoot is true, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_ocr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebOcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_ocr, null, false, bindingComponent);
    }
    public static WebOcrBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebOcrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_web_ocr.
        return (WebOcrBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web_ocr);
    }
}
