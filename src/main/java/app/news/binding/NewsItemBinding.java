/*
 * Data-binding class for one news list row that holds a NewsItemBean and an ItemActions listener
 * and copies the bean's fields into nine child views of a ConstraintLayout row. Setters record
 * which input changed as a bit in a dirty mask and request a rebind. executeBindings later reads
 * and clears that mask under a lock and updates only the affected views. Six click listeners are
 * created once and routed through invoke. invoke reads the current listener and bean when the
 * click happens and forwards it to one of three listener methods.
 */
package app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.CoverBean;
import com.quavibex.user.news.model.NewsItemBean;

import adapters.TextBindingAdapter;
import app.binding2.IconFontBindings;
import app.binding4.ImageBindings;
import app.click.ClickDispatcher;
import com.quavibex.user.BR;
import app.news.config.CoverUtils;
import app.news.config.NewsListFragment;

import java.util.ArrayList;

public class NewsItemBinding extends ItemNewsVideoBinding implements app.click.ClickDispatcher.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the bean changed, 0x2 the listener changed, 0x4 a full rebind; reads
     * and writes happen under synchronized(this) so bits set by setters are not lost.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings locates ten views under root; index 0 is the root layout, and indexes 1 to 9 are
     * handed to the superclass view fields.
     */
    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        // Tags on the bound views are cleared once they have been mapped.
        this.authorView.setTag(null);
        this.commentCountView.setTag(null);
        this.durationView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeView.setTag(null);
        this.shareView.setTag(null);
        this.sourceView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 6);
        // Each ClickDispatcher carries the index that invoke switches on; with the listeners
        // attached in executeBindings this maps 1 to the root row, 2 to comment count, 3 to
        // author, 4 to source, 5 to share and 6 to the time view.
        mCallback3 = new ClickDispatcher(this, 2);
        mCallback5 = new ClickDispatcher(this, 4);
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback6 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings sets icons and click
        // listeners as well as bean data.
        invalidateAll();
    }

    /**
     * Returns true only for the bean and listener ids, which lets callers tell when a variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((NewsItemBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((NewsListFragment.ItemActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has consumed the latest
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every pending bit with 0x4; because the bean mask 0x5 includes 0x4, a full rebind
     * also redraws all bean-dependent views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only marks bit 0x2; no view state is derived from the listener, because invoke looks it up
     * at click time.
     */
    @Override
    public void setListener(@Nullable NewsListFragment.ItemActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1, which falls under the 0x5 mask in executeBindings, so only bean-derived views
     * refresh unless a full rebind is also pending.
     */
    @Override
    public void setBean(@Nullable NewsItemBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter arriving during binding sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean every getter is skipped, so the texts, counts and cover list stay null,
        // and the unboxed like status and type become 0.
        NewsItemBean listenerBean = bean;
        int beanTypeViewVisibility = 0;
        java.lang.String beanTagText = null;
        java.lang.String beanCoverPath = null;
        java.lang.String beanCommentCountStr = null;
        java.lang.String beanLikeCountStr = null;
        java.lang.String beanTitle = null;
        int unlikedIconVisibility = 0;
        int likedIconVisibility = 0;
        int tagTextVisibility = 0;
        int likeCountColor = 0;

        // Bean-derived values are computed only when the bean changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.Long beanCommentCount = null;
            java.lang.Integer beanLikeStatus = null;
            java.lang.Long beanLikeCount = null;
            java.lang.Integer beanType = null;
            ArrayList<CoverBean> beanCovers = null;

                if (listenerBean != null) {
                    beanTagText = listenerBean.getTagText();
                    beanCommentCount = listenerBean.getCommentCount();
                    beanTitle = listenerBean.getTitle();
                    beanLikeStatus = listenerBean.getLikeStatus();
                    beanLikeCount = listenerBean.getLikeCount();
                    beanCovers = listenerBean.getCovers();
                    beanType = listenerBean.getType();
                }

                boolean beanTagTextEmpty = TextUtils.isEmpty(beanTagText);
                // safeUnbox maps a null Integer to 0, so a missing like status counts as not liked
                // and a missing type counts as type 0.
                int beanLikeStatusInt = ViewDataBinding.safeUnbox(beanLikeStatus);
                beanCoverPath = CoverUtils.INSTANCE.getCoverPath(beanCovers, 0);
                int beanTypeInt = ViewDataBinding.safeUnbox(beanType);
            if((dirtyFlags & 0x5L) != 0) {
                if(beanTagTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Counts are shown as their decimal string; a null count stays null instead of
                // becoming "0".
                beanCommentCountStr = beanCommentCount != null ? beanCommentCount.toString() : null;
                beanLikeCountStr = beanLikeCount != null ? beanLikeCount.toString() : null;
                // the tag text view is hidden when there is no text
                tagTextVisibility = beanTagTextEmpty ? View.GONE : View.VISIBLE;
                // Only statuses 0 and 1 are recognised: status 1 shows the liked icon and colours
                // the count with R.color.main, status 0 shows the unliked icon, and any other
                // status, say 2, hides both icons and uses R.color.text_l2.
                boolean notLiked = beanLikeStatusInt == 0;
                boolean liked = beanLikeStatusInt == 1;
                boolean typeZero = beanTypeInt == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(notLiked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(liked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                unlikedIconVisibility = notLiked ? View.VISIBLE : View.GONE;
                likedIconVisibility = liked ? View.VISIBLE : View.GONE;
                likeCountColor = liked ? getColorFromResource(this.sourceView, R.color.main) : getColorFromResource(this.sourceView, R.color.text_l2);
                // beanTypeViewVisibility starts at 0, which equals View.VISIBLE, so the duration
                // view is shown for every type except 0.
                if (typeZero) {
                    beanTypeViewVisibility = View.GONE;
                }
        }
        // Icon glyphs and click listeners never change, so they are set only on a full rebind and
        // not when just the bean or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            IconFontBindings.setIconFont(this.authorView, this.authorView.getResources().getString(R.string.xe676));
            this.authorView.setOnClickListener(mCallback4);
            this.commentCountView.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            IconFontBindings.setIconFont(this.shareView, this.shareView.getResources().getString(R.string.xe636));
            this.shareView.setOnClickListener(mCallback6);
            this.sourceView.setOnClickListener(mCallback5);
            IconFontBindings.setIconFont(this.timeView, this.timeView.getResources().getString(R.string.xe65e));
            this.timeView.setOnClickListener(mCallback7);
        }
        // Title text goes to likeView, the like count and its colour to sourceView, the unliked
        // and liked icon visibilities to shareView and timeView, and the tag text and its
        // visibility to titleView.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.commentCountView, beanCommentCountStr);
            this.durationView.setVisibility(beanTypeViewVisibility);
            TextBindingAdapter.setText(this.likeView, beanTitle);
            this.shareView.setVisibility(unlikedIconVisibility);
            TextBindingAdapter.setText(this.sourceView, beanLikeCountStr);
            this.sourceView.setTextColor(likeCountColor);
            this.timeView.setVisibility(likedIconVisibility);
            this.titleView.setVisibility(tagTextVisibility);
            TextBindingAdapter.setText(this.titleView, beanTagText);
            // Loads the cover path that CoverUtils picks for index 0 of the bean's covers.
            ImageBindings.loadWithCorners(this.thumbnail, beanCoverPath, null, 4f);
        }
    }
    // callback impls
    @Override
    public final void invoke(int index, android.view.View callbackArg) {
        // The index comes from the ClickDispatcher that fired: the root row (1) calls
        // onShareClick, comment count (2) and author (3) call onCollectClick, and source (4),
        // share (5) and time (6) call onLikeClick.
        switch(index) {
            case 1: {
                // localize variables for thread safety
                // listener
                NewsListFragment.ItemActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                NewsItemBean newsItemClick1Bean = bean;



                // Listener and bean are read when the click happens, so a click after setBean
                // reports the new bean; a null listener makes the click a no-op, while a null bean
                // is passed on as null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onShareClick(newsItemClick1Bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                NewsListFragment.ItemActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                NewsItemBean newsItemClick3Bean = bean;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCollectClick(newsItemClick3Bean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                NewsListFragment.ItemActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                NewsItemBean newsItemClick5Bean = bean;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCollectClick(newsItemClick5Bean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                NewsListFragment.ItemActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                NewsItemBean newsItemClick2Bean = bean;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onLikeClick(newsItemClick2Bean);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                NewsListFragment.ItemActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                NewsItemBean newsItemClick4Bean = bean;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onLikeClick(newsItemClick4Bean);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                NewsListFragment.ItemActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // bean
                NewsItemBean newsItemClick6Bean = bean;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onLikeClick(newsItemClick6Bean);
                }
                break;
            }
            // Indexes outside 1 to 6 are ignored.
            default:
                break;
        }
    }

}
