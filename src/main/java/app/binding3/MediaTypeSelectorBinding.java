/*
 * Declares the media-type selector binding: two listeners and two strings as bindable values, plus
 * the three TextViews of R.layout.media_type_selector_layout. The setters are abstract so the
 * concrete subclass can mark dirty bits and rebind; the getters return the stored fields. The
 * static inflate and bind overloads supply the default DataBindingComponent and cast whatever
 * ViewDataBinding creates for that layout to this type.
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

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.pop.MediaTypeSelectorPop;

public abstract class MediaTypeSelectorBinding extends ViewDataBinding {

    // bindings
    @Bindable
    public MediaTypeSelectorPop.DismissHandler closeListener;
    @Bindable
    public MediaTypeSelectorPop.OnTypeSelectListener typeListener;
    @Bindable
    public String firstText;
    @Bindable
    public String secondText;
    // views
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots handed to ViewDataBinding.
     */
    public MediaTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * Each setter is expected to store the value and trigger a rebind in the subclass.
     */
    public abstract void setCloseListener(@Nullable MediaTypeSelectorPop.DismissHandler CloseListener);
    public abstract void setTypeListener(@Nullable MediaTypeSelectorPop.OnTypeSelectListener TypeListener);
    public abstract void setFirstText(@Nullable String FirstText);
    public abstract void setSecondText(@Nullable String SecondText);

    @Nullable
    public MediaTypeSelectorPop.DismissHandler getCloseListener() {
        return closeListener;
    }
    @Nullable
    public MediaTypeSelectorPop.OnTypeSelectListener getTypeListener() {
        return typeListener;
    }
    @Nullable
    public String getFirstText() {
        return firstText;
    }
    @Nullable
    public String getSecondText() {
        return secondText;
    }
    @NonNull
    public static MediaTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediaTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return (MediaTypeSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_type_selector_layout, null, false, component);
    }
    @NonNull
    public static MediaTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediaTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MediaTypeSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_type_selector_layout, root, attachToRoot, component);
    }
    public static MediaTypeSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MediaTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from media_type_selector_layout, using the given
        // component.
        return (MediaTypeSelectorBinding) ViewDataBinding.bind(component, view, R.layout.media_type_selector_layout);
    }}
