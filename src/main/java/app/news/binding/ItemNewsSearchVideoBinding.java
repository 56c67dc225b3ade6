/*
 * Abstract data-binding base for the item_news_search_video layout, exposing a bindable
 * NewsItemBean, SearchNewsListFragment.DetailOpener and query string along with the titleView and
 * thumbnail views. Subclasses supply the three setters, which decide whether a change marks
 * bindings dirty. The static inflate and bind methods either create the layout or wrap an inflated
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package app.news.binding;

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

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.NewsItemBean;

import app.news.config.SearchNewsListFragment;

public abstract class ItemNewsSearchVideoBinding extends ViewDataBinding {



    /**
     * Public for the data-binding library; writing the field directly bypasses setBean and so
     * schedules no rebind.
     */
    @Bindable
    public NewsItemBean bean;

    @Bindable
    public SearchNewsListFragment.DetailOpener listener;

    /**
     * Holds the search query string; its getter returns it unchanged.
     */
    @Bindable
    public String query;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView thumbnail;

    @Nullable
    public NewsItemBean getBean() {
        return this.bean;
    }

    public abstract void setBean(@Nullable NewsItemBean bean);

    @Nullable
    public SearchNewsListFragment.DetailOpener getListener() {
        return this.listener;
    }

    public abstract void setListener(@Nullable SearchNewsListFragment.DetailOpener listener);

    @Nullable
    public String getQuery() {
        return this.query;
    }

    public abstract void setQuery(@Nullable String query);

    /**
     * The views arrive already found by the subclass and are kept as final fields; the order is
     * titleView, then thumbnail.
     */
    public ItemNewsSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static ItemNewsSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The result is cast to this abstract type, so the layout must resolve to a subclass of
        // it.
        return ( ItemNewsSearchVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_search_video, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemNewsSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return ( ItemNewsSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_search_video, null, false, _bindingComponent);
    }

    public static ItemNewsSearchVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsSearchVideoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from item_news_search_video.
        return ( ItemNewsSearchVideoBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_news_search_video);
    }
}
