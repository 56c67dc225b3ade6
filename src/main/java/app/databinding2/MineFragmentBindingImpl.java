/*
 * Connects the views of a main-page layout to its variables: most setters store a value, set a
 * dirty bit and request a rebind, and executeBindings later reads only the values whose bits are
 * set and pushes them to the views through binding adapters. Three setters skip that path and
 * write to the rank pager at once. Observable fields and LiveData read during binding are
 * registered in four local slots, and onFieldChange turns their change events back into dirty
 * bits. Eight click listeners report back through _internalCallbackOnClick, which forwards each
 * click to the current view model if one is set. mDirtyFlags is the shared state and is read and
 * written under the binding's lock.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavibex.user.zcommon.views.VerticalTextView;

import java.util.List;

import app.agent.MachineRankViewModel;
import app.binding2.CustomTabLayoutBindings;
import app.binding2.TabBadgeInfo;
import app.machine.adapter.MachineRankPagerAdapter;
import app.binding.VerticalTextBindings;
import filter.FilterModel;
import lifecycle.ObservableData;
import mainpage.MainPageFragment;
import news.DictTypeViewModel;
import news.ui.NewsPagerAdapter;
import status.DataStatusModel;

/**
 * Implements ClickHandler so each BindingClickListener built in the constructor can call back into
 * this instance with its own source id.
 */
