/*
 * Declares the typed view holder for the area-detail screen: public final references to its map,
 * title bar and text views, plus three bindable inputs whose setters a subclass implements. The
 * inputs are an AreaInfoViewModel, a share-actions presenter and a back click listener. The static
 * inflate and bind methods all resolve to the activity_mapbox_area_detail layout through
 * ViewDataBinding and cast the result to this type. Callers inflate or bind first, then hand
 * values to the setters, which schedule the view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.MapboxAreaDetailActivity;
import com.quavibex.widget.group.title.TitleView;

import app.norrito.viewmodel.AreaInfoViewModel;

public abstract class MapboxAreaDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView moneyBookText;
    @NonNull
    public final TextView clickableText;
    @NonNull
    public final TextView perimeterText;
    @NonNull
    public final TitleView titleView;

    /**
     * Assigning these public fields directly skips the setters, so nothing is marked dirty and the
     * views keep their old values; go through the setters instead.
     */
    @Bindable
    public AreaInfoViewModel viewModel;
    @Bindable
    public MapboxAreaDetailActivity.ShareActions presenter;
    @Bindable
    public View.OnClickListener backClickListener;

    public MapboxAreaDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView addressText, TextView areaText, MapView mapView,
                                   TextView moneyBookText, TextView clickableText, TextView perimeterText,
                                   TitleView titleView) {
        // localFieldCount is the number of observable fields the subclass may register listeners
        // on; the subclass fixes it.
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.areaText = areaText;
        this.mapView = mapView;
        this.moneyBookText = moneyBookText;
        this.clickableText = clickableText;
        this.perimeterText = perimeterText;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable AreaInfoViewModel viewModel);

    /**
     * The getters here are concrete and return whatever the last setter stored, which is null
     * before any call.
     */
    @Nullable
    public AreaInfoViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable MapboxAreaDetailActivity.ShareActions presenter);

    @Nullable
    public MapboxAreaDetailActivity.ShareActions getPresenter() {
        return presenter;
    }

    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

    @Nullable
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    @NonNull
    public static MapboxAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Uses the default DataBindingComponent installed through DataBindingUtil, which is null
        // when none was installed.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapboxAreaDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent,
                                                                        @Nullable Object component) {
        // The cast holds because the binding ViewDataBinding builds for this layout extends this
        // type; parent supplies layout parameters, and the root is added to it only when
        // attachToParent is true.
        return (MapboxAreaDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mapbox_area_detail,
                parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MapboxAreaDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return (MapboxAreaDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mapbox_area_detail,
                null, false, component);
    }

    @NonNull
    public static MapboxAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MapboxAreaDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapboxAreaDetailBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (MapboxAreaDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_mapbox_area_detail);
    }
}
