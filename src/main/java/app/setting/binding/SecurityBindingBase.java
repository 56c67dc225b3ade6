/*
 * Data-binding base for the layout activity_setting. It exposes the title view and declares three
 * bindable variables: a CounterViewModel, a back listener and SettingActivity.SettingActions as
 * handler, whose setters a subclass implements. The static inflate and bind methods all resolve to
 * ViewDataBinding with R.layout.activity_setting, using DataBindingUtil's default component unless
 * one is passed.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.CounterViewModel;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.SettingActivity;
import com.quavibex.widget.group.title.TitleView;

/**
 * Binding for activity_setting: the title view and the view model, back listener and click
 * handler variables. SecurityBinding is its generated implementation.
 */
public abstract class SecurityBindingBase extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    /**
     * Protected so the subclass setter can store it; the getters return the last value set, or
     * null before any set.
     */
    @Bindable
    protected CounterViewModel viewModel;

    @Bindable
    protected View.OnClickListener backListener;

    @Bindable
    protected SettingActivity.SettingActions handler;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; titleView is the
     * view the subclass found in the layout.
     */
    protected SecurityBindingBase(Object bindingComponent, View root, int localFieldCount, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * The view model type is CounterViewModel even though the layout is activity_setting; the
     * layout's variable declares that type.
     */
    public abstract void setViewModel(@Nullable CounterViewModel viewModel);

    @Nullable
    public CounterViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setBackListener(@Nullable View.OnClickListener backListener);

    @Nullable
    public View.OnClickListener getBackListener() {
        return backListener;
    }

    /**
     * The handler receives the screen's click actions through the layout's expressions, so until
     * it is set those clicks have no target.
     */
    public abstract void setHandler(@Nullable SettingActivity.SettingActions handler);

    @Nullable
    public SettingActivity.SettingActions getHandler() {
        return handler;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true the inflated view is
     * also added to it.
     */
    @NonNull
    public static SecurityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting and returns the binding for it, cast to this
        // base type.
        return ViewDataBinding.<SecurityBindingBase>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SecurityBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, as an activity does before setContentView with the binding's
        // root.
        return ViewDataBinding.<SecurityBindingBase>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * For a view already inflated from activity_setting rather than a new one.
     */
    public static SecurityBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecurityBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SecurityBindingBase) bind(component, view, R.layout.activity_setting);
    }
}
