/*
 * Declares the view references and two bindable variables for one row of the saved-area list, plus
 * static factories that inflate or bind item_calc_my_area_layout and return the generated
 * subclass. The setters are abstract, so storing a value and refreshing the row is left to the
 * implementation, while the getters return the stored fields.
 */
package app.databinding;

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

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.AreaListActivity;
import com.quavibex.user.tools.calc_area.model.AreaInfoBean;

abstract public class MyAreaItemBinding extends ViewDataBinding {
    
    /**
     * Read by the implementation when binding and when a row view is clicked. Assign it through
     * the setter, because writing the field directly requests no rebind in the implementation.
     */
    @Bindable
    public AreaInfoBean mAreaInfo;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The row action listener, which receives the bean on each click; assign it through
     * setListener.
     */
    @Bindable
    public AreaListActivity.AreaItemActions mListener;
    @NonNull
    public final TextView perimeterText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView nameText;
    
    /**
     * Receives views already resolved from the bindings array by the subclass. _localFieldCount
     * sizes the registry of observable fields; the implementation passes 0.
     */
    public MyAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView iconImage, TextView perimeterText, TextView areaText, LinearLayout contentLayout, TextView editText, ImageView deleteImage, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.perimeterText = perimeterText;
        this.areaText = areaText;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.deleteImage = deleteImage;
        this.sizeText = sizeText;
    }
    
    public abstract void setAreaInfo(@Nullable AreaInfoBean areaInfo);
    
    @Nullable
    public AreaInfoBean getAreaInfo() {
        return mAreaInfo;
    }
    
    public abstract void setListener(@Nullable AreaListActivity.AreaItemActions listener);
    
    @Nullable
    public AreaListActivity.AreaItemActions getListener() {
        return mListener;
    }
    
    /**
     * Uses the default binding component; root supplies layout params, and attachToRoot decides
     * whether the row is added to it.
     */
    @NonNull
    public static MyAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MyAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyAreaItemBinding>inflateInternal(inflater, R.layout.item_calc_my_area_layout, root, attachToRoot, component);
    }
    
    /**
     * Inflates without a parent, so the row is not attached and gets no parent layout params.
     */
    @NonNull
    public static MyAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MyAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyAreaItemBinding>inflateInternal(inflater, R.layout.item_calc_my_area_layout, null, false, component);
    }
    
    /**
     * Binds an already-inflated view with the default component and casts the result to this type.
     */
    public static MyAreaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MyAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyAreaItemBinding) bind(component, view, R.layout.item_calc_my_area_layout);
    }
}
