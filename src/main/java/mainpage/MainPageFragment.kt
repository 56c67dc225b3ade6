/*
 * Builds a home screen out of a collapsing app bar with an image banner, a machine rank pager and
 * a news pager with one page per dict type. onViewCreated starts loads on four view models and
 * observes their LiveData to fill the adapters, the banner and a popup ad dialog. A popup ad whose
 * floatIconStatus is 1 is shown as a dialog only the first time its id is seen, kept in an MMKV
 * string set, and later visits show only the float icon. Touch events and the ad buttons both go
 * through one FloatIconController. getDataBindingConfig reads containerVm, msgVm and
 * mainViewModel, so initViewModel must already have set them when it runs.
 */
package mainpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.common.ApiException
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.ChannelViewModel
import com.quavibex.user.R
import com.quavibex.user.machine.model.MachineRankModel
import com.quavibex.user.machine.model.MachineRankProduct
import com.quavibex.user.machine.view.MachineRankView
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.views.AppBarStateChangeListener
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.agent.MachineRankViewModel
import app.banner.BannerClickRouter
import banner.ImageBannerAdapter
import app.banner2.BannerViewModel
import app.banner2.BannerDialog
import app.databinding2.FragmentMainPageBinding
import app.location2.ZoneInfoCache
import app.log.AppContextHolder
import app.log.Logger
import app.log.ScreenUtils
import app.machine.adapter.MachineRankPagerAdapter
import app.message.MessageViewModel
import app.page.CachedViewFragment
import app.page.TouchEventDispatcher
import app.widget.AppBarOffsetListener
import ad.splash.FloatIconController
import news.DictTypeViewModel
import news.ui.NewsPagerAdapter
import status.DataStatusModel
import refresh.PageEvent
import java.util.HashMap
import java.util.HashSet
import kotlin.math.abs

class MainPageFragment : CachedViewFragment(), TouchEventDispatcher {
    /**
     * Activity-scoped; the app bar offset listener sets currentIndex to 1 when isFullScreen and to
     * 0 otherwise, and initView reads it.
     */
    private lateinit var bottomVm: ChannelViewModel
    private lateinit var containerVm: DictTypeViewModel
    private lateinit var mainViewModel: MachineRankViewModel
    private lateinit var adViewModel: BannerViewModel
    /**
     * Created in getDataBindingConfig, so it stays null until then and every use goes through a
     * safe call.
     */
    private var mainPagerAdapter: NewsPagerAdapter? = null
    /**
     * Shared by the float icon bindings in the dialog observer and showAdDialog, and by
     * dispatchTouchEvent, so all of them act on the same controller.
     */
    private val bannerTouchHandler = FloatIconController()
    private lateinit var msgVm: MessageViewModel

    companion object {
        @JvmStatic
        fun newInstance() = MainPageFragment()
    }

