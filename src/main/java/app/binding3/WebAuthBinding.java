/*
 * Declares the binding for the activity_web_auth layout: handles to its title bar and web view,
 * plus a bindable view model and a plain click listener that subclasses assign through the
 * abstract setters. The static inflate and bind methods hand the layout resource to the data
 * binding library, which builds the concrete binding registered for that layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.webauth.WebAuthViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

public abstract class WebAuthBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final X5WebView webView;
    @androidx.databinding.Bindable
    public WebAuthViewModel mViewModel;
    /**
     * A plain View.OnClickListener rather than a screen-specific proxy; the getter returns
     * whatever the subclass setter last stored.
     */
    @androidx.databinding.Bindable
    public View.OnClickListener mListener;
    public WebAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView
        , X5WebView webView
    ) {
        // _localFieldCount is how many observable slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable WebAuthViewModel ViewModel);
    @Nullable
    public WebAuthViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static WebAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root only provides layout parameters unless attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and left unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_auth, null, false, bindingComponent);
    }
    public static WebAuthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from activity_web_auth.
        return (WebAuthBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web_auth);
    }
}
