/*
 * Declares the binding contract for the single-cover news item layout R.layout.item_news_normal:
 * ten view references including a Guideline, the bindable item and presenter, and inflate and bind
 * factories. The factories funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout and cast the result, so the data binding runtime supplies the concrete
 * subclass. Changes to the variables go through the abstract setters, which a subclass implements,
 * while the getters just return the fields.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.NewsItemBean;

import app.news.config.NewsListFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemNewsNormalBinding extends ViewDataBinding {

    /**
     * A Guideline is a ConstraintLayout helper that positions other views and is not drawn itself;
     * it is held here like the other views.
     */
    @NonNull
    public final Guideline contentGuideline;

    @NonNull
    public final ImageView coverImageView;

    @NonNull
    public final TextView commentView;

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
     * Writing this public field directly skips setItem(), so whatever a subclass does on a change
     * does not happen.
     */
    @androidx.databinding.Bindable
    public NewsItemBean item;

    /**
     * Presenter for item actions, set through setPresenter() so a subclass can react.
     */
    @androidx.databinding.Bindable
    public NewsListFragment.ItemActions presenter;

    /**
     * Parameters come in a different order from the fields, so a subclass must pass views in this
     * parameter order; _localFieldCount sizes the observer slots the base class keeps.
     */
    public ItemNewsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentView, TextView likeView, Guideline contentGuideline, TextView moreView, ImageView coverImageView, TextView shareView, TextView sourceView, TextView tagView, TextView timeView, TextView titleView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.contentGuideline = contentGuideline;

        this.coverImageView = coverImageView;

        this.commentView = commentView;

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
     * Inflates with no parent through the overload that takes a binding component, using the
     * default one.
     */
    @NonNull
    public static ItemNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; root and attachToRoot go to inflateInternal unchanged.
     */
    @NonNull
    public static ItemNewsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        return (ItemNewsNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_normal, root, attachToRoot, bindingComponent);
    }

    /**
     * Null parent and attachToRoot false, so the returned root is not attached to any view group.
     */
    @NonNull
    @Deprecated
    public static ItemNewsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

        return (ItemNewsNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_normal, null, false, bindingComponent);
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static ItemNewsNormalBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {

        return (ItemNewsNormalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_normal);
    }
}