    /**
     * Show and hide transactions do not always pass through onResume and onPause, so history is
     * loaded and cleared here too, the same way those two do it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setupImmersionBar(true)
            mainViewModel.loadHistory()
        } else {
            mainViewModel.clearHistory()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mainViewModel is activity-scoped and outlives this view, so its search state is reset
        // when the view goes away.
        mainViewModel.resetSearch()
    }

    override fun onPause() {


        super.onPause()
        MobclickAgent.onPageEnd("MainPageFragment")
        mainViewModel.clearHistory()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("MainPageFragment")
        mainViewModel.loadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loads start before the observers below are attached. LiveData hands the latest value
        // to a new observer, so a result that arrives early is not lost.
        containerVm.loadDictTypes()
        mainViewModel.loadKeyWords()
        mainViewModel.loadMachineRank()
        adViewModel.loadDialogBanner(ZoneInfoCache.getLocationId(), "1")
        adViewModel.loadBanners("1", ZoneInfoCache.getLocationId())
        setupImmersionBar(true)
        // A non-empty keyword list is saved and the picker is shown; an empty list resets the
        // search instead.
        mainViewModel.keyWordList.observe(viewLifecycleOwner) { list ->

            if (list.isNotEmpty()) {
                mainViewModel.saveKeyWordList()
                mainViewModel.showKeyWordPicker()

            } else {
                mainViewModel.resetSearch()
            }
        }
        containerVm.dictTypes.observe(viewLifecycleOwner) { containers ->
            mainPagerAdapter?.setTypes(containers)
            containerVm.updateCounts(containers)
        }
        // Each emission sets a new adapter and indicator on the same Banner view, which replaces
        // the old list.
        adViewModel.banners.observe(viewLifecycleOwner) { list ->
            requireView().findViewById<Banner<BannerBean, ImageBannerAdapter>>(R.id.banner)
                .addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(ImageBannerAdapter(list) { item ->
                    BannerClickRouter.handleBannerClick("main_banner_click", item)
                })
                .setIndicator(RectangleIndicator(context))
        }
        adViewModel.dialogBanner.observe(viewLifecycleOwner) {
            // For example, with status 1 and id 42: if "42" is already in the set, only the float
            // icon is bound and the dialog is skipped; if it is not, "42" is added, the set is
            // saved and the dialog shows. A null or other status always shows the dialog.
            it.floatIconStatus?.let { status ->
                if (status == 1) {
                    val closeSet = MMKV.defaultMMKV().decodeStringSet("close_dialog_ad_ids")
                    if (closeSet?.contains(it.id.toString()) == true) {
                        bannerTouchHandler.bindFloatIcon(it, (binding as FragmentMainPageBinding).floatWidget)
                        return@observe
                    } else {
                        // decodeStringSet gives null when nothing is stored yet, so a new HashSet
                        // starts the set.
                        val set: MutableSet<String> = closeSet
                            ?: HashSet()
                        set.add(it.id.toString())
                        MMKV.defaultMMKV().encode("close_dialog_ad_ids", set)
                    }
                }
            }
            showAdDialog(it)
        }

        mainViewModel.machineRankList.observe(viewLifecycleOwner) { model ->
            machineRankAdapter.setRanks(model.data)
        }

        // Two listeners sit on the same app bar. This one turns containerVm.loading on only while
        // the bar is COLLAPSED, and the next one drives bottomVm.currentIndex.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {

                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: AppBarStateChangeListener.State?
                ) { // 折叠状态的处理
                    containerVm.loading.set(state == AppBarStateChangeListener.State.COLLAPSED)
                }
            })

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarOffsetListener() {
                override fun onVerticalOffsetChanged(
                    appBarLayout: AppBarLayout?,
                    isFullScreen: Boolean,
                ) {
                    if (isFullScreen) {
                        bottomVm.currentIndex.set(1)
                    } else {
                        bottomVm.currentIndex.set(0)
                    }
                }
            })
        // Only onPageSelected does anything: it reports the selected news type.
        requireView().findViewById<ViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {

                }

                override fun onPageSelected(position: Int) {
                    onNewsTabSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

    }

    /**
     * A null rankId opens the rank list with an empty map. An empty string is still put in as
     * rankId, so openRankList("") sends rankId="".
     */
    fun openRankList(rankId: String?) {
        mutableMapOf<String, String?>().apply {
            rankId?.let {
                put("rankId", it)
            }

        }.run {
            FlutterServiceImpWarp.openFlutterPage("flutter://rank/list", this)
        }
    }

    /**
     * Product taps open the machine detail page by productId, and model taps open the rank list by
     * model id; a null id gives an empty parameter map.
     */
    private val machineRankAdapter = MachineRankPagerAdapter(object : MachineRankView.RankClickListener {
        override fun onProductClick(item: MachineRankProduct) {
            openMachineDetailPage(item.productId?.toString())
        }

        override fun onModelClick(model: MachineRankModel?) {
            openRankList(model?.id?.toString())
        }
    })

    /**
     * Opens the rank list at most once per scroll gesture. onScrollStarted clears isFirstOpen, and
     * the first onScrolled whose converted |scrollY| passes 20 sets it and opens the page.
     * Scrolling by -70 and by +70 is treated the same because of abs.
     */
    private val scrollListener = object : filter.FilterModel {
        override fun onScrollStarted(state: Int) {

            isFirstOpen = false
        }

        private var isFirstOpen = false

        override fun onScrollFinished(scrollX: Int, scrollY: Int) {

        }

        override fun onScrolled(scrollX: Int, scrollY: Int) {


            if (ScreenUtils.px2dp(abs(scrollY).toFloat()) > 20) {

                if (!isFirstOpen) {
                    isFirstOpen = true
                    openRankList("")
                }
            }
        }
    }

