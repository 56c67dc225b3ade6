/*
 * Binds one news list row to a NewsItemBean and a NewsListFragment.ItemActions presenter through
 * Android data binding, showing counts, label, title, a rounded cover and like-state icons.
 * setItem and setPresenter each store their value, OR a bit into dirtyFlags (1 for the item, 2 for
 * the presenter) and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views the bits cover. Bit 4, set by invalidateAll at
 * construction, makes the pass attach icon fonts and the six ClickDispatcher listeners. A click
 * comes back through invoke with the dispatcher's id, which hands the current item to the
 * presenter.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavibex.user.news.R;
import com.quavibex.user.news.model.CoverBean;
import com.quavibex.user.news.model.NewsItemBean;

import java.util.ArrayList;

import app.binding2.IconFontBindings;
import app.binding4.ImageBindings;
import app.click.ClickDispatcher;
import app.news.config.CoverUtils;
import app.news.config.NewsCodes;
import app.news.config.NewsListFragment;

public class ItemNewsNormalBinding2 extends ItemNewsNormalBinding implements ClickDispatcher.Callback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Maps the guideline's view id to index 10 of the array that mapBindings fills, which is where
	 * the constructor reads the guideline from.
	 */
	@Nullable
	private static final SparseIntArray sViews;

	static {
		sViews = new SparseIntArray();
		sViews.put(R.id.guiline, 10);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener clickListener6;
	@Nullable
	private final View.OnClickListener clickListener2;
	@Nullable
	private final View.OnClickListener clickListener5;
	@Nullable
	private final View.OnClickListener clickListener1;
	@Nullable
	private final View.OnClickListener clickListener4;
	@Nullable
	private final View.OnClickListener clickListener3;
	/**
	 * Starts as -1 with every bit set, so hasPendingBindings reports true until a pass runs; the
	 * constructor's invalidateAll then replaces it with 4.
	 */
	private long dirtyFlags = -1;

	public ItemNewsNormalBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// 11 is the length of the bindings array, indices 0 to 10; index 0 is the root
		// ConstraintLayout and index 10 the guideline.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, sViews));
	}

	private ItemNewsNormalBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[5], (Guideline) bindings[10], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[2]);
		// The views are now held in fields, so the layout tags used to locate them are cleared.
		this.titleView.setTag((Object) null);
		this.sourceView.setTag((Object) null);
		this.timeView.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.coverImageView.setTag((Object) null);
		this.tagView.setTag((Object) null);
		this.commentView.setTag((Object) null);
		this.likeView.setTag((Object) null);
		this.shareView.setTag((Object) null);
		this.moreView.setTag((Object) null);
		setRootTag(view);
		// Each dispatcher carries a fixed id that invoke switches on; executeBindings pairs them
		// with views as 1 root, 2 sourceView, 3 titleView, 4 commentView, 5 tagView and 6
		// likeView.
		this.clickListener6 = new ClickDispatcher(this, 6);
		this.clickListener2 = new ClickDispatcher(this, 2);
		this.clickListener5 = new ClickDispatcher(this, 5);
		this.clickListener1 = new ClickDispatcher(this, 1);
		this.clickListener4 = new ClickDispatcher(this, 4);
		this.clickListener3 = new ClickDispatcher(this, 3);
		// Called last, after every listener field is assigned, because the first bind pass
		// attaches them.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for any id other than newsItem and listener, telling the caller the
		// variable was not taken.
		if (NewsCodes.newsItem == variableId) {
			setItem((NewsItemBean) variable);
		} else {
			if (NewsCodes.listener != variableId) {
				return false;
			}
			setPresenter((NewsListFragment.ItemActions) variable);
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
			// Assigns rather than ORs, so any pending bits are replaced by 4; since 4 & 5 = 4, the
			// next pass runs both the one-time listener block and the item block.
			this.dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final void invoke(int sourceId, View view) {
		// i acts as a 1/0 flag for a non-null presenter; with no presenter the click is dropped
		// silently.
		int i = 1;
		NewsListFragment.ItemActions presenter;
		NewsItemBean item;
		// Root clicks (1) call onShareClick, ids 2 and 3 call onCollectClick, and ids 4, 5 and 6
		// call onLikeClick; the item passed may be null.
		switch (sourceId) {
			case 1:
				item = this.item;
				presenter = this.presenter;
				if (presenter == null) {
					i = 0;
				}
				if (i != 0) {
					presenter.onShareClick(item);
				}
				break;
			case 6:
				item = this.item;
				presenter = this.presenter;
				if (presenter == null) {
					i = 0;
				}
				if (i != 0) {
					presenter.onLikeClick(item);
				}
				break;
			case 2:
				item = this.item;
				presenter = this.presenter;
				if (presenter == null) {
					i = 0;
				}
				if (i != 0) {
					presenter.onCollectClick(item);
				}
				break;
			case 3:
				item = this.item;
				presenter = this.presenter;
				if (presenter == null) {
					i = 0;
				}
				if (i != 0) {
					presenter.onCollectClick(item);
				}
				break;
			case 4:
				item = this.item;
				presenter = this.presenter;
				if (presenter == null) {
					i = 0;
				}
				if (i != 0) {
					presenter.onLikeClick(item);
				}
				break;
			case 5:
				item = this.item;
				presenter = this.presenter;
				if (presenter == null) {
					i = 0;
				}
				if (i != 0) {
					presenter.onLikeClick(item);
				}
				break;
			default:
				break;
		}
	}


	@Override
	public void setPresenter(@Nullable NewsListFragment.ItemActions Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			// Bit 2 marks the presenter; executeBindings tests no mask containing 2 alone, because
			// invoke reads this field only when a click happens.
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(NewsCodes.listener);
		super.requestRebind();
	}

	@Override
	public void setItem(@Nullable NewsItemBean Item) {
		this.item = Item;
		synchronized (this) {
			// Bit 1 marks the item, which falls inside the item mask 5 in executeBindings.
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(NewsCodes.newsItem);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long j;
		synchronized (this) {
			// Flags are read and zeroed together under the lock, so a setter called during this
			// pass leaves its bit set for the next pass.
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		NewsItemBean item = this.item;
		// Nonzero when the item changed (1) or everything was invalidated (4); for example, j = 2
		// after only setPresenter gives 2 & 5 = 0 and leaves every view untouched.
		long itemDirty = j & 5;
		String labelText;
		String titleText;
		String coverPath;
		String likeCountText;
		String collectCountText;
		int tagViewVisibility;
		int commentViewColor;
		int shareViewVisibility;
		int timeViewVisibility;
		int likeViewVisibility;
		if (itemDirty != 0) {
			Long likeCount;
			ArrayList<CoverBean> covers;
			Integer flag;
			Long collectCount;
			Integer likeStatus;
			if (item != null) {
				labelText = item.getLabel();
				titleText = item.getTitle();
				likeCount = item.getLikeCount();
				covers = item.getCovers();
				flag = item.getFlag();
				collectCount = item.getCollectCount();
				likeStatus = item.getLikeStatus();
			} else {
				likeStatus = null;
				labelText = null;
				titleText = null;
				likeCount = null;
				covers = null;
				flag = null;
				collectCount = null;
			}
			// TextUtils.isEmpty treats both null and "" as empty, so a missing label and a blank
			// one both hide shareView.
			boolean labelEmpty = TextUtils.isEmpty(labelText);
			// Takes the cover path at index 0 of the bean's cover list, or of null when there is
			// no item.
			coverPath = CoverUtils.INSTANCE.getCoverPath(covers, 0);
			// safeUnbox maps null to 0, so a missing flag or like status behaves exactly like a
			// value of 0.
			int flagValue = ViewDataBinding.safeUnbox(flag);
			int likeStatusValue = ViewDataBinding.safeUnbox(likeStatus);
			if (itemDirty != 0) {
				j |= labelEmpty ? 64 : 32;
			}
			likeCountText = likeCount != null ? likeCount.toString() : null;
			collectCountText = collectCount != null ? collectCount.toString() : null;
			// 8 is View.GONE and 0 is View.VISIBLE.
			shareViewVisibility = labelEmpty ? 8 : 0;
			boolean flagIsZero = flagValue == 0;
			boolean notLiked = likeStatusValue == 0;
			boolean liked = likeStatusValue == 1;
			if ((j & 5) != 0) {
				j |= flagIsZero ? 256 : 128;
			}
			if ((j & 5) != 0) {
				j |= notLiked ? 4096 : 2048;
			}
			if ((j & 5) != 0) {
				j |= liked ? 16 : 8;
				j |= liked ? 1024 : 512;
			}
			// For example, flag 0 with like status 2 hides timeView, hides tagView (only status 0
			// shows it), hides likeView (only status 1 shows it) and leaves the comment count in
			// text_l2.
			timeViewVisibility = flagIsZero ? 8 : 0;
			tagViewVisibility = notLiked ? 0 : 8;
			// a like status of 1 highlights the count and shows the second icon
			commentViewColor = liked ? ViewDataBinding.getColorFromResource(this.commentView, R.color.main) : ViewDataBinding.getColorFromResource(this.commentView, R.color.text_l2);
			likeViewVisibility = liked ? 0 : 8;
		} else {
			// These defaults are never written to views: when itemDirty is 0, the final update
			// block, guarded by the same mask, is skipped too.
			likeViewVisibility = 0;
			commentViewColor = 0;
			shareViewVisibility = 0;
			labelText = null;
			titleText = null;
			coverPath = null;
			timeViewVisibility = 0;
			likeCountText = null;
			collectCountText = null;
			tagViewVisibility = 0;
		}
		// Bit 4 comes only from invalidateAll, so icon fonts and click listeners are applied once
		// per full invalidation rather than on every item change.
		if ((j & 4) != 0) {
			IconFontBindings.setIconFont(this.titleView, this.titleView.getResources().getString(R.string.xe676));
			this.titleView.setOnClickListener(this.clickListener3);
			this.sourceView.setOnClickListener(this.clickListener2);
			this.rootLayout.setOnClickListener(this.clickListener1);
			IconFontBindings.setIconFont(this.tagView, this.tagView.getResources().getString(R.string.xe636));
			this.tagView.setOnClickListener(this.clickListener5);
			this.commentView.setOnClickListener(this.clickListener4);
			IconFontBindings.setIconFont(this.likeView, this.likeView.getResources().getString(R.string.xe65e));
			this.likeView.setOnClickListener(this.clickListener6);
		}
		if ((j & 5) != 0) {
			// sourceView shows the collect count, commentView the like count, shareView the label
			// and moreView the title.
			TextViewBindingAdapter.setText(this.sourceView, collectCountText);
			this.timeView.setVisibility(timeViewVisibility);
			ImageBindings.loadWithCorners(this.coverImageView, coverPath, null, 4.0f);
			this.tagView.setVisibility(tagViewVisibility);
			TextViewBindingAdapter.setText(this.commentView, likeCountText);
			this.commentView.setTextColor(commentViewColor);
			this.likeView.setVisibility(likeViewVisibility);
			TextViewBindingAdapter.setText(this.shareView, labelText);
			this.shareView.setVisibility(shareViewVisibility);
			TextViewBindingAdapter.setText(this.moreView, titleText);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
