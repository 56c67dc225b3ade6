/*
 * Declares the binding for the activity_praise_list layout. It holds two views taken from that
 * layout, a placeholder view and a title view, plus bindable variables that a subclass pushes into
 * the views: a view model, refresh and load-more handlers, list layout pieces, an adapter and
 * click handlers. Every static bind and inflate overload ends in ViewDataBinding with
 * R.layout.activity_praise_list and casts the result to this type. The setters are abstract, so
 * each subclass decides how a new value reaches the views, while the getters just read the public
 * fields back.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.praise.PraiseListActivity;
import com.quavibex.widget.group.PlaceholderView;
import com.quavibex.widget.group.title.TitleView;
import status.DataStatusModel;
import refresh.ListAdapterListener;
import app.praise2.PraiseAdapter;
import app.praise.PraiseListViewModel;

/**
 * Abstract: no setter has a body here, so what happens when any variable changes is defined only
 * in a subclass.
 */
public abstract class ActivityPraiseListBinding extends ViewDataBinding {

    /**
     * Final views handed in by the constructor; they stay the same for the life of the binding.
     */
    @NonNull
    public final PlaceholderView placeholderView;
    @NonNull
    public final TitleView titleView;
    @Bindable
    public PraiseListViewModel mainViewModel;
    @Bindable
    public PraiseListActivity.CloseHandler praiseListener;
    @Bindable
    public DataStatusModel refreshHandler;
    @Bindable
    public ListAdapterListener loadMoreHandler;
    @Bindable
    public LinearLayoutManager layoutManager;
    @Bindable
    public RecyclerView.ItemDecoration itemDecoration;
    @Bindable
    public PraiseAdapter recyclerPresenter;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * track.
     */
    public ActivityPraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PlaceholderView placeholderView
            , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.titleView = titleView;
    }

    public static ActivityPraiseListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component held by
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPraiseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this view is not an
        // ActivityPraiseListBinding.
        return (ActivityPraiseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_praise_list);
    }

    @NonNull
    public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument component overload, which inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPraiseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_praise_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated root view has no parent, and the caller must
        // add it to a hierarchy.
        return (ActivityPraiseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_praise_list, null, false, component);
    }

    public abstract void setMainViewModel(@Nullable PraiseListViewModel mainViewModel);

    public abstract void setRefreshHandler(@Nullable DataStatusModel refreshHandler);

    public abstract void setPraiseListener(@Nullable PraiseListActivity.CloseHandler praiseListener);

    /**
     * Typed as RecyclerView.ItemDecoration, the same type the address binding stores as itemAnimator.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setLoadMoreHandler(@Nullable ListAdapterListener loadMoreHandler);

    /**
     * Each getter returns the field as last stored, which is null until something sets it.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public PraiseListActivity.CloseHandler getPraiseListener() {
        return praiseListener;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Nullable
    public ListAdapterListener getLoadMoreHandler() {
        return loadMoreHandler;
    }

    public abstract void setRecyclerPresenter(@Nullable PraiseAdapter recyclerPresenter);

    @Nullable
    public PraiseAdapter getRecyclerPresenter() {
        return recyclerPresenter;
    }

    @Nullable
    public PraiseListViewModel getMainViewModel() {
        return mainViewModel;
    }

    @Nullable
    public DataStatusModel getRefreshHandler() {
        return refreshHandler;
    }
}