    /**
     * Builds the parameter map the same way openRankList does; a null machineId leaves the map
     * empty.
     */
    private fun openMachineDetailPage(machineId: String?) {
        mutableMapOf<String, String?>().apply {
            machineId?.let {
                put("machineId", it)
            }
        }.run {
            FlutterServiceImpWarp.openFlutterPage("flutter://machine/detail", this)
        }
    }


    override fun initViewModel() {
        // mainViewModel and bottomVm are shared with the activity; the banner, dict type and
        // message view models belong to this fragment.
        mainViewModel = getActivityScopeViewModel(MachineRankViewModel::class.java)
        bottomVm = getActivityScopeViewModel(ChannelViewModel::class.java)
        adViewModel = getFragmentScopeViewModel(BannerViewModel::class.java)
        containerVm = getFragmentScopeViewModel(DictTypeViewModel::class.java)


        msgVm = getFragmentScopeViewModel(MessageViewModel::class.java)
        Logger.d("container->containerVm：$containerVm")
    }

    /**
     * A currentIndex other than 0 means the app bar was last reported full screen, so the bar is
     * expanded and the current news page is scrolled to the top. If the view is null, the bar step
     * does nothing.
     */
    override fun initView() {
        if (bottomVm.currentIndex.get() != 0) {
            val appBar = view?.findViewById<AppBarLayout>(R.id.appBarLayout)
            appBar?.setExpanded(true)
            mainPagerAdapter?.currentFragment?.scrollToTop()
        }
    }

