/*
 * Declares the binding for R.layout.activity_normal_web_view: a bindable WebViewModel, a content
 * view and an X5WebView. setViewModel is abstract so a subclass can mark dirty state and rebind;
 * getViewModel returns the stored field. The inflate and bind overloads supply the default
 * DataBindingComponent and cast what ViewDataBinding returns to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WebViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.x5web.x5.X5WebView;

public abstract class NormalWebViewBinding extends ViewDataBinding {

    // bindings
    @Bindable
    public WebViewModel viewModel;
    // views
    @NonNull
    public final View contentView;
    @NonNull
    public final X5WebView webView;

    /**
     * Receives the two views already located by the subclass, plus the count of observable slots.
     */
    public NormalWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView
        , X5WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel ViewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static NormalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NormalWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return (NormalWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_normal_web_view, null, false, component);
    }
    @NonNull
    public static NormalWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NormalWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NormalWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_normal_web_view, root, attachToRoot, component);
    }
    public static NormalWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NormalWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_normal_web_view, using the given component.
        return (NormalWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_normal_web_view);
    }}
