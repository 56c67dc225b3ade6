/*
 * Declares the binding for the activity_web_details layout: handles to a status bar view and a web
 * view, plus one bindable view model that subclasses assign through setViewModel. The static
 * inflate and bind methods give the layout resource to the data binding library, which builds the
 * concrete binding registered for it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.BlankViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.x5web.x5.X5WebView;

public abstract class WebDetailsBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it here.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final X5WebView webView;
    @androidx.databinding.Bindable
    public BlankViewModel mViewModel;
    public WebDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBar
        , X5WebView webView
    ) {
        // _localFieldCount is the number of observable slots a subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable BlankViewModel ViewModel);
    @Nullable
    public BlankViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WebDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unless attachToRoot is true, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the new view without a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_details, null, false, bindingComponent);
    }
    public static WebDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_web_details.
        return (WebDetailsBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web_details);
    }
}
