/*
 * Fills the multi-picture news row from a NewsItemBean and forwards its clicks to a presenter.
 * Setters record which input changed as bits in mDirtyFlags (0x1 item, 0x2 presenter, 0x4 full
 * rebind) and ask for a rebind; executeBindings() takes and clears those bits under the lock and
 * does only the work its masks select. Six ClickDispatcher listeners, created in the constructor,
 * are installed during the full bind and call back into invoke(), which reads the current item and
 * presenter at click time. Because of that, a new presenter needs no view update, and no mask in
 * executeBindings() tests 0x2 on its own.
 */
package app.news.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.IconFontBindings;
import app.binding4.ImageBindings;
import app.click.ClickDispatcher;
import app.news.config.CoverUtils;
import app.news.config.NewsCodes;
import app.news.config.NewsListFragment;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.CoverBean;
import com.quavibex.user.news.model.NewsItemBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNewsMultiPicBindingImpl extends ItemNewsMultiPicBinding implements ClickDispatcher.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout taken from bindings[0]; it receives the dispatcher numbered 1.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The six listeners are numbered 1 to 6 to match the cases that invoke() switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    @Nullable
    private final View.OnClickListener mCallback6;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Starts at -1 and is replaced by 0x4 in the constructor's invalidateAll() call; set bits mean
     * pending work.
     */
    private long mDirtyFlags;

    public ItemNewsMultiPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's twelve tagged views, the root plus eleven children, into an array
        // indexed by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNewsMultiPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 2, 3 and 4 are the three cover images; the local field
        // count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[1]);

        this.mDirtyFlags = -1;

        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.commentView.setTag(null);

        this.coverImageView1.setTag(null);

        this.coverImageView2.setTag(null);

        this.coverImageView3.setTag(null);

        this.likeView.setTag(null);

        this.moreView.setTag(null);

        this.shareView.setTag(null);

        this.sourceView.setTag(null);

        this.tagView.setTag(null);

        this.timeView.setTag(null);

        this.titleView.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        // The click dispatchers are created after the root is registered and before invalidateAll() runs,
        // because the full bind installs them as listeners.
        this.setRootTag(root);

        this.mCallback5 = new ClickDispatcher(this, 5);

        this.mCallback6 = new ClickDispatcher(this, 6);

        this.mCallback3 = new ClickDispatcher(this, 3);

        this.mCallback2 = new ClickDispatcher(this, 2);

        this.mCallback4 = new ClickDispatcher(this, 4);

        this.mCallback1 = new ClickDispatcher(this, 1);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns false for ids this layout does not declare, so a caller setting a variable by id
        // can tell it was not applied.
        boolean variableSet = true;

        if (NewsCodes.ITEM == variableId) {
            this.setItem((NewsItemBean) object);
        } else if (NewsCodes.PRESENTER == variableId) {
            this.setPresenter((NewsListFragment.ItemActions) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NewsListFragment.ItemActions Presenter) {

        this.presenter = Presenter;

        // The field is written before the flag, and the flag update takes the same lock that
        // executeBindings() uses to read and reset the flags.
        synchronized (this) {

            this.mDirtyFlags |= 0x2;
        }

        // Notifies listeners of the Bindable property, then schedules a bind even though bit 0x2
        // alone selects no view work.
        this.notifyPropertyChanged(NewsCodes.PRESENTER);

        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable NewsItemBean Item) {

        this.item = Item;

        synchronized (this) {

            // Bit 0x1 is part of mask 0x5, so the next bind recomputes every item-derived value.
            this.mDirtyFlags |= 0x1;
        }

        this.notifyPropertyChanged(NewsCodes.ITEM);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from a new presenter.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Only 0x4 is set here, and every mask executeBindings() tests includes it, so all content and all
            // click listeners are bound.
            this.mDirtyFlags = 0x4;
        }

        // Asks for a rebind after the flags are replaced, so the full pass sees only the 0x4 bit.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so no field change marks
        // anything dirty.
        return false;
    }

    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        NewsItemBean item;
        NewsListFragment.ItemActions presenter;
        boolean presenterNotNull;

        // An id outside 1 to 6 falls through the switch and does nothing.
        switch (sourceId) {
            case 1: {
                item = this.item;
                presenter = this.presenter;

                presenterNotNull = !(presenter == null);
                if (presenterNotNull) {
                    presenter.onShareClick(item);
                }
                return;
            }
            case 2: {
                item = this.item;
                presenter = this.presenter;
                presenterNotNull = !(presenter == null);

                if (presenterNotNull) {
                    presenter.onCollectClick(item);
                }
                return;
            }
            case 3: {
                item = this.item;
                presenter = this.presenter;
                presenterNotNull = !(presenter == null);

                if (presenterNotNull) {
                    presenter.onCollectClick(item);
                }
                return;
            }
            case 4: {
                item = this.item;
                presenter = this.presenter;
                presenterNotNull = !(presenter == null);

                if (presenterNotNull) {
                    presenter.onLikeClick(item);
                }
                return;
            }
            case 5: {
                item = this.item;
                presenter = this.presenter;
                presenterNotNull = !(presenter == null);

                if (presenterNotNull) {
                    presenter.onLikeClick(item);
                }
                return;
            }
            case 6: {
                item = this.item;
                presenter = this.presenter;
                presenterNotNull = !(presenter == null);

                if (presenterNotNull) {
                    presenter.onLikeClick(item);
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        boolean isEmpty = false;
        long mDirtyFlags;
        synchronized (this) {

            // Copying and zeroing the flags in one locked step keeps any bit set by a setter
            // during this pass for the next one.
            mDirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        // item is read once into a final local so every derived value comes from the same object.
        final NewsItemBean item = this.item;

        String title = null;
        String source = null;
        int tagVisibility = 0;
        String cover2Path = null;
        String cover1Path = null;
        int displayTypeValue = 0;
        int tagTypeValue = 0;
        int likeVisibility = 0;
        String cover3Path = null;
        boolean displayTypeZero = false;
        boolean tagTypeZero = false;
        boolean tagTypeOne = false;
        String timeText = null;
        int shareVisibility = 0;
        Long commentCount = null;
        String commentText = null;
        int timeVisibility = 0;
        int commentTextColor = 0;
        ArrayList<CoverBean> covers = null;
        Integer tagType = null;
        Long publishTime = null;
        Integer displayType = null;

        // Mask 0x5 means a new item or a full rebind; with a null item every local keeps its
        // default, so texts become null, the title counts as empty and both types count as 0.
        if ((mDirtyFlags & 0x5) != 0) {

            if (item != null) {

                title = item.getTitle();

                source = item.getSource();

                commentCount = item.getCommentCount();

                covers = item.getCovers();

                displayType = item.getDisplayType();

                publishTime = item.getPublishTime();

                tagType = item.getTagType();
            }

            // TextUtils.isEmpty is true for a null or zero-length title, and then shareVisibility
            // becomes 8 (View.GONE).
            isEmpty = TextUtils.isEmpty(title);

            // Positions 0, 1 and 2 of the cover list feed the first, second and third image.
            cover3Path = CoverUtils.INSTANCE.getCoverPath(covers, 2);

            cover2Path = CoverUtils.INSTANCE.getCoverPath(covers, 1);

            cover1Path = CoverUtils.INSTANCE.getCoverPath(covers, 0);

            // safeUnbox turns a null Integer into 0, so a missing displayType or tagType is
            // handled like type 0.
            displayTypeValue = ViewDataBinding.safeUnbox(displayType);

            tagTypeValue = ViewDataBinding.safeUnbox(tagType);

            if ((mDirtyFlags & 0x5) != 0) {

                mDirtyFlags |= isEmpty ? 0x40 : 0x20;
            }

            // Count and publish time are shown as plain Long.toString() text; a null value leaves
            // the text null.
            if (commentCount != null) {

                commentText = commentCount.toString();
            }

            if (publishTime != null) {

                timeText = publishTime.toString();
            }

            shareVisibility = isEmpty ? 0x8 : 0;

            displayTypeZero = displayTypeValue == 0;

            tagTypeZero = tagTypeValue == 0;

            tagTypeOne = tagTypeValue == 1;

            if ((mDirtyFlags & 0x5) != 0) {

                mDirtyFlags |= displayTypeZero ? 0x100 : 0x80;
            }

            if ((mDirtyFlags & 0x5) != 0) {

                mDirtyFlags |= tagTypeZero ? 0x1000 : 0x800;
            }

            if ((mDirtyFlags & 0x5) != 0) {

                mDirtyFlags |= tagTypeOne ? 0x10 : 0x8;

                mDirtyFlags |= tagTypeOne ? 0x400 : 0x200;
            }

            // Example: displayType 0 gives 8 (GONE) for timeView, and any other value gives 0
            // (VISIBLE).
            timeVisibility = displayTypeZero ? 0x8 : 0x0;

            // tagType 0 shows tagView and any other value hides it; tagType 1 also shows likeView
            // and colors commentView with R.color.main, while 0 or 2 hides likeView and uses
            // R.color.text_l2.
            tagVisibility = tagTypeZero ? 0 : 0x8;

            // The color resource is resolved through commentView's context.
            commentTextColor = ViewDataBinding.getColorFromResource(this.commentView, tagTypeOne ? R.color.main : R.color.text_l2);

            likeVisibility = tagTypeOne ? 0 : 0x8;
        }

        // Only invalidateAll() sets 0x4, so icon fonts and click listeners are applied on the
        // first bind and after a full invalidate, not when the item changes.
        if ((mDirtyFlags & 0x4) != 0) {

            IconFontBindings.setIconFont(this.titleView, this.titleView.getResources().getString(R.string.xe676));

            this.titleView.setOnClickListener(this.mCallback3);

            this.sourceView.setOnClickListener(this.mCallback2);

            this.mboundView0.setOnClickListener(this.mCallback1);

            IconFontBindings.setIconFont(this.tagView, this.tagView.getResources().getString(R.string.xe636));

            this.tagView.setOnClickListener(this.mCallback5);

            this.commentView.setOnClickListener(this.mCallback4);

            IconFontBindings.setIconFont(this.likeView, this.likeView.getResources().getString(R.string.xe65e));

            this.likeView.setOnClickListener(this.mCallback6);
        }

        if ((mDirtyFlags & 0x5) != 0) {

            TextViewBindingAdapter.setText(this.sourceView, timeText);

            this.timeView.setVisibility(timeVisibility);

            // The three covers differ only in the float arguments passed to loadRounded; the
            // middle image passes all zeros.
            ImageBindings.loadRounded(this.coverImageView1, cover1Path, null, 4.0F, 0.0F, 4.0F, 0.0F);

            ImageBindings.loadRounded(this.coverImageView2, cover2Path, null, 0.0F, 0.0F, 0.0F, 0.0F);

            ImageBindings.loadRounded(this.coverImageView3, cover3Path, null, 0.0F, 4.0F, 0.0F, 4.0F);

            this.tagView.setVisibility(tagVisibility);

            TextViewBindingAdapter.setText(this.commentView, commentText);

            this.commentView.setTextColor(commentTextColor);

            this.likeView.setVisibility(likeVisibility);

            TextViewBindingAdapter.setText(this.shareView, title);

            this.shareView.setVisibility(shareVisibility);

            TextViewBindingAdapter.setText(this.moreView, source);
        }
    }
}
