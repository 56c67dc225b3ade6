/*
 * Drives the machine list screen's views from a MachineViewModel and several handler objects,
 * extending FragmentMachineBinding and also acting as the click handler for five view listeners.
 * Setters store a value, set one bit in dirtyBits and request a rebind, while observable fields of
 * the view model set their own bits through onFieldChange. executeBindings then snapshots and
 * clears those bits, reads only the inputs whose bits are set, and pushes the results to the
 * views. Bit 0x2000, set by invalidateAll, is part of every mask and forces a full pass, including
 * one-time listener and styling setup. An included error layout binding is invalidated, rebound
 * and given the lifecycle owner alongside this one.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.user.zcommon.views.CustomScrollView;
import com.quavibex.user.zcommon.views.SlidingTabLayout2;
import com.quavibex.user.zcommon.views.VerticalTextView;
import com.quavibex.widget.view.FloatWidgetView;
import com.youth.banner.Banner;

import app.binding2.RecyclerViewBindings;
import app.binding3.DataErrorPopBinding;
import app.binding4.SmartRefreshBindings;
import app.binding4.TextViewBindings;
import app.machine.adapter.MachineClassesAdapter;
import grid.decor.GridSpacingItemDecoration;
import app.binding.VerticalTextBindings;
import callback.BindingClickListener;
import com.quavibex.user.machine.MachineViewModel;
import mainpage.MachineFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MainPageBindingImpl extends FragmentMachineBinding implements BindingClickListener.ClickHandler {

    /**
     * Describes the included data_error_pop layout so mapBindings can create its binding while
     * walking the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 13 to 18 in the bindings
     * array, so mapBindings can still find those views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * One bit per input: 0x1 to 0x10 for the five observable fields, 0x20 up to 0x1000 for the
     * stored variables, and 0x2000 for a full rebind; every read and write of it happens inside
     * synchronized (this).
     */
    private long dirtyBits = -1L;
    /**
     * Binding of the included error layout; it is registered as contained and its pending work
     * runs at the end of each pass of this binding.
     */
    @Nullable
    private final DataErrorPopBinding mboundView01;
    @NonNull
    private final VerticalTextView tvPointArea;
    @NonNull
    private final LinearLayout tabContainer;
    @NonNull
    private final TextView mMachineTitleTv;
    @NonNull
    private final TextView tvTitle;

    /**
     * Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on to
     * pick the handler method.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        // Sized 19 to match the bindings array; only slot 0, the root, has an include, and its
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"data_error_pop"}, new int[]{12}, new int[]{com.quavibex.user.R.layout.data_error_pop});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavibex.agent.R.id.toolbar, 13);
        sViewsWithIds.put(com.quavibex.user.R.id.coordinatorLayout, 14);
        sViewsWithIds.put(com.quavibex.agent.R.id.appBarLayout, 15);
        sViewsWithIds.put(com.quavibex.user.R.id.toolsContainer, 16);
        sViewsWithIds.put(com.lxj.xpopup.R.id.scrollView, 17);
        sViewsWithIds.put(com.quavibex.agent.R.id.machineContainer, 18);
    }


    public MainPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-slot array with tagged views, id-mapped
        // views and the included binding before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as local field count matches the registration ids 0 to 4 used in
        // executeBindings and onFieldChange; each bindings slot cast here must line up with the
        // slots chosen in sIncludes and sViewsWithIds, otherwise a cast fails or picks the wrong
        // view.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[15]
                , (Banner) bindings[4]
                , (CoordinatorLayout) bindings[14]
                , (FloatWidgetView) bindings[10]
                , (LinearLayout) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (SlidingTabLayout2) bindings[9]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[3]
                , (CustomScrollView) bindings[17]
                , (LinearLayout) bindings[1]
                , (View) bindings[11]
                , (Toolbar) bindings[13]
                , (ConstraintLayout) bindings[16]
                );
        // Views located through binding tags have those tags cleared, so the tags are free once
        // the binding holds the references.
        this.banner.setTag(null);
        this.floatWidget.setTag(null);
        this.constraintLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView01 = (DataErrorPopBinding) bindings[12];
        // Registering the included binding ties its rebinding to this parent.
        setContainedBinding(this.mboundView01);
        this.tvPointArea = (VerticalTextView) bindings[2];
        this.tvPointArea.setTag(null);
        this.tabContainer = (LinearLayout) bindings[6];
        this.tabContainer.setTag(null);
        this.mMachineTitleTv = (TextView) bindings[7];
        this.mMachineTitleTv.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        this.tvTitle.setTag(null);
        this.refreshLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.statusBar.setTag(null);
        // Tags the root so this binding can later be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        // Source ids match the cases in _internalCallbackOnClick: 1 bottom layout, 2 machine
        // title, 3 title, 4 float widget delete, 5 float widget image.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback4 = new BindingClickListener(this, 4);
        // Schedules the first pass; invalidateAll replaces the initial -1 with just 0x2000, which
        // every mask in executeBindings includes, so that pass applies every binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change arriving during this pass sets a fresh bit
        // and requests another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        // Inherited variables are copied to locals once so the whole pass works from one set of
        // values; as named, mRefreshHandler holds the adapter, mItemTouchListener the layout
        // manager, mLoadMoreHandler the decoration and mScrollHandler the refresh listener.
        MachineClassesAdapter resultAdapter = mRefreshHandler;
        MachineViewModel viewModel = mViewModel;
        RecyclerView.LayoutManager layoutManager = mItemTouchListener;
        GridSpacingItemDecoration itemDecorationConfig = mLoadMoreHandler;
        OnRefreshListener dataStatus = mScrollHandler;
        MachineFragment.MachineClickHandler tabHandler = mTabHandler;
        ClassicsHeader classicsHeader = mClassicsHeader;
        // These defaults of 0, null and false are placeholders; each value reaches a view only
        // when the same mask that computed it is set.
        float machineTextSize = 0.0F;
        int loadingVisibility;
        int machineTextColor;
        boolean machineSelect;
        boolean titleSelect;
        int count;
        String title;
        boolean titleEmpty;
        Drawable machineIndicator;
        boolean empty;
        Drawable titleIndicator;
        int titleTextColor;
        float titleTextSize;

        // 0x205f covers the view model bit 0x40, the five field bits and 0x2000; when none is set,
        // every value derived from the view model is skipped and defaulted below.
        if ((dirtyFlags & 0x205fL) != 0L) {
            // Example: if only the loading field fired, dirtyFlags is 0x1, so this mask is nonzero
            // while 0x2042, 0x2044, 0x2048 and 0x2050 are zero, and only the tab visibility is
            // recomputed and applied.
            long loadingFlags = dirtyFlags & 0x2041L;
            if (loadingFlags != 0L) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getShowLoading();
                } else {
                    viewModelLoading = null;
                }
                // Listens to this field under local id 0, so a later change reaches onFieldChange
                // case 0 and sets bit 0x1.
                updateRegistration(0, viewModelLoading);
                // safeUnbox turns a null field or null value into false, so a missing view model
                // hides the tabs.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 131072L : 65536L;
                }
                // Loading true shows tabLayout and tabContainer; false, including the null case,
                // makes them GONE.
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            // The empty flag later drives setNoMoreData on the refresh layout; a null field reads
            // as false.
            if ((dirtyFlags & 0x2042L) != 0L) {
                ObservableField<Boolean> viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getShowEmpty();
                } else {
                    viewModelEmpty = null;
                }
                updateRegistration(1, viewModelEmpty);
                empty = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.get() : null);
            } else {
                empty = false;
            }
            // getShowContent decides which of the two header tabs looks selected; the machine
            // title and the title always receive opposite styles.
            long selectedFlags = dirtyFlags & 0x2044L;
            if (selectedFlags != 0L) {
                ObservableField<Boolean> viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.getShowContent();
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(2, viewModelSelected);
                machineSelect = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if (selectedFlags != 0L) {
                    long flags;
                    long highFlag;
                    if (machineSelect) {
                        flags = dirtyFlags | 0x8000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L | 0x20000000L | 0x80000000L;
                        highFlag = 8589934592L;
                    } else {
                        flags = dirtyFlags | 0x4000L | 0x40000L | 0x100000L | 0x400000L | 0x4000000L | 0x10000000L | 0x40000000L;
                        highFlag = 4294967296L;
                    }
                    dirtyFlags = flags | highFlag;
                }
                // Example: with true, mMachineTitleTv gets text_3, size 17, bold and
                // tab_selected_indicator while tvTitle gets text_6, size 15, normal and
                // transfer_shape; false swaps every pair.
                titleSelect = !machineSelect;
                machineTextColor = getColorFromResource(mMachineTitleTv, !machineSelect ? com.quavibex.user.R.color.text_6 : com.quavibex.user.R.color.text_3);
                machineTextSize = machineSelect ? 17.0F : 15.0F;
                if (machineSelect) {
                    machineIndicator = AppCompatResources.getDrawable(mMachineTitleTv.getContext(), com.quavibex.user.R.drawable.tab_selected_indicator);
                } else {
                    machineIndicator = AppCompatResources.getDrawable(mMachineTitleTv.getContext(), com.quavibex.user.R.drawable.transfer_shape);
                }
                titleIndicator = machineSelect ? AppCompatResources.getDrawable(tvTitle.getContext(), com.quavibex.user.R.drawable.transfer_shape)
                        : AppCompatResources.getDrawable(tvTitle.getContext(), com.quavibex.user.R.drawable.tab_selected_indicator);
                if (machineSelect) {
                    titleTextColor = getColorFromResource(tvTitle, com.quavibex.user.R.color.text_6);
                } else {
                    titleTextColor = getColorFromResource(tvTitle, com.quavibex.user.R.color.text_3);
                }
                titleTextSize = machineSelect ? 15.0F : 17.0F;
            } else {
                titleIndicator = null;
                machineSelect = false;
                titleTextSize = 0.0F;
                machineTextColor = 0;
                titleTextColor = 0;
                titleSelect = false;
                machineIndicator = null;
            }
            // getSearchText supplies the text for the vertical scrolling view; null or empty text
            // is replaced by a fixed hint further down.
            long titleFlags = dirtyFlags & 0x2048L;
            if (titleFlags != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getSearchText();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
                // TextUtils.isEmpty is true for both null and zero-length text, so either case
                // leads to the hint.
                titleEmpty = TextUtils.isEmpty(title);
                if (titleFlags != 0L) {
                    dirtyFlags |= titleEmpty ? 33554432L : 16777216L;
                }
            } else {
                title = null;
                titleEmpty = false;
            }
            // The status bar height from the view model becomes the statusBar view's height; a
            // null field reads as 0, which collapses that view.
            if ((dirtyFlags & 0x2050L) != 0L) {
                ObservableField<Integer> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.getStatusBarHeight();
                } else {
                    viewModelCount = null;
                }
                updateRegistration(4, viewModelCount);
                count = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            } else {
                count = 0;
            }
        } else {
            // With none of the view model bits set, these values are never applied, because every
            // view update that uses them sits behind a mask that is also zero.
            titleTextColor = 0;
            titleTextSize = 0.0F;
            titleIndicator = null;
            machineIndicator = null;
            loadingVisibility = 0;
            empty = false;
            machineTextSize = 0.0F;
            machineTextColor = 0;
            title = null;
            titleEmpty = false;
            count = 0;
            titleSelect = false;
            machineSelect = false;
        }
        // Each mask pairs one variable bit with 0x2000, so a variable is reapplied when its setter
        // ran or on a full rebind.
        long layoutManagerFlags = dirtyFlags & 0x2080L;
        long itemDecorationFlags = dirtyFlags & 0x2100L;
        long dataStatusFlags = dirtyFlags & 0x2200L;
        long actionsFlags = dirtyFlags & 0x2800L;
        long headerFlags = dirtyFlags & 0x3000L;
        long titleTextFlags = dirtyFlags & 0x2048L;
        String displayTitle;
        // The fixed text literal is shown only when titleEmpty is true; otherwise the current
        // search text is used as is.
        if (titleTextFlags != 0L) {
            // hint shown while the title is empty
            displayTitle = titleEmpty ? "\u70b9\u51fb\u641c\u7d22\u60a8\u60f3\u67e5\u8be2\u7684\u519c\u673a\u4fe1\u606f\u5427\uff5e"
                    : title;
        } else {
            displayTitle = null;
        }
        // bindings that only run once after invalidateAll()
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.banner.isAutoLoop(false);
            this.floatWidget.setDeleteClickListener(mCallback4);
            this.floatWidget.setImageClickListener(mCallback5);
            VerticalTextBindings.bindTextLeftPadding(this.tvPointArea, 5.0F);
            VerticalTextBindings.bindTextTopPadding(this.tvPointArea, 5.0F);
            VerticalTextBindings.bindTextRightPadding(this.tvPointArea, 5.0F);
            VerticalTextBindings.bindTextSize(this.tvPointArea, 14.0F);
            VerticalTextBindings.bindTextBottomPadding(this.tvPointArea, 5.0F);
            VerticalTextBindings.bindTextColor(this.tvPointArea, "#999999");
            VerticalTextBindings.bindAnimTime(this.tvPointArea, 700L);
            this.mMachineTitleTv.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback3);
            SmartRefreshBindings.setEnableLoadMore(this.refreshLayout, false);
            this.bottomLayout.setOnClickListener(mCallback1);
        }
        // Both views share one visibility value so they appear and hide together.
        if ((dirtyFlags & 0x2041L) != 0L) {
            this.tabLayout.setVisibility(loadingVisibility);
            this.tabContainer.setVisibility(loadingVisibility);
        }
        // Runs only when setLoadMoreHandler stored a decoration or on a full rebind.
        if (itemDecorationFlags != 0L) {
            RecyclerViewBindings.addDecorationOnce(this.recyclerView, itemDecorationConfig);
        }
        // 0x2020 ties the adapter to setRefreshHandler; a null value stored there clears the
        // adapter.
        if ((dirtyFlags & 0x2020L) != 0L) {
            this.recyclerView.setAdapter(resultAdapter);
        }
        if (layoutManagerFlags != 0L) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The tab handler is handed to the included error layout as its view model, so the
        // included layout receives the same handler object.
        if (actionsFlags != 0L) {
            this.mboundView01.setViewModel(tabHandler);
        }
        if (titleTextFlags != 0L) {
            VerticalTextBindings.bindTextValue(this.tvPointArea, displayTitle);
        }
        // Both tabs are styled in the same step, so their opposite selected states change
        // together.
        if ((dirtyFlags & 0x2044L) != 0L) {
            this.mMachineTitleTv.setTextColor(machineTextColor);
            this.mMachineTitleTv.setTextSize(machineTextSize);
            TextViewBindings.setTextStyle(this.mMachineTitleTv, machineSelect ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            TextViewBindings.setDrawables(this.mMachineTitleTv, null, null, null, machineIndicator);
            this.tvTitle.setTextColor(titleTextColor);
            this.tvTitle.setTextSize(titleTextSize);
            TextViewBindings.setTextStyle(this.tvTitle, titleSelect ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            TextViewBindings.setDrawables(this.tvTitle, null, null, null, titleIndicator);
        }
        // setNoMoreData receives the empty flag, which is false when the view model or field is
        // null.
        if ((dirtyFlags & 0x2042L) != 0L) {
            this.refreshLayout.setNoMoreData(empty);
        }
        if (headerFlags != 0L) {
            SmartRefreshBindings.setRefreshHeader(this.refreshLayout, classicsHeader);
        }
        if (dataStatusFlags != 0L) {
            SmartRefreshBindings.setRefreshListener(this.refreshLayout, dataStatus);
        }
        // The layout params are read, changed and set back so the new height takes effect through
        // a new layout pass.
        if ((dirtyFlags & 0x2050L) != 0L) {
            android.view.ViewGroup.LayoutParams statusBarParams = this.statusBar.getLayoutParams();
            statusBarParams.height = count;
            this.statusBar.setLayoutParams(statusBarParams);
        }
        // Runs the included binding's pending work after this binding's, so both reflect the same
        // pass.
        executeBindingsOn(mboundView01);
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so a generic caller can detect unknown variables; a value of the wrong type throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setRefreshHandler((MachineClassesAdapter) variable);
        }
        else if (69 == variableId) {
            setViewModel((MachineViewModel) variable);
        }
        else if (24 == variableId) {
            setClassicsHeader((ClassicsHeader) variable);
        }
        else if (57 == variableId) {
            setItemDecoration((RecyclerView.LayoutManager) variable);
        }
        else if (23 == variableId) {
            setItemTouchListener((RecyclerView.LayoutManager) variable);
        }
        else if (107 == variableId) {
            setScrollHandler((OnRefreshListener) variable);
        }
        else if (22 == variableId) {
            setLoadMoreHandler((GridSpacingItemDecoration) variable);
        }
        else if (27 == variableId) {
            setTabHandler((MachineFragment.MachineClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * True while this binding has any dirty bit set or the included binding still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0L) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Discards any individual bits and leaves only the full-rebind bit 0x2000, then invalidates
     * the included binding and requests a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x2000L;
        }
        mboundView01.invalidateAll();

        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings; returning true marks
     * the binding dirty and schedules a rebind, while false ignores the event.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onEmptyChanged((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        case 3 :
            return onTitleChanged((ObservableField<String>) object, fieldId);
        case 4 :
            return onCountChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole observable changed, which ObservableField reports on set; other
     * property ids are ignored.
     */
    private boolean onLoadingChanged(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(ObservableField<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyBits |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers of this binding's property, then request a rebind that recomputes only what that
     * bit guards; here the bit is 0x100.
     */
    @Override
    public void setLoadMoreHandler(@Nullable GridSpacingItemDecoration ItemDecorationConfig) {
        this.mLoadMoreHandler = ItemDecorationConfig;
        synchronized(this) {
            dirtyBits |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemTouchListener(@Nullable RecyclerView.LayoutManager ItemTouchListener) {
        this.mItemTouchListener = ItemTouchListener;
        synchronized(this) {
            dirtyBits |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClassicsHeader(@Nullable ClassicsHeader ClassicsHeader) {
        this.mClassicsHeader = ClassicsHeader;
        synchronized(this) {
            dirtyBits |= 0x1000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTabHandler(@Nullable MachineFragment.MachineClickHandler Actions) {
        this.mTabHandler = Actions;
        synchronized(this) {
            dirtyBits |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.LayoutManager ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    @Override
    public void setRefreshHandler(@Nullable MachineClassesAdapter ResultAdapter) {
        this.mRefreshHandler = ResultAdapter;
        synchronized(this) {
            dirtyBits |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x40, which is in every view model mask, so all five fields are
     * re-read and re-registered on the new object at the next pass.
     */
    @Override
    public void setViewModel(@Nullable MachineViewModel MachineModel) {
        this.mViewModel = MachineModel;
        synchronized(this) {
            dirtyBits |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setScrollHandler(@Nullable OnRefreshListener DataStatus) {
        this.mScrollHandler = DataStatus;
        synchronized(this) {
            dirtyBits |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * The included binding receives the same lifecycle owner so its observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Called by the five BindingClickListener instances with their source id; each case reads
     * mTabHandler once into a local so a reset to null between the check and the call cannot
     * throw, and a null handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 5, the float widget image click.
            case 5: {
                // localize variables for thread safety
                // Tab_Handler
                MachineFragment.MachineClickHandler mTabHandler = this.mTabHandler;
                // Tab_Handler != null
                boolean mTabHandlerJavaLangObjectNull = false;
                // Tab_Handler
                mTabHandlerJavaLangObjectNull = (mTabHandler) != (null);
                if (mTabHandlerJavaLangObjectNull) {
                    mTabHandler.onDialogTrack();
                }
                break;
            }
            // Source 1, the bottom layout click.
            case 1: {
                // localize variables for thread safety
                // Tab_Handler
                MachineFragment.MachineClickHandler mTabHandler = this.mTabHandler;
                // Tab_Handler != null
                boolean mTabHandlerJavaLangObjectNull = false;
                // Tab_Handler
                mTabHandlerJavaLangObjectNull = (mTabHandler) != (null);
                if (mTabHandlerJavaLangObjectNull) {
                    mTabHandler.onSearchClick();
                }
                break;
            }
            // Source 3, a click on tvTitle.
            case 3: {
                // localize variables for thread safety
                // Tab_Handler
                MachineFragment.MachineClickHandler mTabHandler = this.mTabHandler;
                // Tab_Handler != null
                boolean mTabHandlerJavaLangObjectNull = false;
                // Tab_Handler
                mTabHandlerJavaLangObjectNull = (mTabHandler) != (null);
                if (mTabHandlerJavaLangObjectNull) {
                    mTabHandler.onAppBarCollapse();
                }
                break;
            }
            // Source 2, a click on mMachineTitleTv.
            case 2: {
                // localize variables for thread safety
                // Tab_Handler
                MachineFragment.MachineClickHandler mTabHandler = this.mTabHandler;
                // Tab_Handler != null
                boolean mTabHandlerJavaLangObjectNull = false;
                // Tab_Handler
                mTabHandlerJavaLangObjectNull = (mTabHandler) != (null);
                if (mTabHandlerJavaLangObjectNull) {
                    mTabHandler.onAppBarExpand();
                }
                break;
            }
            // Source 4, the float widget delete click.
            case 4: {
                // localize variables for thread safety
                // Tab_Handler
                MachineFragment.MachineClickHandler mTabHandler = this.mTabHandler;
                // Tab_Handler != null
                boolean mTabHandlerJavaLangObjectNull = false;
                // Tab_Handler
                mTabHandlerJavaLangObjectNull = (mTabHandler) != (null);
                if (mTabHandlerJavaLangObjectNull) {
                    mTabHandler.startBanner();
                }
                break;
            }
        }
    }
}
