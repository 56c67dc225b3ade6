/*
 * Binds one news search result row: the NewsItemBean's source, title and first cover go onto two
 * text views and a rounded thumbnail, and its keyword is passed to TextViewBindings.setFilterText
 * on both text views. setListener sets dirty bit 1, setBean bit 2 and invalidateAll bit 4.
 * executeBindings clears the bits under the lock, reapplies text and image when bit 2 or 4 is set
 * (mask 6), and attaches the single root click listener on bit 4. invoke reads the listener and
 * bean at click time and opens the detail.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.NewsItemBean;

import app.binding4.ImageBindings;
import app.binding4.TextViewBindings;
import app.click.ClickDispatcher;
import app.news.config.CoverUtils;
import app.news.config.NewsCodes;
import app.news.config.SearchNewsListFragment;

public class ItemNewsSearchNormalImageBinding extends ItemNewsSearchNormalBinding implements ClickDispatcher.Callback{

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        includes = null;
        sViews = new SparseIntArray();
        // The guideline is found by id and stored at index 4 of the bindings array.
        sViews.put(R.id.guiline, 4);
    }


    /**
     * Set to -1 in the constructor, so bindings count as pending until invalidateAll narrows the
     * flags to 4 and a pass runs.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView titleView;

    public ItemNewsSearchNormalImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 the base class's title, 2 thumbnail, 3 this class's titleView and
        // 4 guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViews));
    }

    private ItemNewsSearchNormalImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class's title is bindings[1], while this class's own titleView is bindings[3];
        // they are two different views.
        super(bindingComponent, view, 0, (Guideline) bindings[4], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(view);
        // Only one dispatcher exists, so invoke does not look at sourceId.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts the listener id and the searchItem id; any other id returns false.
        if (NewsCodes.listener == variableId) {
            setListener((SearchNewsListFragment.DetailOpener) variable);
        } else {if (NewsCodes.searchItem != variableId) {return false;}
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invoke(int sourceId, View view) {
        SearchNewsListFragment.DetailOpener listener = this.listener;
        NewsItemBean bean = this.bean;
        // A null listener drops the click; the bean is forwarded as is, even when null.
        if ((listener != null ? 1 : 0) != 0) {
            listener.openDetail(bean);
        }
    }

    @Override
    public void setListener(@Nullable SearchNewsListFragment.DetailOpener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 1 lies outside mask 6, so a listener change alone updates no views; the new
            // listener is picked up on the next click.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(NewsCodes.listener);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable NewsItemBean bean) {
        this.bean = bean;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so a new bean refreshes all text and the thumbnail on the
            // next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(NewsCodes.searchItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String titleViewText;
        String titleText;
        String titleJavaLangObjectNullme;
        String coverPath;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsItemBean bean = this.bean;

        // Needs a relevant dirty bit and a non-null bean; for example, j = 1 gives 6 & 1 = 0, so
        // every value stays null and the final block is skipped.
        if ((6 & j) != 0 && bean != null) {
            titleViewText = bean.getSource();
            titleText = bean.getKeyword();
            titleJavaLangObjectNullme = bean.getTitle();
            coverPath = CoverUtils.INSTANCE.getCoverPath(bean.getCovers(), 0);
        } else {
            coverPath = null;
            titleViewText = null;
            titleText = null;
            titleJavaLangObjectNullme = null;
        }
        if ((j & 4) != 0) {
            rootLayout.setOnClickListener(this.clickListener);
        }
        if ((6 & j) != 0) {

            // titleView shows the source and title shows the headline, and both receive the
            // keyword through setFilterText.
            TextViewBindingAdapter.setText(titleView, titleViewText);
            TextViewBindings.setFilterText(titleView, titleText);
            ImageBindings.loadWithCorners(thumbnail, coverPath, null, 4.0f);
            TextViewBindingAdapter.setText(this.title, titleJavaLangObjectNullme);
            TextViewBindings.setFilterText(this.title, titleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
