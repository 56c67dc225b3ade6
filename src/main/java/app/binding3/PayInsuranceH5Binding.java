/*
 * Declares the binding for the activity_pay_insurance_h5 layout. It exposes its progress bar,
 * title view and web view as final fields and provides static factories that inflate the layout or
 * bind an existing view of it. No bindable variables are declared, so callers work with the views
 * directly.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.zcommon.R;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

public abstract class PayInsuranceH5Binding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final X5WebView webView;

    public PayInsuranceH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressbar
        , TitleView titleView
        , X5WebView webView
        ) {
        // The three views are supplied by the subclass from its mapped view array and are never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.titleView = titleView;
        this.webView = webView;
    }

    @NonNull
    public static PayInsuranceH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the deprecated overload, which inflates the
        // layout and casts the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayInsuranceH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PayInsuranceH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_insurance_h5, root, attachToRoot, component);
    }

    @NonNull
    public static PayInsuranceH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayInsuranceH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached from any
        // ViewGroup.
        return (PayInsuranceH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_insurance_h5, null, false, component);
    }

    public static PayInsuranceH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayInsuranceH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view is expected to come from the
        // activity_pay_insurance_h5 layout.
        return (PayInsuranceH5Binding)ViewDataBinding.bind(component, view, R.layout.activity_pay_insurance_h5);
    }
}
