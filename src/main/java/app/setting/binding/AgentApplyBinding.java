package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.x5web.x5.X5WebView;

import app.viewmodel2.DefaultViewModel;
import g.b0_2;
import g.c0_2;

/**
 * Binding for activity_agent_apply. It exposes the status bar view and the X5 web view, and has
 * one bindable view model.
 */
public abstract class AgentApplyBinding extends ViewDataBinding {
    @Bindable
    public DefaultViewModel viewModel;
    @b0_2
    public final View statusBarView;
    @b0_2
    public final X5WebView webView;

    public AgentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.webView = webView;
    }

    @c0_2
    public DefaultViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The implementation decides whether setting the view model triggers any rebind.
     */
    public abstract void setViewModel(@c0_2 DefaultViewModel p0);


    @b0_2
    public static AgentApplyBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @b0_2
    @Deprecated
    public static AgentApplyBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup root, boolean attachToRoot, @c0_2 Object component) {
        // The component parameter is passed through untouched. Overloads without it use
        // DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_apply, root, attachToRoot, component);
    }

    @b0_2
    public static AgentApplyBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @b0_2
    @Deprecated
    public static AgentApplyBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_apply, null, false, component);
    }

    public static AgentApplyBinding bind(@b0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentApplyBinding bind(@b0_2 View view, @c0_2 Object component) {
        // The view must come from the activity_agent_apply layout, or the cast fails.
        return (AgentApplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_agent_apply);
    }
}
