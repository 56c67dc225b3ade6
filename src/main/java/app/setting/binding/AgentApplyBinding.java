/*
 * Declares the binding for the agent-apply layout: it exposes the layout's status-bar view and
 * X5WebView plus a bindable DefaultViewModel, and leaves setViewModel to a subclass. The static
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.activity_agent_apply,
 * and the shorter forms fill in DataBindingUtil's default component.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AgentApplyBinding extends ViewDataBinding {
    @Bindable
    public DefaultViewModel viewModel;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final X5WebView webView;

    /**
     * The views arrive in the order the subclass pulls them from its mapBindings array;
     * _localFieldCount is the number of observable slots ViewDataBinding reserves.
     */
    public AgentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.webView = webView;
    }

    @Nullable
    public DefaultViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the concrete binding decides what setting the model marks dirty and rebinds.
     */
    public abstract void setViewModel(@Nullable DefaultViewModel p0);


    @NonNull
    public static AgentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_apply, root, attachToRoot, component);
    }

    @NonNull
    public static AgentApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AgentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree that the caller must
        // add to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_apply, null, false, component);
    }

    public static AgentApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (AgentApplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_agent_apply);
    }
}
