package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;
import com.quavibex.user.machine.model.CarPortMachineModel;

import app.machine.adapter.CarPortAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ItemParkCarBinding binds layout item_park_car_layout.xml to a view.
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to
 * create an instance.
 */
public abstract class ItemParkCarBinding extends ViewDataBinding {

    @Bindable
    public CarPortMachineModel model;

    @Bindable
    public String imageUrl;

    @Bindable
    public CarPortAdapter.CarPortClickListener clickHandler;

    @Bindable
    public String subtitle;

    @Bindable
    public String title;

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final LinearLayout container;
    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @return {@link ItemParkCarBinding} with views bound to the root view.
     */
    public static ItemParkCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an inflated layout.
     *
     * @param view      The root view of the inflated layout.
     * @param component The binding component.
     * @return {@link ItemParkCarBinding} with views bound to the root view.
     */
    @Deprecated
    public static ItemParkCarBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemParkCarBinding)ViewDataBinding.bind(component, view, R.layout.item_park_car_layout);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return {@link ItemParkCarBinding} with the inflated views.
     */
    @NonNull
    public static ItemParkCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group used in the inflate method.
     * @param attachToRoot A boolean flag indicating if the LayoutInflater should attach the inflated views
     *                     as a child of the root view group.
     * @return {@link ItemParkCarBinding} with the inflated views.
     */
    @NonNull
    public static ItemParkCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group used in the inflate method.
     * @param attachToRoot A boolean flag indicating if the LayoutInflater should attach the inflated views
     *                     as a child of the root view group.
     * @param component  The binding component.
     * @return {@link ItemParkCarBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemParkCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemParkCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_park_car_layout, root, attachToRoot, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param component  The binding component.
     * @return {@link ItemParkCarBinding} with the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemParkCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemParkCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_park_car_layout, null, false, component);
    }

    @Nullable
    public CarPortMachineModel getModel() {
        return this.model;
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public CarPortAdapter.CarPortClickListener getClickHandler() {
        return this.clickHandler;
    }

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setModel(@Nullable CarPortMachineModel model);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setClickHandler(@Nullable CarPortAdapter.CarPortClickListener clickHandler);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    public ItemParkCarBinding(Object component, View root_, int fieldCount, TextView subtitleView, TextView titleView, ImageView carImage, LinearLayout container) {
        super(component, root_, fieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.carImage = carImage;
        this.container = container;
    }

}
