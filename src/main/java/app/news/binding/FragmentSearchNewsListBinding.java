/*
 * Declares the abstract binding for the fragment_search_news_list layout, carrying six bindable
 * variables and no view references. Getters return the public fields, and setters are left
 * abstract for a subclass to store the value, mark it dirty and rebind. All inflate and bind
 * overloads route through ViewDataBinding with R.layout.fragment_search_news_list, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import status.DataStatusModel;
import refresh.ListAdapterListener;
import news.NewsListViewModel2;
import news.ui.SearchResultAdapter;

public abstract class FragmentSearchNewsListBinding extends ViewDataBinding {
  @Bindable
  public NewsListViewModel2 searchViewModel;

  @Bindable
  public SearchResultAdapter searchAdapter;

  @Bindable
  public DataStatusModel searchItemModel;

  @Bindable
  public ListAdapterListener searchTabModel;

  @Bindable
  public LinearLayoutManager layoutManager;

  @Bindable
  public RecyclerView.ItemDecoration itemDecoration;

  /**
   * No view is passed in because the class keeps no view fields; _localFieldCount sets how many
   * observables the subclass may register.
   */
  public FragmentSearchNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchViewModel(@Nullable NewsListViewModel2 searchViewModel);

  @Nullable
  public NewsListViewModel2 getSearchViewModel() {
    return searchViewModel;
  }

  public abstract void setSearchAdapter(@Nullable SearchResultAdapter searchAdapter);

  @Nullable
  public SearchResultAdapter getSearchAdapter() {
    return searchAdapter;
  }

  public abstract void setSearchItemModel(@Nullable DataStatusModel searchItemModel);

  @Nullable
  public DataStatusModel getSearchItemModel() {
    return searchItemModel;
  }

  public abstract void setSearchTabModel(@Nullable ListAdapterListener searchTabModel);

  @Nullable
  public ListAdapterListener getSearchTabModel() {
    return searchTabModel;
  }

  /**
   * The setter is named for a linear layout manager but writes the layoutManager field, which
   * getLinearLayoutManager returns.
   */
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
  public static FragmentSearchNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null and only supplies layout params when attachToRoot is false; with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchNewsListBinding>inflateInternal(inflater, R.layout.fragment_search_news_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and no layout params from a
    // parent are applied.
    return ViewDataBinding.<FragmentSearchNewsListBinding>inflateInternal(inflater, R.layout.fragment_search_news_list, null, false, component);
  }

  public static FragmentSearchNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_search_news_list inflation for the helper to
    // return this binding type before the cast.
    return (FragmentSearchNewsListBinding)bind(component, view, R.layout.fragment_search_news_list);
  }
}
