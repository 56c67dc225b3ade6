/*
 * Typed base for the binding of loading_base_layout, a panel with one text view for the loading
 * text. It stores the bindable loading text and exposes it through getLoadingText, while the
 * subclass's setLoadingText both stores the value and schedules the rebind that writes it to the
 * view. The static inflate and bind go through ViewDataBinding with the default component and the
 * layout id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.zcommon.R;

/**
 * Holds the views and variable of loading_base_layout, the loading panel that other layouts
 * include: a text view showing the loading text.
 */
public abstract class AreaPanelView extends ViewDataBinding {
    @NonNull
    public final TextView loadingTextView;
    /**
     * Written only by the subclass's setLoadingText; the rebind copies it to loadingTextView.
     */
    @androidx.databinding.Bindable
    protected String mLoadingText;

    protected AreaPanelView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingTextView = loadingTextView;
    }

    public abstract void setLoadingText(@Nullable String loadingText);

    @Nullable
    public String getLoadingText() {
        return mLoadingText;
    }

    @NonNull
    public static AreaPanelView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal call returns the binding registered for loading_base_layout;
        // with attachToRoot true the root is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_base_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AreaPanelView bind(@NonNull View view) {
        return (AreaPanelView) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.loading_base_layout);
    }
}
