/*
 * Keeps one bit mask of what has changed and, when executeBindings runs, pushes only the affected
 * values into the views. Setters store a variable, set its bit and request a rebind. The six view
 * model observables registered during executeBindings report changes through onFieldChange, which
 * sets bits 0 to 5. executeBindings takes and clears the mask, reads the variables and
 * observables, and derives visibilities and placeholder content. It then writes to the refresh
 * layout, the recycler view, the placeholder and the title view. Setters and observable callbacks
 * can run on other threads than the pass itself, which is why reads and writes of the mask are
 * synchronized.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.R;
import com.quavibex.user.msg.MessageListActivity;
import com.quavibex.user.msg.model.MessageModel;
import com.quavibex.user.zcommon.ui.vm.DataStatus;
import com.quavibex.widget.group.PlaceholderView;
import com.quavibex.widget.group.title.TitleView;

import app.binding2.RecyclerViewBindings;
import app.binding2.SmartRefreshBindings;
import app.binding2.TitleViewAdapter;
import app.message.MessageListViewModel;
import lifecycle.ObservableData;
import androidx.appcompat.content.res.AppCompatResources;
import message.adapter.MessageAdapter;
import status.DataStatusModel;
import refresh.ListAdapterListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MessageListBindingImpl extends MessageListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final SmartRefreshLayout mboundView1;

  @NonNull
  private final RecyclerView mboundView2;

  // bits 0-5 track the view model's observed fields, bits 6-13 the variables, bit 15 a full rebind
  private long mDirtyFlags = -1L;

  public MessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree for five slots and returns the found views in an
    // array that the private constructor below unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 6 gives one registration slot for each id 0 to 5 used in
    // onFieldChange and executeBindings. Mind the array order: bindings[1] is the title view, [2]
    // the refresh layout, [3] the recycler view and [4] the placeholder.
    super(bindingComponent, root, 6
        , (PlaceholderView) bindings[4]
        , (TitleView) bindings[1]
        );
    // initialize
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing each view's tag releases the tag slot once the views are mapped; setRootTag then
    // records this binding on the root view.
    mboundView0.setTag(null);
    mboundView1 = (SmartRefreshLayout) bindings[2];
    mboundView1.setTag(null);
    mboundView2 = (RecyclerView) bindings[3];
    mboundView2.setTag(null);
    placeholderView.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    // Starting with a full rebind makes the first executeBindings push every value, including the
    // null ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 15 (32768) is part of every mask tested in executeBindings, so this forces each view
        // write. It replaces the pending bits rather than adding to them.
        mDirtyFlags = 32768L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 also counts as pending, so a fresh binding reports work until its first
      // pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and each case casts
    // the sender to the type registered in that slot. Only a change reported with fieldId 0 sets
    // the slot's bit, 0x1 through 0x20. Any other fieldId or slot returns false and schedules
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshing((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCount((ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadMoreEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelRefreshEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelList((ObservableData<java.util.List<com.quavibex.user.msg.model.MessageModel>>) object, fieldId);
      case 5 :
        return onChangeViewModelNetState((ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(ObservableField<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadMoreEnabled(ObservableField<java.lang.Boolean> ViewModelLoadMoreEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshEnabled(ObservableField<java.lang.Boolean> ViewModelRefreshEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelList(ObservableData<java.util.List<com.quavibex.user.msg.model.MessageModel>> ViewModelList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNetState(ObservableField<java.lang.Integer> ViewModelNetState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Maps a variable id to its setter, and each setter raises that same id through
    // notifyPropertyChanged, so the two places must agree. An argument of the wrong type fails the
    // cast with ClassCastException. An id not listed returns false and stores nothing.
    boolean variableSet = true;
    if (62 == variableId) {
      setRefreshListener((ListAdapterListener) variable);
    }
    else if (4 == variableId) {
      setAdapter((MessageAdapter) variable);
    }
    else if (71 == variableId) {
      setMoreClickListener((View.OnClickListener) variable);
    }
    else if (107 == variableId) {
      setLoadMoreListener((DataStatusModel) variable);
    }
    else if (30 == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    }
    else if (12 == variableId) {
      setBackClickListener((View.OnClickListener) variable);
    }
    else if (74 == variableId) {
      setViewModel((MessageListViewModel) variable);
    }
    else if (57 == variableId) {
      setLayoutManager((LinearLayoutManager) variable);
    }
    else if (27 == variableId) {
      setPresenter((MessageListActivity.MessageActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefreshListener(@Nullable ListAdapterListener RefreshListener) {
    // The value is stored before its bit is set under the lock. A pass that sees the bit therefore
    // also sees the new listener.
    this.mRefreshListener = RefreshListener;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(62);
    // requestRebind schedules executeBindings, so several setter calls in a row are written to the
    // views together in one pass.
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable MessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setMoreClickListener(@Nullable View.OnClickListener MoreClickListener) {
    this.mMoreClickListener = MoreClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setLoadMoreListener(@Nullable DataStatusModel LoadMoreListener) {
    this.mLoadMoreListener = LoadMoreListener;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }
  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
    this.mBackClickListener = BackClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable MessageListActivity.MessageActionHandler Presenter) {
    // Only stores the handler: no bit is set, no rebind is requested, and executeBindings never
    // reads mPresenter.
    this.mPresenter = Presenter;
  }
  @Override
  public void setViewModel(@Nullable MessageListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1000 is in every view model mask (0x9001 to 0x9020), so a new view model makes all
      // six observables be reread and registered again.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and zeroed in one locked step. A change arriving while views are being
    // updated sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read into a local once, so the whole pass works from one set of values even
    // if a setter runs meanwhile.
    ListAdapterListener refreshListener = mRefreshListener;
    MessageAdapter adapter = mAdapter;
    View.OnClickListener moreClickListener = mMoreClickListener;
    DataStatusModel loadMoreListener = mLoadMoreListener;
    RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
    View.OnClickListener backClickListener = mBackClickListener;
    MessageListViewModel viewModel = mViewModel;
    LinearLayoutManager layoutManager = mLayoutManager;
    boolean viewModelRefreshing;
    int viewModelNetState;
    int placeholderVisibility;
    boolean viewModelLoadMoreEnabled;
    boolean viewModelRefreshEnabled;
    int moreVisibility;

    // 0x903f covers bits 0 to 5 plus the view model and full-rebind bits. When none is set, the
    // derived values take defaults, and the later writes that use them test the same bits, so
    // those defaults are never written.
    if ((dirtyFlags & 0x903fL) != 0) {
      if ((dirtyFlags & 0x9001L) != 0) {
        // updateRegistration ties slot 0 to the current field so its changes come back through
        // onFieldChange. A null view model or field makes safeUnbox yield false.
        ObservableField<java.lang.Boolean> refreshingField = (viewModel != null) ? viewModel.getRefreshing() : null;
        updateRegistration(0, refreshingField);
        viewModelRefreshing = ViewDataBinding.safeUnbox((refreshingField != null) ? refreshingField.get() : null);
      }
      else {
        viewModelRefreshing = false;
      }

      long countFlags = dirtyFlags & 0x9002L;
      if (countFlags != 0) {
        ObservableField<java.lang.Integer> countField = (viewModel != null) ? viewModel.getTotalCount() : null;
        updateRegistration(1, countField);
        // Example: a total count of 3 makes hasCount true and the title's more control VISIBLE; 0,
        // a negative count or a null field gives GONE.
        boolean hasCount = ViewDataBinding.safeUnbox((countField != null) ? countField.get() : null) > 0;
        if (countFlags != 0) {
          dirtyFlags |= hasCount ? 0x80000L : 0x40000L;
        }
        moreVisibility = hasCount ? View.VISIBLE : View.GONE;
      }
      else {
        moreVisibility = 0;
      }

      if ((dirtyFlags & 0x9004L) != 0) {
        ObservableField<java.lang.Boolean> loadMoreEnabledField = (viewModel != null) ? viewModel.getHasMoreData() : null;
        updateRegistration(2, loadMoreEnabledField);
        viewModelLoadMoreEnabled = ViewDataBinding.safeUnbox((loadMoreEnabledField != null) ? loadMoreEnabledField.get() : null);
      }
      else {
        viewModelLoadMoreEnabled = false;
      }

      if ((dirtyFlags & 0x9008L) != 0) {
        // The value read from getLoadingMore is the one later passed to setLoadMoreStatus.
        ObservableField<java.lang.Boolean> refreshEnabledField = (viewModel != null) ? viewModel.getLoadingMore() : null;
        updateRegistration(3, refreshEnabledField);
        viewModelRefreshEnabled = ViewDataBinding.safeUnbox((refreshEnabledField != null) ? refreshEnabledField.get() : null);
      }
      else {
        viewModelRefreshEnabled = false;
      }

      long listFlags = dirtyFlags & 0x9010L;
      if (listFlags != 0) {
        LiveData viewModelList = (viewModel != null) ? viewModel.getMessageList() : null;
        // The message list is a LiveData, so it is registered in slot 4 with
        // updateLiveDataRegistration rather than as an observable field.
        updateLiveDataRegistration(4, viewModelList);
        List viewModelListValue = (viewModelList != null) ? (List) viewModelList.getValue() : null;
        // Example: a null or empty list gives hasItems false and shows the placeholder; a list of
        // 2 messages hides it with GONE.
        boolean hasItems = ((viewModelListValue != null) ? viewModelListValue.size() : 0) > 0;
        if (listFlags != 0) {
          dirtyFlags |= hasItems ? 0x20000L : 0x10000L;
        }
        placeholderVisibility = hasItems ? View.GONE : View.VISIBLE;
      }
      else {
        placeholderVisibility = 0;
      }

      if ((dirtyFlags & 0x9020L) != 0) {
        ObservableField<java.lang.Integer> netStateField = (viewModel != null) ? viewModel.getPageState() : null;
        updateRegistration(5, netStateField);
        // A null view model or empty field reads as 0 here.
        viewModelNetState = ViewDataBinding.safeUnbox((netStateField != null) ? netStateField.get() : null);
      }
      else {
        viewModelNetState = 0;
      }
    }
    else {
      viewModelNetState = 0;
      viewModelLoadMoreEnabled = false;
      viewModelRefreshEnabled = false;
      viewModelRefreshing = false;
      moreVisibility = 0;
      placeholderVisibility = 0;
    }

    long netStateFlags = dirtyFlags & 0x9020L;
    String placeholderText;
    Drawable placeholderImage;
    if (netStateFlags != 0) {
      // Only a page state equal to DataStatus.NET_ERROR's status selects the error image and text.
      // Every other value, including 0 from a null field, selects the empty-list pair.
      boolean netError = viewModelNetState == DataStatus.NET_ERROR.getStatus();
      if (netStateFlags != 0) {
        if (netError) {
          dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
        }
      }
      // The drawable is resolved from the placeholder's own context on each pass where bit 5, the
      // view model bit or the full-rebind bit is set.
      placeholderImage = AppCompatResources.getDrawable(placeholderView.getContext(),
          netError ? R.drawable.place_holder_error_net : R.drawable.place_holder_empty_msg);
      // Both texts are fixed literals chosen by the same netError test as the image, so image and
      // text always match.
      placeholderText = netError ? "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
          : "\u6682\u65e0\u6d88\u606f";
    }
    else {
      placeholderImage = null;
      placeholderText = null;
    }

    if ((dirtyFlags & 0x9001L) != 0) {
        // Each refresh layout update runs only when its own observable bit, the view model bit or
        // the full-rebind bit is set.
        app.binding4.SmartRefreshBindings.finishRefresh(this.mboundView1, viewModelRefreshing);
    }
    if ((dirtyFlags & 0x9008L) != 0) {
        app.binding4.SmartRefreshBindings.setLoadMoreStatus(this.mboundView1, viewModelRefreshEnabled);
    }
    if ((dirtyFlags & 0x9004L) != 0) {
        app.binding4.SmartRefreshBindings.setEnableLoadMore(this.mboundView1, viewModelLoadMoreEnabled);
    }
    if ((dirtyFlags & 0x8040L) != 0) {
        // The listener writes test only their own variable bit and bit 15, so swapping the view
        // model does not reattach them.
        SmartRefreshBindings.setLoadMoreListener(this.mboundView1, refreshListener);
    }
    if ((dirtyFlags & 0x8200L) != 0) {
        SmartRefreshBindings.setRefreshListener(this.mboundView1, loadMoreListener);
    }
    if ((dirtyFlags & 0x8080L) != 0) {
        this.mboundView2.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x8400L) != 0) {
        RecyclerViewBindings.addDecorationOnce(this.mboundView2, itemDecoration);
    }
    if ((dirtyFlags & 0xa000L) != 0) {
        this.mboundView2.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x8000L) != 0) {
        // Only a full rebind reaches this, on construction or after invalidateAll, and it passes
        // false each time.
        RecyclerViewBindings.setSupportsChangeAnimations(this.mboundView2, false);
    }
    if ((dirtyFlags & 0x9010L) != 0) {
        // This is the same mask under which placeholderVisibility was computed, so the default 0
        // is never applied here.
        this.placeholderView.setVisibility(placeholderVisibility);
    }
    if ((dirtyFlags & 0x9020L) != 0) {
        this.placeholderView.setImgSrc(placeholderImage);
        this.placeholderView.setText(placeholderText);
    }
    if ((dirtyFlags & 0x8800L) != 0) {
        this.titleView.setBackClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x8100L) != 0) {
        this.titleView.setMoreClickListener(moreClickListener);
    }
    if ((dirtyFlags & 0x9002L) != 0) {
        // moreVisibility was derived under this same mask from the total count, so only a real
        // count value reaches the title view.
        TitleViewAdapter.setMoreVisibility(this.titleView, moreVisibility);
    }
  }
}