@SuppressWarnings("unchecked")
public class MineFragmentBindingImpl extends FragmentMainPageBinding implements callback.BindingClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings resolves views only by their binding tags and by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 13 to 30 hold
        // views that have an id but no binding expression, and slots 0 to 12 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        // The machine rank pager takes the rank adapter, the stretch listener and its edge view.
        sViewsWithIds.put(com.quavibex.user.R.id.rankPager, 30);
        // The toolbar, app bar and view pager ids come from a different R class than the others;
        // each still maps to exactly one slot.
        sViewsWithIds.put(com.quavibex.agent.R.id.toolbar, 13);
        sViewsWithIds.put(com.quavibex.user.R.id.coordinatorLayout, 14);
        sViewsWithIds.put(com.quavibex.agent.R.id.appBarLayout, 15);
        sViewsWithIds.put(com.quavibex.user.R.id.toolsContainer, 16);
        sViewsWithIds.put(com.quavibex.user.R.id.calcImg, 17);
        sViewsWithIds.put(com.quavibex.user.R.id.calcTv, 18);
        sViewsWithIds.put(com.quavibex.user.R.id.priceTv, 19);
        sViewsWithIds.put(com.quavibex.user.R.id.priceImg, 20);
        sViewsWithIds.put(com.quavibex.user.R.id.subsidyImg, 21);
        sViewsWithIds.put(com.quavibex.user.R.id.butieTv, 22);
        sViewsWithIds.put(com.quavibex.user.R.id.bookImg, 23);
        sViewsWithIds.put(com.quavibex.user.R.id.bookTagView, 24);
        sViewsWithIds.put(com.quavibex.user.R.id.bookTv, 25);
        sViewsWithIds.put(com.quavibex.user.R.id.rankTv, 26);
        sViewsWithIds.put(com.quavibex.user.R.id.rankImg, 27);
        sViewsWithIds.put(com.quavibex.user.R.id.splitLine, 28);
        sViewsWithIds.put(com.quavibex.agent.R.id.view_pager, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mContainer;
    /**
     * Not passed to the base constructor; the filter, click-target and adapter setters below write
     * to it directly.
     */
    @NonNull
    private final com.quavibex.user.zcommon.views.stretch.StretchPager mRankPager;
    @NonNull
    private final View mBookView;
    /**
     * Click listeners are final and built once in the constructor; the id each carries selects its
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnBookClick;
    @NonNull
    private final View mCalcView;
    @Nullable
    private final android.view.View.OnClickListener mOnCalcClick;
    @NonNull
    private final View mPriceView;
    @Nullable
    private final android.view.View.OnClickListener mOnPriceClick;
    @NonNull
    private final View mRankView;
    @Nullable
    private final android.view.View.OnClickListener mOnRankClick;
    @NonNull
    private final View mSplitView;
    @Nullable
    private final android.view.View.OnClickListener mOnSplitClick;
    @NonNull
    private final View mSubsidyView;
    @NonNull
    private final VerticalTextView mBookTagView;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
       // Splits the root's views into 31 slots, indices 0 to 30, using the tags and the id table,
       // then hands the array to the private constructor.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching local field ids 0 to 3 in onFieldChange;
        // each cast picks a view by slot, so every index here must agree with sViewsWithIds or the
        // layout's tags.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.quavibex.widget.view.FloatWidgetView) bindings[12]
            , (com.quavibex.user.zcommon.views.CustomSlidingTabLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
        );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.banner.setTag(null);
        this.floatWidget.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mSubsidyView = (android.view.View) bindings[11];
        this.mSubsidyView.setTag(null);
        this.mBookTagView = (com.quavibex.user.zcommon.views.VerticalTextView) bindings[2];
        this.mBookTagView.setTag(null);
        this.mCalcView = (android.view.View) bindings[5];
        this.mCalcView.setTag(null);
        this.mPriceView = (android.view.View) bindings[6];
        this.mPriceView.setTag(null);
        this.mBookView = (android.view.View) bindings[7];
        this.mBookView.setTag(null);
        this.mRankView = (android.view.View) bindings[8];
        this.mRankView.setTag(null);
        this.mSplitView = (android.view.View) bindings[9];
        this.mSplitView.setTag(null);
        this.mRankPager = (com.quavibex.user.zcommon.views.stretch.StretchPager) bindings[30];
        this.mTablayout.setTag(null);
        this.mRefreshLayout.setTag(null);
        this.searchView.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mOnBookClick = new callback.BindingClickListener(this, 4);
        mOnDeleteClick = new callback.BindingClickListener(this, 7);
        mOnRankClick = new callback.BindingClickListener(this, 5);
        mOnMainClick = new callback.BindingClickListener(this, 1);
        mOnImageClick = new callback.BindingClickListener(this, 8);
        mOnCalcClick = new callback.BindingClickListener(this, 2);
        mOnSplitClick = new callback.BindingClickListener(this, 6);
        mOnPriceClick = new callback.BindingClickListener(this, 3);
        // Sets the invalidate-all bit so the first executeBindings runs every block, including the
        // one-time listener and style setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, overwriting the all-ones starting value;
                // 0x1000 is part of every mask tested in executeBindings, so each block runs once
                // on the next pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observed field change rather
            // than a setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter; an unknown id leaves all state untouched and returns
        // false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (78 == variableId) {
            setMNavigatorModel((DictTypeViewModel) variable);
        }
        else if (99 == variableId) {
            setMFilterModel((FilterModel) variable);
        }
        else if (70 == variableId) {
            setMHeaderModel((MachineRankViewModel) variable);
        }
        else if (108 == variableId) {
            setMClickTarget((android.view.View) variable);
        }
        else if (106 == variableId) {
            setMDataStatusModel((DataStatusModel) variable);
        }
        else if (100 == variableId) {
            setMLoanModel((MachineRankPagerAdapter) variable);
        }
        else if (27 == variableId) {
            setMViewModel((MainPageFragment.ClickProxy) variable);
        }
        else if (81 == variableId) {
            setMMachineInfoModel((NewsPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMNavigatorModel(@Nullable DictTypeViewModel NavigatorModel) {
        this.mNavigatorModel = NavigatorModel;
        synchronized(this) {
            // Flag 0x10 falls in masks 0x1012, 0x1014 and 0x1018, so the counts, selected and
            // loading blocks all re-read the new model before property 78 is announced.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setMFilterModel(@Nullable FilterModel FilterModel) {
        // Set once by the fragment, and handed straight to the rank pager.
        this.mFilterModel = FilterModel;
        // Applied immediately instead of through a dirty bit, so executeBindings never touches the
        // filter model and no rebind is requested.
        app.filter.StretchPagerBindingAdapter.setFilterModel(mRankPager, FilterModel);
    }
    @Override
    public void setMHeaderModel(@Nullable MachineRankViewModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            // Flag 0x40 belongs only to mask 0x1041, so just the title block re-reads headerModel
            // and re-registers its title field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMClickTarget(@Nullable android.view.View ClickTarget) {
        this.mClickTarget = ClickTarget;
        // Passes null as the second argument and the new view as the third; like the filter, this
        // bypasses the dirty flags and takes effect at once.
        app.filter.StretchPagerBindingAdapter.bindView(mRankPager, null, ClickTarget);
    }
    @Override
    public void setMDataStatusModel(@Nullable DataStatusModel DataStatusModel) {
        this.mDataStatusModel = DataStatusModel;
        synchronized(this) {
            // 0x100 appears only in mask 0x1100, so a new status model just reinstalls the refresh
            // listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setMLoanModel(@Nullable MachineRankPagerAdapter LoanModel) {
        this.mLoanModel = LoanModel;
        // The pager receives the adapter straight away; a null argument is passed through as is.
        mRankPager.setAdapter(LoanModel);
    }
    @Override
    public void setMViewModel(@Nullable MainPageFragment.ClickProxy ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x400; the click handler reads mViewModel when a
            // click happens, so a new value applies from the next click.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMMachineInfoModel(@Nullable NewsPagerAdapter MachineInfoModel) {
        this.mMachineInfoModel = MachineInfoModel;
        synchronized(this) {
            // 0x800 is in mask 0x1800, which reconnects the tab layout to the view pager with the
            // new adapter.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mViewModel once and calls it only when non-null, so a click before the
        // view model is set does nothing; id 6 calls onSubsidyClick, 7 startBannerAutoPlay and 8
        // reportAdClick, and unknown ids reach the empty default.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCalcClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPriceClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBookClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRankClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubsidyClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startBannerAutoPlay();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                MainPageFragment.ClickProxy viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reportAdClick();
                }
                break;
            }
            default: {
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 header title, 1
        // navigator counts, 2 navigator selected, 3 navigator loading; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeListData((ObservableData<java.util.List<app.binding2.TabBadgeInfo>>) object, fieldId);
            case 2 :
                return onChangeLiveBoolean((ObservableData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeObservableBool((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        // Only fieldId 0 sets the bit, and any other property id returns false with no rebind; for
        // example, a title change sets 0x1, which matches mask 0x1041 and reruns the title text
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListData(ObservableData<java.util.List<app.binding2.TabBadgeInfo>> ListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x1012, so only the counts are re-read and the tab
                    // badges reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBoolean(ObservableData<java.lang.Boolean> LiveBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the selected block and the finishRefresh call that uses
                    // it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableBool(androidx.databinding.ObservableField<java.lang.Boolean> ObservableBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns the loading block and the subsidy view's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // navigatorModel
        DictTypeViewModel navigatorModel = this.mNavigatorModel;
        // headerModel.title
        ObservableField<String> headerModelTitle = null;
        // headerModel
        MachineRankViewModel headerModel = this.mHeaderModel;
        // navigatorModel.counts.getValue()
        List<TabBadgeInfo> navigatorModelCounts = null;
        // dataStatusModel
        DataStatusModel dataStatusModel = this.mDataStatusModel;
        // machineInfoModel
        NewsPagerAdapter machineInfoModel = this.mMachineInfoModel;
        // ViewDataBinding.safeUnbox(navigatorModel.selected.getValue())
        boolean navigatorModelSelected = false;
        // navigatorModel.selected != null ? navigatorModel.selected.getValue() : null
        Boolean navigatorModelSelectedGet = null;
        // headerModel.title != null ? headerModel.title.get() : null
        String headerModelTitleGet = null;
        // navigatorModel.loading != null ? navigatorModel.loading.get() : null
        Boolean navigatorModelLoadingGet = null;
        // view visibility
        int viewVisibility = 0;
        // navigatorModel != null ? navigatorModel.loading : null
        androidx.databinding.ObservableField<java.lang.Boolean> navigatorModelLoading = null;
        // navigatorModel != null ? navigatorModel.selected : null
        LiveData<java.lang.Boolean> navigatorModelSelectedData = null;
        // navigatorModel != null ? navigatorModel.counts : null
        LiveData<java.util.List<app.binding2.TabBadgeInfo>> navigatorModelCounts1 = null;
        // ViewDataBinding.safeUnbox(navigatorModel.loading.get())
        boolean navigatorVisibility = false;
        // text
        String text = null;
        // TextUtils.isEmpty(headerModel.title.get())
        boolean headerModelTitleEmpty = false;
        // 0x101e covers every navigator-derived value; with a null navigatorModel each stays null
        // or false, so the subsidy view becomes GONE and the badges receive null.
        if ((dirtyFlags & 0x101eL) != 0) {
            if ((dirtyFlags & 0x1012L) != 0) {

                    if (navigatorModel != null) {
                        // read navigatorModel.counts
                        navigatorModelCounts1 = navigatorModel.getCounts();
                    }
                    // Runs even when the LiveData is null, which drops the observer in slot 1; a
                    // new instance is observed so its later changes set 0x2 through onFieldChange.
                    updateLiveDataRegistration(1, navigatorModelCounts1);


                if (navigatorModelCounts1 != null) {
                    // read navigatorModel.counts.getValue()
                    navigatorModelCounts = navigatorModelCounts1.getValue();
                }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (navigatorModel != null) {
                        // read navigatorModel.selected
                        navigatorModelSelectedData = navigatorModel.getSelected();
                    }
                    updateLiveDataRegistration(2, navigatorModelSelectedData);


                // safeUnbox later turns a missing value into false, so before any value exists
                // finishRefresh receives false.
                if (navigatorModelSelectedData != null) {
                    // read navigatorModel.selected.getValue()
                    navigatorModelSelectedGet = navigatorModelSelectedData.getValue();
                }


                // read ViewDataBinding.safeUnbox(navigatorModel.selected.getValue())
                navigatorModelSelected = ViewDataBinding.safeUnbox(navigatorModelSelectedGet);
            }
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (navigatorModel != null) {
                        // read navigatorModel.loading
                        navigatorModelLoading = navigatorModel.getLoading();
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant;
                    // slot 3 routes its changes to onChangeObservableBool.
                    updateRegistration(3, navigatorModelLoading);


                if (navigatorModelLoading != null) {
                    // read navigatorModel.loading.get()
                    navigatorModelLoadingGet = navigatorModelLoading.get();
                }


                // read ViewDataBinding.safeUnbox(navigatorModel.loading.get())
                navigatorVisibility = ViewDataBinding.safeUnbox(navigatorModelLoadingGet);
            // Example: loading holding true gives VISIBLE, while false or null gives GONE,
            // removing the view from layout rather than leaving an empty gap.
            if((dirtyFlags & 0x1018L) != 0) {
                if(navigatorVisibility) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read ViewDataBinding.safeUnbox(navigatorModel.loading.get()) ? View.VISIBLE : View.GONE
                viewVisibility = (navigatorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (headerModel != null) {
                    // read headerModel.title
                    headerModelTitle = headerModel.getKeyWord();
                }
                updateRegistration(0, headerModelTitle);


                if (headerModelTitle != null) {
                    // read headerModel.title.get()
                    headerModelTitleGet = headerModelTitle.get();
                }


            // read TextUtils.isEmpty(headerModel.title.get())
            headerModelTitleEmpty = TextUtils.isEmpty(headerModelTitleGet);
        if((dirtyFlags & 0x1041L) != 0) {
            if(headerModelTitleEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

            // read TextUtils.isEmpty(headerModel.title.get()) ? "搜索感兴趣的内容吧～" : headerModel.title.get()
            text = (headerModelTitleEmpty) ? ("搜索感兴趣的内容吧～") : (headerModelTitleGet);
        }
        // Runs only after invalidateAll: the static settings no variable drives, such as turning
        // off banner looping, the float widget's two listeners and the vertical text style of
        // padding 5 on each side, size 14, colour #999999 and animation time 700.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.banner.isAutoLoop(false);
            this.floatWidget.setDeleteClickListener(this.mOnDeleteClick);
            this.floatWidget.setImageClickListener(this.mOnImageClick);
            VerticalTextBindings.bindTextLeftPadding(this.mBookTagView, 5.0f);
            VerticalTextBindings.bindTextRightPadding(this.mBookTagView, 5.0f);
            VerticalTextBindings.bindTextBottomPadding(this.mBookTagView, 5.0f);
            VerticalTextBindings.bindTextSize(this.mBookTagView, 14.0f);
            VerticalTextBindings.bindTextTopPadding(this.mBookTagView, 5.0f);
            VerticalTextBindings.bindTextColor(this.mBookTagView, "#999999");
            VerticalTextBindings.bindAnimTime(this.mBookTagView, 700L);
            // These five views go through a debouncing adapter, while the search view just after
            // gets a plain click listener.
            app.binding4.ViewBindings.setDebouncedOnClick(this.mCalcView, this.mOnCalcClick);
            app.binding4.ViewBindings.setDebouncedOnClick(this.mPriceView, this.mOnPriceClick);
            app.binding4.ViewBindings.setDebouncedOnClick(this.mBookView, this.mOnBookClick);
            app.binding4.ViewBindings.setDebouncedOnClick(this.mRankView, this.mOnRankClick);
            app.binding4.ViewBindings.setDebouncedOnClick(this.mSplitView, this.mOnSplitClick);
            this.searchView.setOnClickListener(mOnMainClick);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            // viewVisibility is computed only under this same mask, so the value applied here
            // always comes from this pass.
            this.mSubsidyView.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            VerticalTextBindings.bindTextValue(this.mBookTagView, text);
        }
        // Runs when the adapter changes or on invalidateAll, tying the tab layout and the view
        // pager to the same adapter.
        if ((dirtyFlags & 0x1800L) != 0) {

            CustomTabLayoutBindings.setViewPagerWithAdapter(this.mTablayout, this.viewPager, machineInfoModel);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            CustomTabLayoutBindings.setTabBadges(this.mTablayout, navigatorModelCounts);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            // navigatorModelSelected is false whenever the LiveData or its value is null.
            app.binding4.SmartRefreshBindings.finishRefresh(this.mRefreshLayout, navigatorModelSelected);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Reinstalls the refresh listener whenever the status model changes, passing null on
            // if none is set.
            app.binding2.SmartRefreshBindings.setRefreshListener(this.mRefreshLayout, dataStatusModel);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mOnDeleteClick;
    @Nullable
    private final android.view.View.OnClickListener mOnImageClick;
    /**
     * These three listeners are built in the constructor before the first pass and attached in the
     * invalidateAll block.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnMainClick;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel.title
        flag 1 (0x2L): navigatorModel.counts
        flag 2 (0x4L): navigatorModel.selected
        flag 3 (0x8L): navigatorModel.loading
        flag 4 (0x10L): navigatorModel
        flag 6 (0x40L): headerModel
        flag 8 (0x100L): dataStatusModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): machineInfoModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): TextUtils.isEmpty(headerModel.title.get()) is false
        flag 14 (0x4000L): TextUtils.isEmpty(headerModel.title.get()) is true
        flag 15 (0x8000L): ViewDataBinding.safeUnbox(navigatorModel.loading.get()) is false
        flag 16 (0x10000L): ViewDataBinding.safeUnbox(navigatorModel.loading.get()) is true
    flag mapping end*/
}
