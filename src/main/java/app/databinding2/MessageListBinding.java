/*
 * Declares the typed binding for the activity_message_list layout. It exposes two views as fields
 * and holds nine bindable variables, each with an abstract setter and a getter that only reads the
 * field back. Static factories inflate that layout or bind an existing view to it. Subclasses
 * decide how a stored variable reaches the views. The factory overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * inflation or lookup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.R;
import com.quavibex.user.msg.MessageListActivity;
import com.quavibex.widget.group.PlaceholderView;
import com.quavibex.widget.group.title.TitleView;

import app.message.MessageListViewModel;
import message.adapter.MessageAdapter;
import status.DataStatusModel;
import refresh.ListAdapterListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull public final PlaceholderView placeholderView;

  @NonNull public final TitleView titleView;

  /**
   * The bindable fields are public, but MessageListBindingImpl's setters do the dirty marking and
   * rebind request. Assigning a field directly stores the value without scheduling any view
   * update.
   */
  @Bindable public ListAdapterListener mRefreshListener;

  @Bindable public MessageAdapter mAdapter;

  @Bindable public View.OnClickListener mMoreClickListener;

  @Bindable public DataStatusModel mLoadMoreListener;

  @Bindable public RecyclerView.ItemDecoration mItemDecoration;

  @Bindable public View.OnClickListener mBackClickListener;

  @Bindable public MessageListActivity.MessageActionHandler mPresenter;

  @Bindable public MessageListViewModel mViewModel;

  @Bindable public LinearLayoutManager mLayoutManager;

  /**
   * The two views come in already resolved and cast. _localFieldCount sizes the base class's table
   * of observed-field registrations; MessageListBindingImpl passes 6.
   */
  public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceholderView placeholderView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.titleView = titleView;
  }

  /**
   * MessageListBindingImpl decides what each setter does; setPresenter there only stores its
   * argument, while the other eight also mark a bit and request a rebind.
   */
  public abstract void setRefreshListener(@Nullable ListAdapterListener refreshListener);

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

  public abstract void setLoadMoreListener(@Nullable DataStatusModel loadMoreListener);

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  public abstract void setPresenter(@Nullable MessageListActivity.MessageActionHandler presenter);

  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public ListAdapterListener getRefreshListener() {
    return mRefreshListener;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public View.OnClickListener getMoreClickListener() {
    return mMoreClickListener;
  }

  @Nullable
  public DataStatusModel getLoadMoreListener() {
    return mLoadMoreListener;
  }

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @Nullable
  public MessageListActivity.MessageActionHandler getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the fixed layout resource, and the result is
    // typed as MessageListBinding.
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates a detached view tree, so layout params
    // from any parent are not applied to the root.
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static MessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating a new one, looking it up against
    // the same layout resource, and casts the result to MessageListBinding.
    return (MessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
