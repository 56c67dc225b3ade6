/*
 * Abstract data-binding base for the item_news_video layout, holding a bindable NewsItemBean and
 * NewsListFragment.ItemActions listener along with nine final views. Subclasses implement setBean
 * and setListener to store the values and schedule a rebind. The static inflate and bind methods
 * create the layout or wrap an existing view, casting the library's result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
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

import app.news.config.NewsListFragment;

public abstract class ItemNewsVideoBinding extends ViewDataBinding {



    /**
     * Public for the data-binding library; writing it directly instead of through setBean skips
     * the subclass's rebind.
     */
    @Bindable
    public NewsItemBean bean;

    /**
     * The click target whose actions a subclass would call with the bound bean.
     */
    @Bindable
    public NewsListFragment.ItemActions listener;


    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView commentCountView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView likeView;

    @NonNull
    public final TextView shareView;

    @NonNull
    public final TextView sourceView;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @Nullable
    public NewsItemBean getBean() {
        return this.bean;
    }

    public abstract void setBean(@Nullable NewsItemBean bean);

    @Nullable
    public NewsListFragment.ItemActions getListener() {
        return this.listener;
    }

    public abstract void setListener(@Nullable NewsListFragment.ItemActions listener);

    /**
     * The thumbnail is the last parameter although its field is declared before timeView; a
     * subclass must pass views in this exact parameter order.
     */
    public ItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorView, TextView commentCountView, TextView durationView, TextView likeView, TextView shareView, TextView sourceView, TextView timeView, TextView titleView, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView = authorView;
        this.commentCountView = commentCountView;
        this.durationView = durationView;
        this.likeView = likeView;
        this.shareView = shareView;
        this.sourceView = sourceView;

        this.timeView = timeView;
        this.titleView = titleView;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Throws ClassCastException if the layout does not resolve to a subclass of this type.
        return ( ItemNewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_video, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Creates the view with no parent and does not attach it.
        return ( ItemNewsVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_video, null, false, _bindingComponent);
    }

    public static ItemNewsVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsVideoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated item_news_video view instead of inflating a new one.
        return (ItemNewsVideoBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_news_video);
    }
}
