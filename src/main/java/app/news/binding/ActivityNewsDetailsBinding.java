/*
 * Declares the data-binding holder for the news details layout. It exposes the status-bar
 * placeholder and the web view, and holds the viewModel variable, whose setter is left to the
 * generated subclass. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the overloads that do. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_news_details and cast the result to this type.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.news.R;
import com.quavibex.x5web.x5.X5WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import news.DictTypeBaseViewModel;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

    /**
     * 状态栏占位视图
     */
    @NonNull
    public final View statusBar;

    /**
     * 网页控件
     */
    @NonNull
    public final X5WebView webView;

    /**
     * 视图模型变量
     */
    @Bindable
    public DictTypeBaseViewModel viewModel;

    /**
     * Called by the generated subclass with the views it found in the layout; _localFieldCount is
     * the number of observed fields that subclass tracks, which ActivityNewsDetailsBindingImpl
     * passes as 0.
     */
    public ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View statusBar, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.webView = webView;
    }

    /**
     * Abstract so the implementation decides whether storing the variable also schedules a rebind;
     * getViewModel reads the public field directly.
     */
    public abstract void setViewModel(@Nullable DictTypeBaseViewModel viewModel);

    @Nullable
    public DictTypeBaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its hierarchy.
        return (ActivityNewsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
    }

    public static ActivityNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_news_details);
    }
}
