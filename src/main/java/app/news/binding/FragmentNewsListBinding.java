/*
 * Declares the data-binding base for the fragment_news_list layout, holding the ByRecyclerView
 * found in that layout plus four bindable variables: view model, load-more listener, layout
 * manager and item decoration. Getters read the public fields directly, while setters are abstract
 * so a subclass such as FragmentNewsListBindingImpl can store the value, mark it dirty and
 * schedule a rebind. Every static inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.fragment_news_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavibex.user.news.R;

import me.jingbin.library.ByRecyclerView;

import news.NewsListViewModel;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  @Bindable
  public NewsListViewModel viewModel;

  @Bindable
  public ByRecyclerView.OnLoadMoreListener recyclerAdapter;

  @Bindable
  public LinearLayoutManager layoutManager;

  @Bindable
  public RecyclerView.ItemDecoration itemDecoration;

  /**
   * Called by the subclass after it has mapped the layout's views; _localFieldCount is the number
   * of observable slots the subclass may register, and recyclerView becomes the final view
   * reference.
   */
  public FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setRecyclerAdapter(@Nullable ByRecyclerView.OnLoadMoreListener recyclerAdapter);

  @Nullable
  public ByRecyclerView.OnLoadMoreListener getRecyclerAdapter() {
    return recyclerAdapter;
  }

  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return layoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false the inflated view only takes layout params from
    // root and the caller must add it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  /**
   * The view has to be the root of a fragment_news_list inflation for the helper to return this
   * binding type before the cast.
   */
  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
