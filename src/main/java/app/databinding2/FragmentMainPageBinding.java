/*
 * Declares the binding contract for the main page layout: it holds final references to twenty-two
 * views found in the inflated layout and eight bindable variables that feed the layout's
 * expressions. The static inflate and bind methods load or attach the fragment_main_page layout
 * through ViewDataBinding, which builds the concrete binding, and the constructor only stores the
 * views it is handed. Each variable has an abstract setter, so the concrete class decides how a
 * new value schedules a rebind. The getters here just return the last stored field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.user.zcommon.views.CustomSlidingTabLayout;
import com.quavibex.widget.view.FloatWidgetView;
import com.youth.banner.Banner;

import app.agent.MachineRankViewModel;
import app.machine.adapter.MachineRankPagerAdapter;
import filter.FilterModel;
import mainpage.MainPageFragment;
import news.DictTypeViewModel;
import news.ui.NewsPagerAdapter;
import status.DataStatusModel;

public abstract class FragmentMainPageBinding extends ViewDataBinding {

    /**
     * These fields stay null until a setter stores a value, and every getter below returns one of
     * them directly, so null is a normal result before binding.
     */
    @Bindable
    public MainPageFragment.ClickProxy mViewModel;
    @Bindable
    public MachineRankViewModel mHeaderModel;
    @Bindable
    public DictTypeViewModel mNavigatorModel;
    @Bindable
    public NewsPagerAdapter mMachineInfoModel;
    @Bindable
    public FilterModel mFilterModel;
    @Bindable
    public MachineRankPagerAdapter mLoanModel;
    @Bindable
    public DataStatusModel mDataStatusModel;
    @Bindable
    public View mClickTarget;
    /**
     * View references are final and non-null: they are fixed once in the constructor and stay tied
     * to the same inflated hierarchy for the life of the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView dictType;
    @NonNull
    public final TextView filterMask;
    @NonNull
    public final ImageView ivCollapse;
    @NonNull
    public final TextView mLoanMarket;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final FloatWidgetView floatWidget;
    @NonNull
    public final CustomSlidingTabLayout mTablayout;
    @NonNull
    public final ImageView mTopMenu;
    @NonNull
    public final TextView notDataNoticePortal;
    @NonNull
    public final ImageView scanId;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final LinearLayout mRlNet;
    @NonNull
    public final View searchView;
    @NonNull
    public final ImageView ivAppReturnTop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolsContainer;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the views already located in the inflated hierarchy in a fixed parameter order, so
     * a caller must pass them in exactly this sequence; neighbouring views of the same type, such
     * as the TextViews, would still compile if swapped.
     */
    public FragmentMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Banner banner
        , ImageView logoImage
        , View dividerView
        , TextView dictType
        , TextView filterMask
        , ImageView ivCollapse
        , TextView mLoanMarket
        , CoordinatorLayout coordinator
        , FloatWidgetView floatWidget
        , CustomSlidingTabLayout mTablayout
        , ImageView mTopMenu
        , TextView notDataNoticePortal
        , ImageView scanId
        , TextView tabTitle
        , SmartRefreshLayout mRefreshLayout
        , LinearLayout mRlNet
        , View searchView
        , ImageView ivAppReturnTop
        , Toolbar toolbar
        , ConstraintLayout toolsContainer
        , ViewPager viewPager
    ) {
        // Java requires the super call first; the base class keeps the binding component, the root
        // view and the count of observable local fields it may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.logoImage = logoImage;
        this.dividerView = dividerView;
        this.dictType = dictType;
        this.filterMask = filterMask;
        this.ivCollapse = ivCollapse;
        this.mLoanMarket = mLoanMarket;
        this.coordinator = coordinator;
        this.floatWidget = floatWidget;
        this.mTablayout = mTablayout;
        this.mTopMenu = mTopMenu;
        this.notDataNoticePortal = notDataNoticePortal;
        this.scanId = scanId;
        this.tabTitle = tabTitle;
        this.mRefreshLayout = mRefreshLayout;
        this.mRlNet = mRlNet;
        this.searchView = searchView;
        this.ivAppReturnTop = ivAppReturnTop;
        this.toolbar = toolbar;
        this.toolsContainer = toolsContainer;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding decides how storing a new click proxy schedules a rebind;
     * the getter below returns whatever was stored last, possibly null.
     */
    public abstract void setMViewModel(@Nullable MainPageFragment.ClickProxy MViewModel);
    @Nullable
    public MainPageFragment.ClickProxy getMViewModel() {
        return mViewModel;
    }

    public abstract void setMHeaderModel(@Nullable MachineRankViewModel MHeaderModel);
    @Nullable
    public MachineRankViewModel getMHeaderModel() {
        return mHeaderModel;
    }

    public abstract void setMNavigatorModel(@Nullable DictTypeViewModel MNavigatorModel);
    @Nullable
    public DictTypeViewModel getMNavigatorModel() {
        return mNavigatorModel;
    }

    public abstract void setMMachineInfoModel(@Nullable NewsPagerAdapter MMachineInfoModel);
    @Nullable
    public NewsPagerAdapter getMMachineInfoModel() {
        return mMachineInfoModel;
    }

    public abstract void setMFilterModel(@Nullable FilterModel MFilterModel);
    @Nullable
    public FilterModel getMFilterModel() {
        return mFilterModel;
    }

    public abstract void setMLoanModel(@Nullable MachineRankPagerAdapter MLoanModel);
    @Nullable
    public MachineRankPagerAdapter getMLoanModel() {
        return mLoanModel;
    }

    public abstract void setMDataStatusModel(@Nullable DataStatusModel MDataStatusModel);
    @Nullable
    public DataStatusModel getMDataStatusModel() {
        return mDataStatusModel;
    }

    public abstract void setMClickTarget(@Nullable View MClickTarget);
    @Nullable
    public View getMClickTarget() {
        return mClickTarget;
    }

    /**
     * Uses the default binding component and, through the overload it calls, no parent and no
     * attachment.
     */
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a parent used for layout parameters; when attachToRoot is true the new
     * hierarchy is also added to root.
     */
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, loading the fragment_main_page layout so the resulting
        // binding is typed for this layout.
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.fragment_main_page, root, attachToRoot, component);
    }

    /** @deprecated */
    @Deprecated
    @NonNull
    public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and carries no
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.R.layout.fragment_main_page, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMainPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static FragmentMainPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the fragment_main_page layout id and casts the generic result to
        // this type.
        return (FragmentMainPageBinding)ViewDataBinding.bind(component, view, com.quavibex.user.R.layout.fragment_main_page);
    }
}
