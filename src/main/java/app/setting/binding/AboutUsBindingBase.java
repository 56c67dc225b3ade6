/*
 * Data-binding base for the about-us screen layout. It holds the layout's views that have ids as
 * final fields, plus three bindable variables whose setters a subclass implements. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_about_us, using
 * DataBindingUtil's default component unless one is passed.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import aboutus.AboutUsViewModel;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.about.AboutUsActivity;
import com.quavibex.widget.group.title.TitleView;

/**
 * Binding for activity_about_us: the views with ids and the view model, back listener and click
 * handler variables. AboutUsBinding is its generated implementation.
 */
public abstract class AboutUsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView copyright;
    @NonNull
    public final ImageView logoTmg;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final View spline2;
    @NonNull
    public final View splitLine1;
    @NonNull
    public final LinearLayout hotlineRow;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final LinearLayout updataTv;

    /**
     * Protected so the subclass setter can store it; the getter returns the last value set, or
     * null before any set.
     */
    @Bindable
    protected AboutUsViewModel viewModel;

    @Bindable
    protected View.OnClickListener backListener;

    @Bindable
    protected AboutUsActivity.ClickProxy handler;

    /**
     * The subclass passes in views it has already found; localFieldCount is the number of
     * observable fields it tracks, handed on to ViewDataBinding.
     */
    protected AboutUsBindingBase(Object bindingComponent, View root, int localFieldCount, TextView copyright, ImageView logoTmg, TextView agreementText, View spline2, View splitLine1, LinearLayout hotlineRow, TitleView titleView, LinearLayout updataTv) {
        super(bindingComponent, root, localFieldCount);
        this.copyright = copyright;
        this.logoTmg = logoTmg;
        this.agreementText = agreementText;
        this.spline2 = spline2;
        this.splitLine1 = splitLine1;
        this.hotlineRow = hotlineRow;
        this.titleView = titleView;
        this.updataTv = updataTv;
    }

    /**
     * Each implementation decides how the layout reacts to a new view model, typically by storing
     * it and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The listener is stored for the layout's own expressions; this class does not attach it to
     * titleView itself.
     */
    public abstract void setBackListener(@Nullable View.OnClickListener backListener);

    @Nullable
    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public abstract void setHandler(@Nullable AboutUsActivity.ClickProxy handler);

    @Nullable
    public AboutUsActivity.ClickProxy getHandler() {
        return handler;
    }

    /**
     * With attachToRoot true the inflated root is added to root, as with LayoutInflater; root may
     * be null only when attachToRoot is false.
     */
    @NonNull
    public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_about_us and returns the binding for it, cast to this
        // base type.
        return ViewDataBinding.<AboutUsBindingBase>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AboutUsBindingBase>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    /**
     * For a view already inflated from activity_about_us, for example by setContentView, rather
     * than inflating a new one.
     */
    public static AboutUsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutUsBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (AboutUsBindingBase) bind(component, view, R.layout.activity_about_us);
    }
}
