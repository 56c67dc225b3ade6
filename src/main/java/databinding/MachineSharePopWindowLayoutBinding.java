/*
 * Abstract holder for the views and variables of the machine share popup layout. The constructor
 * receives the views already mapped and keeps them in public fields. The three bindable variables
 * are written through abstract setters, so a subclass decides how a change reaches the views, and
 * the getters here read the stored values back. inflate and bind create or attach the binding for
 * this layout through the default DataBindingComponent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.flutter.channel.msg.MachinePopWindow;

/**
 * Holds the views and variables of machine_share_pop_window_layout: a title, confirm and cancel
 * targets (icon and text each), a close view and two split lines.
 */
public abstract class MachineSharePopWindowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeView;
    @NonNull
    public final View splitLine;
    @NonNull
    public final View splitLine1;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView confirmIcon;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final TextView cancelText;
    /**
     * The subclass setters write title, showClose and popListener, and the getters below return
     * whatever was last stored.
     */
    @Bindable
    protected String title;
    @Bindable
    protected Boolean showClose;
    @Bindable
    protected MachinePopWindow.ClickHandler popListener;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass may watch.
     */
    protected MachineSharePopWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView closeView, View splitLine, View splitLine1, TextView titleView
        , ImageView confirmIcon, TextView confirmText, ImageView cancelIcon, TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.splitLine = splitLine;
        this.splitLine1 = splitLine1;
        this.titleView = titleView;
        this.confirmIcon = confirmIcon;
        this.confirmText = confirmText;
        this.cancelIcon = cancelIcon;
        this.cancelText = cancelText;
    }

    /**
     * Subclasses store the value and arrange for the views to be redrawn; the null case is theirs
     * to handle.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setShowClose(@Nullable Boolean showClose);

    @Nullable
    public Boolean getShowClose() {
        return showClose;
    }

    public abstract void setPopListener(@Nullable MachinePopWindow.ClickHandler popListener);

    @Nullable
    public MachinePopWindow.ClickHandler getPopListener() {
        return popListener;
    }

    @NonNull
    public static MachineSharePopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the given inflater and returns the binding
        // registered for it; root and attachToRoot act as they do in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.machine_share_pop_window_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MachineSharePopWindowLayoutBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the cast assumes the binding found for
        // it is of this type.
        return (MachineSharePopWindowLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.machine_share_pop_window_layout);
    }
}
