/*
 * Declares the binding contract for the multi-picture news item layout: eleven view references,
 * the bindable item and presenter, and static factories that inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_news_multi_pic, and
 * each bind overload ends in ViewDataBinding.bind; both cast the result to this type, so the data
 * binding runtime picks the concrete subclass for that layout. Callers change item and presenter
 * through the abstract setters, which a subclass implements, while the getters just return the
 * fields.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.NewsItemBean;

import app.news.config.NewsListFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemNewsMultiPicBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentView;

    @NonNull
    public final ImageView coverImageView1;

    @NonNull
    public final ImageView coverImageView2;

    @NonNull
    public final ImageView coverImageView3;

    @NonNull
    public final TextView likeView;

    @NonNull
    public final TextView moreView;

    @NonNull
    public final TextView shareView;

    @NonNull
    public final TextView sourceView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Public like the views, but writing this field directly skips setItem(), so whatever a
     * subclass does on a change does not happen.
     */
    @androidx.databinding.Bindable
    public NewsItemBean item;

    /**
     * In the shown subclass this is read when a click happens rather than while views are bound.
     */
    @androidx.databinding.Bindable
    public NewsListFragment.ItemActions presenter;

    /**
     * Parameters arrive in a different order from the field assignments, so a subclass must pass
     * views in this parameter sequence; _localFieldCount sizes the observer slots the base class
     * keeps.
     */
    public ItemNewsMultiPicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView sourceView, TextView timeView, ImageView coverImageView1, ImageView coverImageView2, ImageView coverImageView3, TextView tagView, TextView commentView, TextView likeView, TextView shareView, TextView moreView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.commentView = commentView;

        this.coverImageView1 = coverImageView1;

        this.coverImageView2 = coverImageView2;

        this.coverImageView3 = coverImageView3;

        this.likeView = likeView;

        this.moreView = moreView;

        this.shareView = shareView;

        this.sourceView = sourceView;

        this.tagView = tagView;

        this.timeView = timeView;

        this.titleView = titleView;

    }

    @Nullable
    public NewsListFragment.ItemActions getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable NewsListFragment.ItemActions presenter);

    @Nullable
    public NewsItemBean getItem() {
        return item;
    }

    public abstract void setItem(@Nullable NewsItemBean item);

    /**
     * Inflates with no parent by going through the bindingComponent overload with the default
     * component, which passes a null root and attachToRoot false.
     */
    @NonNull
    public static ItemNewsMultiPicBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; root and attachToRoot are handed to inflateInternal unchanged.
     */
    @NonNull
    public static ItemNewsMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return (ItemNewsMultiPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_multi_pic, root, attachToRoot, bindingComponent);
    }

    /**
     * Null parent and attachToRoot false, so the returned root is not attached to any view group.
     */
    @NonNull
    @Deprecated
    public static ItemNewsMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ItemNewsMultiPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_multi_pic, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static ItemNewsMultiPicBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsMultiPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemNewsMultiPicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_multi_pic);
    }
}
