/*
 * Declares the binding holder for the news list layout. It exposes the tab strip, title bar and
 * view pager, plus three bindable variables: a click listener, a pager adapter and a
 * DictTypeViewModel. Each getter returns its public field, and the setters are abstract so the
 * implementation can mark its dirty bits and request a rebind. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component. They then call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_news_list and cast the result.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavibex.user.news.R;
import com.quavibex.user.zcommon.views.CustomSlidingTabLayout;
import com.quavibex.widget.group.title.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import news.DictTypeViewModel;
import news.ui.NewsPagerAdapter;

public abstract class ActivityNewsListBinding extends ViewDataBinding {

    /**
     * 标签布局
     */
    @NonNull
    public final CustomSlidingTabLayout tabLayout;

    /**
     * 标题布局
     */
    @NonNull
    public final TitleView titleView;

    /**
     * 视图页控件
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The implementation passes this to titleView.setBackClickListener on the next bind after it
     * changes.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The implementation hands this to CustomTabLayoutBindings.setViewPagerWithAdapter together
     * with tabLayout and viewPager.
     */
    @Bindable
    public NewsPagerAdapter pagerAdapter;

    /**
     * The implementation observes this model's counts LiveData and turns it into tab badges.
     */
    @Bindable
    public DictTypeViewModel viewModel;

    /**
     * The implementation passes 1 for _localFieldCount, the single slot it uses to observe the
     * view model's counts.
     */
    public ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomSlidingTabLayout tabLayout, TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setPagerAdapter(@Nullable NewsPagerAdapter pagerAdapter);

    @Nullable
    public NewsPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public abstract void setViewModel(@Nullable DictTypeViewModel viewModel);

    @Nullable
    public DictTypeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (ActivityNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
    }

    public static ActivityNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewsListBinding) ViewDataBinding.bind(component, view, R.layout.activity_news_list);
    }
}
