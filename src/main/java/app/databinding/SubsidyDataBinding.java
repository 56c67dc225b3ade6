/*
 * Abstract binding for the item_subsidy_data_layout layout. It exposes eight TextViews and two
 * bindable variables: a SubsidyBean and a SubsidyActionListener. A concrete subclass implements
 * setSubsidy and setPresenter, and the getters return whatever was last stored. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, and
 * the shorter forms supply DataBindingUtil's default component.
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

import app.subsidy.adapter.SubsidyActionListener;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyBean;

public abstract class SubsidyDataBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setSubsidy and returned by getSubsidy. It stays null until a value
     * is bound.
     */
    @Bindable
    public SubsidyBean mSubsidy;

    /**
     * Written by setPresenter in the subclass and returned by getPresenter.
     */
    @Bindable
    public SubsidyActionListener mPresenter;

    @NonNull
    public final TextView mTvFirst;

    @NonNull
    public final TextView mTvSecond;

    @NonNull

    public final TextView mTvThird;

    @NonNull

    public final TextView mTvFourth;

    @NonNull
    public final TextView mTvFifth;

    @NonNull
    public final TextView mTvSixth;

    @NonNull
    public final TextView mTvSeventh;

    @NonNull
    public final TextView mTvEighth;

    /**
     * Only stores the eight view references, in the order given. The super call receives the local
     * field count.
     */
    public SubsidyDataBinding(Object obj, View view, int localFieldCount, final TextView mTvFirst, final TextView mTvSecond, final TextView mTvThird, final TextView mTvFourth, final TextView mTvFifth, final TextView mTvSixth, final TextView mTvSeventh, final TextView mTvEighth) {
        super(obj, view, localFieldCount);
        this.mTvFirst = mTvFirst;
        this.mTvSecond = mTvSecond;
        this.mTvThird = mTvThird;
        this.mTvFourth = mTvFourth;
        this.mTvFifth = mTvFifth;
        this.mTvSixth = mTvSixth;
        this.mTvSeventh = mTvSeventh;
        this.mTvEighth = mTvEighth;
    }

    public abstract void setSubsidy(@Nullable SubsidyBean subsidy);

    public abstract void setPresenter(@Nullable SubsidyActionListener presenter);

    @Nullable
    public SubsidyActionListener getPresenter() {
        return mPresenter;
    }

    @Nullable
    public SubsidyBean getSubsidy() {
        return mSubsidy;
    }

    @NonNull
    public static SubsidyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that adds the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubsidyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SubsidyDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubsidyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag through, so the row can be attached to a list parent
        // at once.
        return ViewDataBinding.<SubsidyDataBinding>inflateInternal(inflater, R.layout.item_subsidy_data_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SubsidyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching. Layout parameters are then left to
        // whoever adds the view.
        return ViewDataBinding.<SubsidyDataBinding>inflateInternal(inflater, R.layout.item_subsidy_data_layout, null, false, component);
    }
    @Deprecated
    public static SubsidyDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view created from item_subsidy_data_layout.
        return (SubsidyDataBinding)bind(component, view, R.layout.item_subsidy_data_layout);
    }
}
