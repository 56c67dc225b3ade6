/*
 * Brand picker screen. It loads brands through a fragment-scoped view model and shows them in a
 * grouped RecyclerView with a letter sidebar; tapping a letter scrolls to that section. A tapped
 * brand is stored on the brand view model, and confirm copies it into the activity-scoped
 * AddMachineViewModel. The two lateinit view models must be set by initViewModel before the
 * adapter callback, getDataBindingConfig or onViewCreated touch them.
 */
package app.machine.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.machine.AddMachineViewModel
import app.machine.MachineBrandViewModel
import app.machine.adapter.BrandTreeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.BaseFragment
import com.quavibex.user.BR
import com.quavibex.user.machine.R
import com.quavibex.user.machine.bean.MachineBrandShowBean
import com.quavibex.widget.group.sidebar.SideBarLayout

class BrandFragment : BaseFragment() {

    /**
     * Set in initViewModel; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choseBrandVm: MachineBrandViewModel
    lateinit var addCarViewModel: AddMachineViewModel

    companion object {
        const val TAG = "ChoseBrandFragment"

        @JvmStatic
        fun newInstance() = BrandFragment()
    }

    /**
     * Null until getDataBindingConfig creates it; while null, the scroll code treats the first and
     * last visible positions as 0.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Runs when a brand is tapped: it stores the brand, raises brandLoading, then asks the view
     * model to mark that brand as selected.
     */
    private val brandAdapter = BrandTreeAdapter {
        choseBrandVm.selectedBrand = it
        choseBrandVm.brandLoading.set(true)
        choseBrandVm.markSelectedBrand()
    }

    /**
     * Shared by scrollToSection and the scroll listener: a jump to a section below the visible
     * range sets both fields, and the next onScrolled consumes the flag.
     */
    var pendingScroll = false
    var currentPosition = -1

    private fun setupSideBar() {
        view!!.findViewById<SideBarLayout>(R.id.sideBarLy).setSideBarLayout { index, letter ->
            onSideBarIndexChanged(index, letter)
        }

        view!!.findViewById<RecyclerView>(R.id.productCollectList)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // After scrolling to an off-screen section, bring it up to the top
                    if (pendingScroll) {
                        pendingScroll = false
                        // p is the target's index among the attached child views, e.g.
                        // currentPosition 12 with first visible 9 gives child 3; scrolling by that
                        // child's top lifts it to the top edge. The bounds check skips this when
                        // the target is not laid out yet.
                        val p = currentPosition - (layoutManager?.findFirstVisibleItemPosition() ?: 0)
                        if (p >= 0 && p < recyclerView.childCount) {
                            recyclerView.smoothScrollBy(0, recyclerView.getChildAt(p).top)
                        }
                    }
                }
            })
    }

    /**
     * The sidebar index is used directly as the adapter position of the section; the letter is not
     * used.
     */
    private fun onSideBarIndexChanged(index: Int, letter: String) {
        scrollToSection(index)

    }

    private fun observeViewModel() {
        choseBrandVm.brandGroups.observe(
            viewLifecycleOwner
        ) {
            onBrandListChanged(it)
        }

        choseBrandVm.indexLetters.observe(
            viewLifecycleOwner
        ) {
            onKeywordsChanged(it)
        }
    }

    private fun onBrandListChanged(list: ArrayList<MachineBrandShowBean>) {
        brandAdapter.submitBrands(list)
    }

    private fun onKeywordsChanged(it: Array<String>) {
        view!!.findViewById<SideBarLayout>(R.id.sideBarLy).setKeywordList(it)
    }

    /**
     * Example with first visible 4 and last visible 10: position 2 calls smoothScrollToPosition;
     * position 7 is on screen, so the list scrolls by child 3's top; position 15 calls
     * smoothScrollToPosition and sets pendingScroll so the listener finishes the alignment.
     */
    private fun scrollToSection(position: Int) {
        currentPosition = position
        val firstPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        if (position <= firstPosition) {
            view!!.findViewById<RecyclerView>(R.id.productCollectList)
                .smoothScrollToPosition(position)
        } else if (position <= lastPosition) {
            val top =
                view!!.findViewById<RecyclerView>(R.id.productCollectList)
                .getChildAt(position - firstPosition).top
            view!!.findViewById<RecyclerView>(R.id.productCollectList).smoothScrollBy(0, top)
        } else {
            view!!.findViewById<RecyclerView>(R.id.productCollectList)
                .smoothScrollToPosition(position)
            pendingScroll = true
        }
    }

    private fun setupStatusBar(){
        ImmersionBar.with(this).statusBarColor(android.R.color.white)
            .titleBarMarginTop(view!!.findViewById<View>(R.id.statusBar)).statusBarDarkFont(true,0.2f).init()
    }

    /**
     * When the fragment is shown again, the selection is reset to the brand confirmed in the
     * activity view model so the highlight matches it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            choseBrandVm.selectedBrand = addCarViewModel.brandLive.value
            choseBrandVm.markSelectedBrand()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        choseBrandVm.loadBrands()
        setupSideBar()
        observeViewModel()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The same instance is bound to the list and kept in the field so scrollToSection and the
        // listener can query visible positions.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        return DataBindingConfig(R.layout.fragment_chose_brand, BR.viewModel, choseBrandVm)
            .addBindingParam(BR.adapter, brandAdapter)
            .addBindingParam(BR.layoutManager, layoutManager!!)
            .addBindingParam(BR.clickProxy, BrandCallback())
    }

    override fun initViewModel() {
        choseBrandVm = getFragmentScopeViewModel(MachineBrandViewModel::class.java)
        addCarViewModel = getActivityScopeViewModel(AddMachineViewModel::class.java)
    }

    /**
     * Bound as the layout's clickProxy; both actions clear the activity view model's loading flag.
     */
    inner class BrandCallback {
        fun onBackClick() {
            addCarViewModel.loading.set(false)
        }

        fun onConfirmClick() {
            addCarViewModel.loading.set(false)
            choseBrandVm.selectedBrand?.let {
                // Posted only when a brand has been chosen; postValue delivers it to observers
                // asynchronously on the main thread.
                addCarViewModel.brandLive.postValue(it)
            }
        }

    }
}
