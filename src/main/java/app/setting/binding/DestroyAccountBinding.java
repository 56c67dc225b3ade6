/*
 * Declares the binding for the destroy-account layout. It holds eight views and three bindable
 * values: an AccountViewModel, a DestroyAccountActivity click handler and a back-click listener.
 * Getters return the public fields directly, while the setters are abstract so the implementing
 * binding can mark its dirty bits and schedule a rebind. The inflate and bind overloads all
 * resolve to R.layout.activity_destroy_account, and the shorter forms pass DataBindingUtil's
 * default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.DestroyAccountActivity;
import com.quavibex.widget.group.title.TitleView;

import account.viewmodel.AccountViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DestroyAccountBinding extends ViewDataBinding {
    /**
     * The bindable fields are public; assigning one directly skips the abstract setter, so no
     * dirty bit is set and no rebind is scheduled.
     */
    @Bindable
    public AccountViewModel viewModel;
    @Bindable
    public DestroyAccountActivity.ClickProxy handler;
    @Bindable
    public View.OnClickListener backClickListener;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final Guideline contentGuideline;
    @NonNull
    public final View divider;
    @NonNull
    public final TitleView titleView;

    /**
     * Parameters follow the order in which the subclass passes views out of its mapBindings array,
     * not the order of the field declarations; reordering them would swap views of the same type
     * without any compile error.
     */
    public DestroyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView accountLabel, TextView warningText,
                                 TextView confirmText, TextView cancelText, Guideline contentGuideline, View divider, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.accountLabel = accountLabel;
        this.warningText = warningText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.contentGuideline = contentGuideline;
        this.divider = divider;
        this.titleView = titleView;
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the concrete binding, which stores the model and flags it for the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable AccountViewModel p0);

    @Nullable
    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    /**
     * Same pattern for the back-click listener, which the layout presumably hands to its title
     * view.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener p0);

    @Nullable
    public DestroyAccountActivity.ClickProxy getHandler() {
        return this.handler;
    }

    /**
     * Same pattern for the click handler whose methods the layout's click bindings call.
     */
    public abstract void setHandler(@Nullable DestroyAccountActivity.ClickProxy p0);


    @NonNull
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // All inflating overloads end here with this layout's resource id; the component argument
        // is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_destroy_account, root, attachToRoot, component);
    }

    @NonNull
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned binding's root is detached and the
        // caller adds it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_destroy_account, null, false, component);
    }

    public static DestroyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestroyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (DestroyAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_destroy_account);
    }
}
