/*
 * Abstract data-binding base for the item_news_search_normal layout, holding a bindable
 * NewsItemBean and SearchNewsListFragment.DetailOpener plus the guideline, thumbnail and title
 * views. Subclasses implement setBean and setListener to store the values and schedule a rebind.
 * The static factories either inflate the layout or wrap an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which cast the
 * library's result to this type.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.NewsItemBean;

import app.news.config.SearchNewsListFragment;

public abstract class ItemNewsSearchNormalBinding extends ViewDataBinding {


    /**
     * Public for the data-binding library; assigning it directly skips the subclass setter, so no
     * dirty bit is set and no rebind follows.
     */
    @Bindable
    public NewsItemBean bean;

    @Bindable
    public SearchNewsListFragment.DetailOpener listener;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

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

    /**
     * _localFieldCount is how many observable fields the binding watches;
     * ItemNewsSearchNormalImageBinding passes 0.
     */
    public ItemNewsSearchNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView thumbnail, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public static ItemNewsSearchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsSearchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if the library maps this layout to a subclass of this type;
        // otherwise it throws ClassCastException.
        return ( ItemNewsSearchNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_search_normal, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemNewsSearchNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsSearchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ( ItemNewsSearchNormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_search_normal, null, false, _bindingComponent);
    }

    public static ItemNewsSearchNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsSearchNormalBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from item_news_search_normal instead of inflating a new
        // one.
        return ( ItemNewsSearchNormalBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_news_search_normal);
    }
}
