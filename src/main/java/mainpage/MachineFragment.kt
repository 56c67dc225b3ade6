/*
 * Builds the machine home tab, which binds a data-bound layout to a fragment-scoped
 * MachineViewModel and BannerViewModel plus shared activity-scoped view models, and fills a
 * category grid, hot-category tabs with a staggered product list, a famous-brand grid, an image
 * banner and a pop-up dialog banner. onViewCreated sets up the status bar, shows a skeleton,
 * attaches tab, scroll and app-bar listeners, adds the two sections to the container in a fixed
 * order, and only then registers observers and starts the first loads. LiveData results flow
 * straight into the adapters, while observable-field callbacks are kept in fields so onDestroyView
 * can detach them. The skeleton stays until the view model reports no pending requests, and both
 * pull-to-refresh and the empty-state refresh reload the same data.
 */
package mainpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.banner2.BannerViewModel
import app.banner2.BannerDialog
import app.machine.adapter.FamousBrandAdapter
import app.machine.adapter.SolraNorAdapter
import app.machine.adapter.MachineClassesAdapter
import banner.ImageBannerAdapter
import app.page.CachedViewFragment
import app.page.TouchEventDispatcher
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.ChannelViewModel
import com.quavibex.user.R
import app.databinding2.FragmentMachineBinding
import com.quavibex.user.machine.MachineViewModel
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.views.CustomScrollView
import com.quavibex.user.zcommon.views.SlidingTabLayout2
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import ad.splash.FloatIconController
import app.advert.EmptyPopHandler
import app.location2.ZoneInfoCache
import app.agent.AgentHomeViewModel
import app.network.FlagViewModel
import app.banner.BannerClickRouter
import app.log.AppContextHolder
import app.log.ScreenUtils
import app.widget.AppBarOffsetListener
import grid.decor.GridSpacingItemDecoration
import app.widget.SpaceDecoration2

/**
 * Besides hosting the page, receives raw touch events through TouchEventDispatcher and passes them
 * to the float icon controller.
 */
class MachineFragment : CachedViewFragment(), TouchEventDispatcher {
    lateinit var machineVm: MachineViewModel
    lateinit var adViewModel: BannerViewModel
    private lateinit var mainViewModel: AgentHomeViewModel
    private lateinit var bottomVm: ChannelViewModel
    lateinit var netStatusViewModel: FlagViewModel
    /**
     * One controller is shared by the dialog banner observer, both dialog buttons and
     * dispatchTouchEvent, so they all act on the same floating widget.
     */
    private val floatAdHelper = FloatIconController()
    /**
     * Logs the tapped category name, then picks a page: an item with no typeId opens the full
     * category page, otherwise the search result page gets the node path and name, type "1" and an
     * empty search word; null path or name become empty strings.
     */
    private var machineTypeAdapter = MachineClassesAdapter { item ->
        val map = hashMapOf("type_name" to item?.name)
        MobclickAgent.onEvent(AppContextHolder.getAppContext(), "machine_type", map)
        val extra = hashMapOf<String, String>()
        if (item?.typeId == null) {
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/category", extra)
        } else {
            extra["nodeIdPath"] = item.typeNodeIdPath ?: ""
            extra["type"] = "1"
            extra["searchWord"] = ""
            extra["nodeIdPathName"] = item.name ?: ""
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/search/result", extra)
        }
    }
    /**
     * Five columns, matching the five-span GridLayoutManager handed to the binding.
     */
    private val gridDecoration = GridSpacingItemDecoration(5, 10f, 15f)
    private var machineAdapter = SolraNorAdapter()
    private var brandAdapter = FamousBrandAdapter()
    /**
     * True only after a real finger touch on the scroll view; the scroll listener updates
     * showContent only while this is set, so programmatic scrolls that clear it first do not flip
     * the content state.
     */
    private var userTouched = false

