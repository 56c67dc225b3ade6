/*
 * Typed base for the binding of activity_base_url_show, which holds a system WebView and an
 * X5WebView. The bindable ErrorViewModel decides which of the two is visible; the back handler and
 * back click listener are also stored as variables. Setters are abstract, so the subclass decides
 * which ones schedule a rebind; inflate and bind resolve it through ViewDataBinding by the layout
 * id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ErrorViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity;
import com.quavibex.x5web.x5.X5WebView;

/**
 * Holds the views and variables of activity_base_url_show: the X5 web view and the system web
 * view, of which the view model's errorVisible flag shows one.
 */
public abstract class BaseUrlShowBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final X5WebView x5WebView;
    /**
     * Only the view model drives view changes in the subclass; the two click fields are stored
     * without triggering a rebind.
     */
    @Bindable
    protected ErrorViewModel mVm;
    @Bindable
    protected BaseUrlShowActivity.BackHandler mClickProxy;
    @Bindable
    protected View.OnClickListener mOnBackClick;

    protected BaseUrlShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView, X5WebView x5WebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.x5WebView = x5WebView;
    }

    public abstract void setVm(@Nullable ErrorViewModel vm);

    @Nullable
    public ErrorViewModel getVm() {
        return mVm;
    }

    /**
     * Takes the handler as a plain value; the subclass keeps it without marking anything dirty.
     */
    public abstract void setClickProxy(@Nullable BaseUrlShowActivity.BackHandler clickProxy);

    public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

    @NonNull
    public static BaseUrlShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_url_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseUrlShowBinding bind(@NonNull View view) {
        return (BaseUrlShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_url_show);
    }
}
