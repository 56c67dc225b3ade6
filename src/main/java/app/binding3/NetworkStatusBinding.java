/*
 * Declares the binding surface for the network status layout. It holds three bindable variables (a
 * presenter, a load state and a colour string) and the message text view, plus static factories
 * that inflate the layout or bind an already inflated view. Setters are abstract, so a subclass
 * such as NetworkStatusBindingImpl stores each value, marks what changed and schedules a rebind.
 * The getters only read the public fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.advert.EmptyPopHandler;
import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.ui.vm.LoadState;

public abstract class NetworkStatusBinding extends ViewDataBinding {

    /**
     * These public fields keep the last value given to the matching setter; assigning them
     * directly skips the dirty marking, so the views are not refreshed.
     */
    @Bindable
    public EmptyPopHandler mPresenter;
    @Bindable
    public LoadState mViewState;
    @Bindable
    public String mColor;

    @NonNull
    public final TextView message;

    public NetworkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The message view comes from the mapped view array built by the subclass and is never
        // replaced.
        this.message = message;
    }

    public abstract void setPresenter(@Nullable EmptyPopHandler presenter);

    @Nullable
    public EmptyPopHandler getPresenter() {
        return mPresenter;
    }

    public abstract void setViewState(@Nullable LoadState viewState);

    @Nullable
    public LoadState getViewState() {
        return mViewState;
    }

    public abstract void setColor(@Nullable String color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NetworkStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.network_status_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetworkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached.
        return (NetworkStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.network_status_layout, null, false, component);
    }

    public static NetworkStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetworkStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to come from
        // network_status_layout.
        return (NetworkStatusBinding)ViewDataBinding.bind(component, view, R.layout.network_status_layout);
    }
}
