/*
 * Declares the binding holder for the news search screen. It exposes eleven views from the layout:
 * the input, the clear and cancel controls, the history and hot-keyword areas, the tab strip and
 * the result pager. It also declares eight bindable variables covering pager and keyword adapters,
 * two layout managers, two view models and a click proxy. Each variable has a public field, a
 * getter that returns that field and an abstract setter left to the generated implementation. The
 * static inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component. They then call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_search_news.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quavibex.user.news.R;
import com.quavibex.user.news.SearchNewsActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import news.NewsFilterViewModel;
import news.SearchHistoryViewModel;
import news.ui.HotKeywordAdapter;
import news.ui.KeywordHistoryAdapter;
import news.ui.TypePagerAdapter;

public abstract class ActivitySearchNewsBinding extends ViewDataBinding {

    /**
     * 取消文本视图
     */
    @NonNull
    public final TextView cancelText;

    /**
     * 清除图片
     */
    @NonNull
    public final ImageView clearImage;

    /**
     * 搜索输入框
     */
    @NonNull
    public final EditText searchInput;

    /**
     * 搜索历史布局
     */
    @NonNull
    public final LinearLayout historyLayout;

    /**
     * 搜索历史列表
     */
    @NonNull
    public final RecyclerView historyList;

    /**
     * 空文本视图
     */
    @NonNull
    public final TextView emptyText;

    /**
     * 搜索按钮
     */
    @NonNull
    public final TextView searchButton;

    /**
     * 标签布局
     */
    @NonNull
    public final XTabLayout tabLayout;

    /**
     * 热搜文本视图
     */
    @NonNull
    public final TextView hotText;

    /**
     * 结果布局
     */
    @NonNull
    public final LinearLayout resultLayout;

    /**
     * 视图页控件
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * 类型页适配器
     */
    @Bindable
    public TypePagerAdapter searchAdapter;

    /**
     * 点击事件代理
     */
    @Bindable
    public SearchNewsActivity.ClickProxy clickListener;

    /**
     * 新闻筛选视图模型
     */
    @Bindable
    public NewsFilterViewModel searchViewModel;

    /**
     * 搜索历史关键词适配器
     */
    @Bindable
    public KeywordHistoryAdapter resultAdapter;

    /**
     * 热搜关键词适配器
     */
    @Bindable
    public HotKeywordAdapter historyAdapter;

    /**
     * Same type as gridLayoutManager, so which manager ends up here depends only on which setter
     * the caller uses.
     */
    @Bindable
    public RecyclerView.LayoutManager linearLayoutManager;

    @Bindable
    public RecyclerView.LayoutManager gridLayoutManager;

    /**
     * 搜索历史视图模型
     */
    @Bindable
    public SearchHistoryViewModel historyViewModel;

    /**
     * Stores each view argument in the field of the same position. Several arguments share a type
     * (five TextViews, two LinearLayouts), so a caller that swaps two of them still compiles and
     * binds the wrong view.
     */
    public ActivitySearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView cancelText, ImageView clearImage, EditText searchInput, LinearLayout historyLayout,
                                     RecyclerView historyList, TextView emptyText, TextView searchButton, XTabLayout tabLayout,
                                     TextView hotText, LinearLayout resultLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clearImage = clearImage;
        this.searchInput = searchInput;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.hotText = hotText;
        this.resultLayout = resultLayout;
        this.viewPager = viewPager;
    }

    public abstract void setSearchAdapter(@Nullable TypePagerAdapter searchAdapter);

    @Nullable
    public TypePagerAdapter getSearchAdapter() {
        return searchAdapter;
    }

    /**
     * The variable type is nested in SearchNewsActivity, so this binding cannot compile without
     * that activity class.
     */
    public abstract void setClickListener(@Nullable SearchNewsActivity.ClickProxy clickListener);

    @Nullable
    public SearchNewsActivity.ClickProxy getClickListener() {
        return clickListener;
    }

    public abstract void setSearchViewModel(@Nullable NewsFilterViewModel searchViewModel);

    @Nullable
    public NewsFilterViewModel getSearchViewModel() {
        return searchViewModel;
    }

    /**
     * Takes a KeywordHistoryAdapter; the field's note describes history keywords even though the
     * variable is named for results.
     */
    public abstract void setResultAdapter(@Nullable KeywordHistoryAdapter resultAdapter);

    @Nullable
    public KeywordHistoryAdapter getResultAdapter() {
        return resultAdapter;
    }

    /**
     * Takes a HotKeywordAdapter, so passing a KeywordHistoryAdapter here does not compile.
     */
    public abstract void setHistoryAdapter(@Nullable HotKeywordAdapter historyAdapter);

    @Nullable
    public HotKeywordAdapter getHistoryAdapter() {
        return historyAdapter;
    }

    /**
     * linearLayoutManager and gridLayoutManager share the RecyclerView.LayoutManager type, so mixing
     * them up is not caught at compile time.
     */
    public abstract void setLinearLayoutManager(@Nullable RecyclerView.LayoutManager linearLayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public abstract void setGridLayoutManager(@Nullable RecyclerView.LayoutManager gridLayoutManager);

    @Nullable
    public RecyclerView.LayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    public abstract void setHistoryViewModel(@Nullable SearchHistoryViewModel historyViewModel);

    @Nullable
    public SearchHistoryViewModel getHistoryViewModel() {
        return historyViewModel;
    }

    /**
     * Inflates with no parent, through the overload that takes DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_news, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to its hierarchy.
        return (ActivitySearchNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_news, null, false, component);
    }

    /**
     * For a view that has already been inflated from R.layout.activity_search_news; uses the
     * default component.
     */
    public static ActivitySearchNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchNewsBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_news);
    }
}