    /**
     * Holds the machine list at index 0 and the brand section at index 1; the scroll listener and
     * onAppBarCollapse read these indexes, so the add order in onViewCreated must stay.
     */
    private var sectionViews = ArrayList<View>()
    /**
     * Non-null only while a skeleton is showing; cleared once pending requests reach zero.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * The property callbacks are kept so onDestroyView can remove exactly the instances it added.
     */
    private var locationCallback: Observable.OnPropertyChangedCallback? = null
    private var pendingCallback: Observable.OnPropertyChangedCallback? = null
    private var flagCallback: Observable.OnPropertyChangedCallback? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        val refreshHeader = ClassicsHeader(requireContext())
        // Reads machineVm, so initViewModel must have run before this; each call creates new
        // layout managers and a new refresh header.
        return DataBindingConfig(R.layout.fragment_machine, 69, machineVm)
            .addBindingParam(27, MachineClickHandler())
            .addBindingParam(68, machineTypeAdapter)
            .addBindingParam(22, gridDecoration)
            .addBindingParam(23, gridLayoutManager)
            .addBindingParam(57, linearLayoutManager)
            .addBindingParam(24, refreshHeader)
            .addBindingParam(107, object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout?) {
                    // Pull-to-refresh reloads the banner and every machine list without showing
                    // the skeleton again.
                    refreshAdData()
                }
            })
    }

    override fun initViewModel() {
        // Machine and banner models live with this fragment, while the channel, flag and
        // agent-home models are shared across the activity.
        machineVm = getFragmentScopeViewModel(MachineViewModel::class.java)
        bottomVm = getActivityScopeViewModel(ChannelViewModel::class.java)
        netStatusViewModel = getActivityScopeViewModel(FlagViewModel::class.java)
        adViewModel = getFragmentScopeViewModel(BannerViewModel::class.java)
        mainViewModel = getActivityScopeViewModel(AgentHomeViewModel::class.java)
    }

    override fun scrollToTop() {
        val tabCount = bottomVm.lastSelectedIndex.get()
        // This fragment writes 1 when the app bar folds and 0 when it unfolds, so the reset to top
        // runs when the bar is folded or the value was never set.
        if (tabCount == null || tabCount != 0) {
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(true)
            requireView().findViewById<CustomScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        }
    }

    /**
     *<P> 1 初始化状态栏
     * <P> 2 显示骨架屏
     * <P> 3 监听机型分类tab改变事件
     * <P> 4 划出机型商品列表&悬浮搜索条
     * <P> 5 状态栏伸缩
     * <P> 6 添加机型商品/热门品牌自视图
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        showSkeletonScreen()
        requireView().findViewById<SlidingTabLayout2>(R.id.machineTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting a tab switches the column first, then brings the content back into
                // view if it was hidden, and finally logs the click.
                machineVm.selectColumn(position)
                if (machineVm.showContent.get() != true) {
                    // Clearing the flag keeps the next programmatic layout change from immediately
                    // hiding the content again.
                    userTouched = false
                    machineVm.showContent.set(true)
                }
                machineVm.trackHotColumnClick(requireContext(), position)
            }

            override fun onTabReselect(position: Int) {}
        })
        requireView().findViewById<CustomScrollView>(R.id.scrollView).let {
            it.setOnTouchListener { v, event ->
                userTouched = true
                // Returning false records the touch without consuming it, so the scroll view still
                // scrolls.
                return@setOnTouchListener false
            }
            it.setOnScrollChanged { scrollX, scrollY, oldScrollX, oldScrollY ->
                val section1Height = sectionViews[0].height
                val section2Height = sectionViews[1].height
                val scrollViewHeight = it.height
                if (userTouched) {
                    // Content counts as visible while the viewport bottom stays within the product
                    // list or the view is at the very top; e.g. height 1200 with list height 3000
                    // gives true at scrollY 1500 (2700 ≤ 3000) and false at scrollY 2000 (3200 >
                    // 3000).
                    machineVm.showContent.set(scrollViewHeight + scrollY <= section1Height || scrollY == 0)
                }
            }
        }
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onFoldChanged(appBarLayout: AppBarLayout?, isFold: Boolean) {
                // Folding writes 1 and unfolding writes 0 into the shared selected index that
                // scrollToTop checks.
                if (isFold) {
                    bottomVm.lastSelectedIndex.set(1)
                } else {
                    bottomVm.lastSelectedIndex.set(0)
                }
            }
        })
        // Emptied before the sections are added so a re-created view starts again from index 0.
        sectionViews.clear()
        addMachineSection()
        addBrandSection()
        // Observers are registered last because the hot-class observer reads the tab layout and
        // the sections must already exist.
        observeViewModels()
    }

    private fun refreshAdData() {
        // Same banner arguments as the location callback, but the dialog banner is not reloaded
        // here.
        adViewModel.loadBanners("2", ZoneInfoCache.getLocationId())
        machineVm.loadGeneralClasses()
        machineVm.loadHotClasses()
        machineVm.loadFamousBrands()
        machineVm.loadKeyWords()
        machineVm.showEmpty.set(false)
    }

    /**
     * 添加机型商品列表
     */
    private fun addMachineSection() {
        val rv = RecyclerView(requireContext()).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = machineAdapter
            addItemDecoration(SpaceDecoration2(2, 5.5f, 11f))
            // Nested scrolling is off and the height wraps content, so the outer CustomScrollView
            // handles all scrolling of the list.
            isNestedScrollingEnabled = false
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = ScreenUtils.dp2px(6.5f)
                marginEnd = ScreenUtils.dp2px(6.5f)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.machineContainer).addView(rv)
        // Index 0, whose height the scroll listener compares against.
        sectionViews.add(rv)
    }

    /**
     * 添加热门品牌
     */
    private fun addBrandSection() {
        // Inflated with no parent, so layout params and margins are set by hand before adding.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.famous_brand, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = ScreenUtils.dp2px(17f)
            marginStart = ScreenUtils.dp2px(12f)
            marginEnd = ScreenUtils.dp2px(12f)
        }
        requireView().findViewById<LinearLayout>(R.id.machineContainer).addView(view)
        // Index 1, whose bottom onAppBarCollapse scrolls to.
        sectionViews.add(view)
        view.findViewById<RecyclerView>(R.id.brandList).let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.addItemDecoration(GridSpacingItemDecoration(4, 16f, 14f))
            it.adapter = brandAdapter
        }
        val brandView = view.findViewById<TextView>(R.id.moreBrand)
        brandView.setOnClickListener {
            val params = hashMapOf<String, Any>()
            // Opens the full brand page with no parameters and logs the click with a fixed brand
            // name.
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/brand", params)
            val extra = hashMapOf<String, Any>("brandName" to "全部")
            MobclickAgent.onEventObject(it.context, "machine_brand_click", extra)
        }
    }

    /**
     * 注册数据观察并加载首屏数据
     */
    private fun observeViewModels() {
        // Banners depend on the location id, so both banner loads wait until the shared location
        // state becomes true.
        mainViewModel.locationReadyState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mainViewModel.locationReadyState.get() == true) {
                    adViewModel.loadBanners("2", ZoneInfoCache.getLocationId())
                    adViewModel.loadDialogBanner(ZoneInfoCache.getLocationId(), "2")
                }
            }
        }.also { locationCallback = it })
        // Invoked once by hand so a location that was already ready before registration still
        // triggers the loads.
        locationCallback?.onPropertyChanged(mainViewModel.locationReadyState, 0)
        // LiveData observers use viewLifecycleOwner and detach with the view, unlike the property
        // callbacks.
        machineVm.generalClasses.observe(viewLifecycleOwner) {
            machineTypeAdapter.setItems(it)
        }
        machineVm.hotClasses.observe(viewLifecycleOwner) { list ->
            list?.let {
                val hasHotTabs = it.size > 0
                // The loading flag follows whether any hot tabs exist; a null list leaves it
                // unchanged.
                machineVm.showLoading.set(hasHotTabs)
                if (hasHotTabs) {
                    with(requireView().findViewById<SlidingTabLayout2>(R.id.machineTabLayout)) {
                        // Clamps a stale tab index, e.g. tab 5 with a 3-item list moves to 2,
                        // before that tab's products are loaded.
                        if (currentTab >= it.size) {
                            setCurrentTab(it.size - 1)
                        }
                        machineVm.loadHotProducts(list[currentTab].id)
                    }
                }
            }
            // Titles are refreshed on every emission, including a null list.
            requireView().findViewById<SlidingTabLayout2>(R.id.machineTabLayout).setTitles(machineVm.getHotClassNames())
        }
        machineVm.hotProducts.observe(viewLifecycleOwner) {
            machineAdapter.setItems(it)
        }
        machineVm.keyWords.observe(viewLifecycleOwner) {
            // A non-empty list starts the keyword carousel and its click binding; a null or empty
            // one falls back to onSearchSubmit.
            if ((it?.size ?: 0) > 0) {
                machineVm.updateCarouselKeyWords()
                machineVm.bindItemClick()
            } else {
                machineVm.onSearchSubmit()
            }
        }
        machineVm.famousBrands.observe(viewLifecycleOwner) {
            brandAdapter.setBrands(it)
        }
        adViewModel.banners.observe(viewLifecycleOwner) {
            // Each emission builds a new adapter and indicator; a banner click is routed with the
            // machine banner event name.
            requireView().findViewById<Banner<BannerBean, ImageBannerAdapter>>(R.id.bannerImg)
                .addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(ImageBannerAdapter(it) { item ->
                    BannerClickRouter.handleBannerClick("machine_banner_click", item)
                })
                .setIndicator(RectangleIndicator(context))
        }
        adViewModel.dialogBanner.observe(viewLifecycleOwner) {
            // 已关闭过的弹窗广告只显示悬浮图标
            if (it.floatIconStatus != null) {
                // Only status 1 is remembered: its id is stored in MMKV the first time, and
                // afterwards only the float icon appears instead of the dialog.
                if (it.floatIconStatus == 1) {
                    var closeAd = MMKV.defaultMMKV().decodeStringSet("close_dialog_ad_ids")
                    if (closeAd != null && closeAd.contains(it.id.toString())) {
                        floatAdHelper.bindFloatIcon(it, (getBinding() as FragmentMachineBinding).floatWidget)
                        return@observe
                    } else {
                        // First sighting of this id: it is added to the stored set before the
                        // dialog is shown below.
                        closeAd = closeAd ?: HashSet()
                        closeAd.add(it.id.toString())
                        MMKV.defaultMMKV().encode("close_dialog_ad_ids", closeAd)
                    }
                }
            }
            // Reached when the status is null, is not 1, or the id was just recorded, so those
            // banners show the dialog.
            showCloseDialog(it)
        }
        machineVm.pendingRequests.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null count is treated as zero, so the skeleton also hides when no count has
                // been set.
                if ((machineVm.pendingRequests.get() ?: 0) <= 0) {
                    skeletonScreen?.hide()
                    skeletonScreen = null
                }
            }
        }.also { pendingCallback = it })
        netStatusViewModel.flag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Nothing to do on network status changes
            }
        }.also { flagCallback = it })
        // First load of all machine data; the banner loads come from the location callback
        // instead.
        machineVm.loadGeneralClasses()
        machineVm.loadHotClasses()
        machineVm.loadFamousBrands()
        machineVm.loadKeyWords()
        machineVm.showEmpty.set(false)
    }

    /**
     * 初始化状态栏
     */
    private fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            titleBar(requireView().findViewById<Toolbar>(R.id.toolbar))
            // Dark status bar font with 0.2 alpha, applied with the toolbar as title bar.
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // Stores the status bar height on the view model so the layout can read it from there.
        machineVm.statusBarHeight.set(ImmersionBar.getStatusBarHeight(this))
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeletonScreen() {
        // Binds the skeleton layout over the container without shimmer; the pending-request
        // callback removes it.
        skeletonScreen = Skeleton.bind(requireView().findViewById<View>(R.id.skeletonContainer))
            .load(R.layout.skeleton_machine_page_layout)
            .shimmer(false)
            .show()
    }

    private fun showCloseDialog(banner: BannerBean) {
        // Both buttons leave the float icon bound after closing; the positive button also routes
        // the banner click.
        BannerDialog.BannerDialogBuilder(requireContext())
            .setBanner(banner)
            .setPositiveListener { dialog, which ->
                floatAdHelper.bindFloatIcon(banner, (getBinding() as FragmentMachineBinding).floatWidget)
                dialog.dismiss()
                BannerClickRouter.handleBannerClick("main_dialog_click", banner)
            }
            .setNegativeListener { dialog, which ->
                dialog.dismiss()
                floatAdHelper.bindFloatIcon(banner, (getBinding() as FragmentMachineBinding).floatWidget)
            }
            .build()
            .show()
    }

    /**
     * Methods here are called from the bound layout; refresh overrides the empty-state handler.
     */
    inner class MachineClickHandler : EmptyPopHandler {
        fun onSearchClick() {
            val params = hashMapOf<String, String>()
            params["searchPageType"] = "2"
            params["searchPageLoopType"] = "0"
            params["searchPagePlaceholder"] = "快来搜索您感兴趣的内容吧～"
            // The fixed placeholder is replaced by the view model's current search text when it is
            // non-null.
            machineVm.searchText.get()?.let {
                params["searchPagePlaceholder"] = it
            }
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/compensive/search", params)
            MobclickAgent.onEvent(context, "machine_search_click")
        }

        fun onDialogTrack() {
            // Does nothing when no dialog banner has loaded.
            adViewModel.dialogBanner.value?.let {
                BannerClickRouter.handleBannerClick("main_dialog_click", it)
            }
        }

        fun startBanner() {
            // Bound to the float widget's delete button (binding click id 4).
            (getBinding() as FragmentMachineBinding).floatWidget.hide()
        }

        fun onAppBarExpand() {
            // Returns early when content is already shown; otherwise clears the touch flag before
            // showing content so the scroll back to top cannot hide it again.
            if (machineVm.showContent.get() == true) {
                return
            }
            userTouched = false
            machineVm.showContent.set(true)
            requireView().findViewById<CustomScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        }

        fun onAppBarCollapse() {
            // Mirrors onAppBarExpand: folds the bar, hides content, and scrolls past the brand
            // section using its bottom edge.
            if (machineVm.showContent.get() == false) {
                return
            }
            userTouched = false
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)
            machineVm.showContent.set(false)
            requireView().findViewById<CustomScrollView>(R.id.scrollView).smoothScrollTo(0, sectionViews[1].bottom)
        }

        /**
         * Shows the skeleton again before reloading, so it stays until pending requests drop to
         * zero.
         */
        override fun refresh() {
            showSkeletonScreen()
            refreshAdData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen shows the search panel, and resuming hides it again.
        machineVm.showSearchPanel()
    }

    override fun onResume() {
        super.onResume()
        machineVm.hideSearchPanel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden state changes, the search panel toggles the same way, and the status bar is
        // set up again on show because another page may have changed it.
        if (!hidden) {
            setupStatusBar()
            machineVm.hideSearchPanel()
        } else {
            machineVm.showSearchPanel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observables belong to view models that outlive this view, so the callbacks are
        // removed and dropped here.
        locationCallback?.let { mainViewModel.locationReadyState.removeOnPropertyChangedCallback(it) }
        pendingCallback?.let { machineVm.pendingRequests.removeOnPropertyChangedCallback(it) }
        flagCallback?.let { netStatusViewModel.flag.removeOnPropertyChangedCallback(it) }
        locationCallback = null
        pendingCallback = null
        flagCallback = null
        // Runs the same call the keyword observer uses for an empty list.
        machineVm.onSearchSubmit()
    }

    override fun dispatchTouchEvent(event: MotionEvent?) {
        // Every dispatched touch goes to the float icon controller along with the bound floating
        // widget.
        floatAdHelper.onTouch(event, (getBinding() as FragmentMachineBinding).floatWidget)
    }

    companion object {
        @JvmStatic
        fun create(): MachineFragment {
            // Returns a new instance with no arguments.
            return MachineFragment()
        }
    }
}