    private fun setupImmersionBar(isDarkFont: Boolean) {
        // Passes the toolbar as the title bar and turns on dark status bar fonts with 0.2 alpha;
        // init() applies the settings.
        ImmersionBar.with(this).apply {
            titleBar(view?.findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * Both buttons bind the float icon, so the ad can still be reached after the dialog closes;
     * only the positive button also routes the click.
     */
    private fun showAdDialog(banner: BannerBean) {
        BannerDialog.BannerDialogBuilder(requireContext())
            .setBanner(banner)
            .setPositiveListener { dialog, _ ->
                bannerTouchHandler.bindFloatIcon(banner, (binding as FragmentMainPageBinding).floatWidget)
                dialog.dismiss()
                BannerClickRouter.handleBannerClick("main_dialog_click", banner)
            }
            .setNegativeListener { dialog, _ ->
                dialog.dismiss()
                bannerTouchHandler.bindFloatIcon(banner, (binding as FragmentMainPageBinding).floatWidget)
            }
            .build()
            .show()
    }

    /**
     * Passed into the layout through getDataBindingConfig, where the view clicks call these
     * methods.
     */
    inner class ClickProxy {
        fun onSubsidyClick() {
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_subsidy")

            // The normal_login interceptor runs before forwarding to the tools page.
            Router.with().hostAndPath("tools/SubsidyActivity")
                .interceptorNames("normal_login")
                .forward()

        }

        fun onCalcClick() {
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_calc")
            Router.with().hostAndPath("tools/CalcContainerActivity")
                .interceptorNames("normal_login")
                .forward()
        }

        fun startBannerAutoPlay() {
            // Bound to the float widget's delete button.
            (binding as FragmentMainPageBinding).floatWidget.hide()
        }

        /**
         * Uses the last dialog banner that was loaded, and does nothing if none was loaded yet.
         */
        fun reportAdClick() {
            adViewModel.dialogBanner.value
                ?.run { BannerClickRouter.handleBannerClick("main_dialog_click", this) }
        }

        fun onPriceClick() {

            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_price")

            // Routes to base/empty_activity through flutter_login_interceptor. The Flutter price
            // page opens only from onError, and only when the error is an ApiException.
            Router.with(this@MainPageFragment).hostAndPath("base/empty_activity")
                .interceptorNames("flutter_login_interceptor")
                .forward(object : CallbackAdapter() {
                    override fun onError(errorResult: RouterErrorResult) {
                        super.onError(errorResult)
                        val error = errorResult.error
                        if (error is ApiException) {
                            mutableMapOf<String, String?>().run {
                                FlutterServiceImpWarp.openFlutterPage("flutter://price/page", this)
                            }
                        }
                    }
                })
        }

        fun onBookClick() {
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_book")

            // Uses the same route and error handling as onPriceClick, but ends on the Flutter book
            // list.
            Router.with(this@MainPageFragment).hostAndPath("base/empty_activity")
                .interceptorNames("flutter_login_interceptor")
                .forward(object : CallbackAdapter() {
                    override fun onError(errorResult: RouterErrorResult) {
                        super.onError(errorResult)
                        val error = errorResult.error
                        if (error is ApiException) {
                            mutableMapOf<String, String?>().run {
                                FlutterServiceImpWarp.openFlutterPage("flutter://books/list", this)
                            }
                        }
                    }
                })
        }

        fun onSearchClick() {

            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_search")

            HashMap<String, String?>()
                .apply {
                    // The placeholder gets a default first and is then overwritten by the current
                    // keyword when it is not null.
                    put("searchPageType", "1")
                    put("searchPageLoopType", "0")
                    put("searchPagePlaceholder", "快来搜索您感兴趣的内容吧～")
                    mainViewModel.keyWord.get()?.run {
                        put("searchPagePlaceholder", this)
                    }
                }.run {
                    FlutterServiceImpWarp.openFlutterPage(
                        "flutter://machine/compensive/search",
                        this
                    )
                }

        }

        fun onRankClick() {
            openRankList("")
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_list_click")
        }

    }

    /**
     * A position at or past the list size is skipped; with 3 types, position 3 sends nothing.
     */
    private fun onNewsTabSelected(position: Int) {
        containerVm.dictTypes.value?.run {
            if (this.size > position) {
                val typeName = get(position)?.name
                mutableMapOf<String, Any?>().run {
                    put("typeName", typeName)
                    MobclickAgent.onEventObject(context, "news_type", this)
                }
            }
        }


    }


    /**
     * Pull-to-refresh reloads banners, types, the current page list, keywords and ranks. Unlike
     * onViewCreated, it does not reload the dialog banner.
     */
    private fun refreshData() {
        adViewModel.loadBanners("1", ZoneInfoCache.getLocationId())
        containerVm.loadDictTypes()
        mainPagerAdapter?.currentFragment?.refreshList()
        mainViewModel.loadKeyWords()
        mainViewModel.loadMachineRank()
    }


    /**
     * Every touch is handed to the controller along with the float widget, so it can react while
     * the user touches the screen.
     */
    override fun dispatchTouchEvent(event: MotionEvent?) {
        bannerTouchHandler.onTouch(event, (binding as FragmentMainPageBinding).floatWidget)
    }


    /**
     * Each object here is paired with the numeric key the layout expects. This needs the view
     * models from initViewModel, and it sets up mainPagerAdapter, which later code reads.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        mainPagerAdapter = NewsPagerAdapter(childFragmentManager)

        // Inflated with no parent and handed to the layout as a binding parameter.
        val rankLeftView = LayoutInflater.from(requireContext()).inflate(R.layout.view_rank_left, null)

        return DataBindingConfig(R.layout.fragment_main_page, 78, containerVm)
            .addBindingParam(74, msgVm)
            .addBindingParam(70, mainViewModel)
            .addBindingParam(81, mainPagerAdapter!!)
            .addBindingParam(27, clickHandler)
            .addBindingParam(100, machineRankAdapter)
            .addBindingParam(99, scrollListener)
            .addBindingParam(108, rankLeftView)
            .addBindingParam(106, object : DataStatusModel {
                // The refresh callback only calls refreshData.
                override fun onRefresh(refreshLayout: PageEvent?) {
                    refreshData()
                }

            })
    }

    /**
     * A property initializer, so it is set when the fragment is built, before getDataBindingConfig
     * reads it.
     */
    private val clickHandler = ClickProxy()

}
