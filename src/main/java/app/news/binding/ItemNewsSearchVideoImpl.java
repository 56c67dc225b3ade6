/*
 * Binds one video search result row: the NewsItemBean's title goes onto titleView together with
 * its keyword as filter text, and its first cover goes into a rounded thumbnail. A tap on the root
 * opens the item through the DetailOpener. setListener sets dirty bit 2, setBean bit 4 and
 * invalidateAll bit 8. executeBindings clears the bits under the lock, refreshes text and image
 * for mask 12 and attaches the click listener on bit 8. setQuery only stores the string.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavibex.user.news.model.NewsItemBean;

import app.binding4.ImageBindings;
import app.binding4.TextViewBindings;
import app.click.ClickDispatcher;
import app.news.config.CoverUtils;
import app.news.config.NewsCodes;
import app.news.config.SearchNewsListFragment;

public class ItemNewsSearchVideoImpl extends ItemNewsSearchVideoBinding implements ClickDispatcher.Callback {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * With no id-only views, every view is located through its layout tag: index 0 is the root, 1
     * titleView and 2 thumbnail, for three slots in total.
     */
    @Nullable
    private static final SparseIntArray sViews = null;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemNewsSearchVideoImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViews));
    }

    private ItemNewsSearchVideoImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        // All bits set, so bindings count as pending until the constructor's invalidateAll
        // replaces the flags with 8.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        setRootTag(view);
        // The single dispatcher uses id 1, and invoke ignores the id.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the query, listener and videoItem ids; any other id returns false.
        if (NewsCodes.query == variableId) {
            setQuery((String) variable);
        } else if (NewsCodes.listener == variableId) {
            setListener((SearchNewsListFragment.DetailOpener) variable);
        } else {if (NewsCodes.videoItem != variableId) {return false;}
            setBean((NewsItemBean) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8; since 8 & 12 = 8, the next pass both attaches the
            // listener and refreshes text and image.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invoke(int sourceId, View view) {
        SearchNewsListFragment.DetailOpener listener = this.listener;
        NewsItemBean bean = this.bean;
        // Forwards the bean, null or not, only when a listener is set.
        if ((listener != null ? 1 : 0) != 0) {
            listener.openDetail(bean);
        }
    }

    @Override
    public void setListener(@Nullable SearchNewsListFragment.DetailOpener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 2 is outside both tested masks, 8 and 12, because the listener is read only at
            // click time.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(NewsCodes.listener);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable String query) {
        this.query = query;
    }

    @Override
    public void setBean(@Nullable NewsItemBean bean) {
        this.bean = bean;
        synchronized (this) {
            // Bit 4 falls inside mask 12, so a new bean refreshes the title and thumbnail.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(NewsCodes.videoItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String coverPath;
        String titleViewText;
        String titleViewHintText;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsItemBean bean = this.bean;
        // For example, j = 2 after only setListener gives 2 & 12 = 0, so the values stay null and
        // the update block is skipped; a null bean also yields nulls.
        if ((j & 12) == 0 || bean == null) {
            coverPath = null;
            titleViewText = null;
            titleViewHintText = null;
        } else {
            coverPath = CoverUtils.INSTANCE.getCoverPath(bean.getCovers(), 0);
            titleViewHintText = bean.getKeyword();
            titleViewText = bean.getTitle();
        }
        if ((j & 8) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((j & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            // The keyword goes to the same TextView as the title, through
            // TextViewBindings.setFilterText.
            TextViewBindings.setFilterText(this.titleView, titleViewHintText);
            // The cover path from index 0 is loaded with a corner value of 4.0f; a null path is
            // passed through unchanged.
            ImageBindings.loadWithCorners(this.thumbnail, coverPath, null, 4.0f);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
