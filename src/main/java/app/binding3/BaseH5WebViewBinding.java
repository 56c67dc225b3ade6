/*
 * Typed base for the binding of activity_h5_data: it holds the title bar, the name and time texts,
 * the web view and the scroll view, plus six bindable variables. The variables are two web
 * clients, the back and more click listeners, the share callback of H5DataActivity and a
 * DetailViewModel. All setters are abstract, so storing a value and scheduling the rebind that
 * applies it happen in the subclass; only viewModel has a getter here. Static inflate and bind
 * resolve the subclass through ViewDataBinding by the layout id with the default component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.DetailViewModel;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.H5DataActivity;
import com.quavibex.widget.group.title.TitleView;

/**
 * Holds the views and variables of activity_h5_data: a title bar, name and time text, the web view
 * showing the HTML body, and a scroll view.
 */
public abstract class BaseH5WebViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final WebView mboundView1;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleView titleBar;
    /**
     * Each bindable field is filled by the subclass's setter of the same role; these fields carry
     * no m prefix, unlike the other bindings.
     */
    @Bindable
    protected WebViewClient webViewClient;
    @Bindable
    protected WebChromeClient webChromeClient;
    @Bindable
    protected View.OnClickListener backListener;
    @Bindable
    protected View.OnClickListener moreClickListener;
    @Bindable
    protected H5DataActivity.ShareActions activityCallback;
    @Bindable
    protected DetailViewModel viewModel;

    protected BaseH5WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeView, TextView nameView, WebView mboundView1, NestedScrollView scrollView, TitleView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.nameView = nameView;
        this.mboundView1 = mboundView1;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
    }

    /**
     * setWebClient and setChromeClient fill webViewClient and webChromeClient; the setter names
     * differ from the field names.
     */
    public abstract void setWebClient(@Nullable WebViewClient webClient);

    public abstract void setChromeClient(@Nullable WebChromeClient chromeClient);

    public abstract void setBackListener(@Nullable View.OnClickListener backListener);

    public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

    public abstract void setActivityCallback(@Nullable H5DataActivity.ShareActions activityCallback);

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseH5WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is also added to root; the binding is returned
        // either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseH5WebViewBinding bind(@NonNull View view) {
        // The view must be the root of an activity_h5_data layout, since the lookup goes by that
        // id.
        return (BaseH5WebViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_h5_data);
    }
}
