/*
 * Abstract binding for the activity_calc_container layout. It holds the layout's seven views, one
 * of them a nested DialogVideoCourseBinding, and two bindable variables: a ClickProxy and a
 * MeasureStateViewModel. A concrete subclass implements the two setters. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with this layout id, and the short
 * forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.norrito.viewmodel.MeasureStateViewModel;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.CalcContainerActivity.ClickProxy;

public abstract class CalcContainerBinding extends ViewDataBinding {


    /**
     * Written by the subclass's setActivity and read back through getActivity. It is null until
     * set.
     */
    @Bindable
    public ClickProxy mActivity;

    @Bindable
    public MeasureStateViewModel mPresenter;

    @NonNull
    public final FrameLayout mContainer;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvSubtitle;

    @NonNull
    public final View mDivider;
    @NonNull
    public final DialogVideoCourseBinding mInclude;
    @NonNull
    public final TextView mTvHint;

    /**
     * Only stores the view references it is given. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public CalcContainerBinding(Object obj, View view, int localFieldCount, final FrameLayout mContainer, final ImageView mImage, final TextView mTvTitle, final TextView mTvSubtitle, final View mDivider, final DialogVideoCourseBinding mInclude, final TextView mTvHint) {
        super(obj, view, localFieldCount);
        this.mContainer = mContainer;
        this.mImage = mImage;
        this.mTvTitle = mTvTitle;
        this.mTvSubtitle = mTvSubtitle;
        this.mDivider = mDivider;
        this.mInclude = mInclude;
        this.mTvHint = mTvHint;
    }

    public abstract void setActivity(@Nullable ClickProxy activity);

    public abstract void setPresenter(@Nullable MeasureStateViewModel presenter);

    @Nullable
    public MeasureStateViewModel getPresenter() {
        return mPresenter;
    }

    @Nullable
    public ClickProxy getActivity() {
        return mActivity;
    }

    @NonNull
    public static CalcContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalcContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CalcContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalcContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the caller's parent and attach choice, so the root can be added to the
        // parent right away.
        return ViewDataBinding.<CalcContainerBinding>inflateInternal(inflater, R.layout.activity_calc_container, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CalcContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attach false, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<CalcContainerBinding>inflateInternal(inflater, R.layout.activity_calc_container, null, false, component);
    }
    @Deprecated
    public static CalcContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from activity_calc_container.
        return (CalcContainerBinding)bind(component, view, R.layout.activity_calc_container);
    }
}
