/*
 * Data-binding base for one praise-list row. It exposes the row's title TextView and declares
 * three bindable variables (bean, text and listener) whose setters a subclass implements. The
 * static inflate and bind methods all resolve to ViewDataBinding with R.layout.item_praise_layout.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.praise2.PraiseItemListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.bean.PraiseBean;

/**
 * Binding for item_praise_layout: one row of the praise list, with its title text. A click on the
 * row goes to the listener with the row's bean.
 */
public abstract class PraiseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * The m-prefixed fields back the bindable getters; a subclass setter writes them, and they
     * stay null until set.
     */
    @Bindable
    protected PraiseBean mBean;

    @Bindable
    protected String mText;

    @Bindable
    protected PraiseItemListener mListener;

    protected PraiseItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setBean(@Nullable PraiseBean bean);

    @Nullable
    public PraiseBean getBean() {
        return mBean;
    }

    /**
     * text is what the row shows; bean is not turned into text here, so a caller sets both when a
     * row should show and report the same item.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setListener(@Nullable PraiseItemListener listener);

    @Nullable
    public PraiseItemListener getListener() {
        return mListener;
    }

    /**
     * Adapters typically pass the RecyclerView as root with attachToRoot false, so the row gets
     * the parent's layout params without being added.
     */
    @NonNull
    public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PraiseItemBinding>inflateInternal(inflater, R.layout.item_praise_layout, root, attachToRoot, component);
    }

    /**
     * Binds a row view that was already inflated, for example a recycled one.
     */
    public static PraiseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PraiseItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PraiseItemBinding) bind(component, view, R.layout.item_praise_layout);
    }
}
